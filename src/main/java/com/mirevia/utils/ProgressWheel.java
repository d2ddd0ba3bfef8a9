/*
 * Custom view that draws a light gray full ring, then a colored arc over it. The arc's sweep
 * equals the progress in degrees, starting at the top and running clockwise.
 */
package com.mirevia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows the progress, in degrees (0 to 360).
 */
public class ProgressWheel extends View {

    private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 4 dp, turned into pixels by the screen density.
        float width = 4 * getResources().getDisplayMetrics().density;
        rim.setStyle(Paint.Style.STROKE);
        rim.setStrokeWidth(width);
        rim.setColor(Color.LTGRAY);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(width);
        bar.setColor(Color.rgb(0xFF, 0x6F, 0x00));
    }

    public void setProgress(int progress) {
        // Clamps to 0..360, so 400 draws a full ring and -5 draws none; invalidate schedules a
        // redraw.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke to stay inside
        // the view. An 8 px stroke on a 100x100 view gives an oval from 4 to 96.
        float inset = rim.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, rim);
        canvas.drawArc(bounds, -90, progress, false, bar);
    }
}
