package com.cmcm.gl.engine.color;

/**
 * Stand-in for the GL renderer's colour: an ARGB int split into floats from 0 to 1.
 */
public class GLColor {
    public float r;
    public float g;
    public float b;
    public float a;

    public GLColor(int argb) {
        a = ((argb >>> 24) & 0xff) / 255f;
        r = ((argb >> 16) & 0xff) / 255f;
        g = ((argb >> 8) & 0xff) / 255f;
        b = (argb & 0xff) / 255f;
    }
}
