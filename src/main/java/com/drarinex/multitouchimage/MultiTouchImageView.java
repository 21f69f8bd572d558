/*
 * Scales the whole view through its own scaleX and scaleY, driven by a ScaleGestureDetector that
 * receives every touch event.
 */
package com.drarinex.multitouchimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers (from its fitted size up to four times) about the
 * point between them.
 */
public class MultiTouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private float scale = 1f;
    private ScaleGestureDetector detector;

    public MultiTouchImageView(Context context) {
        this(context, null);
    }

    public MultiTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Each step multiplies the stored scale and clamps it to 1..MAX_SCALE: at 3.5, a
                // factor of 1.5 gives 5.25, which is kept at 4.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                scale = next;
                // The pivot moves to the current focus on every step, not only when the gesture
                // starts.
                setPivotX(d.getFocusX());
                setPivotY(d.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming here. Because super is not called,
        // the base view's click handling does not run.
        return true;
    }
}
