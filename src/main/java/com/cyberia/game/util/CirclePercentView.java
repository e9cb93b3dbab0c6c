/*
 * Draws a percentage ring. setPercentage or show clamps a fraction, stores the label and calls
 * invalidate, and onDraw then paints a full grey track, an orange arc over it starting at 12
 * o'clock, and the centred text. onMeasure asks for a 60 dp square unless the parent's spec
 * decides otherwise. onDraw fits the ring to the smaller side, so a view that is not square still
 * gets a circle.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the percentage, which it also shows as text in
 * its middle ("40%"). Without a set size it is 60 dp across.
 */
public class CirclePercentView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float fraction;
    private String text = "";

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0xFFE5E5E5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFF8A00);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** percentage runs from 0 to 100. */
    public void setPercentage(int percentage) {
        // An integer percent becomes a fraction, so 40 gives 0.4 and the label "40%". show clamps
        // the fraction but the label keeps the raw number, so 150 draws a full ring labelled
        // "150%".
        show(percentage / 100f, percentage + "%");
    }

    /** Fills fraction (0 to 1) of the ring and writes text in its middle. */
    protected void show(float fraction, String text) {
        this.fraction = Math.max(0, Math.min(1, fraction));
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(60 * getResources().getDisplayMetrics().density);
        // resolveSize takes the spec size under EXACTLY, the smaller of 60 dp and the spec under
        // AT_MOST, and 60 dp under UNSPECIFIED.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the oval by half the stroke width keeps the whole stroke inside the view;
        // without it the outer half of the line would be clipped at the edges.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 degrees is 12 o'clock, and a positive sweep runs clockwise, so a fraction of 0.25
        // sweeps 90 degrees to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * fraction, false, arcPaint);
        // ascent is negative and descent positive, so subtracting half their sum from the vertical
        // middle centres the glyph box on it.
        float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
