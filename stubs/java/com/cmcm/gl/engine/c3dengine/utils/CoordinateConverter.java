package com.cmcm.gl.engine.c3dengine.utils;

import com.cmcm.gl.engine.c3dengine.display.Screen;

/**
 * Stand-in for the GL renderer's coordinate helper.
 */
public class CoordinateConverter {
    /**
     * Screen pixels (origin top left, y down) to GL space (origin at the centre, y up).
     */
    public static float[] convertCoordinatesSG(float x, float y) {
        return new float[]{x - Screen.halfWidth, Screen.halfHeight - y};
    }
}
