/*
 * Draws a filled, shadowed rounded rectangle behind the single child of a FrameLayout. Colors,
 * shadow blur radius, offsets, corner radius and the drawShadow switch are read once from
 * attributes in the constructor, and a Paint is then built from them. dispatchDraw paints the
 * rectangle at the child's current bounds before the children draw. onMeasure throws unless there
 * is exactly one child. setShadowColor updates the Paint and redraws.
 */
package com.drarinex.common.widget;

import com.drarinex.m4s2mp4.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 带阴影的{@link FrameLayout}
 */
public class ShadowFrameLayout extends FrameLayout {

    private int shadowColor;
    /**
     * Used when layoutShadowColor is not set.
     */
    private final int defaultShadowColor = Color.parseColor("#EEEEEE");
    private int fillColor;
    private float shadowRadius;
    private float cornerRadius;
    private float shadowOffsetX;
    private float shadowOffsetY;
    private boolean drawShadow;

    private Paint shadowPaint;

    public ShadowFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaint();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowFrameLayout);
        shadowColor = ta.getColor(R.styleable.ShadowFrameLayout_layoutShadowColor, defaultShadowColor);
        // Without fillColor, the rectangle is filled with the shadow color itself.
        fillColor = ta.getColor(R.styleable.ShadowFrameLayout_fillColor, shadowColor);
        shadowRadius = ta.getDimension(R.styleable.ShadowFrameLayout_shadowRadius, 0f);
        shadowOffsetX = ta.getDimension(R.styleable.ShadowFrameLayout_shadowOffsetX, 0f);
        shadowOffsetY = ta.getDimension(R.styleable.ShadowFrameLayout_shadowOffsetY, 0f);
        cornerRadius = ta.getDimension(R.styleable.ShadowFrameLayout_cornerRadius, 0f);
        // The rectangle and its shadow are drawn unless drawShadow is explicitly false.
        drawShadow = ta.getBoolean(R.styleable.ShadowFrameLayout_drawShadow, true);
        ta.recycle();
    }

    private void initPaint() {
        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        // Arguments are blur radius, x offset, y offset and color. With a blur radius of 0 the
        // shadow layer is removed.
        shadowPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
    }

    @TargetApi(21)
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw, so the child paints on top of the rectangle. The
        // rectangle uses the child's position inside this layout, so any visible shadow falls in
        // the space around the child.
        if (drawShadow) {
            // Relies on there being a child; onMeasure throws when the count is not exactly one.
            View child = getChildAt(0);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Checked after measuring, so both zero children and two or more children throw.
        if (getChildCount() != 1)
            throw new IllegalStateException("子View只能有一个");
    }

    /**
     * Sets the Paint's fill color as well, so after this call the rectangle is filled with the new
     * shadow color instead of fillColor.
     */
    public void setShadowColor(@ColorInt int shadowColor) {
        this.shadowColor = shadowColor;
        shadowPaint.setColor(this.shadowColor);
        shadowPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, this.shadowColor);
        invalidate();
    }

}
