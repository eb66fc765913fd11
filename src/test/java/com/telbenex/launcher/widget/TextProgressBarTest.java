/*
 * Draws a TextProgressBar laid out at 200 by 40 into a bitmap with native graphics and samples row
 * 20, expecting the overlay to cover the left part of the bar in proportion to progress.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {
    private static Bitmap drawn(int progress) {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        // The raw ints carry no MeasureSpec mode bits, so they read as unspecified sizes; layout
        // then fixes the bounds at 200 by 40.
        bar.measure(200, 40);
        bar.layout(0, 0, 200, 40);
        bar.setProgress(progress);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void overlayCoversTheLeftPartInProportionToProgress() {
        Bitmap half = drawn(50);
        // At 50 the edge falls near x 100, so x 60 is painted and x 140 is not; at 90 it falls
        // near 180, between 140 and 190.
        assertTrue(Color.alpha(half.getPixel(60, 20)) > 0);
        assertEquals(0, Color.alpha(half.getPixel(140, 20)));

        Bitmap most = drawn(90);
        assertTrue(Color.alpha(most.getPixel(140, 20)) > 0);
        assertEquals(0, Color.alpha(most.getPixel(190, 20)));
    }
}
