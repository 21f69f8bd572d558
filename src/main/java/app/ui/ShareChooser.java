/*
 * Gives a share chooser launch a one-time IntentSender that reports the user's choice back to the
 * app. createIntentSender registers a ChooserReceiver for a unique action and returns the sender
 * of a broadcast PendingIntent. It also schedules a release after a timeout. The receiver, the
 * pending intent and the timeout are shared fields that release tears down; release can be called
 * repeatedly. A matching broadcast, the timeout, a new request, or clear each end the
 * registration.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.core.FileLogger;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShareChooser {
    public BroadcastReceiver receiver;
    public PendingIntent pendingIntent;
    public Runnable timeoutRunnable;
    public final Context context;
    /**
     * The handler runs on the main looper, so the timeout release runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ShareChooser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final IntentSender createIntentSender(Function1 onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Any earlier registration is torn down first, so only one receiver and one pending intent
        // are live per chooser.
        release();
        // The shared counter makes each action string and request code distinct, so a late
        // broadcast for an earlier request cannot match the new receiver.
        int requestCode = MmShare.getSystemShareRequestCodes().getAndIncrement();
        String action = this.context.getPackageName() + ".mm_system_share.CHOOSER_RESULT." + requestCode;
        // The callback intent is limited to this app's package.
        Intent callbackIntent = new Intent(action).setPackage(this.context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(callbackIntent, "setPackage(...)");
        ChooserReceiver newReceiver = new ChooserReceiver(action, this, onEvent);
        try {
            ContextCompat.registerReceiver(this.context, newReceiver, new IntentFilter(action), 4);
            // The field is set only after registration succeeds, so release never tries to
            // unregister a receiver that was never registered.
            this.receiver = newReceiver;
            Runnable runnable = this::release;
            this.timeoutRunnable = runnable;
            // 300000 ms is five minutes; if no result arrives by then, release unregisters the
            // receiver and cancels the pending intent.
            this.handler.postDelayed(runnable, 300000L);
            // FLAG_MUTABLE on Android 12+, combined with FLAG_ONE_SHOT | FLAG_UPDATE_CURRENT
            int flags = 0;
            if (Build.VERSION.SDK_INT >= 31) {
                flags = 33554432;
            }
            PendingIntent pending = PendingIntent.getBroadcast(this.context, requestCode, callbackIntent, flags | 0x48000000);
            this.pendingIntent = pending;
            return pending.getIntentSender();
        } catch (Exception error) {
            // On any failure, whatever was set up so far is released and null is returned; only
            // the exception's class name is logged.
            release();
            FileLogger logger = FileLogger.INSTANCE;
            String typeName = Reflection.getOrCreateKotlinClass(error.getClass()).getSimpleName();
            if (typeName == null) {
                typeName = "unknown";
            }
            logger.debug("MmShare", "chooser callback unavailable: stage=register type=" + typeName);
            return null;
        }
    }

    public final void clear() {
        release();
    }

    public final void release() {
        Runnable runnable = this.timeoutRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.timeoutRunnable = null;
        PendingIntent pending = this.pendingIntent;
        if (pending != null) {
            pending.cancel();
        }
        this.pendingIntent = null;
        BroadcastReceiver registeredReceiver = this.receiver;
        if (registeredReceiver != null) {
            try {
                // Unregister errors are swallowed, so release can still clear the field and
                // finish.
                this.context.unregisterReceiver(registeredReceiver);
            } catch (Throwable th) {
            }
        }
        this.receiver = null;
    }
}
