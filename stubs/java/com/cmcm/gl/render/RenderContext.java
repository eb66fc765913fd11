package com.cmcm.gl.render;

/**
 * Stand-in for the GL renderer's per-frame context; this host renders nothing.
 */
public class RenderContext {
}
