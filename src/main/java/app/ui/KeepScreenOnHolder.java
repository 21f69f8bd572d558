/*
 * Ties a view's keep-screen-on flag to an OwnerTracker: one callback turns the flag on, and the
 * other restores the value the view had when the holder was built.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class KeepScreenOnHolder {

    public final WeakReference<View> viewRef;
    public final boolean originalKeepScreenOn;
    public final OwnerTracker controller;

    public KeepScreenOnHolder(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is held weakly so the holder does not keep it alive; once the view is
        // collected, both callbacks do nothing.
        this.viewRef = new WeakReference<>(view);
        // Read only once, here, so a restore overwrites any later outside change to the flag.
        this.originalKeepScreenOn = view.getKeepScreenOn();
        this.controller = new OwnerTracker(
            () -> {
                final View heldView = (View) this.viewRef.get();
                if (heldView != null) heldView.setKeepScreenOn(true);
                return Unit.INSTANCE;
            },
            () -> {
                final View heldView = (View) this.viewRef.get();
                if (heldView != null) heldView.setKeepScreenOn(this.originalKeepScreenOn);
                return Unit.INSTANCE;
            }
        );
    }

    public final OwnerTracker getController() {
        return this.controller;
    }
}
