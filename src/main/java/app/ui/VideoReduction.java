/*
 * Immutable pair of a VideoSnapshot and an untyped list of effects, with getters and value-based
 * equals, hashCode and toString. A second constructor can substitute an empty effects list through
 * a bit mask.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoReduction {

    public final VideoSnapshot snapshot;
    /**
     * The list is stored as the reference passed in; equality compares it element by element, in
     * order.
     */
    public final List effects;

    public VideoReduction(final VideoSnapshot snapshot, final List effects) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.snapshot = snapshot;
        this.effects = effects;
    }

    public final VideoSnapshot getSnapshot() {
        return this.snapshot;
    }

    public final List getEffects() {
        return this.effects;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoReduction)) return false;
        final VideoReduction other = (VideoReduction) obj;
        if (!Intrinsics.areEqual(this.snapshot, other.snapshot)) return false;
        if (!Intrinsics.areEqual(this.effects, other.effects)) return false;
        return true;
    }

    public int hashCode() {
        return this.snapshot.hashCode() * 31 + this.effects.hashCode();
    }

    public String toString() {
        return "MmVideoReduction(snapshot=" + this.snapshot + ", effects=" + this.effects + ")";
    }

    // Uses the default value for each argument whose bit is set in defaultsMask.
    public VideoReduction(VideoSnapshot videoSnapshot, List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 is checked, and it replaces effects with an empty list; snapshot has no
        // default and is always taken as passed. Example: mask 2 gives the snapshot with no
        // effects.
        this(videoSnapshot, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }
}
