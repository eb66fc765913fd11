/*
 * Exercises SceneObject under Robolectric by writing a one-model theme XML into a temporary
 * folder, parsing it with ThemeXMLParser into the shared script engine, and then calling
 * loadScript so the object picks up that model's functions. Each test then drives the object
 * through tick, the context's event dispatcher, TouchInput or script text evaluated in the
 * object's scope. It then reads back position, alpha, animator counts, script variables or the
 * draw count kept by CountingNode. The SceneContext is built lazily on the first load and shared
 * by every object in a test, so run and eval only work after a load or a context() call has
 * created it.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.MotionEvent;

import com.cmcm.gl.engine.c3dengine.display.Screen;
import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.engine.parser.core.SceneContext;
import com.engine.parser.core.input.TouchInput;
import com.engine.parser.core.particle.animator.Animator;
import com.engine.parser.core.particle.animator.RepeatAnimator;
import com.engine.parser.core.particle.animator.StateAnimator;

import ice.phoenix.theme.bird.ThemeParserConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme_engine.ThemeXMLParser;

@RunWith(RobolectricTestRunner.class)
public class SceneObjectTest {
    /**
     * A fresh folder per test; its root is both the SceneContext base directory and where theme
     * XML and shader files are written, and the shader test relies on the relative names v.glsl
     * and f.glsl being found there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null until context() runs; run and eval read it directly and would throw a
     * NullPointerException if called before any load.
     */
    private SceneContext context;

    /** Counts the draws that reach the renderer. */
    static class CountingNode extends Object3d {
        /**
         * Raised once per dispatchDraw; tests compare it with the number of ticks to tell whether
         * a frame's draw was reached, skipped for zero alpha or replaced by an onDraw function.
         */
        int draws;

        CountingNode() {
            // Gives the node the 100 by 100 size whose scaled half-width of 150 decides the hit
            // test in executeRunsEachCommandByName.
            super(100, 100);
        }

        @Override
        public void dispatchDraw() {
            // Does not call super, so nothing is rendered and only the count changes.
            draws++;
        }
    }

    /**
     * Creates the context on first use from the Robolectric application and the folder root, then
     * returns that same instance, so every object loaded in one test shares a script engine and
     * object registry.
     */
    private SceneContext context() throws Exception {
        if (context == null) {
            context = new SceneContext(RuntimeEnvironment.getApplication(), folder.getRoot());
        }
        return context;
    }

    /** Parses a theme holding one model with these functions, then loads its script. */
    private <T extends SceneObject> T load(T object, String name, String functions) throws Exception {
        // The file is written as name plus .xml while parse below is handed the path without the
        // suffix, so the two must stay in step for the parser to find it.
        File theme = new File(folder.getRoot(), name + ".xml");
        // The functions text is spliced in unescaped, so it must already be valid XML inside the
        // Script element.
        Files.write(theme.toPath(), ("<ThemeModel name=\"" + name + "\"><Script>" + functions
                + "</Script></ThemeModel>").getBytes(StandardCharsets.UTF_8));
        // A new parser and config per load; parsing must come before loadScript, which looks the
        // model up by the same name.
        new ThemeXMLParser(context().getScriptEngine(), new ThemeParserConfig())
                .parse(new File(folder.getRoot(), name).getPath(), null);
        // As the first test shows, this registers the object under the model name and runs its
        // init function once.
        object.loadScript(name);
        return object;
    }

    private SceneObject load(String name, String functions) throws Exception {
        // Wraps a CountingNode so draws() can cast the node; objects built any other way must not
        // be passed to draws().
        return load(new SceneObject(context(), new CountingNode()), name, functions);
    }

    private static String function(String action, String commands) {
        // For example function("init", "") gives an init function with no commands, used where a
        // test only needs the model registered.
        return "<Function action=\"" + action + "\">" + commands + "</Function>";
    }

    private static String call(String target, String method, String args) {
        // The args attribute holds a script expression, such as Calculate.add(Bird.getY(), 1),
        // evaluated each time the enclosing function runs.
        return "<CallMethod target=\"" + target + "\" method=\"" + method + "\" args=\"" + args + "\"/>";
    }

    private void run(SceneObject object, String text) {
        context.getScriptEngine().evaluate(object.scriptId, text);
    }

    private float eval(SceneObject object, String text) {
        // Reads only numberValue; tests needing a boolean result call evaluate themselves and read
        // booleanValue.
        return context.getScriptEngine().evaluate(object.scriptId, text).numberValue;
    }

    private static int draws(SceneObject object) {
        return ((CountingNode) object.getNode()).draws;
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and coordinates matter
        // to these tests.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void loadScriptRegistersRunsInitAndWiresTheHooks() throws Exception {
        // Init sets X to 5 once during load; each tick runs onUpdate, adding 1 to Y, and with no
        // onDraw still reaches the node's draw, so two ticks give Y 2 and two draws. Drag start,
        // drag end and desktop effect start each run their own function, giving Z 1, then Z 2,
        // then alpha 0.5.
        SceneObject bird = load("Bird",
                function("init", call("Bird", "setX", "5"))
                + function("onUpdate", call("Bird", "setY", "Calculate.add(Bird.getY(), 1)"))
                + function("onIconStartDrag", call("Bird", "setZ", "1"))
                + function("onIconEndDrag", call("Bird", "setZ", "2"))
                + function("onDesktopEffectStart", call("Bird", "setAlpha", "0.5")));

        assertSame(bird, context.getScriptEngine().getObjectRegistry().get("Bird"));
        assertEquals(5, bird.getPosition().x, 0);
        bird.tick();
        bird.tick();
        assertEquals(2, bird.getPosition().y, 0);
        assertEquals(2, draws(bird));
        context.getEventDispatcher().dispatchDragStart();
        assertEquals(1, bird.getPosition().z, 0);
        context.getEventDispatcher().dispatchDragEnd();
        assertEquals(2, bird.getPosition().z, 0);
        context.getEventDispatcher().dispatchDesktopEffectStart();
        assertEquals(0.5f, bird.getAlpha(), 0);
    }

    @Test
    public void onDrawStartIsPreferredAndOnDrawReplacesTheDraw() throws Exception {
        // With onDrawStart defined, one tick runs it (X becomes 1) instead of onUpdate (Y stays
        // 0), and onDraw runs (Z becomes 1) in place of the node's draw, so the draw count stays
        // 0.
        SceneObject bird = load("Bird",
                function("onDrawStart", call("Bird", "setX", "Calculate.add(Bird.getX(), 1)"))
                + function("onUpdate", call("Bird", "setY", "Calculate.add(Bird.getY(), 1)"))
                + function("onDraw", call("Bird", "setZ", "Calculate.add(Bird.getZ(), 1)")));

        bird.tick();

        assertEquals(1, bird.getPosition().x, 0);
        assertEquals(0, bird.getPosition().y, 0);
        assertEquals(1, bird.getPosition().z, 0);
        assertEquals(0, draws(bird));
    }

    @Test
    public void executeRunsEachCommandByName() throws Exception {
        SceneObject bird = load("Bird", function("init", ""));
        // setXdp scales by this density, so X reads back as 10 times it.
        float density = Resources.getSystem().getDisplayMetrics().density;

        // setScaleAll(7, 2, 3) followed by setScaleX(1) leaves scale X at 1 and scale Y at 2,
        // which the getters below check; setScale(2) with setScaleUnit(1.5) sets the size the hit
        // test uses.
        run(bird, "Bird.setXdp(10); Bird.setY(2); Bird.setZ(3); Bird.setRotationX(4); Bird.setRotationZ(6);"
                + "Bird.setScaleAll(7, 2, 3); Bird.setScaleX(1); Bird.setAlpha(0.25); Bird.setDepthTestEnabled(true);"
                + "Bird.setRenderFaceType(1); Bird.setLightPosition(1, 2, 3); Bird.setScale(2); Bird.setScaleUnit(1.5)");

        assertEquals(10 * density, eval(bird, "Bird.getX()"), 1e-4);
        assertEquals(2, eval(bird, "Bird.getY()"), 0);
        assertEquals(3, eval(bird, "Bird.getZ()"), 0);
        assertEquals(4, eval(bird, "Bird.getRotationX()"), 0);
        assertEquals(6, eval(bird, "Bird.getRotationZ()"), 0);
        assertEquals(1, eval(bird, "Bird.getScaleX()"), 0);
        assertEquals(2, eval(bird, "Bird.getScaleY()"), 0);
        assertEquals(0.25f, eval(bird, "Bird.getAlpha()"), 0);
        assertTrue(bird.hasDepthTestEnabled());
        // Both draw and dispatchDraw are expected to reach CountingNode, giving two draws.
        run(bird, "Bird.draw(); Bird.dispatchDraw()");
        assertEquals(2, draws(bird));
        // Scale 2 times unit 1.5 widens the 100 px box to 300 px across in GL space.
        bird.setTouchHandler(new TouchEventForwarder(bird));
        bird.updateBounds();
        // Screen x is the screen centre plus GL x, and screen y is the centre minus GL y because
        // the two y axes point opposite ways; with X at 10 dp and Y at 2 the object's centre is
        // here, and its half-width of 150 puts offset 149 inside and 151 outside.
        float centreX = Screen.halfWidth + 10 * density;
        float centreY = Screen.halfHeight - 2;
        assertSame(bird, bird.hitTest(centreX + 149, centreY));
        assertNull(bird.hitTest(centreX + 151, centreY));

        run(bird, "Bird.setVisible(false)");
        assertFalse(context.getScriptEngine().evaluate(bird.scriptId, "Bird.getVisible()").booleanValue);
        // No animator has been added yet, so hasAnimator is false until the addAnimator call below
        // makes the count 1.
        assertFalse(context.getScriptEngine().evaluate(bird.scriptId, "Bird.hasAnimator()").booleanValue);
        bird.addAnimator(new Animator("X", 0, 1, 5));
        assertEquals(1, eval(bird, "Bird.getAnimatorNum()"), 0);
    }

    @Test
    public void touchListenerScriptsGetScreenAndGlCoordinates() throws Exception {
        SceneObject bird = load("Bird", function("init", ""));
        // The three scripts run on down, move and up with variables such as onTouchDown_x_GL bound
        // to the event. Down at halfWidth plus 30 gives GL x 30, move at halfHeight minus 40 gives
        // GL y 40 after the y flip, and the raw up x of 12 lands unchanged in Z.
        run(bird, "Bird.setTouchListener('Bird.setX(onTouchDown_x_GL)', 'Bird.setY(onTouchMove_y_GL)',"
                + " 'Bird.setZ(onTouchUp_x)')");

        bird.getTouchHandler().onTouchDown(Screen.halfWidth + 30, 0);
        bird.getTouchHandler().onTouchMove(0, Screen.halfHeight - 40);
        bird.getTouchHandler().onTouchUp(12, 0);

        assertEquals(30, bird.getPosition().x, 1e-4);
        assertEquals(40, bird.getPosition().y, 1e-4);
        assertEquals(12, bird.getPosition().z, 0);
    }

    @Test
    public void applyPropertiesReadsTheMapAndTheShaderFiles() throws Exception {
        Files.write(new File(folder.getRoot(), "v.glsl").toPath(), "vertex".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "f.glsl").toPath(), "fragment".getBytes(StandardCharsets.UTF_8));
        Map<String, String> map = new HashMap<>();
        map.put("x", "3");
        map.put("y", "-4");
        map.put("alpha", "0.5");
        map.put("rotationy", "90");
        map.put("depthTestEnabled", "true");
        map.put("shader_v", "v.glsl");
        map.put("shader_f", "f.glsl");

        // Keys are matched as written here, lower-case rotationy beside camel-case
        // depthTestEnabled, and the two shader keys name files whose text becomes the vertex and
        // fragment sources. A plain Object3d is used, so draws() cannot be called on this object.
        SceneObject object = SceneObject.applyProperties(map, new SceneObject(context(), new Object3d()));

        assertEquals(3, object.getPosition().x, 0);
        assertEquals(-4, object.getPosition().y, 0);
        assertEquals(0.5f, object.getAlpha(), 0);
        assertEquals(90, object.getRotation().y, 0);
        assertTrue(object.hasDepthTestEnabled());
        assertEquals("vertex", object.getNode().getCustomShader().vertexSource);
        assertEquals("fragment", object.getNode().getCustomShader().fragmentSource);
    }

    @Test
    public void animatorsStepBeforeTheDrawAndLeaveAfterIt() throws Exception {
        SceneObject bird = load("Bird",
                function("onUpdate", call("Bird", "setY", "Calculate.add(Bird.getY(), 1)"))
                + function("onDraw", "<Var name=\"seen\" value=\"Bird.getAnimatorNum()\"/>"
                        + "<Var name=\"drawnX\" value=\"Bird.getX()\"/>"));
        // Runs from 0 to 10 over 2 steps: the first tick sets X to 5 and the second to 10.
        Animator animator = new Animator("X", 0, 10, 2);
        bird.addAnimator(animator);
        // Adding the same instance a second time leaves the count at 1.
        bird.addAnimator(animator);
        assertEquals(1, bird.getAnimatorCount());

        bird.tick();
        assertEquals(5, eval(bird, "drawnX"), 0);
        bird.tick();
        // Removed at its last step, yet still attached while that frame is drawn.
        assertEquals(10, eval(bird, "drawnX"), 0);
        assertEquals(1, eval(bird, "seen"), 0);
        assertEquals(0, bird.getAnimatorCount());
        // The updater was held back while the animator ran.
        assertEquals(0, bird.getPosition().y, 0);
        // Once the animator has gone, the next tick runs onUpdate again and Y becomes 1.
        bird.tick();
        assertEquals(1, bird.getPosition().y, 0);
    }

    @Test
    public void repeatAnimatorRunsItsExtraCycles() throws Exception {
        SceneObject bird = load("Bird", function("init", ""));
        // Y runs from 0 to 4 in 2 steps with 2 extra cycles, so ticks 1 to 6 give Y 2, 4, 2, 4, 2,
        // 4: after five ticks it is still attached at 2, and the sixth reaches 4 and removes it.
        RepeatAnimator animator = new RepeatAnimator("Y", 0, 4, 2);
        animator.setRepeatCount(2);
        bird.addAnimator(animator);

        for (int i = 0; i < 5; i++) {
            bird.tick();
        }
        assertEquals(1, bird.getAnimatorCount());
        assertEquals(2, bird.getPosition().y, 0);
        bird.tick();
        assertEquals(4, bird.getPosition().y, 0);
        assertEquals(0, bird.getAnimatorCount());
    }

    @Test
    public void stateAnimatorMovesFromTheCurrentValueToTheChosenState() throws Exception {
        SceneObject bird = load("Bird", function("init", ""));
        // Moves alpha over 2 steps towards whichever of states 0 and 1 is chosen; until
        // setAnimatorsState is called, a tick leaves alpha unchanged.
        bird.addAnimator(new StateAnimator("Alpha", 2, 0f, 1f));
        bird.setAlpha(0.5f);

        bird.tick();
        assertEquals(0.5f, bird.getAlpha(), 0);
        // State 0 starts from the current 0.5, so the next two ticks give 0.25 and then 0, and the
        // animator stays attached afterwards.
        bird.setAnimatorsState(0);
        bird.tick();
        assertEquals(0.25f, bird.getAlpha(), 1e-6);
        bird.tick();
        assertEquals(0f, bird.getAlpha(), 0);
        assertEquals(1, bird.getAnimatorCount());
        // State 1 then runs from 0 to 1 in two ticks, giving 0.5 and then 1.
        bird.setAnimatorsState(1);
        bird.tick();
        bird.tick();
        assertEquals(1f, bird.getAlpha(), 0);
    }

    @Test
    public void transparentObjectsSkipTheDrawAndInvisibleOnesDoNotTick() throws Exception {
        // Tick one at alpha 0 runs onUpdate (Y 1) but skips the draw; tick two at alpha 0.01 does
        // both (Y 2, one draw); tick three while invisible does neither, so Y stays 2 and draws
        // stays 1.
        SceneObject bird = load("Bird", function("onUpdate", call("Bird", "setY", "Calculate.add(Bird.getY(), 1)")));
        bird.setAlpha(0);
        bird.tick();
        assertEquals(0, draws(bird));
        assertEquals(1, bird.getPosition().y, 0);
        bird.setAlpha(0.01f);
        bird.tick();
        assertEquals(1, draws(bird));

        bird.setVisible(false);
        bird.tick();
        assertEquals(1, draws(bird));
        assertEquals(2, bird.getPosition().y, 0);
    }

    @Test
    public void aTouchReachesTheTopmostObjectUnderIt() throws Exception {
        // Each handler stores a script variable so the test can tell which object a touch reached.
        String handlers = function("onTouchDown", "<Var name=\"down\" value=\"onTouchDown_x_GL\"/>")
                + function("onTouchMove", "<Var name=\"moved\" value=\"onTouchMove_y_GL\"/>")
                + function("onTouchUp", "<Var name=\"up\" value=\"true\"/>");
        SceneGroup group = load(new SceneGroup(context()), "Group", function("init", ""));
        // Matching the closing quote renames only the onTouchDown action to onTouchDownX and
        // leaves onTouchDown_x_GL alone, so below has no down handler and its down variable keeps
        // the 0 from init.
        SceneObject below = load("Below", function("init", "<Var name=\"down\" value=\"0\"/>")
                + handlers.replace("onTouchDown\"", "onTouchDownX\""));
        SceneObject above = load("Above", handlers);
        group.addChild(below);
        // Above is added last and sits at the same place as below, so it is the one expected to
        // take the touch.
        group.addChild(above);
        float x = Screen.halfWidth + 10;
        float y = Screen.halfHeight;

        // 200 px right of the shared centre lies outside both 100 px boxes.
        assertNull(group.hitTest(x + 200, y));
        assertTrue(TouchInput.dispatch(touch(MotionEvent.ACTION_DOWN, x, y), group));
        assertTrue(TouchInput.dispatch(touch(MotionEvent.ACTION_MOVE, x, y - 20), group));
        TouchInput.dispatch(touch(MotionEvent.ACTION_UP, x, y), group);

        // The down at GL x 10 set above's down to 10, and the move 20 px up the screen gave GL y
        // 20.
        assertEquals(10, eval(above, "down"), 1e-4);
        assertEquals(20, eval(above, "moved"), 1e-4);
        assertTrue(context.getScriptEngine().evaluate(above.scriptId, "up").booleanValue);
        assertEquals(0, eval(below, "down"), 0);
    }

    @Test
    public void untrackedMovesDoNotReachTheObject() throws Exception {
        SceneObject bird = load("Bird", function("init", "<Var name=\"moves\" value=\"0\"/>"));
        run(bird, "Bird.setTouchListener('', 'Bird.setY(onTouchMove_y)', '')");
        // With move tracking switched off on TouchInput, the move to screen y 7 does not run the
        // move script, so Y stays 0.
        TouchInput.trackTouchMove = false;

        TouchInput.dispatch(touch(MotionEvent.ACTION_DOWN, Screen.halfWidth, Screen.halfHeight), bird);
        TouchInput.dispatch(touch(MotionEvent.ACTION_MOVE, Screen.halfWidth, 7), bird);
        TouchInput.dispatch(touch(MotionEvent.ACTION_UP, Screen.halfWidth, Screen.halfHeight), bird);

        assertEquals(0, bird.getPosition().y, 0);
    }
}
