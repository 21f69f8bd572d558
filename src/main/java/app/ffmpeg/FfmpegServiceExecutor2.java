package app.ffmpeg;

import Q2.D_2;
import Q2.n_2;
import Q2.o_2;

import U2.d_2;

import V2.c_2;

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

import e3.l_2;
import e3.p_2;

import q3.x_2;
import q3.z_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns one FFmpeg worker-process session until it reaches a terminal result,
 * cancellation, or binder death. Retries must create a new instance.
 */
public final class FfmpegServiceExecutor2 implements Task {

    // Main-thread handler used to post the binding and cancel work.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Intent intent;
    private final int operation;
    private final Bundle data;
    private final int cancelMessage;
    private final int progressMessage;
    private final int resultMessage;
    private final p_2 onProgress;
    private final l_2 onState;
    private final p_2 onLifecycle;
    private final Integer stateMessage;
    /**
     * execute waits on resultDeferred and awaitCompletion waits on completion; finish is the only
     * method that hands values to either.
     */
    private final x_2 resultDeferred = z_2.b(null, 1, null);
    private final x_2 completion = z_2.b(null, 1, null);
    private final AtomicBoolean bindRequested = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final AtomicBoolean finished = new AtomicBoolean(false);
    private final long startElapsedMillis = SystemClock.elapsedRealtime();
    private volatile Messenger messenger;
    private volatile boolean serviceBound;
    /**
     * Written by incomingHandler and read in handleDisconnect, which both run on the main thread,
     * so it is not volatile.
     */
    private n_2 result;

    public FfmpegServiceExecutor2(
            Context context,
            Intent intent,
            int operation,
            Bundle data,
            int cancelMessage,
            int progressMessage,
            int resultMessage,
            p_2 onProgress,
            Integer stateMessage,
            l_2 onState,
            p_2 onLifecycle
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
    public Object awaitCompletion(d_2 continuation) {
        Object awaited = completion.I(continuation);
        if (awaited == c_2.f()) {
            return awaited;
        }
        return D_2.a;
    }

    @Override
    public Object execute(d_2 continuation) {
        return bindAndAwait(continuation);
    }

    @Override
    public void cancel() {
        // Repeat calls do nothing. Cancelling never finishes the session by itself: bindService
        // checks the flag, or the worker gets cancelMessage and the outcome still arrives through
        // the connection.
        if (!cancelled.compareAndSet(false, true)) return;
        reportLifecycle("cancel_requested");
        mainHandler.post(() -> sendCancel(this));
    }

    // Asks the connected worker to abort; nothing is sent before the connection exists.
    private static void sendCancel(FfmpegServiceExecutor2 executor) {
        Messenger boundMessenger = executor.messenger;
        if (boundMessenger != null) {
            try {
                boundMessenger.send(Message.obtain(null, executor.cancelMessage));
            } catch (RemoteException ignored) {
            }
        }
    }

    private Object bindAndAwait(d_2 continuation) {
        // A second execute call does not bind again; it waits on the same resultDeferred.
        if (bindRequested.compareAndSet(false, true)) {
            reportLifecycle("binding");
            mainHandler.post(() -> bindService());
        }

        return resultDeferred.I(continuation);
    }

    private void bindService() {
        // Cancelled before this post ran, so fail without binding; serviceBound stays false and
        // finish has nothing to unbind.
        if (cancelled.get()) {
            n_2.a_2 companion = n_2.b;
            finish(n_2.b(o_2.a(
                    new CancellationException("FFmpeg operation cancelled before binding")
            )));
            return;
        }

        try {
            serviceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

            // On false, serviceBound stays false, so finish will not call unbindService.
            if (!serviceBound) {
                reportLifecycle("bind_failed");
                n_2.a_2 companion = n_2.b;
                finish(n_2.b(o_2.a(
                        new IllegalStateException("Failed to bind FFmpeg worker service")
                )));
            }
        } catch (Exception e) {
            // Covers bindService throwing, for example a SecurityException, so the waiters still
            // get an outcome.
            reportLifecycle("bind_exception");
            n_2.a_2 companion = n_2.b;
            finish(n_2.b(o_2.a(e)));
        }
    }

    private void finish(Object value) {
        // The first outcome wins; later calls from a disconnect, binding death, null binding or
        // failed send are ignored.
        if (!finished.compareAndSet(false, true)) return;

        // Cleared first so that a cancel posted after this point sends nothing.
        messenger = null;

        if (serviceBound) {
            serviceBound = false;
            // unbindService can throw if the connection is no longer registered; that must not
            // skip the logging and the two calls below.
            try {
                context.unbindService(serviceConnection);
            } catch (Exception ignored) {
            }
        }

        FileLogger.INSTANCE.debug(
                "FfmpegServiceExecutor",
                "worker session finished operation=" + operation + " success=" + n_2.h(value)
        );
        completion.z(D_2.a);
        resultDeferred.z(n_2.a(value));
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            reportLifecycle("connected");
            Messenger boundMessenger = new Messenger(binder);
            // Stored before the request is sent so that any cancel that runs from now on reaches
            // the worker.
            messenger = boundMessenger;

            Message msg = Message.obtain(null, operation);
            msg.setData(data);
            // Replies go to incomingHandler on the main thread, the same thread as these
            // callbacks.
            msg.replyTo = new Messenger(incomingHandler);

            try {
                boundMessenger.send(msg);
                reportLifecycle("request_sent");

                // A cancel that ran during binding found no messenger and sent nothing, so it is
                // sent here after the request.
                if (cancelled.get()) {
                    boundMessenger.send(Message.obtain(null, cancelMessage));
                }
            } catch (RemoteException e) {
                reportLifecycle("send_failed");
                n_2.a_2 companion = n_2.b;
                finish(n_2.b(o_2.a(e)));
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
            n_2.a_2 companion = n_2.b;
            finish(n_2.b(o_2.a(
                    new IllegalStateException("FFmpeg worker returned a null binding")
            )));
        }

        private void handleDisconnect(String stage) {
            reportLifecycle(stage);
            // A result message alone never finishes the session; it is held in result and
            // delivered only when the connection drops. Dropping without one becomes
            // FfmpegWorkerException.
            n_2 resolved = result;
            Object value = resolved != null ? resolved.j() : n_2.b(o_2.a(
                    new FfmpegWorkerException("FFmpeg worker process terminated unexpectedly", null)
            ));
            finish(value);
        }
    };

    private final Handler incomingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == progressMessage) {
                // Progress and state after finish are dropped, so callers see nothing past the
                // outcome.
                if (!finished.get()) onProgress.n(msg.arg1, msg.arg2);
                return;
            }

            if (stateMessage != null && msg.what == stateMessage) {
                // Copied because the message is recycled once handleMessage returns.
                if (!finished.get()) onState.invoke(new Bundle(msg.getData()));
                return;
            }

            // Only the first result message is kept; duplicates are ignored.
            if (msg.what == resultMessage && result == null) {
                n_2.a_2 companion = n_2.b;
                result = n_2.a(n_2.b(new Bundle(msg.getData())));
                reportLifecycle("result_received");
            }
        }
    };

    private void reportLifecycle(String stage) {
        // Any Throwable from onLifecycle is swallowed so reporting cannot break the session. Time
        // is measured from construction on the monotonic clock: created at 10000 ms and reported
        // at 10250 ms gives 250.
        try {
            n_2.a_2 companion = n_2.b;
            onLifecycle.n(stage, SystemClock.elapsedRealtime() - startElapsedMillis);
            n_2.b(D_2.a);
        } catch (Throwable throwable) {
            n_2.a_2 companion = n_2.b;
            n_2.b(o_2.a(throwable));
        }
    }
}
