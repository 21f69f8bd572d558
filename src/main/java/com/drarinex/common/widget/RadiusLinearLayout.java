/*
 * Gives a LinearLayout rounded corners, each with its own radius read from XML attributes. It
 * reuses the RadiusFrameLayout attribute set. The four radii are read once at construction and
 * shared by two mechanisms. An outline provider with clipToOutline rounds the view outline. A
 * RadiusStrategy clips the canvas to a rounded path in draw and dispatchDraw. Each size change
 * rebuilds that path and triggers a redraw, so the clip always matches the current bounds.
 */
package com.drarinex.common.widget;

import com.drarinex.m4s2mp4.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 有圆角的{@link LinearLayout}
 * 通过{@link #setClipToOutline(boolean)}和Canvas.clipPath裁剪圆角
 * <ul>
 * <li>corner_radius: 圆角半径</li>
 * <li>top_left_corner_radius / top_right_corner_radius: 上边角半径</li>
 * <li>bottom_left_corner_radius / bottom_right_corner_radius: 下边角半径</li>
 * </ul>
 *
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RadiusLinearLayout extends LinearLayout {

    private RadiusStrategy strategy;

    /**
     * Only AttributeSet-based constructors exist, so the view is meant to be created with
     * attributes, as during XML inflation.
     */
    public RadiusLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RadiusLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs);
    }

    /**
     * Reads the RadiusFrameLayout styleable, so XML uses the same attribute names as that layout.
     * A missing corner uses corner_radius, and a missing corner_radius uses 0. For example,
     * corner_radius=12px with top_right_corner_radius=4px yields 12, 4, 12, 12 for top-left,
     * top-right, bottom-left and bottom-right.
     */
    private static CornerRadii readCornerRadii(TypedArray typedArray) {
        float defRadius = typedArray.getDimension(R.styleable.RadiusFrameLayout_corner_radius, 0);
        float topLeft = typedArray.getDimension(R.styleable.RadiusFrameLayout_top_left_corner_radius, defRadius);
        float topRight = typedArray.getDimension(R.styleable.RadiusFrameLayout_top_right_corner_radius, defRadius);
        float bottomLeft = typedArray.getDimension(R.styleable.RadiusFrameLayout_bottom_left_corner_radius, defRadius);
        float bottomRight = typedArray.getDimension(R.styleable.RadiusFrameLayout_bottom_right_corner_radius, defRadius);
        return CornerRadii.of(topLeft, topRight, bottomLeft, bottomRight);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        // Style arguments are 0, so only attrs and the theme supply values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusFrameLayout, 0, 0);
        CornerRadii cornerRadii = readCornerRadii(a);
        // Safe to recycle here because the needed values now live in CornerRadii.
        a.recycle();
        strategy = RadiusStrategy.create(cornerRadii);
        setOutlineProvider(RadiusOutlineProvider.create(cornerRadii));
        setClipToOutline(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restoreToCount keep the rounded clip limited to the children drawn by this
        // call.
        int saveCount = canvas.save();
        strategy.clip(canvas);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void draw(Canvas canvas) {
        // Also clips the background and any foreground drawn by the base class to the rounded
        // path.
        int saveCount = canvas.save();
        strategy.clip(canvas);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the clip path for the new size; invalidate then redraws with it.
        strategy.setSize(w, h);
        invalidate();
    }

    /**
     * Strategy for clipping the canvas; create always supplies the path-based variant.
     */
    abstract static class RadiusStrategy {

        public static RadiusStrategy create(CornerRadii radii) {
            return new PathRadiusStrategy(radii);
        }

        abstract void clip(Canvas canvas);

        abstract void setSize(int width, int height);
    }

    static class RadiusOutlineProvider extends ViewOutlineProvider {

        final CornerRadii radii;

        RadiusOutlineProvider(CornerRadii radii) {
            this.radii = radii;
        }

        static RadiusOutlineProvider create(CornerRadii radii) {
            return new RadiusOutlineProvider(radii);
        }

        @Override
        public void getOutline(View view, Outline outline) {
            RectF rectF = new RectF(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Path path = new Path();
            // Eight values as x/y radius pairs in clockwise order from top-left: top-left,
            // top-right, bottom-right, bottom-left. This differs from CornerRadii's argument
            // order, so the fields are matched by name.
            float[] radiiArray = new float[8];
            radiiArray[0] = radiiArray[1] = radii.topLeft;
            radiiArray[2] = radiiArray[3] = radii.topRight;
            radiiArray[4] = radiiArray[5] = radii.bottomRight;
            radiiArray[6] = radiiArray[7] = radii.bottomLeft;
            path.addRoundRect(rectF, radiiArray, Path.Direction.CW);
            path.close();
            outline.setConvexPath(path);
        }
    }

    /**
     * Keeps a reusable path and bounds rectangle. Before setSize runs, the path is empty.
     */
    static class PathRadiusStrategy extends RadiusStrategy {
        private final Path path = new Path();
        private final RectF bounds = new RectF(0, 0, 0, 0);

        private CornerRadii radii;

        PathRadiusStrategy(CornerRadii radii) {
            this.radii = radii;
        }

        @Override
        void clip(Canvas canvas) {
            canvas.clipPath(path);
        }

        @Override
        void setSize(int width, int height) {
            bounds.set(0, 0, width, height);
            // Clears the old shape before the rounded rectangle for the new size is added.
            path.reset();
            float[] radiiArray = new float[8];
            radiiArray[0] = radiiArray[1] = radii.topLeft;
            radiiArray[2] = radiiArray[3] = radii.topRight;
            radiiArray[4] = radiiArray[5] = radii.bottomRight;
            radiiArray[6] = radiiArray[7] = radii.bottomLeft;
            path.addRoundRect(bounds, radiiArray, Path.Direction.CW);
            path.close();
        }
    }

    /**
     * Immutable per-corner radii in pixels, read once from attributes.
     */
    static class CornerRadii {
        public final float topLeft;
        public final float topRight;
        public final float bottomLeft;
        public final float bottomRight;

        CornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        static CornerRadii of(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            return new CornerRadii(topLeft, topRight, bottomLeft, bottomRight);
        }
    }
}
