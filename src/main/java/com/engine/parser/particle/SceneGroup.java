package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.engine.parser.core.SceneContext;

import java.util.ArrayList;

/**
 * A scene object that holds others: drawing it ticks each child in order, and a touch goes to
 * the topmost child under it.
 */
public class SceneGroup extends SceneObject {
    private final ArrayList<SceneObject> children = new ArrayList<>();

    public SceneGroup(SceneContext sceneContext) {
        super(sceneContext, new Object3d());
    }

    public void addChild(SceneObject child) {
        child.setParent(this);
        children.add(child);
        getNode().addChild(child.getNode());
    }

    @Override
    public void draw() {
        for (SceneObject child : children) {
            child.tick();
        }
    }

    @Override
    public SceneObject hitTest(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            SceneObject hit = children.get(i).hitTest(x, y);
            if (hit != null) {
                return hit;
            }
        }
        return super.hitTest(x, y);
    }
}
