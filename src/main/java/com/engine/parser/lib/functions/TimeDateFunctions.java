/*
 * Returns one field of the current time as text from ThemeCommonUtils. The text is kept as the
 * string, and the same text is parsed into numberValue. Unknown names give null.
 */
package com.engine.parser.lib.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

/**
 * Fields of the current time, as both a string and a number.
 */
public class TimeDateFunctions implements FunctionProvider {

    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        String text;
        switch (function) {
            case "getHours":
                text = ThemeCommonUtils.getHours();
                break;
            case "getMinutes":
                text = ThemeCommonUtils.getMinutes();
                break;
            case "getSeconds":
                text = ThemeCommonUtils.getSeconds();
                break;
            case "getDay":
                text = ThemeCommonUtils.getDay();
                break;
            case "getMonth":
                text = ThemeCommonUtils.getMonth();
                break;
            case "getYear":
                text = ThemeCommonUtils.getYear();
                break;
            default:
                return null;
        }
        ScriptValue value = new ScriptValue(text);
        // A text such as "07" stays "07" as the string and becomes 7 as the number. Text that is
        // not numeric makes Float.parseFloat throw NumberFormatException.
        value.numberValue = Float.parseFloat(text);
        return value;
    }
}
