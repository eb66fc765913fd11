/*
 * Two adjacent int constants, 17498112 and 17498113, kept as static fields for other classes to
 * read.
 */
package com.cmcm.gl.resources;

public final class ColorIds {

    public static final int COLOR_17498112 = 17498112;

    public static final int COLOR_17498113 = 17498113;
}
