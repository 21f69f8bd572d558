package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

import f3.s_2;

/**
 * Every change notification re-reads the setting and writes it into the shared state. selfChange
 * is ignored.
 */
public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final G.l0_2 state;

    public SettingsObserver(ContentResolver resolver, G.l0_2 state, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.state = state;
    }

    @Override
    public void onChange(boolean selfChange) {
        s_2.c(this.resolver);
        ReducedMotionKt.updateReducedMotionEnabled(this.state, ReducedMotionKt.isReducedMotionEnabled(this.resolver));
    }
}
