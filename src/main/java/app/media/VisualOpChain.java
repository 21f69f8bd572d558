/*
 * Holds an ordered list of image effects and remaps an index by passing it through each effect's
 * mapIndex in turn. The companion's create checks a list of frame transforms and returns a chain,
 * or null when its result list is empty.
 */
package app.media;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VisualOpChain {

    public static final VisualOpChainCompanion Companion;

    public static final int maxOps = 8;

    public final List<? extends ImageEffect> ops;

    /**
     * This marker overload ignores the marker and delegates to the main constructor.
     */
    public VisualOpChain(List<? extends ImageEffect> ops, DefaultConstructorMarker defaultConstructorMarker) {
        this(ops);
    }

    public VisualOpChain(List<? extends ImageEffect> ops) {
        // The list is stored as given, without a copy.
        this.ops = ops;
    }

    /**
     * Folds the index left to right: for effects a then b the result is
     * b.mapIndex(a.mapIndex(index)). An empty list returns the index unchanged.
     */
    public final int applyOps(int index) {
        Iterator<? extends ImageEffect> it = this.ops.iterator();
        while (it.hasNext()) {
            index = it.next().mapIndex(index);
        }
        return index;
    }

    public static final class VisualOpChainCompanion {
        public VisualOpChainCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public VisualOpChainCompanion() {
        }

        public final VisualOpChain create(List<? extends FrameTransform> visualOps) {
            Intrinsics.checkNotNullParameter(visualOps, "visualOps");
            ArrayList result = new ArrayList();
            // Any transform other than the horizontal or vertical flip instance throws
            // NoWhenBranchMatchedException.
            for (FrameTransform transform : visualOps) {
                if (!Intrinsics.areEqual(transform, FrameTransform.FlipHorizontal.INSTANCE) && !Intrinsics.areEqual(transform, FrameTransform.FlipVertical.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // An empty result maps to null, so callers get null instead of an empty chain.
            ArrayList nonEmpty = result.isEmpty() ? null : result;
            if (nonEmpty != null) {
                return new VisualOpChain(nonEmpty, null);
            }
            return null;
        }
    }

    static {
        Companion = new VisualOpChainCompanion(null);
    }


}
