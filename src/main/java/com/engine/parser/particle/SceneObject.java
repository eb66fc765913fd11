package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.cmcm.gl.engine.shader.util.ShaderUtils;
import com.cmcm.gl.render.RenderContext;
import com.engine.parser.core.SceneContext;
import com.engine.parser.core.input.TouchInput;
import com.engine.parser.core.particle.animator.Animator;
import com.engine.parser.core.particle.animator.RepeatAnimator;
import com.engine.parser.core.particle.animator.StateAnimator;
import com.engine.parser.core.util.DensityUtils;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.FunctionProvider;
import theme_engine.script.ScriptEngine;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * Exposes a scene node to scripts. execute() maps each command name below to a node operation, and
 * loadScript() wires the script's callbacks into the draw loop.
 */
public class SceneObject implements FunctionProvider {
    public static final String ADD_ANIMATOR = "addAnimator";
    public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
    public static final String ALPHA_KEY = "alpha";
    public static final String DEPTH_TEST_KEY = "depthTestEnabled";
    public static final String DISPATCH_DRAW = "dispatchDraw";
    public static final String DRAW = "draw";
    public static final String FACETYPE_KEY = "facetype";
    public static final String GET_ALPHA = "getAlpha";
    public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
    public static final String GET_ROTATION_X = "getRotationX";
    public static final String GET_ROTATION_Y = "getRotationY";
    public static final String GET_ROTATION_Z = "getRotationZ";
    public static final String GET_SCALE_X = "getScaleX";
    public static final String GET_SCALE_Y = "getScaleY";
    public static final String GET_SCALE_Z = "getScaleZ";
    public static final String GET_VISIBLE = "getVisible";
    public static final String GET_X = "getX";
    public static final String GET_Y = "getY";
    public static final String GET_Z = "getZ";
    public static final String HAS_ANIMATOR = "hasAnimator";
    public static final String NAME_KEY = "name";
    public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
    public static final String REMOVE_ANIMATOR = "removeAnimator";
    public static final String ROTATION_X_KEY = "rotationx";
    public static final String ROTATION_Y_KEY = "rotationy";
    private static final String SCENE_OBJECT_TYPE = "SceneObject";
    public static final String SCALE_KEY = "scale";
    public static final String SET_ALPHA = "setAlpha";
    public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
    public static final String SET_LIGHT_POSITION = "setLightPosition";
    public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";
    public static final String SET_ROTATION_X = "setRotationX";
    public static final String SET_ROTATION_Y = "setRotationY";
    public static final String SET_ROTATION_Z = "setRotationZ";
    public static final String SET_SCALE = "setScale";
    public static final String SET_SCALE_ALL = "setScaleAll";
    public static final String SET_SCALE_UNIT = "setScaleUnit";
    public static final String SET_SCALE_X = "setScaleX";
    public static final String SET_SCALE_Y = "setScaleY";
    public static final String SET_SCALE_Z = "setScaleZ";
    public static final String SET_TOUCH_LISTENER = "setTouchListener";
    public static final String SET_VISIBLE = "setVisible";
    public static final String SET_X = "setX";
    public static final String SET_X_DP = "setXdp";
    public static final String SET_Y = "setY";
    public static final String SET_Y_DP = "setYdp";
    public static final String SET_Z = "setZ";
    public static final String SET_Z_DP = "setZdp";
    public static final String SHADER_F_KEY = "shader_f";
    public static final String SHADER_V_KEY = "shader_v";
    public static final String X_KEY = "x";
    public static final String Y_KEY = "y";
    public static final String Z_KEY = "z";
    private ArrayList animators = new ArrayList();
    public SceneContext context;
    protected float scaleUnit = 1;
    protected Updater updater;
    protected SceneGroup parent;
    private ArrayList pendingRemoval = new ArrayList();
    private float scale = 1.0f;
    protected int scriptId = 0;
    protected ScriptEngine scriptEngine;
    protected String scriptName;
    protected Object3d node;
    protected Renderer renderer;
    protected com.engine.parser.core.TouchHandler touchHandler;
    private String touchDownScript;
    private String touchMoveScript;
    private String touchUpScript;
    protected boolean visible = true;

    public SceneObject(SceneContext sceneContext) {
        this.context = sceneContext;
    }

    public SceneObject(SceneContext sceneContext, Object3d object3d) {
        this.context = sceneContext;
        setNode(object3d);
    }

    /**
     * Values arrive as strings and are parsed here, so a malformed number throws
     * NumberFormatException. A null map or object returns the object unchanged. Scale is applied
     * through setScale, which also resets the scale unit to the new scale.
     */
    public static SceneObject applyProperties(Map map, SceneObject sceneObject) {
        if (sceneObject != null && map != null) {
            if (map.containsKey(SCALE_KEY)) {
                sceneObject.setScale(Float.parseFloat((String) map.get(SCALE_KEY)));
            }
            if (map.containsKey(ALPHA_KEY)) {
                sceneObject.setAlpha(Float.parseFloat((String) map.get(ALPHA_KEY)));
            }
            if (map.containsKey("rotationx")) {
                sceneObject.getRotation().x = Float.parseFloat((String) map.get("rotationx"));
            }
            if (map.containsKey("rotationy")) {
                sceneObject.getRotation().y = Float.parseFloat((String) map.get("rotationy"));
            }
            if (map.containsKey(DEPTH_TEST_KEY)) {
                sceneObject.setDepthTestEnabled(Boolean.parseBoolean((String) map.get(DEPTH_TEST_KEY)));
            }
            if (map.containsKey(X_KEY)) {
                sceneObject.getPosition().x = Float.parseFloat((String) map.get(X_KEY));
            }
            if (map.containsKey(Y_KEY)) {
                sceneObject.getPosition().y = Float.parseFloat((String) map.get(Y_KEY));
            }
            if (map.containsKey(Z_KEY)) {
                sceneObject.getPosition().z = Float.parseFloat((String) map.get(Z_KEY));
            }
            if (map.containsKey(FACETYPE_KEY)) {
                sceneObject.setRenderFaceType(Integer.parseInt((String) map.get(FACETYPE_KEY)));
            }
            // A shader is only built when both the vertex and fragment names are present; one key
            // alone is ignored.
            if (map.containsKey("shader_v") && map.containsKey("shader_f")) {
                sceneObject.setShaderByName((String) map.get("shader_v"), (String) map.get("shader_f"));
            }
        }
        return sceneObject;
    }

    /**
     * Bounds are recomputed right after the handler is attached so that hitTest sees the node's
     * current extent.
     */
    private void setTouchScripts(String str, String str2, String str3) {
        setTouchHandler(new TouchScriptListener(this, str, str2, str3));
        updateBounds();
    }

    /**
     * The same animator is never added twice. Its target is set before it joins the list, so it
     * never updates without one.
     */
    public void addAnimator(Animator animator) {
        if (!this.animators.contains(animator)) {
            animator.setTarget(this);
            this.animators.add(animator);
        }
    }

    public void afterDraw() {
    }

    public void beforeUpdate() {
    }

    /**
     * removeAnimator only queues, so the list keeps its size during this loop. The flush
     * afterwards does the actual removal.
     */
    public void clearAnimators() {
        if (!this.animators.isEmpty()) {
            for (int i = 0; i < this.animators.size(); i++) {
                removeAnimator((Animator) this.animators.get(i));
            }
        }
        removePendingAnimators();
    }

    /**
     * Once this runs, node is null, so draw, getters and setters that touch the node must not be
     * called again.
     */
    public void destroy() {
        if (this.node != null) {
            this.node.destroy();
            this.node = null;
        }
        this.updater = null;
    }

    public void draw() {
        // A fully transparent node (alpha exactly 0) skips the draw call. Any small non-zero alpha
        // still draws.
        if (this.node.alpha() != 0.0f) {
            this.node.dispatchDraw();
        }
    }

    @Override
    public ScriptValue execute(String str, ScriptValue... scriptValueArr) {
        if (SET_X.equals(str)) {
            getPosition().x = scriptValueArr[0].numberValue;
        } else if (SET_Y.equals(str)) {
            getPosition().y = scriptValueArr[0].numberValue;
        } else if (SET_Z.equals(str)) {
            getPosition().z = scriptValueArr[0].numberValue;
        } else if (SET_X_DP.equals(str)) {
            // The dp variants convert through DensityUtils before storing, while setX/setY/setZ
            // store raw pixels.
            getPosition().x = DensityUtils.dpToPx(scriptValueArr[0].numberValue);
        } else if (SET_Y_DP.equals(str)) {
            getPosition().y = DensityUtils.dpToPx(scriptValueArr[0].numberValue);
        } else if (SET_Z_DP.equals(str)) {
            getPosition().z = DensityUtils.dpToPx(scriptValueArr[0].numberValue);
        } else if (SET_ROTATION_X.equals(str)) {
            getRotation().x = scriptValueArr[0].numberValue;
        } else if (SET_ROTATION_Y.equals(str)) {
            getRotation().y = scriptValueArr[0].numberValue;
        } else if (SET_ROTATION_Z.equals(str)) {
            getRotation().z = scriptValueArr[0].numberValue;
        } else if (SET_SCALE.equals(str)) {
            // Uniform scale also resets the scale unit to equal the new scale.
            setScale(scriptValueArr[0].numberValue);
        } else if (SET_SCALE_X.equals(str)) {
            getScale().x = scriptValueArr[0].numberValue;
        } else if (SET_SCALE_Y.equals(str)) {
            getScale().y = scriptValueArr[0].numberValue;
        } else if (SET_SCALE_Z.equals(str)) {
            getScale().z = scriptValueArr[0].numberValue;
        } else if (SET_SCALE_ALL.equals(str)) {
            float f = scriptValueArr[0].numberValue;
            float f2 = scriptValueArr[1].numberValue;
            float f3 = scriptValueArr[2].numberValue;
            getScale().set(f, f2, f3);
        } else if (SET_ALPHA.equals(str)) {
            setAlpha(scriptValueArr[0].numberValue);
        } else if (SET_VISIBLE.equals(str)) {
            setVisible(Boolean.valueOf(scriptValueArr[0].booleanValue));
        } else if (SET_SCALE_UNIT.equals(str)) {
            setScaleUnit(scriptValueArr[0].numberValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(str)) {
            setDepthTestEnabled(scriptValueArr[0].booleanValue);
        } else if (SET_RENDER_FACE_TYPE.equals(str)) {
            // The script passes a float; it is truncated to an int face type, so 1.9 becomes 1.
            setRenderFaceType((int) scriptValueArr[0].numberValue);
        } else if (SET_LIGHT_POSITION.equals(str)) {
            setLightPosition(scriptValueArr[0].numberValue, scriptValueArr[1].numberValue, scriptValueArr[2].numberValue);
        } else if (GET_X.equals(str)) {
            return new ScriptValue(getPosition().x);
        } else {
            if (GET_Y.equals(str)) {
                return new ScriptValue(getPosition().y);
            }
            if (GET_Z.equals(str)) {
                return new ScriptValue(getPosition().z);
            }
            if (GET_ROTATION_X.equals(str)) {
                return new ScriptValue(getRotation().x);
            }
            if (GET_ROTATION_Y.equals(str)) {
                return new ScriptValue(getRotation().y);
            }
            if (GET_ROTATION_Z.equals(str)) {
                return new ScriptValue(getRotation().z);
            }
            if (GET_SCALE_X.equals(str)) {
                return new ScriptValue(getScale().x);
            }
            if (GET_SCALE_Y.equals(str)) {
                return new ScriptValue(getScale().y);
            }
            if (GET_SCALE_Z.equals(str)) {
                return new ScriptValue(getScale().z);
            }
            if (GET_ALPHA.equals(str)) {
                return new ScriptValue(getAlpha());
            }
            if (GET_VISIBLE.equals(str)) {
                return new ScriptValue(isVisible());
            }
            if (DISPATCH_DRAW.equals(str)) {
                // Runs a full tick (animators, render, pending removals), not just the node draw.
                tick();
            } else if (DRAW.equals(str)) {
                draw();
            } else if (ADD_ANIMATOR.equals(str)) {
                addAnimator((Animator) scriptValueArr[0].objectValue);
            } else if (REMOVE_ANIMATOR.equals(str)) {
                removeAnimator((Animator) scriptValueArr[0].objectValue);
            } else if (REMOVE_ALL_ANIMATORS.equals(str)) {
                removeAllAnimators();
            } else if (ADD_REPEAT_ANIMATOR.equals(str)) {
                // Anything other than a RepeatAnimator is ignored without error. The repeat count
                // is truncated from the second argument.
                if (scriptValueArr[0].objectValue instanceof RepeatAnimator) {
                    RepeatAnimator repeatAnimator = (RepeatAnimator) scriptValueArr[0].objectValue;
                    repeatAnimator.setRepeatCount((int) scriptValueArr[1].numberValue);
                    addAnimator(repeatAnimator);
                }
            } else if (HAS_ANIMATOR.equals(str)) {
                return this.animators.isEmpty() ? new ScriptValue(false) : new ScriptValue(true);
            } else {
                if (GET_ANIMATOR_NUM.equals(str)) {
                    return new ScriptValue(getAnimatorCount());
                }
                if (SET_TOUCH_LISTENER.equals(str)) {
                    this.touchDownScript = scriptValueArr[0].stringValue;
                    this.touchMoveScript = scriptValueArr[1].stringValue;
                    this.touchUpScript = scriptValueArr[2].stringValue;
                    setTouchScripts(this.touchDownScript, this.touchMoveScript, this.touchUpScript);
                }
            }
        }
        return null;
    }

    public float getAlpha() {
        return this.node.alpha();
    }

    public ArrayList getAnimators() {
        return this.animators;
    }

    public int getAnimatorCount() {
        return this.animators.size();
    }

    public Object3d getNode() {
        return this.node;
    }

    public SceneObject getParent() {
        return this.parent;
    }

    public com.cmcm.gl.engine.math.Vector3 getPosition() {
        return this.node.position();
    }

    public com.cmcm.gl.engine.math.Vector3 getRotation() {
        return this.node.rotation();
    }

    public com.cmcm.gl.engine.math.Vector3 getScale() {
        return this.node.scale();
    }

    public String getScriptName() {
        return this.scriptName;
    }

    public com.engine.parser.core.TouchHandler getTouchHandler() {
        return this.touchHandler;
    }

    /**
     * Looks only at the node and its direct children; deeper descendants are not checked.
     */
    public boolean hasDepthTestEnabled() {
        if (this.node.depthTestEnabled()) {
            return true;
        }
        if (this.node.numChildren() > 0) {
            for (int i = 0; i < this.node.numChildren(); i++) {
                if (this.node.getChildAt(i).depthTestEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Objects without a touch handler never hit. On a hit this object is returned, not the child
     * that was hit.
     */
    public SceneObject hitTest(float f, float f2) {
        return (getTouchHandler() == null || this.node.getHittingObjectTarget(f, f2, false) == null) ? null : this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * The object is registered under the script name before the instance is created and init runs,
     * so init can already reach it. Hooks are probed after init.
     */
    public void loadScript(String str) {
        this.scriptEngine = this.context.getScriptEngine();
        this.scriptName = str;
        this.scriptEngine.getObjectRegistry().register(str, this);
        this.scriptId = this.scriptEngine.createInstance();
        this.scriptEngine.callFunction(this.scriptId, this.scriptName, "init");
        // Only one updater is kept: onDrawStart wins over onUpdate when the script defines both.
        if (this.scriptEngine.hasFunction(this.scriptName, "onDrawStart")) {
            setUpdater(new DrawStartRunner(this));
        } else if (this.scriptEngine.hasFunction(this.scriptName, "onUpdate")) {
            setUpdater(new UpdateRunner(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onIconStartDrag")) {
            this.context.getEventDispatcher().register(new IconDragListener(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onDesktopEffectStart")) {
            this.context.getEventDispatcher().register(new DesktopEffectListener(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onDraw")) {
            setRenderer(new DrawScriptRenderer(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onTouchMove") || this.scriptEngine.hasFunction(this.scriptName, "onTouchDown") || this.scriptEngine.hasFunction(this.scriptName, "onTouchUp")) {
            // Turns on move tracking globally; nothing here turns it back off.
            if (this.scriptEngine.hasFunction(this.scriptName, "onTouchMove")) {
                TouchInput.trackTouchMove = true;
            }
            setTouchHandler(new TouchEventForwarder(this));
            updateBounds();
        }
    }

    public void prepare(RenderContext renderContext) {
        this.node.prepare(renderContext);
    }

    /**
     * Removal is deferred to removePendingAnimators so that it can be called from inside an
     * animator's update without shifting the list mid-loop. Queuing the same animator twice is
     * harmless.
     */
    public void removeAnimator(Animator animator) {
        animator.stop();
        this.pendingRemoval.add(animator);
    }

    public void removeAllAnimators() {
        clearAnimators();
    }

    /**
     * Flushes queued removals; tick calls this after rendering.
     */
    public void removePendingAnimators() {
        if (!this.pendingRemoval.isEmpty()) {
            for (int i = 0; i < this.pendingRemoval.size(); i++) {
                this.animators.remove(this.pendingRemoval.get(i));
            }
            this.pendingRemoval.clear();
        }
    }

    public void setAlpha(float f) {
        this.node.alpha(f);
    }

    public void setDepthTestEnabled(boolean z) {
        this.node.depthTestEnabled(z);
    }

    public void setLightPosition(float f, float f2, float f3) {
        this.node.setLightPosition(f, f2, f3);
    }

    public void setNode(Object3d object3d) {
        this.node = object3d;
    }

    public void setParent(SceneGroup sceneGroup) {
        this.parent = sceneGroup;
    }

    public void setRenderFaceType(int i) {
        this.node.setRenderFaceType(i);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setScale(float f) {
        setScaleAndUnit(f, 1.0f);
    }

    /**
     * For example, scale 2 and unit 1.5 give scaleUnit 3. setScale(f) passes unit 1, so scaleUnit
     * becomes f.
     */
    public void setScaleAndUnit(float f, float f2) {
        this.scale = f;
        setScaleUnit(f2);
    }

    public void setScaleUnit(float f) {
        // Always multiplied by the stored scale, so a script's setScaleUnit(u) is relative to the
        // last setScale.
        this.scaleUnit = this.scale * f;
        this.node.setScaleUnit(this.scaleUnit);
    }

    public void setShader(String str, String str2) {
        this.node.setCustomShader(new com.cmcm.gl.engine.shader.program.ShaderProgram(str, str2));
    }

    public void setShaderByName(String str, String str2) {
        setShader(this.context.loadText(str), this.context.loadText(str2));
    }

    public void setShaderResources(int i, int i2) {
        this.node.setCustomShader(new com.cmcm.gl.engine.shader.program.ShaderProgram(ShaderUtils.loadFromRaw(com.cmcm.gl.engine.GLEngine.getInstance().getContext(), i), ShaderUtils.loadFromRaw(com.cmcm.gl.engine.GLEngine.getInstance().getContext(), i2)));
    }

    public void setTouchHandler(com.engine.parser.core.TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    public void setUpdater(Updater updater) {
        this.updater = updater;
    }

    public void setVisible(Boolean bool) {
        if (bool.booleanValue() != this.visible) {
            this.visible = bool.booleanValue();
        }
    }

    /**
     * The order is fixed: animators update before the frame is rendered, and removals queued
     * during update or render are flushed only after rendering. An invisible object does none of
     * this, so its animators do not advance.
     */
    public void tick() {
        if (this.visible) {
            beforeUpdate();
            updateAnimators();
            // A script-defined onDraw renderer replaces the default node draw.
            if (this.renderer != null) {
                this.renderer.render();
            } else {
                draw();
            }
            removePendingAnimators();
            afterDraw();
        }
    }

    /**
     * The script updater runs only while no animators are attached. Any attached animator
     * suppresses onUpdate/onDrawStart for that tick.
     */
    public void updateAnimators() {
        if (!this.animators.isEmpty()) {
            for (int i = 0; i < this.animators.size(); i++) {
                ((Animator) this.animators.get(i)).update();
            }
            return;
        }
        if (this.updater != null) {
            this.updater.update();
        }
    }

    public void updateBounds() {
        this.node.calAABB();
    }

    /**
     * Every attached animator must be a StateAnimator, or the cast throws ClassCastException.
     */
    public void setAnimatorsState(int i) {
        for (int i2 = 0; i2 < this.animators.size(); i2++) {
            ((StateAnimator) this.animators.get(i2)).setState(i);
        }
    }
}
