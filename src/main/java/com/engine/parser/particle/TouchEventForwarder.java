package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.display.Screen;
import com.engine.parser.core.TouchHandler;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Registered when the script defines onTouchDown, onTouchMove or onTouchUp: sets the event's
 * coordinates as variables, in screen and GL space as TouchScriptListener does, then calls that
 * function.
 */
class TouchEventForwarder extends TouchHandler {
    final SceneObject owner;

    TouchEventForwarder(SceneObject sceneObject) {
        this.owner = sceneObject;
    }

    @Override
    public void onTouchDown(float x, float y) {
        forward("onTouchDown", x, y);
    }

    @Override
    public void onTouchMove(float x, float y) {
        forward("onTouchMove", x, y);
    }

    @Override
    public void onTouchUp(float x, float y) {
        forward("onTouchUp", x, y);
    }

    private void forward(String event, float x, float y) {
        this.owner.scriptEngine.setVariable(this.owner.scriptId, event + "_x", new ScriptValue(x));
        this.owner.scriptEngine.setVariable(this.owner.scriptId, event + "_y", new ScriptValue(y));
        this.owner.scriptEngine.setVariable(this.owner.scriptId, event + "_x_GL", new ScriptValue(x - Screen.halfWidth));
        this.owner.scriptEngine.setVariable(this.owner.scriptId, event + "_y_GL", new ScriptValue(Screen.halfHeight - y));
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, event);
    }
}
