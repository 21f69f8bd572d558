/*
 * Content observer that, on each change notification, re-reads the reduced-motion setting through
 * ReducedMotionKt and writes the result into the shared state.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final androidx.compose.runtime.MutableState state;

    public SettingsObserver(ContentResolver resolver, androidx.compose.runtime.MutableState state, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.state = state;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored; a null resolver fails here before any state update.
        Intrinsics.checkNotNull(this.resolver);
        ReducedMotionKt.updateReducedMotionEnabled(this.state, ReducedMotionKt.isReducedMotionEnabled(this.resolver));
    }
}
