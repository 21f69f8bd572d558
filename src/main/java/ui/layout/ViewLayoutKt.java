/*
 * Provides one shared NestedScrollConnection that overrides none of its methods, so it keeps the
 * interface's default behaviour. It also has helpers that flip the sign of an int or float, a
 * mapper from a mode number to one of two values, and a routine that places an Android View at a
 * layout node's rounded position with its measured size.
 */
package ui.layout;

import android.view.View;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.math.MathKt;

import ui.layout2.r_2;

import androidx.compose.ui.node.LayoutNode;

/**
 * Holds the shared NestedScrollConnection instance and small sign and layout helpers. The plain-named wrappers only
 * forward, so both names always give the same result.
 */
public abstract class ViewLayoutKt {
    public static final NestedScrollConnection instance = new NestedScrollConnection() {
    };

    public static final NestedScrollConnection getInstance() {
        return instance;
    }

    /**
     * Multiplying by -1.0f gives the negated value as a float; for example, 5 becomes -5.0f.
     */
    public static final float negateIntToFloat(int i) {
        return i * (-1.0f);
    }

    public static final float negateFloat(float value) {
        return (-1.0f) * value;
    }

    public static final int alignmentSignForMode(int i) {
        // Mode 0 selects androidx.compose.ui.input.nestedscroll.NestedScrollSource.a.a(); every other value, negative ones included, selects b().
        return i == 0 ? androidx.compose.ui.input.nestedscroll.NestedScrollSource.a.a() : androidx.compose.ui.input.nestedscroll.NestedScrollSource.a.b();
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

    /**
     * The view must already be measured, because its measured width and height set the right and
     * bottom edges; for example, a rounded offset of (10, 20) with a 100×50 measure gives the
     * bounds 10, 20, 110, 70.
     */
    public static final void layoutViewBounds(View view, LayoutNode node) {
        long offset = r_2.e(node.getCoordinates());
        // roundToInt rounds half up, so 10.5 becomes 11.
        int x = MathKt.roundToInt(androidx.compose.ui.geometry.Offset.o(offset));
        int y = MathKt.roundToInt(androidx.compose.ui.geometry.Offset.p(offset));
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    public static final void layoutView(View view, LayoutNode node) {
        layoutViewBounds(view, node);
    }
}
