package theme_engine.script;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.BaseCommand;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * Runs theme script functions. Each instance (one per scripted object) has its own variables;
 * globals are shared by all instances.
 *
 * An expression is a number, a 'string', true or false, a variable name (the call's parameters,
 * then the instance's variables, then the globals) or {@code Name.method(expression, ...)}, where
 * Name is looked up in the object registry, then among the function providers.
 */
public class ScriptEngine {
    private static final String TAG = "ScriptEngine";

    private final ObjectRegistry functionProvider = new ObjectRegistry();
    private final ObjectRegistry objectRegistry = new ObjectRegistry();
    private final Map<String, ScriptValue> globals = new HashMap<>();
    private final Map<List<String>, Function> functions = new HashMap<>();
    private final List<Map<String, ScriptValue>> instances = new ArrayList<>();

    private static class Function {
        final List<String> argNames;
        final List<BaseCommand> commands;

        Function(List<String> argNames, List<BaseCommand> commands) {
            this.argNames = argNames;
            this.commands = commands;
        }
    }

    public ObjectRegistry getFunctionProvider() {
        return functionProvider;
    }

    public ObjectRegistry getObjectRegistry() {
        return objectRegistry;
    }

    public void addGlobal(String name, ScriptValue value) {
        globals.put(name, value);
    }

    /**
     * @param argNames the function's comma-separated parameter names, or null
     */
    public void registerFunction(String model, String action, String argNames, List<BaseCommand> commands) {
        functions.put(Arrays.asList(model, action), new Function(split(argNames, ','), commands));
    }

    public boolean hasFunction(String model, String action) {
        return functions.containsKey(Arrays.asList(model, action));
    }

    /**
     * Returns the new instance's id.
     */
    public int createInstance() {
        instances.add(new HashMap<>());
        return instances.size() - 1;
    }

    public void setVariable(int id, String name, ScriptValue value) {
        instances.get(id).put(name, value);
    }

    /**
     * Returns the value of the function's Return, or null without one, without the function or when
     * a command fails (the failure is logged).
     */
    public ScriptValue callFunction(int id, String model, String action) {
        return call(id, model, action, new ScriptValue[0]);
    }

    /**
     * Evaluates the ;-separated expressions in order and returns the last one's value; null when one
     * fails (the failure is logged).
     */
    public ScriptValue evaluate(int id, String text) {
        Call call = new Call(id, null, Collections.emptyList());
        ScriptValue value = null;
        try {
            for (String expression : split(text, ';')) {
                value = call.evaluate(expression);
            }
            return value;
        } catch (RuntimeException e) {
            Log.e(TAG, "evaluate \"" + text + "\" failed", e);
            return null;
        }
    }

    private ScriptValue call(int id, String model, String action, ScriptValue[] args) {
        Function function = functions.get(Arrays.asList(model, action));
        if (function == null) {
            return null;
        }
        Call call = new Call(id, model, function.commands);
        try {
            for (int i = 0; i < function.argNames.size(); i++) {
                call.params.put(function.argNames.get(i), args[i]);
            }
            while (!call.returned && call.next < call.commands.size()) {
                call.commands.get(call.next++).run(call);
            }
            return call.result;
        } catch (RuntimeException e) {
            Log.e(TAG, "function " + action + " of " + model + " failed", e);
            return null;
        }
    }

    /**
     * Splits at separators outside parentheses and quotes; blank parts are left out.
     */
    static List<String> split(String text, char separator) {
        List<String> parts = new ArrayList<>();
        if (text == null) {
            return parts;
        }
        int depth = 0;
        int start = 0;
        boolean quoted = false;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : separator;
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                depth--;
            } else if (!quoted && depth == 0 && c == separator) {
                String part = text.substring(start, i).trim();
                if (!part.isEmpty()) {
                    parts.add(part);
                }
                start = i + 1;
            }
        }
        return parts;
    }

    /**
     * One run of a function: its instance, model, parameters and the index of the next command.
     */
    final class Call {
        final int id;
        final String model;
        final List<BaseCommand> commands;
        final Map<String, ScriptValue> params = new HashMap<>();
        int next;
        boolean returned;
        ScriptValue result;

        Call(int id, String model, List<BaseCommand> commands) {
            this.id = id;
            this.model = model;
            this.commands = commands;
        }

        ScriptValue evaluate(String text) {
            text = text.trim();
            char first = text.charAt(0);
            int open = text.indexOf('(');
            if (first == '\'') {
                return new ScriptValue(text.substring(1, text.length() - 1));
            } else if ("true".equals(text) || "false".equals(text)) {
                return new ScriptValue(Boolean.parseBoolean(text));
            } else if (Character.isDigit(first) || first == '-' || first == '.') {
                return new ScriptValue(Float.parseFloat(text));
            } else if (open > 0) {
                int dot = text.lastIndexOf('.', open);
                return provider(text.substring(0, dot).trim()).execute(text.substring(dot + 1, open).trim(),
                        evaluateArgs(text.substring(open + 1, text.lastIndexOf(')'))));
            }
            return variable(text);
        }

        ScriptValue[] evaluateArgs(String args) {
            List<String> parts = split(args, ',');
            ScriptValue[] values = new ScriptValue[parts.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = evaluate(parts.get(i));
            }
            return values;
        }

        private ScriptValue variable(String name) {
            Map<String, ScriptValue> variables = instances.get(id);
            if (params.containsKey(name)) {
                return params.get(name);
            } else if (variables.containsKey(name)) {
                return variables.get(name);
            } else if (globals.containsKey(name)) {
                return globals.get(name);
            }
            throw new IllegalArgumentException("unknown variable " + name);
        }

        /**
         * Sets the global of that name if there is one, else the instance's variable.
         */
        void assign(String name, ScriptValue value) {
            if (globals.containsKey(name)) {
                globals.put(name, value);
            } else {
                instances.get(id).put(name, value);
            }
        }

        FunctionProvider provider(String name) {
            FunctionProvider provider = objectRegistry.get(name);
            if (provider == null) {
                provider = functionProvider.get(name);
            }
            if (provider == null) {
                throw new IllegalArgumentException("unknown object " + name);
            }
            return provider;
        }

        void callFunction(String model, String action, ScriptValue[] args) {
            call(id, model, action, args);
        }
    }
}
