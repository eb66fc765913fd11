/*
 * Keeps particles in two lists. alive is read by the renderer through a read-only view, and pool
 * holds spent Particle objects for reuse, so emitting seldom allocates. The setters change
 * settings for particles spawned afterwards, except colours, fades and the off-screen rule, which
 * live particles also follow. After changing the max, applyChanges resizes the pool to match.
 * Batches are emitted only between start and killAllParticleItems, and a positive
 * emitterParticleCount caps how many come per start or restart.
 */
package com.engine.parser.scene.particle.render.system;

import android.os.SystemClock;

import com.cmcm.gl.engine.c3dengine.display.Screen;
import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The particle simulation behind a ParticleEmitterConfig. Each dispatchDraw advances the live
 * particles by the time passed since the last advance, then emits the batches that have come due.
 * Positions are in GL units relative to this node's position; speeds are units per second,
 * gravity units per second squared, angular speeds degrees per second, times milliseconds.
 */
public class ParticleSystem extends Object3d {

    /** One live particle; the renderer reads its public fields. Alpha and r/g/b run from 0 to 1. */
    public static class Particle {
        public float x, y, z;
        public float speedX, speedY, speedZ;
        public float rotationX, rotationY, rotationZ;
        public float width, height, scale;
        public float r, g, b, alpha;
        /** Milliseconds. */
        public float age, life;

        /**
         * Per-particle drift and spin, fixed at spawn from the system's base values plus a random
         * variance.
         */
        private float floatingSpeedX, floatingSpeedY;
        private float angularSpeedX, angularSpeedY, angularSpeedZ;
        private float startScale, endScale;
        /**
         * Alpha before any fading, from 0 to 1, drawn at spawn between startAlphaMin and
         * startAlphaMax.
         */
        private float startAlpha;
    }

    private final String folder;
    private final Random random = new Random();
    /**
     * Live particles in spawn order; advance keeps that order while it compacts the list.
     */
    private final ArrayList<Particle> alive = new ArrayList<>();
    /**
     * Handed out by getParticles. The view reflects alive as it changes, so it is never a
     * snapshot.
     */
    private final List<Particle> aliveView = Collections.unmodifiableList(alive);
    /**
     * Retiring and clearing move objects here, and emit takes them back. The total changes only in
     * applyChanges, or when emit finds the pool empty and allocates.
     */
    private final ArrayList<Particle> pool = new ArrayList<>();

    private int particleCountMax;
    /**
     * Milliseconds between batches; advance treats any value below 1 as 1.
     */
    private int generatorInterval = 100;
    /**
     * Share of the max emitted per batch: 0.1 of a max of 50 gives 5.
     */
    private float generatorPercentagePerFrame = 0.1f;
    /**
     * Total particles per start or restart; zero or less means no limit.
     */
    private int emitterParticleCount;
    private int particleLifespan = 1000;
    private float particleLifeVariance;
    private float positionXMin, positionXMax, positionYMin, positionYMax, positionZMin, positionZMax;
    private float speedXMin, speedXMax, speedYMin, speedYMax, speedZMin, speedZMax;
    private float rotationMin, rotationMax;
    private int fadingInTime, fadingOutTime;
    private float width = 10, widthVariance, height = 10, heightVariance;
    private boolean squareSize;
    private float startSizeScale = 1, startSizeScaleVariance, endSizeScale = 1, endSizeScaleVariance;
    private float gravityX, gravityY, gravityZ;
    private float floatingSpeedX, floatingSpeedXVariance, floatingSpeedY, floatingSpeedYVariance;
    private float angularSpeedX, angularSpeedY, angularSpeedZ;
    private float angularSpeedXVariance, angularSpeedYVariance, angularSpeedZVariance;
    private GLColor startColor = new GLColor(0xffffffff);
    private GLColor endColor = new GLColor(0xffffffff);
    private int startAlphaMin = 255, startAlphaMax = 255;
    /**
     * When set, move retires any particle whose absolute position leaves the screen's half width
     * or half height.
     */
    private boolean disappearedIfOutOfScreen;
    // Kept for the renderer only.
    private String particleType;
    private boolean crossFlip;
    private boolean textureDoubleSide;

    private boolean started;
    /**
     * Particles emitted since the last start or restart, checked against emitterParticleCount.
     */
    private int emitted;
    /**
     * Uptime in milliseconds when the next batch is due; advance moves it on by one interval per
     * batch.
     */
    private long nextGenerationTime;
    private long lastUpdateTime;

    /**
     * applyChanges fills the pool up front, so a max of 50 creates 50 idle particles.
     */
    public ParticleSystem(String folder, int maxParticles) {
        this.folder = folder;
        particleCountMax = maxParticles;
        applyChanges();
        lastUpdateTime = SystemClock.uptimeMillis();
    }

    public List<Particle> getParticles() {
        return aliveView;
    }

    public int getAliveCount() {
        return alive.size();
    }

    @Override
    public void dispatchDraw() {
        // The simulation runs before the node draws, so what is drawn matches the current time.
        advance(SystemClock.uptimeMillis());
        super.dispatchDraw();
    }

    /** Starts generating; the first batch comes on the next advance, then one every interval. */
    public void start() {
        // Calling start while it is already running keeps the schedule and only resets the emitted
        // count, so a capped emitter can emit its full count again.
        if (!started) {
            started = true;
            nextGenerationTime = SystemClock.uptimeMillis();
        }
        emitted = 0;
    }

    /** Brings the live particles up to now, then emits up to the max at once. */
    public void startBoosting() {
        // Advancing first retires expired particles, which frees room. emit then fills up to the
        // max, within any emitterParticleCount cap, even when start was never called.
        advance(SystemClock.uptimeMillis());
        emit(particleCountMax);
    }

    public void killAllParticleItems(boolean immediately) {
        // When immediately is false, live particles run out their lives while no new batch comes.
        started = false;
        if (immediately) {
            clear();
        }
    }

    public void restart() {
        clear();
        emitted = 0;
        if (started) {
            nextGenerationTime = SystemClock.uptimeMillis();
        }
    }

    /** Resizes the pool to the max; live particles past a smaller max are dropped, newest first. */
    public void applyChanges() {
        // Removing from the end drops the most recently spawned particles, and they are discarded
        // rather than pooled.
        while (alive.size() > particleCountMax) {
            alive.remove(alive.size() - 1);
        }
        // free is the pool size that makes alive plus pool equal the max: a max of 50 with 12
        // alive gives a pool of 38.
        int free = particleCountMax - alive.size();
        while (pool.size() > free) {
            pool.remove(pool.size() - 1);
        }
        while (pool.size() < free) {
            pool.add(new Particle());
        }
    }

    private void advance(long now) {
        float elapsed = now - lastUpdateTime;
        float seconds = elapsed / 1000f;
        lastUpdateTime = now;
        // Compaction in place: survivors are copied down to index kept, so a single pass retires
        // particles without shifting the list at each removal.
        int kept = 0;
        for (int i = 0; i < alive.size(); i++) {
            Particle p = alive.get(i);
            p.age += elapsed;
            // Age is checked first, so an expired particle is not moved, and a particle that moves
            // off screen is retired in the same pass.
            if (p.age > p.life || !move(p, seconds)) {
                pool.add(p);
            } else {
                alive.set(kept++, p);
                refresh(p);
            }
        }
        // Drops the tail left after compaction; those objects are already in the pool.
        alive.subList(kept, alive.size()).clear();
        // A loop rather than a single check, so missed batches are all emitted at once: with
        // interval 100 and a batch due 350 ms ago, four come now. Each batch is rounded up and is
        // at least 1, so a max of 12 at 0.1 gives 2.
        while (started && now >= nextGenerationTime) {
            // The tolerance keeps e.g. 50 * 0.3f (15.0000006 in float) at 15.
            emit(Math.max(1, (int) Math.ceil(particleCountMax * (double) generatorPercentagePerFrame - 1e-4)));
            // Raising the interval to at least 1 keeps the loop from running forever when
            // generatorInterval is 0 or negative.
            nextGenerationTime += Math.max(generatorInterval, 1);
        }
    }

    /** Moves the particle; false when it has to disappear off screen. */
    private boolean move(Particle p, float seconds) {
        // Gravity updates speed before speed moves the particle. With gravityY -100 and a step of
        // 0.016 s, a particle at rest gets speedY -1.6 and moves -0.0256.
        p.speedX += gravityX * seconds;
        p.speedY += gravityY * seconds;
        p.speedZ += gravityZ * seconds;
        // Floating speed adds drift on x and y only, and gravity does not change it.
        p.x += (p.speedX + p.floatingSpeedX) * seconds;
        p.y += (p.speedY + p.floatingSpeedY) * seconds;
        p.z += p.speedZ * seconds;
        p.rotationX += p.angularSpeedX * seconds;
        p.rotationY += p.angularSpeedY * seconds;
        p.rotationZ += p.angularSpeedZ * seconds;
        // The node's position plus the particle's offset is compared with the screen's half sizes.
        // This is the centred GL space that TouchEventForwarder also maps touches into.
        return !disappearedIfOutOfScreen
                || Math.abs(position().x + p.x) <= Screen.halfWidth && Math.abs(position().y + p.y) <= Screen.halfHeight;
    }

    private void emit(int count) {
        // Room is capped by the max: with a max of 50 and 48 alive, a batch of 5 emits 2.
        int n = Math.min(count, particleCountMax - alive.size());
        if (emitterParticleCount > 0) {
            // With a cap of 20 and 18 already emitted, at most 2 more come; n can reach zero or
            // below, and then the loop does nothing.
            n = Math.min(n, emitterParticleCount - emitted);
        }
        for (int i = 0; i < n; i++) {
            // spawn overwrites every Particle field, so reused objects carry nothing over from
            // their previous life.
            Particle p = pool.isEmpty() ? new Particle() : pool.remove(pool.size() - 1);
            spawn(p);
            alive.add(p);
        }
        // Math.max keeps a negative n from lowering the count.
        emitted += Math.max(n, 0);
    }

    private void spawn(Particle p) {
        p.age = 0;
        // The variance is given in seconds: a lifespan of 1000 with a variance of 0.5 gives a life
        // from 500 to 1500 ms.
        p.life = particleLifespan + vary(particleLifeVariance * 1000);
        p.x = between(positionXMin, positionXMax);
        p.y = between(positionYMin, positionYMax);
        p.z = between(positionZMin, positionZMax);
        p.speedX = between(speedXMin, speedXMax);
        p.speedY = between(speedYMin, speedYMax);
        p.speedZ = between(speedZMin, speedZMax);
        // The start rotation turns the particle in the screen plane.
        p.rotationX = 0;
        p.rotationY = 0;
        p.rotationZ = between(rotationMin, rotationMax);
        p.angularSpeedX = angularSpeedX + vary(angularSpeedXVariance);
        p.angularSpeedY = angularSpeedY + vary(angularSpeedYVariance);
        p.angularSpeedZ = angularSpeedZ + vary(angularSpeedZVariance);
        p.floatingSpeedX = floatingSpeedX + vary(floatingSpeedXVariance);
        p.floatingSpeedY = floatingSpeedY + vary(floatingSpeedYVariance);
        // Variance spreads evenly on both sides: a width of 10 with a variance of 2 gives 8 to 12.
        p.width = width + vary(widthVariance);
        // Square particles take the varied width as their height and ignore the height settings.
        p.height = squareSize ? p.width : height + vary(heightVariance);
        p.startScale = startSizeScale + vary(startSizeScaleVariance);
        p.endScale = endSizeScale + vary(endSizeScaleVariance);
        // A startAlphaMin of 128 and a startAlphaMax of 255 give a startAlpha from about 0.5 to 1.
        p.startAlpha = between(startAlphaMin, startAlphaMax) / 255f;
        refresh(p);
    }

    /** Sets scale, colour and alpha for the particle's age. */
    private void refresh(Particle p) {
        // t is the share of life used, from 0 to 1; a life of zero or less jumps straight to the
        // end values.
        float t = p.life > 0 ? Math.min(p.age / p.life, 1) : 1;
        // At half life, with a start scale of 1 and an end scale of 3, the scale is 2.
        p.scale = p.startScale + (p.endScale - p.startScale) * t;
        p.r = startColor.r + (endColor.r - startColor.r) * t;
        p.g = startColor.g + (endColor.g - startColor.g) * t;
        p.b = startColor.b + (endColor.b - startColor.b) * t;
        float fade = 1;
        // 100 ms into a 400 ms fade-in, fade is 0.25.
        if (fadingInTime > 0 && p.age < fadingInTime) {
            fade = p.age / fadingInTime;
        }
        if (fadingOutTime > 0 && p.life - p.age < fadingOutTime) {
            // When the fade-in and fade-out overlap, the lower value wins; age past life clamps
            // the fade to 0.
            fade = Math.min(fade, Math.max(p.life - p.age, 0) / fadingOutTime);
        }
        p.alpha = p.startAlpha * fade;
    }

    private void clear() {
        pool.addAll(alive);
        alive.clear();
    }

    private float between(float min, float max) {
        // Uniform from min up to just under max; when min is above max the range simply runs the
        // other way.
        return min + random.nextFloat() * (max - min);
    }

    private float vary(float variance) {
        // Uniform from -variance up to just under variance.
        return (random.nextFloat() * 2 - 1) * variance;
    }

    /**
     * The pool is resized to this only by applyChanges; until then, emit already caps by the new
     * value.
     */
    public void setParticleCountMax(int max) { particleCountMax = max; }
    public void setGeneratorInterval(int ms) { generatorInterval = ms; }
    public void setGeneratorPercentagePerFrame(float percentage) { generatorPercentagePerFrame = percentage; }
    public void setEmitterParticleCount(int count) { emitterParticleCount = count; }
    public void setParticleLifespan(int ms) { particleLifespan = ms; }
    /** In seconds, as its caller names it. */
    public void setParticleLifeVariance(float second) { particleLifeVariance = second; }
    public void setParticleStartPositionXMin(float v) { positionXMin = v; }
    public void setParticleStartPositionXMax(float v) { positionXMax = v; }
    public void setParticleStartPositionYMin(float v) { positionYMin = v; }
    public void setParticleStartPositionYMax(float v) { positionYMax = v; }
    public void setParticleStartPositionZMin(float v) { positionZMin = v; }
    public void setParticleStartPositionZMax(float v) { positionZMax = v; }
    public void setParticleStartSpeedXMin(float v) { speedXMin = v; }
    public void setParticleStartSpeedXMax(float v) { speedXMax = v; }
    public void setParticleStartSpeedYMin(float v) { speedYMin = v; }
    public void setParticleStartSpeedYMax(float v) { speedYMax = v; }
    public void setParticleStartSpeedZMin(float v) { speedZMin = v; }
    public void setParticleStartSpeedZMax(float v) { speedZMax = v; }
    public void setParticleStartRotationMin(float degrees) { rotationMin = degrees; }
    public void setParticleStartRotationMax(float degrees) { rotationMax = degrees; }
    public void setParticleFadingInAnimationTime(int ms) { fadingInTime = ms; }
    public void setParticleFadingOutAnimationTime(int ms) { fadingOutTime = ms; }
    public void setParticleWidth(float v) { width = v; }
    public void setParticleWidthVariance(float v) { widthVariance = v; }
    public void setParticleHeight(float v) { height = v; }
    public void setParticleHeightVariance(float v) { heightVariance = v; }
    public void setIsParticleSquareSize(boolean enabled) { squareSize = enabled; }
    public void setIsParticleCrossFlip(boolean enabled) { crossFlip = enabled; }
    public void setParticleStartSizeScale(float v) { startSizeScale = v; }
    public void setParticleStartSizeScaleVariance(float v) { startSizeScaleVariance = v; }
    public void setParticleEndSizeScale(float v) { endSizeScale = v; }
    public void setParticleEndSizeScaleVariance(float v) { endSizeScaleVariance = v; }
    public void setParticleGravityX(float v) { gravityX = v; }
    public void setParticleGravityY(float v) { gravityY = v; }
    public void setParticleGravityZ(float v) { gravityZ = v; }
    public void setParticleFloatingSpeedX(float v) { floatingSpeedX = v; }
    public void setParticleFloatingSpeedXVariance(float v) { floatingSpeedXVariance = v; }
    public void setParticleFloatingSpeedY(float v) { floatingSpeedY = v; }
    public void setParticleFloatingSpeedYVariance(float v) { floatingSpeedYVariance = v; }
    public void setParticleAbsAngularSpeedX(float v) { angularSpeedX = v; }
    public void setParticleAbsAngularSpeedY(float v) { angularSpeedY = v; }
    public void setParticleAbsAngularSpeedZ(float v) { angularSpeedZ = v; }
    public void setParticleAbsAngularSpeedXVariance(float v) { angularSpeedXVariance = v; }
    public void setParticleAbsAngularSpeedYVariance(float v) { angularSpeedYVariance = v; }
    public void setParticleAbsAngularSpeedZVariance(float v) { angularSpeedZVariance = v; }
    /**
     * Colours are read on every refresh, so a new colour applies at once to live particles at
     * their current age.
     */
    public void setParticleStartColor(GLColor color) { startColor = color; }
    public void setParticleEndColor(GLColor color) { endColor = color; }
    public void setParticleStartAlphaMin(int alpha) { startAlphaMin = alpha; }
    public void setParticleStartAlphaMax(int alpha) { startAlphaMax = alpha; }
    public void setIsParticleDisappearedIfOutofScreen(boolean enabled) { disappearedIfOutOfScreen = enabled; }
    public void setParticleType(String type) { particleType = type; }
    public void setIsTextureDoubleSide(boolean enabled) { textureDoubleSide = enabled; }
}
