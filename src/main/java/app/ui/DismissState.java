/*
 * Records in Compose snapshot state whether a dismissable prompt was confirmed, and routes cancel
 * and confirm through an ActionSlot. handleConfirm stores the action in the slot, sets the flag
 * and then dismisses. handleCancel clears the slot, runs onCancel and then dismisses. Once the
 * prompt is confirmed, both handlers return at once, so later taps can neither replace the stored
 * action nor fire a cancel.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DismissState {

    /**
     * Held in snapshot state, so composables that read isConfirmed recompose when it flips; it
     * starts false.
     */
    public final MutableState confirmedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void handleCancel(ActionSlot actionSlot, Function0 onCancel, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(actionSlot, "exitCoordinator");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        if (isConfirmed()) {
            return;
        }
        actionSlot.clear();
        onCancel.invoke();
        onDismiss.invoke();
    }

    public final boolean isConfirmed() {
        return ((Boolean) this.confirmedState.getValue()).booleanValue();
    }

    public final void handleConfirm(ActionSlot actionSlot, Function0 onDismiss, Function0 action) {
        Intrinsics.checkNotNullParameter(actionSlot, "exitCoordinator");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(action, "action");
        if (isConfirmed()) {
            return;
        }
        actionSlot.setAction(action);
        setConfirmed(true);
        onDismiss.invoke();
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmedState.setValue(Boolean.valueOf(confirmed));
    }
}
