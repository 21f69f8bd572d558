/*
 * Modifier node whose measurement is delegated to a replaceable three-argument lambda. The block
 * can be swapped later without creating a new node.
 */
package ui.layout2;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class LayoutModifierNode extends Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    public Function3 measureBlock;

    public LayoutModifierNode(Function3 measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The packed constraints are boxed into a Constraints object because the lambda takes
        // Objects. The block must return a MeasureResult, or the cast throws.
        return (MeasureResult) this.measureBlock.invoke(measureScope, measurable, Constraints.box(constraints));
    }

    /**
     * Replaces the block used by later measure calls on this same node.
     */
    public final void setMeasureBlock(Function3 measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
