/*
 * Holds one content layer's id, LazyLayer, order, lingerMs, visibility and composable content, all
 * fixed at construction, plus an active flag that is the only mutable part. The flag lives in
 * Compose snapshot state, so composables that read getActiveState recompose when setActiveState
 * changes it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 层级条目：保存单个内容层的参数与激活状态。
 */
public final class LayerEntry {
    public final Object id;
    public final LazyLayer layer;
    public final long order;
    public final int lingerMs;
    public final boolean visible;
    public final Function2<Composer, Integer, Unit> content;
    public final MutableState activeState;

    public LayerEntry(Object id, LazyLayer layer, long order, int lingerMs, boolean visible, Function2<Composer, Integer, Unit> content) {
        // id, layer and content must be non-null; otherwise these checks throw during
        // construction.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.layer = layer;
        this.order = order;
        this.lingerMs = lingerMs;
        this.visible = visible;
        this.content = content;

        // Every entry starts active. The structural equality policy means that setting the same
        // value again does not notify readers.
        this.activeState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean getVisible() {
        return visible;
    }

    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }

    public final int getLingerMs() {
        return lingerMs;
    }

    public final Object getId() {
        return id;
    }

    public final LazyLayer getLayer() {
        return layer;
    }

    public final long getOrder() {
        return order;
    }

    public final boolean getActiveState() {
        return (Boolean) activeState.getValue();
    }

    public final void setActiveState(boolean active) {
        activeState.setValue(active);
    }
}
