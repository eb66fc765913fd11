/*
 * Draws a translucent rounded bar over the text, filled from the left in proportion to the last
 * progress set. onSizeChanged builds the inset rectangle, setProgress stores progress as a
 * fraction of max and requests a redraw, and onDraw clips the rounded bar to that fraction. onDraw
 * reads the rectangle, so it needs a size change to have happened first.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {
    private RectF rect;
    /**
     * Fraction of max, not the raw value, and 0 until setProgress is called.
     */
    private float progress;
    private int max;
    private Paint paint;

    private float borderWidth;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        max = 100;

        initView();
    }

    private void initView() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80eeeeee);

        // 1.5dp in pixels, used to inset every edge of the bar so it sits inside the view bounds.
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Half the height as corner radius gives fully round ends.
        float radius = getMeasuredHeight() / 2f;

        int oldCount = canvas.save();
        // The clip's right edge is rect.right times the fraction: width 200 with a 3px border
        // gives right 197, and progress 50 clips at 98.5.
        canvas.clipRect(rect.left, rect.top, rect.right * progress, rect.bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.restoreToCount(oldCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        rect = new RectF();
        rect.left = borderWidth;
        rect.top = borderWidth;
        rect.right = w - borderWidth;
        rect.bottom = h - borderWidth;
    }

    public void setProgress(int progress) {
        // The cast keeps the division in floats, so 37 with max 100 gives 0.37 rather than 0.
        this.progress = ((float) progress) / max;

        invalidate();
    }

}
