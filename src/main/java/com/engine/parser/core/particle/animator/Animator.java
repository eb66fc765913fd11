package com.engine.parser.core.particle.animator;

import com.engine.parser.particle.SceneObject;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Steps one property of its target from one value to another, one frame per update, through the
 * target's "set" + property command, and removes itself from the target at the end.
 */
public class Animator {
    protected final String property;
    protected float from;
    protected float to;
    protected final int frames;
    protected int frame;
    protected boolean stopped;
    protected SceneObject target;

    public Animator(String property, float from, float to, int frames) {
        this.property = property;
        this.from = from;
        this.to = to;
        this.frames = frames;
    }

    public void setTarget(SceneObject target) {
        this.target = target;
    }

    public void update() {
        if (stopped) {
            return;
        }
        frame++;
        target.execute("set" + property, new ScriptValue(from + (to - from) * frame / frames));
        if (frame >= frames) {
            onEnd();
        }
    }

    protected void onEnd() {
        target.removeAnimator(this);
    }

    public void stop() {
        stopped = true;
    }
}
