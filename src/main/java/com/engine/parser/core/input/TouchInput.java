package com.engine.parser.core.input;

import android.view.MotionEvent;

import com.engine.parser.particle.SceneObject;

/**
 * Routes a touch to the scene object it lands on: the down picks the object, moves follow only
 * while trackTouchMove is on, and the up or a cancel ends the touch.
 */
public class TouchInput {
    public static boolean trackTouchMove;
    private static SceneObject touched;

    /**
     * Returns whether an object holds the touch.
     */
    public static boolean dispatch(MotionEvent event, SceneObject scene) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = scene.hitTest(x, y);
                if (touched != null) {
                    touched.getTouchHandler().onTouchDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touched != null && trackTouchMove) {
                    touched.getTouchHandler().onTouchMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touched != null) {
                    touched.getTouchHandler().onTouchUp(x, y);
                    touched = null;
                    return true;
                }
                break;
            default:
                break;
        }
        return touched != null;
    }
}
