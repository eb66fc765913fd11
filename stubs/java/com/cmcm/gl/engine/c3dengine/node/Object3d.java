package com.cmcm.gl.engine.c3dengine.node;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.render.RenderContext;

import java.util.ArrayList;

/**
 * Stand-in for the GL renderer's scene node: keeps the state the project sets, and hit-tests a
 * width x height box centred on its position in GL space (origin at the screen centre, y up).
 * dispatchDraw draws nothing; this host has no GL surface.
 */
public class Object3d {
    private final Vector3 position = new Vector3();
    private final Vector3 rotation = new Vector3();
    private final Vector3 scale = new Vector3(1, 1, 1);
    private final ArrayList<Object3d> children = new ArrayList<>();
    private Object3d parent;
    private float alpha = 1;
    private boolean depthTestEnabled;
    private int renderFaceType;
    private float scaleUnit = 1;
    private final float[] lightPosition = new float[3];
    private ShaderProgram customShader;
    private float width;
    private float height;
    private float halfExtentX;
    private float halfExtentY;

    public Object3d() {
    }

    public Object3d(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Vector3 position() {
        return position;
    }

    public Vector3 rotation() {
        return rotation;
    }

    public Vector3 scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean depthTestEnabled() {
        return depthTestEnabled;
    }

    public void depthTestEnabled(boolean enabled) {
        depthTestEnabled = enabled;
    }

    public void setRenderFaceType(int type) {
        renderFaceType = type;
    }

    public void setScaleUnit(float unit) {
        scaleUnit = unit;
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition[0] = x;
        lightPosition[1] = y;
        lightPosition[2] = z;
    }

    public void setCustomShader(ShaderProgram shader) {
        customShader = shader;
    }

    public ShaderProgram getCustomShader() {
        return customShader;
    }

    public void addChild(Object3d child) {
        child.parent = this;
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public Object3d getChildAt(int index) {
        return children.get(index);
    }

    public void prepare(RenderContext renderContext) {
    }

    public void dispatchDraw() {
    }

    public void destroy() {
        children.clear();
    }

    /**
     * Recomputes the box's half extents from the size and the current scale.
     */
    public void calAABB() {
        halfExtentX = width / 2 * Math.abs(scale.x * scaleUnit);
        halfExtentY = height / 2 * Math.abs(scale.y * scaleUnit);
    }

    /**
     * This node when the screen point (x, y) lies in its box, offset by its parents' positions,
     * else null. The project only asks about the node itself (deep false).
     */
    public Object3d getHittingObjectTarget(float x, float y, boolean deep) {
        float[] gl = CoordinateConverter.convertCoordinatesSG(x, y);
        float centreX = position.x;
        float centreY = position.y;
        for (Object3d p = parent; p != null; p = p.parent) {
            centreX += p.position.x;
            centreY += p.position.y;
        }
        return Math.abs(gl[0] - centreX) <= halfExtentX && Math.abs(gl[1] - centreY) <= halfExtentY ? this : null;
    }
}
