/*
 * Holds at most one deferred action: setAction replaces whatever is pending, clear drops it, and
 * consumeAction runs it once.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSlot {
    public Function0 pendingAction;

    public final void clear() {
        this.pendingAction = null;
    }

    public final void setAction(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "action");
        this.pendingAction = function0;
    }

    public final void consumeAction() {
        Function0 action = this.pendingAction;
        if (action == null) {
            return;
        }
        // The slot is emptied before the action runs, so an action that stores a new one keeps it,
        // and a second consume does nothing.
        this.pendingAction = null;
        action.invoke();
    }
}
