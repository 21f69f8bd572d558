/*
 * Draws its children into an offscreen layer, then erases everything outside a rounded rectangle,
 * so chosen corners appear rounded. roundCorners is a bit mask tested against CORNER_FLAGS, and
 * cornerRadius sets the radius. When either is zero, drawing passes straight through with no
 * layer.
 */
package com.drarinex.m4s2mp4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    /**
     * Bit mask of corners to round; the constructors set 0xf, which rounds all four.
     */
    public int roundCorners;
    public int cornerRadius;
    public Path roundPath;
    private float[] cornerRadii;
    private Paint clipPaint;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundCorners = 0xf;
        cornerRadii = new float[8];
        initPaints();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundCorners = 0xf;
        cornerRadii = new float[8];
        initPaints();
    }

    private void clipRoundCorners(Canvas canvas) {
        // cornerRadii holds an x and a y radius per corner, so index i belongs to corner i/2. For
        // example, roundCorners 0x5 matches flags 1 and 4, so indexes 0, 1, 4 and 5 get the radius
        // and the rest get 0.
        for (int i = 0; i < cornerRadii.length; i++) {
            if ((CORNER_FLAGS[i / 2] & roundCorners) != 0) {
                cornerRadii[i] = cornerRadius;
            } else {
                cornerRadii[i] = 0;
            }
        }
        roundPath.reset();
        roundPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadii, Path.Direction.CW);
        canvas.drawPath(roundPath, clipPaint);
    }

    public void initPaints() {
        roundPath = new Path();
        // Inverse fill makes the path cover the area outside the rounded rectangle.
        roundPath.setFillType(Path.FillType.INVERSE_WINDING);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clipPaint.setColor(0);
        // CLEAR mode erases the covered pixels to transparent instead of painting a color.
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius != 0 && roundCorners != 0) {
            // Drawing into a separate layer keeps the CLEAR erase limited to this view's children,
            // not what lies beneath.
            int count = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            try {
                clipRoundCorners(canvas);
            } catch (Exception ignored) {

            } finally {
                // Restores in finally so the canvas save stack stays balanced even if clipping
                // throws.
                canvas.restoreToCount(count);
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public static final int[] CORNER_FLAGS = new int[]{1, 2, 4, 8};
}
