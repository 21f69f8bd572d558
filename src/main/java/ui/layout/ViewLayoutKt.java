package ui.layout;

import android.view.View;

import g0.a_2;

import h3.c_2;

import ui.layout2.r_2;

import m0.F_2;

/**
 * Holds the shared a_2 instance and small sign and layout helpers. The plain-named wrappers only
 * forward, so both names always give the same result.
 */
public abstract class ViewLayoutKt {
    public static final a_2 instance = new a_2() {
    };

    public static final a_2 getInstance() {
        return instance;
    }

    public static final float negateIntToFloat(int i) {
        return i * (-1.0f);
    }

    public static final float negateFloat(float value) {
        return (-1.0f) * value;
    }

    public static final int alignmentSignForMode(int i) {
        // Mode 0 selects g0.e_2.a.a(); every other value, negative ones included, selects b().
        return i == 0 ? g0.e_2.a.a() : g0.e_2.a.b();
    }

    public static final float toNegativeFloat(int i) {
        return negateIntToFloat(i);
    }

    public static final float toNegativeFloatValue(float value) {
        return negateFloat(value);
    }

    public static final int alignmentSign(int i) {
        return alignmentSignForMode(i);
    }

    public static final void layoutViewBounds(View view, F_2 node) {
        // Places the view at the node's rounded offset with its measured size. The view must be
        // measured first, or it is laid out with zero width and height.
        long offset = r_2.e(node.h());
        int x = c_2.d(X.f_2.o(offset));
        int y = c_2.d(X.f_2.p(offset));
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    public static final void layoutView(View view, F_2 node) {
        layoutViewBounds(view, node);
    }
}
