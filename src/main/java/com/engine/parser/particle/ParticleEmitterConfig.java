/*
 * Wraps a ParticleSystem as a scene item whose emitter settings come from two places: a string
 * property map read by fromMap, and script calls routed by execute. Both paths convert their raw
 * values (strings from the map, ScriptValue fields from scripts) and hand them to one-line setters
 * that forward to the emitter field. fromMap ends by calling applyChanges, while execute does not
 * call it, and execute always passes the call on to the base class as well. draw and restart run
 * the base behavior first and the particle system's second.
 */
package com.engine.parser.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.core.SceneContext;
import com.engine.parser.scene.particle.render.system.ParticleSystem;

import java.util.Map;

import theme_engine.script.CommandParser;

/**
 * Holds no particle state of its own; every setting is kept by the ParticleSystem behind the
 * emitter field, so reading a value back means asking that system.
 */
public class ParticleEmitterConfig extends ItemBase {
	/**
	 * Function names accepted by execute; each matches a script call and is compared with equals,
	 * so case and spelling must be exact.
	 */
	public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
	public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
	public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
	public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
	public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
	public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
	public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
	public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
	public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
	public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
	public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
	public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
	public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
	public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
	public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
	public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
	public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
	public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
	public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
	public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
	public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
	public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
	public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
	public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
	public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
	public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
	public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
	public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
	public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
	public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
	public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
	public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
	public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
	public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
	public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
	public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
	public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
	public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
	public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
	public static final String KEY_START_EMITTER = "startEmitter";
	public static final String KEY_START_BOOSTING = "startBoosting";
	public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
	public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
	public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
	public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

	/**
	 * Property names read by fromMap. They differ from the script names (no "set" prefix), and
	 * some differ more: the map's "particlesMax" pairs with the script's "setMaxParticles", and
	 * "emitterCount" pairs with "setEmitterParticleCount".
	 */
	public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
	public static final String KEY_PARTICLES_MAX = "particlesMax";
	public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
	public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
	public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
	public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
	public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
	public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
	public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
	public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
	public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
	public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
	public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
	public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
	public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
	public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
	public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
	public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
	public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
	public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
	public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
	public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
	public static final String KEY_PARTICLE_WIDTH = "particleWidth";
	public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
	public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
	public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
	public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
	public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
	public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
	public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
	public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
	public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
	public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
	public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
	public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
	public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
	public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
	public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
	public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
	public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
	public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
	public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
	public static final String KEY_TYPE = "type";
	/**
	 * Map key for the particle type string, passed through to the system as is; the script
	 * equivalent is KEY_SET_PARTICLE_TYPE.
	 */
	public static final String KEY_PARTICLE_TYPE = "particleType";
	public static final String KEY_EMITTER_COUNT = "emitterCount";

	/**
	 * Typed handle to the system built in the constructor, so the setters can call ParticleSystem
	 * methods without casting each time; final, so it is fixed for the item's lifetime.
	 */
	private final ParticleSystem emitter;

	/**
	 * folder and maxParticles are used only to build the ParticleSystem; neither is kept by this
	 * class.
	 */
	public ParticleEmitterConfig(SceneContext sceneContext, String folder, int maxParticles) {
		// The system has to be built inline in the super call, since Java allows no statement
		// before super; the base class receives it in its constructor.
		super(sceneContext, new ParticleSystem(folder, maxParticles));
		// Reads the base class field back with a cast to ParticleSystem. If that field held any
		// other type, construction would fail here with ClassCastException.
		emitter = (ParticleSystem) super.particleSystem;
	}

	/**
	 * Applies a property map to an existing config and returns it. A null config or a null map
	 * returns the config argument untouched, so a null config yields null and a null map skips
	 * even applyChanges.
	 */
	public static ParticleEmitterConfig fromMap(Map properties,
			ParticleEmitterConfig particleEmitterConfig) {
		// Both guards must stay before the base call, since the base fromMap and every containsKey
		// below would use these references.
		if (particleEmitterConfig == null || properties == null) {
			return particleEmitterConfig;
		}

		// The base class applies its own keys first. The cast needs the base fromMap to hand back
		// a ParticleEmitterConfig; another type would throw ClassCastException here.
		ParticleEmitterConfig actor = (ParticleEmitterConfig) ItemBase
				.fromMap(properties, particleEmitterConfig);

		// Every value below is cast to String before parsing, so a map holding a non-String value
		// throws ClassCastException. A key that is absent leaves that setting as the system
		// already had it.
		if (properties.containsKey(KEY_PARTICLE_END_COLOR)) {
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
			// ends fromMap before applyChanges runs; settings already pushed stay pushed.
			actor.setParticleEndColor(new GLColor(Color
					.parseColor((String) properties.get(KEY_PARTICLE_END_COLOR))));
		}
		// Example: "particlesMax" mapped to "200" becomes setMaxParticles(200), which forwards to
		// setParticleCountMax(200). "200.5" would throw NumberFormatException, since
		// Integer.parseInt takes no decimals.
		if (properties.containsKey(KEY_PARTICLES_MAX)) {
			actor.setMaxParticles(Integer.parseInt((String) properties
					.get(KEY_PARTICLES_MAX)));
		}
		if (properties.containsKey(KEY_GENERATOR_INTERVAL)) {
			actor.setGeneratorInterval(Integer.parseInt((String) properties
					.get(KEY_GENERATOR_INTERVAL)));
		}
		// Float.parseFloat accepts "0.5", "5" and "1e-2"; surrounding whitespace is trimmed, while
		// an empty string throws NumberFormatException.
		if (properties.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
			actor.setGeneratorPercentagePerFrame(Float
					.parseFloat((String) properties
							.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
		}
		// The lifespan is parsed as an int while the life variance below is parsed as a float, so
		// "1000" works here but "1000.0" does not.
		if (properties.containsKey(KEY_PARTICLE_LIFESPAN)) {
			actor.setParticleLifespan(Integer.parseInt((String) properties
					.get(KEY_PARTICLE_LIFESPAN)));
		}
		if (properties.containsKey(KEY_PARTICLE_LIFE_VARIANCE)) {
			actor.setParticleLifeVariance(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_LIFE_VARIANCE)));
		}
		// Keys are checked one at a time, so a map may give only a min or only a max; nothing here
		// checks that a min is no greater than its max.
		if (properties.containsKey(KEY_PARTICLE_START_POSITION_X_MIN)) {
			actor.setParticleStartPositionXMin(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_POSITION_X_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_POSITION_X_MAX)) {
			actor.setParticleStartPositionXMax(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_POSITION_X_MAX)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN)) {
			actor.setParticleStartPositionYMin(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX)) {
			actor.setParticleStartPositionYMax(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN)) {
			actor.setParticleStartPositionZMin(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX)) {
			actor.setParticleStartPositionZMax(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SPEED_X_MIN)) {
			actor.setParticleStartSpeedXMin(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_START_SPEED_X_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SPEED_X_MAX)) {
			actor.setParticleStartSpeedXMax(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_START_SPEED_X_MAX)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN)) {
			actor.setParticleStartSpeedYMin(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX)) {
			actor.setParticleStartSpeedYMax(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN)) {
			actor.setParticleStartSpeedZMin(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX)) {
			actor.setParticleStartSpeedZMax(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_ROTATION_MIN)) {
			actor.setParticleStartRotationMin(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_ROTATION_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_ROTATION_MAX)) {
			actor.setParticleStartRotationMax(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_ROTATION_MAX)));
		}
		// Both fading times are int keys, so decimal strings throw here.
		if (properties.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
			actor.setParticleFadingInAnimationTime(Integer
					.parseInt((String) properties
							.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
		}
		if (properties.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
			actor.setParticleFadingOutAnimationTime(Integer
					.parseInt((String) properties
							.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
		}
		if (properties.containsKey(KEY_PARTICLE_WIDTH)) {
			actor.setParticleWidth(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_WIDTH)));
		}
		if (properties.containsKey(KEY_PARTICLE_WIDTH_VARIANCE)) {
			actor.setParticleWidthVariance(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_WIDTH_VARIANCE)));
		}
		if (properties.containsKey(KEY_PARTICLE_HEIGHT)) {
			actor.setParticleHeight(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_HEIGHT)));
		}
		if (properties.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE)) {
			actor.setParticleHeightVariance(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
		}
		// Boolean.parseBoolean returns true only for "true" in any case; "yes", "1" or a typo all
		// give false without an error.
		if (properties.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE)) {
			actor.setIsParticleSquareSize(Boolean
					.parseBoolean((String) properties
							.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
		}
		if (properties.containsKey(KEY_IS_PARTICLE_CROSS_FLIP)) {
			actor.setIsParticleCrossFlip(Boolean
					.parseBoolean((String) properties
							.get(KEY_IS_PARTICLE_CROSS_FLIP)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SIZE_SCALE)) {
			actor.setParticleStartSizeScale(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_SIZE_SCALE)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
			actor.setParticleStartSizeScaleVariance(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
		}
		if (properties.containsKey(KEY_PARTICLE_END_SIZE_SCALE)) {
			actor.setParticleEndSizeScale(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_END_SIZE_SCALE)));
		}
		if (properties.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
			actor.setParticleEndSizeScaleVariance(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
		}
		if (properties.containsKey(KEY_PARTICLE_GRAVITY_X)) {
			actor.setParticleGravityX(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_GRAVITY_X)));
		}
		if (properties.containsKey(KEY_PARTICLE_GRAVITY_Y)) {
			actor.setParticleGravityY(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_GRAVITY_Y)));
		}
		if (properties.containsKey(KEY_PARTICLE_GRAVITY_Z)) {
			actor.setParticleGravityZ(Float.parseFloat((String) properties
					.get(KEY_PARTICLE_GRAVITY_Z)));
		}
		if (properties.containsKey(KEY_PARTICLE_FLOATING_SPEED_X)) {
			actor.setParticleFloatingSpeedX(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_FLOATING_SPEED_X)));
		}
		if (properties.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
			actor.setParticleFloatingSpeedXVariance(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
		}
		if (properties.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y)) {
			actor.setParticleFloatingSpeedY(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
		}
		if (properties.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
			actor.setParticleFloatingSpeedYVariance(Float
					.parseFloat((String) properties
							.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
		}
		// Start color is parsed the same way as the end color near the top of this method.
		if (properties.containsKey(KEY_PARTICLE_START_COLOR)) {
			actor.setParticleStartColor(new GLColor(Color
					.parseColor((String) properties
							.get(KEY_PARTICLE_START_COLOR))));
		}
		// Alpha bounds are parsed as ints; this code does not check their range.
		if (properties.containsKey(KEY_PARTICLE_START_ALPHA_MIN)) {
			actor.setParticleStartAlphaMin(Integer
					.parseInt((String) properties
							.get(KEY_PARTICLE_START_ALPHA_MIN)));
		}
		if (properties.containsKey(KEY_PARTICLE_START_ALPHA_MAX)) {
			actor.setParticleStartAlphaMax(Integer
					.parseInt((String) properties
							.get(KEY_PARTICLE_START_ALPHA_MAX)));
		}
		// The type string is stored as is, with no parsing or check here.
		if (properties.containsKey(KEY_PARTICLE_TYPE)) {
			actor.setParticleType((String) properties.get(KEY_PARTICLE_TYPE));
		}
		// Read from "emitterCount", not "setEmitterParticleCount"; a map using the script name is
		// ignored for this setting.
		if (properties.containsKey(KEY_EMITTER_COUNT)) {
			actor.setEmitterParticleCount(Integer.parseInt((String) properties
					.get(KEY_EMITTER_COUNT)));
		}
		// Called once, after every present key has been passed to the system, rather than once per
		// setter. Angular speeds, the out-of-screen flag and double-sided textures have no map key
		// and can only be set through execute.
		actor.applyChanges();
		return actor;
	}

	@Override
	public void draw() {
		// The base class draws first, so particles are issued after whatever the base draws.
		super.draw();
		// Uses the base class field rather than emitter; the constructor reads emitter from that
		// same field.
		particleSystem.dispatchDraw();
	}

	/**
	 * Dispatches a script call by name to one setter or action, then always forwards the same call
	 * to the base class and returns its result. A name that matches nothing here still reaches the
	 * base class.
	 */
	@Override
	public CommandParser.ScriptValue execute(
			String function, CommandParser.ScriptValue... params) {
		// Each branch reads params[0] without a length check, so a call with no arguments throws
		// ArrayIndexOutOfBoundsException. Color names use stringValue; numbers use numberValue.
		if (KEY_SET_PARTICLE_END_COLOR.equals(function)) {
			setParticleEndColor(new GLColor(Color
					.parseColor(params[0].stringValue)));
		} else if (KEY_SET_MAX_PARTICLES.equals(function)) {
			// The int cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2. The same
			// holds for every (int) cast in this method.
			setMaxParticles((int) params[0].numberValue);
		} else if (KEY_SET_GENERATOR_INTERVAL.equals(function)) {
			setGeneratorInterval((int) params[0].numberValue);
		} else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(function)) {
			// numberValue passes straight to float parameters, so settings taking a float keep
			// fractional script values.
			setGeneratorPercentagePerFrame(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_LIFESPAN.equals(function)) {
			setParticleLifespan((int) params[0].numberValue);
		} else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(function)) {
			setParticleLifeVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(function)) {
			setParticleStartPositionXMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(function)) {
			setParticleStartPositionXMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(function)) {
			setParticleStartPositionYMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(function)) {
			setParticleStartPositionYMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(function)) {
			setParticleStartPositionZMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(function)) {
			setParticleStartPositionZMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(function)) {
			setParticleStartSpeedXMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(function)) {
			setParticleStartSpeedXMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(function)) {
			setParticleStartSpeedYMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(function)) {
			setParticleStartSpeedYMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(function)) {
			setParticleStartSpeedZMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(function)) {
			setParticleStartSpeedZMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(function)) {
			setParticleStartRotationMin(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(function)) {
			setParticleStartRotationMax(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(function)) {
			setParticleFadingInAnimationTime((int) params[0].numberValue);
		} else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(function)) {
			setParticleFadingOutAnimationTime((int) params[0].numberValue);
		} else if (KEY_SET_PARTICLE_WIDTH.equals(function)) {
			setParticleWidth(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(function)) {
			setParticleWidthVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_HEIGHT.equals(function)) {
			setParticleHeight(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(function)) {
			setParticleHeightVariance(params[0].numberValue);
		} else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(function)) {
			// Booleans come from booleanValue; how a script argument sets that field is decided in
			// CommandParser.
			setIsParticleSquareSize(params[0].booleanValue);
		} else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(function)) {
			setIsParticleCrossFlip(params[0].booleanValue);
		} else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(function)) {
			setParticleStartSizeScale(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(function)) {
			setParticleStartSizeScaleVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(function)) {
			setParticleEndSizeScale(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(function)) {
			setParticleEndSizeScaleVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_GRAVITY_X.equals(function)) {
			setParticleGravityX(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(function)) {
			setParticleGravityY(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(function)) {
			setParticleGravityZ(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(function)) {
			setParticleFloatingSpeedX(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE
				.equals(function)) {
			setParticleFloatingSpeedXVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(function)) {
			setParticleFloatingSpeedY(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(function)) {
			setParticleFloatingSpeedYVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_COLOR.equals(function)) {
			setParticleStartColor(new GLColor(Color
					.parseColor(params[0].stringValue)));
		} else if (KEY_SET_PARTICLE_TYPE.equals(function)) {
			setParticleType(params[0].stringValue);
		} else if (KEY_START_EMITTER.equals(function)) {
			// Needs two arguments: params[0] as the center X and params[1] as the center Y. One
			// argument throws ArrayIndexOutOfBoundsException.
			startEmitter(params[0].numberValue, params[1].numberValue);
		} else if (KEY_START_BOOSTING.equals(function)) {
			// Takes no arguments, so params is not read here.
			startBoosting();
		} else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(function)) {
			setEmitterParticleCount((int) params[0].numberValue);
		} else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(function)) {
			// booleanValue chooses between killing at once and the system's other mode, as passed
			// to killAllParticleItems.
			killAllParticleItems(params[0].booleanValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(function)) {
			// Angular speeds and their variances are reachable only through execute, since fromMap
			// reads no key for them.
			setParticleAbsAngularSpeedX(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(function)) {
			setParticleAbsAngularSpeedY(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(function)) {
			setParticleAbsAngularSpeedZ(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE
				.equals(function)) {
			setParticleAbsAngularSpeedXVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE
				.equals(function)) {
			setParticleAbsAngularSpeedYVariance(params[0].numberValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE
				.equals(function)) {
			setParticleAbsAngularSpeedZVariance(params[0].numberValue);
		} else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN
				.equals(function)) {
			// Also reachable only through execute.
			setIsParticleDisappearedIfOutofScreen(params[0].booleanValue);
		} else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(function)) {
			setIsTextureDoubleSide(params[0].booleanValue);
		} else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(function)) {
			setParticleStartAlphaMin((int) params[0].numberValue);
		} else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(function)) {
			setParticleStartAlphaMax((int) params[0].numberValue);
		}
		// Runs after a match as well as without one, so a name also handled by the base class
		// triggers both handlers. Unlike fromMap, no branch calls applyChanges.
		return super.execute(function, params);
	}

	@Override
	public void restart() {
		// Base restart runs before the particle system restarts.
		super.restart();
		emitter.restart();
	}

	/**
	 * fromMap calls this after applying a map; the script setters in execute do not call it.
	 */
	public void applyChanges() {
		emitter.applyChanges();
	}

	public void setParticleEndColor(GLColor endColor) {
		emitter.setParticleEndColor(endColor);
	}

	/**
	 * The system's setter is named setParticleCountMax, so a search for setMaxParticles in
	 * ParticleSystem finds nothing.
	 */
	public void setMaxParticles(int maxParticles) {
		emitter.setParticleCountMax(maxParticles);
	}

	public void setGeneratorInterval(int interval) {
		emitter.setGeneratorInterval(interval);
	}

	public void setGeneratorPercentagePerFrame(float percentages) {
		emitter.setGeneratorPercentagePerFrame(percentages);
	}

	/**
	 * An int, unlike the float variance below; both values go to the system unchanged.
	 */
	public void setParticleLifespan(int mills) {
		emitter.setParticleLifespan(mills);
	}

	public void setParticleLifeVariance(float second) {
		emitter.setParticleLifeVariance(second);
	}

	/**
	 * Each start-position setter sets one bound only; startEmitter below overwrites the X and Y
	 * bounds.
	 */
	public void setParticleStartPositionXMin(float startPositionXMin) {
		emitter.setParticleStartPositionXMin(startPositionXMin);
	}

	public void setParticleStartPositionXMax(float startPositionXMax) {
		emitter.setParticleStartPositionXMax(startPositionXMax);
	}

	public void setParticleStartPositionYMin(float startPositionYMin) {
		emitter.setParticleStartPositionYMin(startPositionYMin);
	}

	public void setParticleStartPositionYMax(float startPositionYMax) {
		emitter.setParticleStartPositionYMax(startPositionYMax);
	}

	public void setParticleStartPositionZMin(float startPositionZMin) {
		emitter.setParticleStartPositionZMin(startPositionZMin);
	}

	public void setParticleStartPositionZMax(float startPositionZMax) {
		emitter.setParticleStartPositionZMax(startPositionZMax);
	}

	public void setParticleStartSpeedXMin(float startSpeedXMin) {
		emitter.setParticleStartSpeedXMin(startSpeedXMin);
	}

	public void setParticleStartSpeedXMax(float startSpeedXMax) {
		emitter.setParticleStartSpeedXMax(startSpeedXMax);
	}

	public void setParticleStartSpeedYMin(float startSpeedYMin) {
		emitter.setParticleStartSpeedYMin(startSpeedYMin);
	}

	public void setParticleStartSpeedYMax(float startSpeedYMax) {
		emitter.setParticleStartSpeedYMax(startSpeedYMax);
	}

	public void setParticleStartSpeedZMin(float startSpeedZMin) {
		emitter.setParticleStartSpeedZMin(startSpeedZMin);
	}

	public void setParticleStartSpeedZMax(float startSpeedZMax) {
		emitter.setParticleStartSpeedZMax(startSpeedZMax);
	}

	/**
	 * The start rotation range is stored as given; its unit is decided by ParticleSystem.
	 */
	public void setParticleStartRotationMin(float startRotationMin) {
		emitter.setParticleStartRotationMin(startRotationMin);
	}

	public void setParticleStartRotationMax(float startRotationMax) {
		emitter.setParticleStartRotationMax(startRotationMax);
	}

	public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
		emitter.setParticleFadingInAnimationTime(particleFadingInAnimationTime);
	}

	public void setParticleFadingOutAnimationTime(
			int particleFadingOutAnimationTime) {
		emitter.setParticleFadingOutAnimationTime(particleFadingOutAnimationTime);
	}

	public void setParticleWidth(float width) {
		emitter.setParticleWidth(width);
	}

	public void setParticleWidthVariance(float widthVariance) {
		emitter.setParticleWidthVariance(widthVariance);
	}

	public void setParticleHeight(float particleHeight) {
		emitter.setParticleHeight(particleHeight);
	}

	public void setParticleHeightVariance(float particleHeightVariance) {
		emitter.setParticleHeightVariance(particleHeightVariance);
	}

	/**
	 * Forwards the flag unchanged; how it combines with the separate width and height values is
	 * decided in ParticleSystem.
	 */
	public void setIsParticleSquareSize(boolean enabled) {
		emitter.setIsParticleSquareSize(enabled);
	}

	public void setIsParticleCrossFlip(boolean enabled) {
		emitter.setIsParticleCrossFlip(enabled);
	}

	public void setParticleStartSizeScale(float scale) {
		emitter.setParticleStartSizeScale(scale);
	}

	public void setParticleStartSizeScaleVariance(float scaleVariance) {
		emitter.setParticleStartSizeScaleVariance(scaleVariance);
	}

	public void setParticleEndSizeScale(float scale) {
		emitter.setParticleEndSizeScale(scale);
	}

	public void setParticleEndSizeScaleVariance(float scaleVariance) {
		emitter.setParticleEndSizeScaleVariance(scaleVariance);
	}

	public void setParticleGravityX(float gravityX) {
		emitter.setParticleGravityX(gravityX);
	}

	public void setParticleGravityY(float gravityY) {
		emitter.setParticleGravityY(gravityY);
	}

	public void setParticleGravityZ(float gravityZ) {
		emitter.setParticleGravityZ(gravityZ);
	}

	public void setParticleFloatingSpeedX(float speed) {
		emitter.setParticleFloatingSpeedX(speed);
	}

	public void setParticleFloatingSpeedXVariance(float speedVariance) {
		emitter.setParticleFloatingSpeedXVariance(speedVariance);
	}

	public void setParticleFloatingSpeedY(float speedY) {
		emitter.setParticleFloatingSpeedY(speedY);
	}

	public void setParticleFloatingSpeedYVariance(float speedVariance) {
		emitter.setParticleFloatingSpeedYVariance(speedVariance);
	}

	/**
	 * Takes a GLColor; the map and script paths both build it with Color.parseColor before
	 * calling.
	 */
	public void setParticleStartColor(GLColor startColor) {
		emitter.setParticleStartColor(startColor);
	}

	public void setParticleStartAlphaMin(int startAlphaMin) {
		emitter.setParticleStartAlphaMin(startAlphaMin);
	}

	public void setParticleStartAlphaMax(int startAlphaMax) {
		emitter.setParticleStartAlphaMax(startAlphaMax);
	}

	/**
	 * The type string is forwarded without a check here.
	 */
	public void setParticleType(String particleType) {
		emitter.setParticleType(particleType);
	}

	// Narrows the spawn area to the single point (centerX, centerY) before starting.
	public void startEmitter(float centerX, float centerY) {
		// Z bounds are left as they were, so only X and Y collapse. Example: startEmitter(100,
		// 250) leaves X at 100..100 and Y at 250..250.
		emitter.setParticleStartPositionXMin(centerX);
		emitter.setParticleStartPositionXMax(centerX);
		emitter.setParticleStartPositionYMin(centerY);
		emitter.setParticleStartPositionYMax(centerY);
		// Started right after the bounds are set. The bounds are not restored afterward, so a
		// later restart keeps this point rather than the range from fromMap.
		emitter.start();
	}

	/**
	 * Takes no settings of its own; what boosting changes is decided in ParticleSystem.
	 */
	public void startBoosting() {
		emitter.startBoosting();
	}

	/**
	 * Script name "setEmitterParticleCount"; the map key for the same setting is "emitterCount".
	 */
	public void setEmitterParticleCount(int emitterParticleCount) {
		emitter.setEmitterParticleCount(emitterParticleCount);
	}

	/**
	 * The flag is passed unchanged; the script path fills it from params[0].booleanValue.
	 */
	public void killAllParticleItems(boolean immediately) {
		emitter.killAllParticleItems(immediately);
	}

	public void setParticleAbsAngularSpeedX(float absAngularSpeedX) {
		emitter.setParticleAbsAngularSpeedX(absAngularSpeedX);
	}

	public void setParticleAbsAngularSpeedY(float absAngularSpeedY) {
		emitter.setParticleAbsAngularSpeedY(absAngularSpeedY);
	}

	public void setParticleAbsAngularSpeedZ(float absAngularSpeedZ) {
		emitter.setParticleAbsAngularSpeedZ(absAngularSpeedZ);
	}

	public void setParticleAbsAngularSpeedXVariance(
			float absAngularSpeedXVariance) {
		emitter.setParticleAbsAngularSpeedXVariance(absAngularSpeedXVariance);
	}

	public void setParticleAbsAngularSpeedYVariance(
			float absAngularSpeedYVariance) {
		emitter.setParticleAbsAngularSpeedYVariance(absAngularSpeedYVariance);
	}

	public void setParticleAbsAngularSpeedZVariance(
			float absAngularSpeedZVariance) {
		emitter.setParticleAbsAngularSpeedZVariance(absAngularSpeedZVariance);
	}

	/**
	 * Flag name kept exactly as the system spells it, "OutofScreen" with a lower-case "of".
	 */
	public void setIsParticleDisappearedIfOutofScreen(
			boolean isParticleDisappearedIfOutofScreen) {
		emitter.setIsParticleDisappearedIfOutofScreen(isParticleDisappearedIfOutofScreen);
	}

	/**
	 * Reachable only through execute; fromMap has no key for it.
	 */
	public void setIsTextureDoubleSide(boolean enabled) {
		emitter.setIsTextureDoubleSide(enabled);
	}
}
