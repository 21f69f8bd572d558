/*
 * Handles the broadcast sent back for one share chooser launch by the ShareChooser that created
 * it. It acts only when the intent's action matches the one it was built with. It then turns the
 * intent into a ChooserEvent, releases the chooser, and passes the event to the callback.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooserReceiver extends BroadcastReceiver {
    public final String action;
    public final ShareChooser chooser;
    public final Function1 onEvent;

    public ChooserReceiver(String str, ShareChooser shareChooser, Function1 function1) {
        this.action = str;
        this.chooser = shareChooser;
        this.onEvent = function1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String receivedAction;
        // A null intent gives a null action, which fails the match against a non-null expected
        // action.
        if (intent != null) {
            receivedAction = intent.getAction();
        } else {
            receivedAction = null;
        }
        String expected = this.action;
        if (Intrinsics.areEqual(receivedAction, expected)) {
            ChooserEvent result = MmShare.parseChooserResult(intent);
            // Release runs before the null check, so a matching broadcast ends the chooser's
            // registration even when parsing gives no event.
            this.chooser.release();
            if (result != null) {
                this.onEvent.invoke(result);
            }
        }
    }
}
