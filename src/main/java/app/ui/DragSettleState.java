/*
 * Immutable holder for offset bounds, a velocity threshold and four callbacks; the constructor
 * rejects a null topKey or callback and stores the floats as given, with no ordering or range
 * checks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DragSettleState {

    /**
     * Only checked for non-null and stored; nothing in this class reads it.
     */
    public final Object topKey;

    public final float minOffset;

    public final float maxOffset;

    public final float velocityThreshold;

    public final Function0 offsetX;

    public final Function1 onOffsetChange;

    public final Function0 cancelSettle;

    public final Function2 settle;

    /**
     * Ignores the DefaultConstructorMarker and forwards every other argument to the main
     * constructor.
     */
    public DragSettleState(Object topKey, float minOffset, float maxOffset, float velocityThreshold, Function0 offsetX, Function1 onOffsetChange, Function0 cancelSettle, Function2 settle, DefaultConstructorMarker defaultConstructorMarker) {
        this(topKey, minOffset, maxOffset, velocityThreshold, offsetX, onOffsetChange, cancelSettle, settle);
    }

    public final Function0 getCancelSettle() {
        return this.cancelSettle;
    }

    public final Function0 getOffsetX() {
        return this.offsetX;
    }

    public final Function1 getOnOffsetChange() {
        return this.onOffsetChange;
    }

    public final Function2 getSettle() {
        return this.settle;
    }

    /**
     * minOffset and maxOffset are not compared, so reversed or equal bounds are stored unchanged.
     */
    public DragSettleState(Object topKey, float minOffset, float maxOffset, float velocityThreshold, Function0 offsetX, Function1 onOffsetChange, Function0 cancelSettle, Function2 settle) {
        Intrinsics.checkNotNullParameter(topKey, "topKey");
        Intrinsics.checkNotNullParameter(offsetX, "offsetX");
        Intrinsics.checkNotNullParameter(onOffsetChange, "onOffsetChange");
        Intrinsics.checkNotNullParameter(cancelSettle, "cancelSettle");
        Intrinsics.checkNotNullParameter(settle, "settle");
        this.topKey = topKey;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.velocityThreshold = velocityThreshold;
        this.offsetX = offsetX;
        this.onOffsetChange = onOffsetChange;
        this.cancelSettle = cancelSettle;
        this.settle = settle;
    }

}
