package com.engine.parser.core.util;

import android.content.res.Resources;

public class DensityUtils {
    /**
     * Density-independent pixels to pixels on this display.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
