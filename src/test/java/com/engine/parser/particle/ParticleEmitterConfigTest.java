/*
 * Drives particle emitters under Robolectric and moves the system clock by hand, so each tick sees
 * a known elapsed time. The emitter helper builds an emitter from a string map through fromMap.
 * Each test then starts it, ticks it, and reads the alive count and particle fields of its
 * particle system.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.display.Screen;
import com.engine.parser.core.SceneContext;
import com.engine.parser.scene.particle.render.system.ParticleSystem;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import theme_engine.script.CommandParser.ScriptValue;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterConfigTest {
    private final SceneContext context = new SceneContext(RuntimeEnvironment.getApplication(), new File("."));

    /** An emitter of at most max particles, one tenth of them every 100 ms, living 10 s. */
    private ParticleEmitterConfig emitter(int max, String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        map.put("particlesMax", String.valueOf(max));
        map.put("generatorInterval", "100");
        map.put("generatorPercentagePerFrame", "0.1");
        map.put("particleLifespan", "10000");
        // Extra pairs are put after the defaults, so a key given here replaces its default.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The constructor's max of 1 stands only until fromMap applies particlesMax, which the
        // bad-colour test relies on.
        return ParticleEmitterConfig.fromMap(map, new ParticleEmitterConfig(context, "sparks", 1));
    }

    private static ParticleSystem system(ParticleEmitterConfig emitter) {
        return (ParticleSystem) emitter.particleSystem;
    }

    /**
     * Moving the clock before the tick makes that tick see exactly ms elapsed.
     */
    private static void tick(ParticleEmitterConfig emitter, long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        emitter.tick();
    }

    private static ScriptValue number(float value) {
        return new ScriptValue(value);
    }

    @Test
    public void fromMapAppliesTheObjectKeysThenTheParticleKeys() {
        // Y min and max are both 3, so every particle starts at y 3. Equal start and end colours
        // fix r at 1 and g at 0 at any age, and square size copies the width of 6 to the height.
        ParticleEmitterConfig emitter = emitter(20, "x", "7", "alpha", "0.5", "particleStartPositionYMin", "3",
                "particleStartPositionYMax", "3", "particleStartColor", "#FF0000", "particleEndColor", "#FF0000",
                "particleWidth", "6", "isParticleSquareSize", "true");
        emitter.startBoosting();

        assertEquals(7, emitter.getPosition().x, 0);
        assertEquals(0.5f, emitter.getAlpha(), 0);
        assertEquals(20, system(emitter).getAliveCount());
        ParticleSystem.Particle particle = system(emitter).getParticles().get(0);
        assertEquals(3, particle.y, 0);
        assertEquals(1, particle.r, 0);
        assertEquals(0, particle.g, 0);
        assertEquals(6, particle.height, 0);
    }

    @Test
    public void aBadNumberOrColourStopsFromMap() {
        Map<String, String> map = new HashMap<>();
        // The max is parsed as an int, so 1.5 throws.
        map.put("particlesMax", "1.5");
        assertThrows(NumberFormatException.class,
                () -> ParticleEmitterConfig.fromMap(map, new ParticleEmitterConfig(context, "sparks", 1)));
        map.put("particlesMax", "4");
        map.put("particleEndColor", "not a colour");
        ParticleEmitterConfig emitter = new ParticleEmitterConfig(context, "sparks", 1);
        assertThrows(IllegalArgumentException.class, () -> ParticleEmitterConfig.fromMap(map, emitter));
        // The colour comes first, so the max was never reached.
        emitter.startBoosting();
        assertEquals(1, system(emitter).getAliveCount());
    }

    @Test
    public void executeRunsEmitterCommandsAndHandsEachToTheBase() {
        ParticleEmitterConfig emitter = emitter(5);
        // 8.9 is cut to 8, which is the count that boosting later reaches.
        emitter.execute("setMaxParticles", number(8.9f));
        emitter.execute("setParticleStartSpeedXMin", number(10));
        emitter.execute("setParticleStartSpeedXMax", number(10));
        emitter.execute("setX", number(4));
        // The start point overrides the start position, so the first particle sits at -30, 50.
        emitter.execute("startEmitter", number(-30), number(50));
        emitter.execute("startBoosting");

        assertEquals(4, emitter.getPosition().x, 0);
        assertEquals(8, system(emitter).getAliveCount());
        ParticleSystem.Particle particle = system(emitter).getParticles().get(0);
        assertEquals(-30, particle.x, 0);
        assertEquals(50, particle.y, 0);
        assertEquals(10, particle.speedX, 0);
        emitter.execute("killAllParticleItems", new ScriptValue(true));
        assertEquals(0, system(emitter).getAliveCount());
    }

    @Test
    public void startEmitterGeneratesAtTheIntervalUpToTheMaxFromThatPoint() {
        // 30% of a max of 50 gives 15 per generation. The X range of -100 to 100 gives way to the
        // start point, as every particle ends at 120, 300.
        ParticleEmitterConfig emitter = emitter(50, "generatorPercentagePerFrame", "0.3",
                "particleStartPositionXMin", "-100", "particleStartPositionXMax", "100");
        tick(emitter, 0);
        assertEquals(0, system(emitter).getAliveCount());

        emitter.startEmitter(120, 300);
        tick(emitter, 0);
        // The first generation comes on the first tick after starting, with no wait.
        assertEquals(15, system(emitter).getAliveCount());
        tick(emitter, 99);
        assertEquals(15, system(emitter).getAliveCount());
        tick(emitter, 1);
        assertEquals(30, system(emitter).getAliveCount());
        tick(emitter, 200);
        // Another 15 would pass 50, so the count stops at the max and stays there.
        assertEquals(50, system(emitter).getAliveCount());
        tick(emitter, 100);
        assertEquals(50, system(emitter).getAliveCount());
        for (ParticleSystem.Particle particle : system(emitter).getParticles()) {
            assertEquals(120, particle.x, 0);
            assertEquals(300, particle.y, 0);
        }
    }

    @Test
    public void theEmitterCountEndsGeneration() {
        // At 10% of 100, each interval adds 10. Since 25 is not a multiple of 10, the emitter
        // count limits the particles made, and the third generation is cut to 5.
        ParticleEmitterConfig emitter = emitter(100, "emitterCount", "25");
        emitter.startEmitter(0, 0);
        for (int i = 0; i < 10; i++) {
            tick(emitter, 100);
        }
        assertEquals(25, system(emitter).getAliveCount());
    }

    @Test
    public void lifeStaysWithinItsVariance() {
        // A variance of 0.2 on 1000 ms gives lives from 800 to 1200 ms.
        ParticleEmitterConfig emitter = emitter(200, "particleLifespan", "1000", "particleLifeVariance", "0.2");
        emitter.startBoosting();
        for (ParticleSystem.Particle particle : system(emitter).getParticles()) {
            assertTrue(particle.life >= 800 && particle.life <= 1200);
        }
        // At 799 ms no life has ended, at 1000 ms some have, and by 1201 ms every life, at most
        // 1200 ms, is over.
        tick(emitter, 799);
        assertEquals(200, system(emitter).getAliveCount());
        tick(emitter, 201);
        int alive = system(emitter).getAliveCount();
        assertTrue(alive > 0 && alive < 200);
        tick(emitter, 201);
        assertEquals(0, system(emitter).getAliveCount());
    }

    @Test
    public void particlesFadeInAndOutAndChangeColourAndScale() {
        // A start alpha of 102 out of 255 is 0.4. The fade-in runs from 0 to 200 ms, and the
        // fade-out covers the last 400 ms, from 600 to 1000.
        ParticleEmitterConfig emitter = emitter(1, "particleLifespan", "1000", "particleFadingInAnimationTime", "200",
                "particleFadingOutAnimationTime", "400", "particleStartAlphaMin", "102", "particleStartAlphaMax", "102",
                "particleStartColor", "#000000", "particleEndColor", "#FFFFFF", "particleEndSizeScale", "3");
        emitter.startBoosting();
        ParticleSystem.Particle particle = system(emitter).getParticles().get(0);

        assertEquals(0, particle.alpha, 1e-6);
        tick(emitter, 100);
        // 100 ms is half the fade-in, so alpha is 0.4 times 0.5, which is 0.2.
        assertEquals(0.2f, particle.alpha, 1e-6);
        tick(emitter, 400);
        // At 500 ms the particle is past the fade-in and halfway through its life, so black to
        // white gives r 0.5, and the scale of 2 lies halfway to the end scale of 3.
        assertEquals(0.4f, particle.alpha, 1e-6);
        assertEquals(0.5f, particle.r, 1e-6);
        assertEquals(2, particle.scale, 1e-6);
        tick(emitter, 300);
        // At 800 ms the fade-out is 200 of its 400 ms in, which leaves half of 0.4.
        assertEquals(0.2f, particle.alpha, 1e-6);
        tick(emitter, 200);
        assertEquals(0, particle.alpha, 1e-6);
    }

    @Test
    public void gravityFloatingAndAngularSpeedMoveAParticle() {
        ParticleEmitterConfig emitter = emitter(1, "particleStartSpeedYMin", "10", "particleStartSpeedYMax", "10",
                "particleGravityY", "-20", "particleFloatingSpeedX", "5");
        emitter.setParticleAbsAngularSpeedZ(90);
        emitter.startBoosting();
        ParticleSystem.Particle particle = system(emitter).getParticles().get(0);

        tick(emitter, 1000);

        // Over one second, gravity of -20 turns a speed of 10 into -10. A floating speed of 5
        // moves x to 5, and an angular speed of 90 turns the particle 90.
        assertEquals(-10, particle.speedY, 1e-4);
        assertEquals(5, particle.x, 1e-4);
        assertEquals(90, particle.rotationZ, 1e-4);

        ParticleEmitterConfig varied = emitter(20, "particleFloatingSpeedXVariance", "5");
        varied.startBoosting();
        tick(varied, 1000);
        float spread = 0;
        for (ParticleSystem.Particle each : system(varied).getParticles()) {
            // A floating variance of 5 keeps each drift within 5 per second either way, and at
            // least one particle drifts.
            assertTrue(Math.abs(each.x) <= 5);
            spread = Math.max(spread, Math.abs(each.x));
        }
        assertTrue(spread > 0);
    }

    @Test
    public void offScreenParticlesDieOnlyWhenAsked() {
        ParticleEmitterConfig emitter = emitter(1);
        // At a whole screen width per second, the particle is off screen by the end of the 1000 ms
        // tick, yet it stays alive until the flag is set.
        emitter.setParticleStartSpeedXMin(Screen.halfWidth * 2);
        emitter.setParticleStartSpeedXMax(Screen.halfWidth * 2);
        emitter.startBoosting();
        tick(emitter, 1000);
        assertEquals(1, system(emitter).getAliveCount());

        emitter.setIsParticleDisappearedIfOutofScreen(true);
        tick(emitter, 1);
        assertEquals(0, system(emitter).getAliveCount());
    }

    @Test
    public void killLetsParticlesLiveOutUnlessImmediate() {
        ParticleEmitterConfig emitter = emitter(10, "particleLifespan", "500");
        emitter.startEmitter(0, 0);
        // At 10% of 10 each generation is one particle, so one is born at 0 ms and one at 100 ms,
        // each living 500 ms.
        tick(emitter, 0);
        tick(emitter, 100);
        emitter.killAllParticleItems(false);
        tick(emitter, 300);
        assertEquals(2, system(emitter).getAliveCount());
        tick(emitter, 101);
        // At 501 ms the first particle has outlived its 500 ms, while the second lives on to 600
        // ms.
        assertEquals(1, system(emitter).getAliveCount());

        emitter.startEmitter(0, 0);
        tick(emitter, 0);
        emitter.killAllParticleItems(true);
        assertEquals(0, system(emitter).getAliveCount());
        tick(emitter, 1000);
        assertEquals(0, system(emitter).getAliveCount());
    }

    @Test
    public void restartStartsOverOnlyWhileStarted() {
        // One particle is made per 100 ms, with at most 3 made in all.
        ParticleEmitterConfig emitter = emitter(10, "emitterCount", "3");
        emitter.startEmitter(0, 0);
        for (int i = 0; i < 5; i++) {
            tick(emitter, 100);
        }
        emitter.restart();
        // restart clears the particles and the count of particles made, so generation starts over
        // at once.
        assertEquals(0, system(emitter).getAliveCount());
        tick(emitter, 0);
        assertEquals(1, system(emitter).getAliveCount());

        emitter.killAllParticleItems(false);
        emitter.restart();
        tick(emitter, 500);
        // The particle made after the restart is well within its 10 s life, so 0 here means
        // restart still cleared it but made none while generation was stopped.
        assertEquals(0, system(emitter).getAliveCount());
    }
}
