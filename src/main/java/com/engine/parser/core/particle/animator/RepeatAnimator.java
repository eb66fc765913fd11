package com.engine.parser.core.particle.animator;

/**
 * An animator that runs its steps again for the given number of cycles; -1 repeats forever.
 */
public class RepeatAnimator extends Animator {
    private int repeatCount;

    public RepeatAnimator(String property, float from, float to, int frames) {
        super(property, from, to, frames);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    protected void onEnd() {
        if (repeatCount == 0) {
            super.onEnd();
            return;
        }
        if (repeatCount > 0) {
            repeatCount--;
        }
        frame = 0;
    }
}
