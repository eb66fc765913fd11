/*
 * Wraps one 3D engine node as a scriptable scene element. Transform, alpha, depth test and shaders
 * all read or write that node, so most methods need it set first. Scripts drive the object by name
 * through execute. loadScript binds it to a script instance and then picks an updater, renderer,
 * listeners and touch handler according to which script functions exist. While visible, each tick
 * runs beforeUpdate, then the animators or else the updater, then the renderer or else draw, then
 * the queued animator removals, then afterDraw. Removal has two steps: removeAnimator stops and
 * queues, and the queue is applied later.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.shader.util.ShaderUtils;
import com.cmcm.gl.render.RenderContext;
import com.engine.parser.core.SceneContext;
import com.engine.parser.core.TouchHandler;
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

public class SceneObject implements FunctionProvider {
    /**
     * The public names without _KEY are all function names that execute matches with equals. The
     * _KEY names are map keys, most of them read by applyProperties.
     */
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
    /**
     * Attached animators, updated in list order. removeAnimator only queues into pendingRemoval,
     * so this list keeps its size while updateAnimators walks it by index.
     */
    private ArrayList<Animator> animators = new ArrayList<>();
    public SceneContext context;
    /**
     * Product of scale and the unit last passed to setScaleUnit; it starts at 1.
     */
    protected float scaleUnit = 1;
    protected Updater updater;
    protected SceneGroup parent;
    /**
     * Animators already stopped but still present in animators until removePendingAnimators runs.
     */
    private ArrayList<Animator> pendingRemoval = new ArrayList<>();
    private float scale = 1.0f;
    /**
     * Script instance id from createInstance. It stays 0, and scriptEngine stays null, until
     * loadScript runs, yet the runners and touch handlers dereference scriptEngine.
     */
    protected int scriptId = 0;
    protected ScriptEngine scriptEngine;
    protected String scriptName;
    /**
     * Backing engine node. Nearly every getter and setter dereferences it, so it must come from
     * the constructor or setNode first; destroy clears it.
     */
    protected Object3d node;
    protected Renderer renderer;
    protected TouchHandler touchHandler;
    /**
     * Script strings stored by the setTouchListener function, in down, move, up order.
     */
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
     * Each value must be a String. A non-numeric one makes parseFloat or parseInt throw, while
     * parseBoolean yields false for anything but "true" in any letter case. Missing keys leave
     * that property unchanged. If either argument is null, nothing is applied and sceneObject is
     * returned. Scale goes through setScale, which also resets the scale unit to the new scale.
     */
    public static SceneObject applyProperties(Map map, SceneObject sceneObject) {
        if (sceneObject != null && map != null) {
            if (map.containsKey(SCALE_KEY)) {
                sceneObject.setScale(Float.parseFloat((String) map.get(SCALE_KEY)));
            }
            if (map.containsKey(ALPHA_KEY)) {
                sceneObject.setAlpha(Float.parseFloat((String) map.get(ALPHA_KEY)));
            }
            if (map.containsKey(ROTATION_X_KEY)) {
                sceneObject.getRotation().x = Float.parseFloat((String) map.get(ROTATION_X_KEY));
            }
            if (map.containsKey(ROTATION_Y_KEY)) {
                sceneObject.getRotation().y = Float.parseFloat((String) map.get(ROTATION_Y_KEY));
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
            // Both shader names are required; with only one present, neither is loaded.
            if (map.containsKey(SHADER_V_KEY) && map.containsKey(SHADER_F_KEY)) {
                sceneObject.setShaderByName((String) map.get(SHADER_V_KEY), (String) map.get(SHADER_F_KEY));
            }
        }
        return sceneObject;
    }

    /**
     * Replaces any existing touch handler, then recomputes the node's bounds with calAABB.
     */
    private void setTouchScripts(String downScript, String moveScript, String upScript) {
        setTouchHandler(new TouchScriptListener(this, downScript, moveScript, upScript));
        updateBounds();
    }

    /**
     * Duplicates are skipped by contains, which uses equals. An animator that was removed but is
     * still queued is still in the list, so adding it again before removePendingAnimators is
     * ignored, and the queue then drops it.
     */
    public void addAnimator(Animator animator) {
        if (!this.animators.contains(animator)) {
            animator.setTarget(this);
            this.animators.add(animator);
        }
    }

    /**
     * Empty hooks for subclasses: tick calls beforeUpdate first and afterDraw last.
     */
    public void afterDraw() {
    }

    public void beforeUpdate() {
    }

    /**
     * Queues every animator through removeAnimator, which stops each one, then applies the queue
     * at once, so the list is empty on return. Indexing works here because removeAnimator never
     * changes animators.
     */
    public void clearAnimators() {
        if (!this.animators.isEmpty()) {
            for (int i = 0; i < this.animators.size(); i++) {
                removeAnimator(this.animators.get(i));
            }
        }
        removePendingAnimators();
    }

    /**
     * Destroys and drops the node and the updater; methods that use the node need setNode again
     * afterwards. The renderer, touch handler and registered listeners are left in place.
     */
    public void destroy() {
        if (this.node != null) {
            this.node.destroy();
            this.node = null;
        }
        this.updater = null;
    }

    /**
     * Skips dispatchDraw only when alpha is exactly 0; any other value, even a tiny one, still
     * draws.
     */
    public void draw() {
        if (this.node.alpha() != 0.0f) {
            this.node.dispatchDraw();
        }
    }

    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        if (SET_X.equals(function)) {
            getPosition().x = params[0].numberValue;
        } else if (SET_Y.equals(function)) {
            getPosition().y = params[0].numberValue;
        } else if (SET_Z.equals(function)) {
            getPosition().z = params[0].numberValue;
        } else if (SET_X_DP.equals(function)) {
            getPosition().x = DensityUtils.dpToPx(params[0].numberValue);
        } else if (SET_Y_DP.equals(function)) {
            getPosition().y = DensityUtils.dpToPx(params[0].numberValue);
        } else if (SET_Z_DP.equals(function)) {
            getPosition().z = DensityUtils.dpToPx(params[0].numberValue);
        } else if (SET_ROTATION_X.equals(function)) {
            getRotation().x = params[0].numberValue;
        } else if (SET_ROTATION_Y.equals(function)) {
            getRotation().y = params[0].numberValue;
        } else if (SET_ROTATION_Z.equals(function)) {
            getRotation().z = params[0].numberValue;
        } else if (SET_SCALE.equals(function)) {
            setScale(params[0].numberValue);
        } else if (SET_SCALE_X.equals(function)) {
            getScale().x = params[0].numberValue;
        } else if (SET_SCALE_Y.equals(function)) {
            getScale().y = params[0].numberValue;
        } else if (SET_SCALE_Z.equals(function)) {
            getScale().z = params[0].numberValue;
        } else if (SET_SCALE_ALL.equals(function)) {
            getScale().set(params[0].numberValue, params[1].numberValue, params[2].numberValue);
        } else if (SET_ALPHA.equals(function)) {
            setAlpha(params[0].numberValue);
        } else if (SET_VISIBLE.equals(function)) {
            setVisible(params[0].booleanValue);
        } else if (SET_SCALE_UNIT.equals(function)) {
            setScaleUnit(params[0].numberValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(function)) {
            setDepthTestEnabled(params[0].booleanValue);
        } else if (SET_RENDER_FACE_TYPE.equals(function)) {
            // The cast truncates, so 2.9 becomes face type 2.
            setRenderFaceType((int) params[0].numberValue);
        } else if (SET_LIGHT_POSITION.equals(function)) {
            setLightPosition(params[0].numberValue, params[1].numberValue, params[2].numberValue);
        } else if (GET_X.equals(function)) {
            return new ScriptValue(getPosition().x);
        } else {
            if (GET_Y.equals(function)) {
                return new ScriptValue(getPosition().y);
            }
            if (GET_Z.equals(function)) {
                return new ScriptValue(getPosition().z);
            }
            if (GET_ROTATION_X.equals(function)) {
                return new ScriptValue(getRotation().x);
            }
            if (GET_ROTATION_Y.equals(function)) {
                return new ScriptValue(getRotation().y);
            }
            if (GET_ROTATION_Z.equals(function)) {
                return new ScriptValue(getRotation().z);
            }
            if (GET_SCALE_X.equals(function)) {
                return new ScriptValue(getScale().x);
            }
            if (GET_SCALE_Y.equals(function)) {
                return new ScriptValue(getScale().y);
            }
            if (GET_SCALE_Z.equals(function)) {
                return new ScriptValue(getScale().z);
            }
            if (GET_ALPHA.equals(function)) {
                return new ScriptValue(getAlpha());
            }
            if (GET_VISIBLE.equals(function)) {
                return new ScriptValue(isVisible());
            }
            // dispatchDraw runs a whole tick, including the visibility check, the animators and
            // the queued removals, while draw only draws the node.
            if (DISPATCH_DRAW.equals(function)) {
                tick();
            } else if (DRAW.equals(function)) {
                draw();
            } else if (ADD_ANIMATOR.equals(function)) {
                // objectValue is cast without a check, so it must hold an Animator.
                addAnimator((Animator) params[0].objectValue);
            } else if (REMOVE_ANIMATOR.equals(function)) {
                removeAnimator((Animator) params[0].objectValue);
            } else if (REMOVE_ALL_ANIMATORS.equals(function)) {
                removeAllAnimators();
            } else if (ADD_REPEAT_ANIMATOR.equals(function)) {
                // Anything other than a RepeatAnimator is ignored without notice. The repeat count
                // is truncated to an int before the animator is added.
                if (params[0].objectValue instanceof RepeatAnimator) {
                    RepeatAnimator repeatAnimator = (RepeatAnimator) params[0].objectValue;
                    repeatAnimator.setRepeatCount((int) params[1].numberValue);
                    addAnimator(repeatAnimator);
                }
            } else if (HAS_ANIMATOR.equals(function)) {
                return new ScriptValue(!this.animators.isEmpty());
            } else {
                if (GET_ANIMATOR_NUM.equals(function)) {
                    return new ScriptValue(getAnimatorCount());
                }
                // Stores the three script strings and installs a TouchScriptListener; an empty or
                // null string leaves that touch phase inactive.
                if (SET_TOUCH_LISTENER.equals(function)) {
                    this.touchDownScript = params[0].stringValue;
                    this.touchMoveScript = params[1].stringValue;
                    this.touchUpScript = params[2].stringValue;
                    setTouchScripts(this.touchDownScript, this.touchMoveScript, this.touchUpScript);
                }
            }
        }
        return null;
    }

    public float getAlpha() {
        return this.node.alpha();
    }

    public ArrayList<Animator> getAnimators() {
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

    public Vector3 getPosition() {
        return this.node.position();
    }

    public Vector3 getRotation() {
        return this.node.rotation();
    }

    public Vector3 getScale() {
        return this.node.scale();
    }

    public String getScriptName() {
        return this.scriptName;
    }

    public TouchHandler getTouchHandler() {
        return this.touchHandler;
    }

    /**
     * Checks the node and its direct children only; grandchildren are not visited.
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
     * Returns this only when a touch handler is set and the node reports a hit at (x, y);
     * otherwise it returns null.
     */
    public SceneObject hitTest(float x, float y) {
        return (getTouchHandler() == null || this.node.getHittingObjectTarget(x, y, false) == null) ? null : this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * The object is registered under scriptName before the instance is created and init runs, and
     * handlers are chosen only after init. onDrawStart takes precedence over onUpdate for the
     * single updater slot.
     */
    public void loadScript(String scriptName) {
        this.scriptEngine = this.context.getScriptEngine();
        this.scriptName = scriptName;
        this.scriptEngine.getObjectRegistry().register(scriptName, this);
        this.scriptId = this.scriptEngine.createInstance();
        this.scriptEngine.callFunction(this.scriptId, this.scriptName, "init");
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
            // Installing the renderer makes tick call it instead of draw.
            setRenderer(new DrawScriptRenderer(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onTouchMove") || this.scriptEngine.hasFunction(this.scriptName, "onTouchDown") || this.scriptEngine.hasFunction(this.scriptName, "onTouchUp")) {
            if (this.scriptEngine.hasFunction(this.scriptName, "onTouchMove")) {
                // This sets a static flag shared by all objects, and nothing here resets it to
                // false.
                TouchInput.trackTouchMove = true;
            }
            // Any one of the three touch functions installs a TouchEventForwarder, replacing a
            // handler set earlier, and the bounds are then recomputed.
            setTouchHandler(new TouchEventForwarder(this));
            updateBounds();
        }
    }

    public void prepare(RenderContext renderContext) {
        this.node.prepare(renderContext);
    }

    /**
     * Stops the animator at once but only queues it. It stays in animators until
     * removePendingAnimators, so a removal made between ticks still gets one more update call on
     * the stopped animator. Removing an animator that is not attached still stops it, and the
     * later remove does nothing.
     */
    public void removeAnimator(Animator animator) {
        animator.stop();
        this.pendingRemoval.add(animator);
    }

    public void removeAllAnimators() {
        clearAnimators();
    }

    /**
     * ArrayList.remove drops only the first equal entry for each queued item, and the queue is
     * cleared afterwards.
     */
    public void removePendingAnimators() {
        if (!this.pendingRemoval.isEmpty()) {
            for (int i = 0; i < this.pendingRemoval.size(); i++) {
                this.animators.remove(this.pendingRemoval.get(i));
            }
            this.pendingRemoval.clear();
        }
    }

    public void setAlpha(float alpha) {
        this.node.alpha(alpha);
    }

    public void setDepthTestEnabled(boolean enabled) {
        this.node.depthTestEnabled(enabled);
    }

    public void setLightPosition(float x, float y, float z) {
        this.node.setLightPosition(x, y, z);
    }

    public void setNode(Object3d object3d) {
        this.node = object3d;
    }

    public void setParent(SceneGroup sceneGroup) {
        this.parent = sceneGroup;
    }

    public void setRenderFaceType(int faceType) {
        this.node.setRenderFaceType(faceType);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setScale(float scale) {
        setScaleAndUnit(scale, 1.0f);
    }

    /**
     * For example, scale 2 and unit 1.5 give scaleUnit 3. setScale(scale) passes unit 1, so
     * scaleUnit becomes scale.
     */
    public void setScaleAndUnit(float scale, float unit) {
        this.scale = scale;
        setScaleUnit(unit);
    }

    /**
     * Uses the scale last stored by setScaleAndUnit and pushes the product to the node.
     */
    public void setScaleUnit(float unit) {
        this.scaleUnit = this.scale * unit;
        this.node.setScaleUnit(this.scaleUnit);
    }

    public void setShader(String vertexShader, String fragmentShader) {
        this.node.setCustomShader(new ShaderProgram(vertexShader, fragmentShader));
    }

    /**
     * Both names are loaded as text through the context, then wrapped in a new ShaderProgram that
     * replaces the node's custom shader.
     */
    public void setShaderByName(String vertexShaderName, String fragmentShaderName) {
        setShader(this.context.loadText(vertexShaderName), this.context.loadText(fragmentShaderName));
    }

    /**
     * Loads both shader sources from raw resource ids, using the context of the GLEngine
     * singleton.
     */
    public void setShaderResources(int vertexShaderId, int fragmentShaderId) {
        this.node.setCustomShader(new ShaderProgram(ShaderUtils.loadFromRaw(GLEngine.getInstance().getContext(), vertexShaderId), ShaderUtils.loadFromRaw(GLEngine.getInstance().getContext(), fragmentShaderId)));
    }

    public void setTouchHandler(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    public void setUpdater(Updater updater) {
        this.updater = updater;
    }

    /**
     * The parameter is a Boolean, so passing null throws on unboxing in the comparison. Visibility
     * only gates tick; the node's alpha is untouched.
     */
    public void setVisible(Boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
        }
    }

    /**
     * When invisible, nothing runs, not even the animators or the updater. Queued removals are
     * applied after rendering, so animators removed during this tick's updates stay in the list
     * while it renders and are gone before afterDraw.
     */
    public void tick() {
        if (this.visible) {
            beforeUpdate();
            updateAnimators();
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
     * Animators and the updater exclude each other. While any animator is attached, the updater is
     * skipped, so a script with onUpdate stops receiving it until the last animator has been
     * removed.
     */
    public void updateAnimators() {
        if (!this.animators.isEmpty()) {
            for (int i = 0; i < this.animators.size(); i++) {
                this.animators.get(i).update();
            }
            return;
        }
        if (this.updater != null) {
            this.updater.update();
        }
    }

    /**
     * Recomputes the node's bounds with calAABB; loadScript and setTouchScripts call it right
     * after attaching a touch handler.
     */
    public void updateBounds() {
        this.node.calAABB();
    }

    /**
     * Every attached animator must be a StateAnimator. Otherwise the cast throws
     * ClassCastException partway through, and the animators before it have already been changed.
     */
    public void setAnimatorsState(int state) {
        for (int i = 0; i < this.animators.size(); i++) {
            ((StateAnimator) this.animators.get(i)).setState(state);
        }
    }
}
