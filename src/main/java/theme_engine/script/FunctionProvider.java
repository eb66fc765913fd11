package theme_engine.script;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Something scripts call as {@code Name.function(args)}.
 */
public interface FunctionProvider {
    ScriptValue execute(String function, ScriptValue... params);
}
