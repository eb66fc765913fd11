package com.engine.parser.particle;

/**
 * Registered when the script defines onDraw, which then draws the object each tick.
 */
class DrawScriptRenderer extends Renderer {
    final SceneObject owner;

    DrawScriptRenderer(SceneObject sceneObject) {
        this.owner = sceneObject;
    }

    @Override
    public void render() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDraw");
    }
}
