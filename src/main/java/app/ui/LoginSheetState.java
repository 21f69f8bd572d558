/*
 * Keeps whether the login sheet is showing in a snapshot MutableState, initially false, and defers
 * delivery of a chosen method through an ActionSlot. select stores the onSelect call in the slot,
 * shows the sheet and runs onDismiss; dismiss clears the slot before running onDismiss, which
 * drops any pending selection.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginSheetState {
    public final androidx.compose.runtime.MutableState visible;

    public LoginSheetState() {
        // Structural equality means writing the same Boolean again does not invalidate readers.
        this.visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static final Unit deliverSelection(Function1 function1, LoginSheetMethod loginSheetMethod) {
        function1.invoke(loginSheetMethod);
        return Unit.INSTANCE;
    }

    public final void dismiss(ActionSlot actionSlot, Function0 function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionSlot, "exitCoordinator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "onDismiss");
        actionSlot.clear();
        function0.invoke();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    public final void select(final LoginSheetMethod loginSheetMethod, ActionSlot actionSlot, Function0 function0, final Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginSheetMethod, "method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionSlot, "exitCoordinator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "onSelect");
        // While the sheet is already visible a further select is ignored, so only the first choice
        // is stored in the slot.
        if (this.isVisible()) {
            return;
        }
        // onSelect is not called here; it runs only when the slot's action is executed later.
        actionSlot.setAction(() -> deliverSelection(function1, loginSheetMethod));
        this.setVisible(true);
        function0.invoke();
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(z ? Boolean.TRUE : Boolean.FALSE);
    }
}
