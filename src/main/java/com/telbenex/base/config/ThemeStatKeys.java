/*
 * Holds string constants in three groups marked Event, Key and Value: event names that all start
 * with beautify_, parameter key names, and decimal numbers held as strings. Nothing here is
 * computed and each value is a literal, so editing a string changes the text wherever the constant
 * is used, while renaming a constant changes nothing at run time.
 */
package com.telbenex.base.config;

/**
 * Only static final String literals, which javac inlines into callers at compile time, so callers
 * must be recompiled after a value changes.
 */
public class ThemeStatKeys {

    // Event
    public static final String EVENT_AD_RETURN = "beautify_theme_adSDK_ReturnAD";
    /**
     * The ad events share the beautify_theme_adSDK_ prefix and differ only in their last word
     * (ReturnAD, LoadAD, showAD, clickAD), and the case of that word differs between them.
     */
    public static final String EVENT_AD_LOAD = "beautify_theme_adSDK_LoadAD";
    public static final String EVENT_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String EVENT_AD_CLICK = "beautify_theme_adSDK_clickAD";
    public static final String EVENT_SHOW_RESULT = "beautify_theme_showresult";
    public static final String EVENT_PRIVACY = "beautify_privacy";
    public static final String EVENT_PRIVACY_REQUEST = "beautify_privacyrequest";
    public static final String EVENT_BACK_CLICK = "beautify_theme_back_click";
    public static final String EVENT_THEME_SET = "beautify_theme_set";
    public static final String EVENT_THEME_DETAIL = "beautify_theme_detail";
    public static final String EVENT_THEME_OPEN = "beautify_theme_open";
    public static final String EVENT_THEME_SOURCE = "beautify_theme_source";
    public static final String EVENT_RESULT_LINE = "beautify_theme_result_line";
    public static final String EVENT_RESULT = "beautify_theme_result";

    // Key
    public static final String THEME_ID = "themeid";
    public static final String RETENTION_CLICK = "retentionclick";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String SHOW_RESULT = "showresult";
    /**
     * The string sent is hdinstalled, which does not follow the constant name, so search recorded
     * data by the string rather than the name.
     */
    public static final String CMLAUNCHER_INSTALLED = "hdinstalled";
    public static final String CM_INSTALLED = "cminstalled";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String WINDOW_SHOW = "windowshow";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String SOURCE = "source";
    public static final String CLICK = "click";
    public static final String CLASS = "class";
    public static final String BIG_THEME = "bigtheme";
    public static final String SHOWCASE = "showcase";
    public static final String PLACE = "place";
    public static final String VALUE = "value";
    /**
     * CML_INSTALLED, CM_INSTALLED and CMLAUNCHER_INSTALLED are three distinct keys with three
     * different strings.
     */
    public static final String CML_INSTALLED = "cmlinstalled";
    public static final String LOAD_TIME = "loadtime";
    public static final String CONTEXT = "context";
    public static final String SHOW_LINE = "showline";
    public static final String ACTION = "action";
    public static final String RESULT = "result";
    public static final String INLET = "inlet";

    // Value
    public static final String VALUE_0 = "0";
    /**
     * Each VALUE_n holds n written in decimal; the sequence skips 19 to 21 and 33 to 39, so those
     * numbers have no constant here.
     */
    public static final String VALUE_1 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_3 = "3";
    public static final String VALUE_4 = "4";
    public static final String VALUE_5 = "5";
    public static final String VALUE_6 = "6";
    public static final String VALUE_7 = "7";
    public static final String VALUE_8 = "8";
    public static final String VALUE_9 = "9";
    public static final String VALUE_10 = "10";
    public static final String VALUE_11 = "11";
    public static final String VALUE_12 = "12";
    public static final String VALUE_13 = "13";
    public static final String VALUE_14 = "14";
    public static final String VALUE_15 = "15";
    public static final String VALUE_16 = "16";
    public static final String VALUE_17 = "17";
    public static final String VALUE_18 = "18";
    public static final String VALUE_22 = "22";
    public static final String VALUE_23 = "23";
    public static final String VALUE_24 = "24";
    public static final String VALUE_25 = "25";
    public static final String VALUE_26 = "26";
    public static final String VALUE_27 = "27";
    public static final String VALUE_28 = "28";
    public static final String VALUE_29 = "29";
    public static final String VALUE_30 = "30";
    public static final String VALUE_31 = "31";
    public static final String VALUE_32 = "32";
    /**
     * VALUE_40 is the largest value defined.
     */
    public static final String VALUE_40 = "40";
}
