package ice.phoenix.theme.bird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.engine.parser.particle.ItemBase;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.scene.particle.render.system.ParticleSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private static int alive(SceneObject emitter) {
        return ((ParticleSystem) ((ItemBase) emitter).getParticleSystem()).getAliveCount();
    }

    @Test
    public void theThemesScriptsMoveTheBirdAndTheEmitterHoldsParticles() {
        ThemeActivity activity = ThemeShow.start();
        SceneObject bird = activity.getSceneObjects().get("Bird");
        SceneObject sparks = activity.getSceneObjects().get("Sparks");

        ThemeShow.frames(30);
        // Three pixels a frame from -120, bobbing on a sine.
        assertEquals(-30, bird.getPosition().x, 1e-3);
        assertTrue(bird.getPosition().y != 0);
        // A batch of three every 100 ms, from the emitter's start in its init.
        assertEquals(15, alive(sparks));

        // A touch on the bird stops it and fills the emitter up.
        ThemeShow.touch(activity, "Bird");
        ThemeShow.frames(10);
        assertEquals(-30, bird.getPosition().x, 1e-3);
        assertEquals(30, alive(sparks));
        assertTrue(ShadowLog.getLogsForTag("ScriptEngine").isEmpty());
    }
}
