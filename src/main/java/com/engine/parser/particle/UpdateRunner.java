/*
 * Calls the owner's onUpdate script function on each update; loadScript uses it only when the
 * script has no onDrawStart.
 */
package com.engine.parser.particle;

class UpdateRunner extends Updater {
    final SceneObject owner;

    UpdateRunner(SceneObject sceneObject) {
        this.owner = sceneObject;
    }

    @Override
    public void update() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onUpdate");
    }
}
