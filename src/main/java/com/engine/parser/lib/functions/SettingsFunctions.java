package com.engine.parser.lib.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

/**
 * Values kept by key for the life of the process and shared by every script.
 */
public class SettingsFunctions implements FunctionProvider {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map<String, ScriptValue> values = new HashMap<>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    /**
     * set(key, value) keeps the value; get(key) returns it, null when none was set.
     */
    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        if ("set".equals(function)) {
            values.put(params[0].stringValue, params[1]);
        } else if ("get".equals(function)) {
            return values.get(params[0].stringValue);
        }
        return null;
    }
}
