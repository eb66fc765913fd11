package com.telbenex.base.setup;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls public methods by name, for framework methods the SDK does not expose.
 */
public class Reflection {
    /**
     * Returns null when the method is missing, not accessible, or throws; an
     * IllegalArgumentException, whether from the arguments or thrown by the method, reaches the
     * caller.
     */
    public static Object invoke(String method, Object target, Class returnType, Class[] paramTypes, Object[] args) {
        try {
            return returnType.cast(target.getClass().getMethod(method, paramTypes).invoke(target, args));
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e.getCause();
            }
            return null;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return null;
        }
    }
}
