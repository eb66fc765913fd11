package com.engine.parser.core;

/**
 * Receives the touch that landed on its scene object, in screen pixels.
 */
public abstract class TouchHandler {
    public abstract void onTouchDown(float x, float y);

    public abstract void onTouchMove(float x, float y);

    public abstract void onTouchUp(float x, float y);
}
