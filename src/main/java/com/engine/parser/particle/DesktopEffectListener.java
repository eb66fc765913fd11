/*
 * Forwards the host's desktop-effect start to the owning scene object by calling the
 * onDesktopEffectStart function of its script through the owner's script engine.
 */
package com.engine.parser.particle;

/**
 * Registered when the script defines onDesktopEffectStart.
 */
class DesktopEffectListener extends com.engine.parser.core.DesktopEffectHandler {
    final SceneObject owner;

    DesktopEffectListener(SceneObject sceneObject) {
        this.owner = sceneObject;
    }

    @Override
    public void onDesktopEffectStart() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDesktopEffectStart");
    }
}
