package com.engine.parser.particle;

/**
 * Runs once a tick for its scene object while no animator is attached.
 */
public abstract class Updater {
    public abstract void update();
}
