package com.telbenex.base.config;

/**
 * Standard flags to control features of the app
 */

public class FeatureFlags {
    public static final boolean IS_DEBUG = false;
    public static final boolean IS_TEST = false;

    public static final String DEFAULT_THEME_NAME = "themedefault";

    public static final boolean IS_ENABLED = true;

    // Assigned in the static block, so these are not compile-time constants.
    public static final boolean SUPPORTS_A;
    public static final boolean SUPPORTS_B;
    public static final boolean SUPPORTS_C;

    static {
        // Assigning these here keeps their values out of callers' bytecode, so a change reaches
        // readers without recompiling them, unlike IS_DEBUG above.
        SUPPORTS_A = true;
        SUPPORTS_B = true;
        SUPPORTS_C = true;
    }
    
}
