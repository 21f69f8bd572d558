/*
 * Modifier node that holds a mutable value and supplies itself as parent data. modifyValue returns
 * the node whatever parent data came in, so a reader of that parent data gets this node and reads
 * the value through getValue.
 */
package ui.layout2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class ValueHolderNode extends Modifier.Node implements ParentDataModifierNode, ValueHolder {
    public Object value;

    public ValueHolderNode(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * Because the node itself is the parent data, a new value is seen by anything that already
     * holds this node.
     */
    public void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public Object modifyValue(Density density, Object obj) {
        // The incoming parent data and density are not used; the result is always this node.
        return this;
    }
}
