package com.cmcm.gl.engine.c3dengine.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the GL renderer's screen: half the display size in pixels, the GL origin.
 */
public class Screen {
    public static float halfWidth;
    public static float halfHeight;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        halfWidth = metrics.widthPixels / 2f;
        halfHeight = metrics.heightPixels / 2f;
    }
}
