/*
 * Runs script text, rather than named functions, for touch down, move and up on the owner's script
 * instance. For each event it first stores the raw and converted coordinates as script variables
 * prefixed with the event name, then evaluates the matching script string. Each script string is
 * fixed at construction.
 */
package com.engine.parser.particle;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.display.Screen;
import com.engine.parser.core.TouchHandler;

import theme_engine.script.CommandParser.ScriptValue;

// Passes touch coordinates to the script, both in screen space and in GL space (origin at the screen centre, y up).
class TouchScriptListener extends TouchHandler {
    final String downScript;
    final String moveScript;
    final SceneObject owner;
    final String upScript;

    TouchScriptListener(SceneObject sceneObject, String downScript, String moveScript, String upScript) {
        this.owner = sceneObject;
        this.downScript = downScript;
        this.moveScript = moveScript;
        this.upScript = upScript;
    }

    @Override
    public void onTouchDown(float x, float y) {
        // TextUtils.isEmpty is true for both null and length zero, so either one skips the event
        // without setting any variables.
        if (!TextUtils.isEmpty(this.downScript)) {
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_x", new ScriptValue(x));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_y", new ScriptValue(y));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_x_GL", new ScriptValue(x - Screen.halfWidth));
            // With Screen.halfWidth 540 and Screen.halfHeight 960, a touch at (540, 960) gives GL
            // (0, 0), and a touch at (0, 0) gives (-540, 960).
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_y_GL", new ScriptValue(Screen.halfHeight - y));
            // The variables are set before evaluating, so the script sees this event's values
            // rather than the previous event's.
            this.owner.scriptEngine.evaluate(this.owner.scriptId, this.downScript);
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        if (!TextUtils.isEmpty(this.moveScript)) {
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_x", new ScriptValue(x));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_y", new ScriptValue(y));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_x_GL", new ScriptValue(x - Screen.halfWidth));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_y_GL", new ScriptValue(Screen.halfHeight - y));
            // Runs on every move event, so each move overwrites the onTouchMove variables.
            this.owner.scriptEngine.evaluate(this.owner.scriptId, this.moveScript);
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        if (!TextUtils.isEmpty(this.upScript)) {
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_x", new ScriptValue(x));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_y", new ScriptValue(y));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_x_GL", new ScriptValue(x - Screen.halfWidth));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_y_GL", new ScriptValue(Screen.halfHeight - y));
            this.owner.scriptEngine.evaluate(this.owner.scriptId, this.upScript);
        }
    }
}
