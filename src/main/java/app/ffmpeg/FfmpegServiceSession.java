/*
 * Runs one operation in a worker service over Messenger IPC and exposes the outcome as a
 * suspending result. execute posts a bind to the main thread. On connection, the operation message
 * goes out with the data Bundle and a reply Messenger. Replies then reach incomingHandler, which
 * forwards progress and state updates and keeps the first result Bundle. The session settles only
 * when finish runs. That happens on disconnect or binding death, using the stored result or a
 * worker exception, or earlier on bind failure, null binding, send failure or cancellation before
 * binding.
 */
package app.ffmpeg;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.core.FileLogger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns one FFmpeg worker-process session until it reaches a terminal result,
 * cancellation, or binder death. Retries must create a new instance.
 */
public final class FfmpegServiceSession implements Task<Bundle> {

    // Main-thread handler used to post the binding and cancel work.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Intent intent;
    private final int operation;
    private final Bundle data;
    private final int cancelMessage;
    private final int progressMessage;
    private final int resultMessage;
    private final Function2 onProgress;
    private final Function1 onState;
    private final Function2 onLifecycle;
    private final Integer stateMessage;
    /**
     * resultDeferred carries the worker Bundle or the failure to execute callers, while completion
     * only signals that the session ended; finish completes completion first, then resultDeferred.
     */
    private final CompletableDeferred<Bundle> resultDeferred = CompletableDeferredKt.CompletableDeferred(null);
    private final CompletableDeferred<Unit> completion = CompletableDeferredKt.CompletableDeferred(null);
    /**
     * These three flags make binding, cancelling and finishing each happen at most once, however
     * often or from whichever thread they are triggered.
     */
    private final AtomicBoolean bindRequested = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Base time for the elapsed milliseconds passed with every lifecycle stage.
     */
    private final long startElapsedMillis = SystemClock.elapsedRealtime();
    /**
     * Set on connection and cleared in finish, so a cancel arriving before connection or after the
     * end sends nothing.
     */
    private volatile Messenger messenger;
    private volatile boolean serviceBound;
    /**
     * Written by incomingHandler and read by handleDisconnect, both on the main looper; non-null
     * means the worker delivered a result before going away.
     */
    private Bundle result;

    public FfmpegServiceSession(
            Context context,
            Intent intent,
            int operation,
            Bundle data,
            int cancelMessage,
            int progressMessage,
            int resultMessage,
            Function2 onProgress,
            Integer stateMessage,
            Function1 onState,
            Function2 onLifecycle
    ) {
        this.context = context;
        this.intent = intent;
        this.operation = operation;
        this.data = data;
        this.cancelMessage = cancelMessage;
        this.progressMessage = progressMessage;
        this.resultMessage = resultMessage;
        this.onProgress = onProgress;
        this.stateMessage = stateMessage;
        this.onState = onState;
        this.onLifecycle = onLifecycle;
    }

    @Override
    public Object awaitCompletion(Continuation continuation) {
        // await returns COROUTINE_SUSPENDED when it must suspend, which is passed up unchanged;
        // otherwise the session has already ended and Unit is returned.
        Object awaited = completion.await(continuation);
        if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaited;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object execute(Continuation continuation) {
        return bindAndAwait(continuation);
    }

    @Override
    public void cancel() {
        // Only the first call reports and posts the cancel. Cancelling does not finish the session
        // itself; it still ends through finish, via the pre-bind check, a disconnect or a failure.
        if (!cancelled.compareAndSet(false, true)) return;
        reportLifecycle("cancel_requested");
        mainHandler.post(() -> sendCancel(this));
    }

    // Asks the connected worker to abort; nothing is sent before the connection exists.
    private static void sendCancel(FfmpegServiceSession executor) {
        Messenger boundMessenger = executor.messenger;
        if (boundMessenger != null) {
            try {
                boundMessenger.send(Message.obtain(null, executor.cancelMessage));
            } catch (RemoteException ignored) {
            }
        }
    }

    private Object bindAndAwait(Continuation continuation) {
        // Only the first execute posts the bind; later calls simply await the same resultDeferred.
        if (bindRequested.compareAndSet(false, true)) {
            reportLifecycle("binding");
            mainHandler.post(() -> bindService());
        }

        return resultDeferred.await(continuation);
    }

    private void bindService() {
        // A cancel that lands before the posted bind runs ends the session here without ever
        // touching the service.
        if (cancelled.get()) {
            finish(new CancellationException("FFmpeg operation cancelled before binding"));
            return;
        }

        try {
            // A false return means no connection callback will follow, so the session must be
            // failed right away.
            serviceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

            if (!serviceBound) {
                reportLifecycle("bind_failed");
                    finish(new IllegalStateException("Failed to bind FFmpeg worker service"));
            }
        } catch (Exception e) {
            reportLifecycle("bind_exception");
            finish(e);
        }
    }

    // value is the worker's result Bundle or the Throwable the session failed with.
    private void finish(Object value) {
        // The first outcome wins. For example, after onNullBinding has finished the session, a
        // later onBindingDied call returns here without any effect.
        if (!finished.compareAndSet(false, true)) return;

        messenger = null;

        // Unbinding only happens if the bind succeeded, and unbind errors are swallowed so the
        // deferreds below are still completed.
        if (serviceBound) {
            serviceBound = false;
            try {
                context.unbindService(serviceConnection);
            } catch (Exception ignored) {
            }
        }

        FileLogger.INSTANCE.debug(
                "FfmpegServiceExecutor",
                "worker session finished operation=" + operation + " success=" + !(value instanceof Throwable)
        );
        completion.complete(Unit.INSTANCE);
        if (value instanceof Throwable) {
            resultDeferred.completeExceptionally((Throwable) value);
        } else {
            resultDeferred.complete((Bundle) value);
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            reportLifecycle("connected");
            Messenger boundMessenger = new Messenger(binder);
            messenger = boundMessenger;

            Message msg = Message.obtain(null, operation);
            msg.setData(data);
            // replyTo routes every worker reply to incomingHandler on the main looper.
            msg.replyTo = new Messenger(incomingHandler);

            try {
                boundMessenger.send(msg);
                reportLifecycle("request_sent");

                // Covers a cancel made after binding started but before connection: sendCancel
                // found no messenger then, so the cancel follows the request immediately.
                if (cancelled.get()) {
                    boundMessenger.send(Message.obtain(null, cancelMessage));
                }
            } catch (RemoteException e) {
                reportLifecycle("send_failed");
                    finish(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            handleDisconnect("disconnected");
        }

        @Override
        public void onBindingDied(ComponentName name) {
            handleDisconnect("binding_died");
        }

        @Override
        public void onNullBinding(ComponentName name) {
            reportLifecycle("null_binding");
            finish(new IllegalStateException("FFmpeg worker returned a null binding"));
        }

        private void handleDisconnect(String stage) {
            reportLifecycle(stage);
            // Success depends on whether a result was stored before the disconnect; a worker that
            // exits without replying yields FfmpegWorkerException.
            Bundle resolved = result;
            Object value = resolved != null ? resolved :
                    new FfmpegWorkerException("FFmpeg worker process terminated unexpectedly", null);
            finish(value);
        }
    };

    private final Handler incomingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == progressMessage) {
                // arg1 and arg2 go straight to onProgress, and updates arriving after finish are
                // dropped.
                if (!finished.get()) onProgress.invoke(msg.arg1, msg.arg2);
                return;
            }

            // State updates are recognised only when a stateMessage code was supplied, and each
            // Bundle is copied before it is handed out.
            if (stateMessage != null && msg.what == stateMessage) {
                if (!finished.get()) onState.invoke(new Bundle(msg.getData()));
                return;
            }

            // Only the first result is kept, and later duplicates are ignored. Receiving it does
            // not finish the session; the stored Bundle is delivered when the connection drops.
            if (msg.what == resultMessage && result == null) {
                    result = new Bundle(msg.getData());
                reportLifecycle("result_received");
            }
        }
    };

    private void reportLifecycle(String stage) {
        try {
            // Errors thrown by the callback are swallowed, so lifecycle reporting cannot break
            // binding or finishing.
            onLifecycle.invoke(stage, SystemClock.elapsedRealtime() - startElapsedMillis);
        } catch (Throwable ignored) {
        }
    }
}
