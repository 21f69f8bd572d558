package ui.layout2;

import F0.DensityScope;
import S.Modifier;
import m0.ParentDataModifierNode;

/**
 * Parent-data node holding a mutable value.
 */
public final class ValueHolderNode extends Modifier.Node implements ParentDataModifierNode, ValueHolder {
    public Object value;

    public ValueHolderNode(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public Object modifyValue(DensityScope density, Object obj) {
        return this;
    }
}
