/*
 * Builds one table, once when the class loads, that subclasses such as ThemeModel share. Each
 * script command tag, named by a ScriptKeywords constant, points to the simple name of the command
 * class that reads it.
 */
package theme_engine.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import theme_engine.ScriptKeywords;

/**
 * Maps each script command tag to the class nested in CommandParser that reads it.
 */
public abstract class ModelBase implements ScriptKeywords {
    protected static final Map<String, String> commandClassNames = new HashMap<>();

    static {
        commandClassNames.put(VAR, "VarCommand");
        commandClassNames.put(CALL_METHOD, "CallMethodCommand");
        commandClassNames.put(CALL_FUNC, "CallFuncCommand");
        commandClassNames.put(RETURN, "ReturnCommand");
        commandClassNames.put(IF, "IfCommand");
        commandClassNames.put(ELSEIF, "ElseIfCommand");
        commandClassNames.put(ELSE, "ElseCommand");
        commandClassNames.put(ENDIF, "EndIfCommand");
    }

    /**
     * A live view of the map's keys, so it always matches the table.
     */
    protected static final Set<String> commandTags = commandClassNames.keySet();
}
