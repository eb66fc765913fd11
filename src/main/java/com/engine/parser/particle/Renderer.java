package com.engine.parser.particle;

/**
 * Draws its scene object in place of the default node draw.
 */
public abstract class Renderer {
    public abstract void render();
}
