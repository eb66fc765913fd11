/*
 * Relays drag start and drag end to the owner's script by calling onIconStartDrag or onIconEndDrag
 * on its instance. loadScript registers it only when onIconStartDrag exists.
 */
package com.engine.parser.particle;

class IconDragListener extends com.engine.parser.core.DragListener {
    final SceneObject owner;

    IconDragListener(SceneObject sceneObject) {
        this.owner = sceneObject;
    }

    @Override
    public void onDragStart() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onIconStartDrag");
    }

    @Override
    public void onDragEnd() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onIconEndDrag");
    }
}
