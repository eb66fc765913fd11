/*
 * Answers a script function call by looking up a public static method of java.lang.Math with that
 * name and argument count whose parameters are all float, or failing that all double. It then
 * calls the method through reflection with the script numbers converted, and returns the result as
 * a float. An unknown name or argument count gives null.
 */
package com.engine.parser.lib;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

/**
 * java.lang.Math's static methods by name: the float form where Math has one, else the double form.
 */
public class MathFunctions implements FunctionProvider {

    @Override
    public ScriptValue execute(String function, ScriptValue... params) {
        // Float is tried first, so abs(-2) uses abs(float); sqrt has only a double form and is
        // found on the second try.
        Method method = find(function, params.length, float.class);
        if (method == null) {
            method = find(function, params.length, double.class);
        }
        if (method == null) {
            return null;
        }
        Object[] args = new Object[params.length];
        for (int i = 0; i < args.length; i++) {
            float value = params[i].numberValue;
            // Each script number is a float, boxed as Float or widened and boxed as Double to
            // match the parameter's declared type.
            args[i] = method.getParameterTypes()[i] == float.class ? (Object) value : (Object) (double) value;
        }
        try {
            // Number results of other types, such as the int from round(float) or the long from
            // round(double), are narrowed to float here.
            return new ScriptValue(((Number) method.invoke(null, args)).floatValue());
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(String name, int count, Class<?> type) {
        for (Method method : Math.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count
                    && Modifier.isStatic(method.getModifiers()) && allOf(method.getParameterTypes(), type)) {
                return method;
            }
        }
        return null;
    }

    private static boolean allOf(Class<?>[] types, Class<?> type) {
        for (Class<?> each : types) {
            if (each != type) {
                return false;
            }
        }
        return true;
    }
}
