/*
 * Handles only get, which reads by reflection the public static android.os.Build field named by
 * the first argument and returns its String.valueOf text. Any other name gives null, and an
 * unknown field throws IllegalArgumentException.
 */
package com.engine.parser.lib.functions;

import android.os.Build;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

/**
 * get(name): the android.os.Build field of that name, as a string.
 */
public class ProductFunctions implements FunctionProvider {

    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        if (!"get".equals(function)) {
            return null;
        }
        try {
            return new ScriptValue(String.valueOf(Build.class.getField(params[0].stringValue).get(null)));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
