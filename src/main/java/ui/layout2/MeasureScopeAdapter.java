/*
 * Placement scope that reports layout direction and density dpi by forwarding both to a wrapped
 * MeasuredLayout.
 */
package ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;
import m0.MeasuredLayout;

public final class MeasureScopeAdapter extends Placeable.PlacementScope {
    public final MeasuredLayout scope;

    public MeasureScopeAdapter(MeasuredLayout scope) {
        this.scope = scope;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }

    @Override
    public int getDensityDpi() {
        return this.scope.getDensityDpi();
    }
}
