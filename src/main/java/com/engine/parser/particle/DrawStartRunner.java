/*
 * Calls the owner's onDrawStart script function on its script instance each time this updater
 * runs.
 */
package com.engine.parser.particle;

class DrawStartRunner extends Updater {
    final SceneObject owner;

    DrawStartRunner(SceneObject sceneObject) {
        this.owner = sceneObject;
    }

    @Override
    public void update() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDrawStart");
    }
}
