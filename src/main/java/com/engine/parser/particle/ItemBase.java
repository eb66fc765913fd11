package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.engine.parser.core.SceneContext;

import java.util.Map;

/**
 * A scene object that carries a particle system beside a node of its own.
 */
public class ItemBase extends SceneObject {
    protected Object3d particleSystem;

    public ItemBase(SceneContext sceneContext, Object3d particleSystem) {
        super(sceneContext, new Object3d());
        this.particleSystem = particleSystem;
    }

    public static ItemBase fromMap(Map map, ItemBase itemBase) {
        return (ItemBase) applyProperties(map, itemBase);
    }

    public Object3d getParticleSystem() {
        return particleSystem;
    }

    public void restart() {
        removeAllAnimators();
    }
}
