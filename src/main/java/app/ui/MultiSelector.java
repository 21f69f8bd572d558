/*
 * Keeps a capped set of selected keys across multi-key gestures. toggleKey starts a gesture on a
 * key and fixes the gesture's mode: Remove if that key was already selected, Add if it was not.
 * applyKey then applies that mode to each further key at most once per gesture. Both return the
 * resulting change, or null when nothing changed.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MultiSelector {

    /**
     * Add mode never grows selectedKeys beyond this size; a limit of 0 blocks every addition.
     */
    public final int selectionLimit;

    public final Set selectedKeys;
    /**
     * Holds the keys already handled in the current gesture; only toggleKey clears it.
     */
    public final Set changedKeys;
    public SelectionMode mode;

    public MultiSelector(int selectionLimit, Collection initialSelectedKeys) {
        Intrinsics.checkNotNullParameter(initialSelectedKeys, "initialSelectedKeys");
        this.selectionLimit = selectionLimit;
        this.selectedKeys = CollectionsKt.toMutableSet(initialSelectedKeys);
        this.changedKeys = new LinkedHashSet();
    }

    public final LazySelectionChange toggleKey(Object key, boolean selected) {
        if (!selected) {
            return null;
        }
        // the first key of a gesture decides whether the whole gesture adds or removes
        boolean contains = this.selectedKeys.contains(key);
        this.mode = contains ? SelectionMode.Remove : SelectionMode.Add;
        this.changedKeys.clear();
        return applyKey(key, true);
    }

    public final LazySelectionChange applyKey(Object key, boolean selected) {
        // The key is recorded even when mode is still null, so later calls with the same key
        // return null until the next toggleKey. Example: with limit 2 and {A} selected,
        // toggleKey(B) adds B, and applyKey(C) then returns null because a size of 2 is not below
        // 2.
        if (selected && this.changedKeys.add(key)) {
            SelectionMode currentMode = this.mode;
            if (currentMode == null) {
                return null;
            }
            switch (currentMode) {
                case Add:
                    if (!this.selectedKeys.contains(key) && this.selectedKeys.size() < this.selectionLimit) {
                        this.selectedKeys.add(key);
                        return new LazySelectionChange(key, true);
                    }
                    break;
                case Remove:
                    return this.selectedKeys.remove(key) ? new LazySelectionChange(key, false) : null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }
}
