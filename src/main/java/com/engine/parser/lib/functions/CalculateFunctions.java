/*
 * Maps a script function name to an operation on its first one or two arguments and wraps the
 * result in a new ScriptValue. Arithmetic and comparisons read numberValue, while and, or and not
 * read booleanValue. An unknown name gives null, and a call with too few arguments throws
 * ArrayIndexOutOfBoundsException.
 */
package com.engine.parser.lib.functions;

import java.util.Objects;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

/**
 * Arithmetic on numbers, comparison and logic, which scripts have no operators for.
 */
public class CalculateFunctions implements FunctionProvider {

    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        switch (function) {
            case "add":
                return new ScriptValue(params[0].numberValue + params[1].numberValue);
            case "sub":
                return new ScriptValue(params[0].numberValue - params[1].numberValue);
            case "mul":
                return new ScriptValue(params[0].numberValue * params[1].numberValue);
            case "div":
                // This is float division, so div(1, 0) gives Infinity and div(0, 0) gives NaN,
                // with no exception.
                return new ScriptValue(params[0].numberValue / params[1].numberValue);
            case "mod":
                // The Java float remainder keeps the sign of the dividend: mod(-7, 3) gives -1 and
                // mod(7, -3) gives 1.
                return new ScriptValue(params[0].numberValue % params[1].numberValue);
            case "greater":
                // Any comparison with NaN is false both ways, so greater and less both return
                // false.
                return new ScriptValue(params[0].numberValue > params[1].numberValue);
            case "less":
                return new ScriptValue(params[0].numberValue < params[1].numberValue);
            case "equal":
                // Same number, boolean and string.
                return new ScriptValue(params[0].numberValue == params[1].numberValue
                        && params[0].booleanValue == params[1].booleanValue
                        && Objects.equals(params[0].stringValue, params[1].stringValue));
            case "and":
                return new ScriptValue(params[0].booleanValue && params[1].booleanValue);
            case "or":
                return new ScriptValue(params[0].booleanValue || params[1].booleanValue);
            case "not":
                return new ScriptValue(!params[0].booleanValue);
            default:
                return null;
        }
    }
}
