package com.cmcm.gl.engine.shader.program;

/**
 * Stand-in for a GL shader program: keeps the vertex and fragment source; nothing is compiled.
 */
public class ShaderProgram {
    public final String vertexSource;
    public final String fragmentSource;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
}
