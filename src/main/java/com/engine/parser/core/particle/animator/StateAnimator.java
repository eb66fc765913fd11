package com.engine.parser.core.particle.animator;

/**
 * Moves its property to one of a fixed set of values on setState, starting from the property's
 * current value. It waits on its target for the next state instead of removing itself.
 */
public class StateAnimator extends Animator {
    private final float[] stateValues;

    public StateAnimator(String property, int frames, float... stateValues) {
        super(property, stateValues[0], stateValues[0], frames);
        this.stateValues = stateValues;
        stopped = true;
    }

    public void setState(int state) {
        from = target.execute("get" + property).numberValue;
        to = stateValues[state];
        frame = 0;
        stopped = false;
    }

    @Override
    protected void onEnd() {
        stopped = true;
    }
}
