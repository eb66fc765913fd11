/*
 * Handles only toTilt, which divides the reading by standard gravity and clamps the result. A
 * reading of 4.9 gives about 0.5, and 19.6 gives 1; other names give null.
 */
package com.engine.parser.lib.functions;

import android.hardware.SensorManager;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

/**
 * toTilt(value): an accelerometer reading as a share of gravity, clamped to -1..1.
 */
public class SensorConverterFunctions implements FunctionProvider {

    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        if (!"toTilt".equals(function)) {
            return null;
        }
        float tilt = params[0].numberValue / SensorManager.GRAVITY_EARTH;
        return new ScriptValue(Math.max(-1f, Math.min(1f, tilt)));
    }
}
