/*
 * A final class with no fields or methods, so it offers nothing to read or call.
 */
package com.cmcm.gl.resources;

public final class PlaceholderIds {
}
