/*
 * Runs media-editing requests for clients bound over a Messenger, inside this service's own
 * process. Incoming messages land on WorkerHandler on the main looper. Cancel (99) is handled
 * there directly, and every other code goes to runOnWorkerThread. That method copies the payload
 * and starts a thread that calls runOperation. runOperation stores its VideoEditor in the volatile
 * videoEditor field so a cancel can reach it, runs the operation, and sends exactly one 200 reply
 * holding either res or err. It then schedules the process to exit.
 */
package com.drarinex.fire.app.m4s2mp4

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.lansosdk.videoeditor.VideoEditor
import app.core.FileLogger
import app.ffmpeg.FFmpegInitializer
import app.ffmpeg.compressVideo
import app.ffmpeg.executeVideoEditorFromBundle
import java.lang.ref.WeakReference

/**
 * Entry point of the `:ffmpeg` process.
 *
 * Exposes a single [Messenger] bound by the UI app. Incoming Message.what
 * values:
 *
 *  1  MUX
 *  2  EXTRACT_AUDIO
 *  3  EXTRACT_VIDEO
 *  4  COMPRESS_VIDEO
 *  5  EXTRACT_THUMBNAIL
 *  99 cancel the running operation
 *
 * Replies sent to Message.replyTo:
 *
 *  100 PROGRESS   (arg1 = progress)
 *  200 DONE       (data: res / err)
 *
 * Each request runs on its own thread with its own VideoEditor instance. The process
 * kills itself shortly after a request has replied.
 */
class FFmpegWorkerService : Service() {

    /**
     * Holds the service only weakly, so the Messenger does not keep it alive; once the service has
     * been collected, incoming messages are silently dropped.
     */
    private class WorkerHandler(private val serviceRef: WeakReference<FFmpegWorkerService>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val svc = serviceRef.get() ?: return
            when (msg.what) {
                // Cancel runs on the main thread rather than a worker thread, so it is handled
                // even while an operation is busy on its own thread.
                99 -> handleCancelRequest(svc)
                else -> dispatchMessage(svc, msg)
            }
        }
    }

    /**
     * Built once per service instance; onBind hands out its binder, so every bound client talks to
     * this one handler.
     */
    private val messenger = Messenger(WorkerHandler(WeakReference(this)))

    private companion object {
        private const val TAG = "FFmpegWorker"

        private fun handleCancelRequest(service: FFmpegWorkerService) {
            service.cancelEditing()
        }

        private fun dispatchMessage(service: FFmpegWorkerService, msg: Message) {
            service.runOnWorkerThread(msg)
        }

        // Runs on the worker thread. Each path leaves exactly one of result and error non-null,
        // and the reply carries that pair.
        private fun runOperation(service: FFmpegWorkerService, op: Int, data: Bundle, replyTo: Messenger) {
            var result: String? = null
            var error: String? = null
            try {
                val ctx = service.applicationContext
                FFmpegInitializer.init(ctx)

                // The editor is published in the field before any work starts, so cancelEditing
                // can stop it mid-run; its progress goes straight to replyTo.
                val ve = VideoEditor().apply {
                    service.videoEditor = this
                    setOnProgessListener(ProgressForwarder(replyTo))
                }

                // Logging only; an unknown code logs nothing here and is rejected below.
                when (op) {
                    1 -> FileLogger.info(TAG, "MUX video=${data.getString("vp")} audio=${data.getString("ap")} out=${data.getString("op")}")
                    2 -> {
                        val ip = data.getString("ip")
                        // This local op shadows the operation code for this branch only and holds
                        // the output path.
                        val op = data.getString("op")
                        val hasCover = !(data.getString("cip").isNullOrBlank())
                        FileLogger.info(TAG, "EXTRACT_AUDIO input=$ip out=$op cover=$hasCover")
                    }
                    3 -> FileLogger.info(TAG, "EXTRACT_VIDEO input=${data.getString("ip")} out=${data.getString("op")}")
                    4 -> FileLogger.info(TAG, "COMPRESS_VIDEO input=${data.getString("ip")} out=${data.getString("op")} maxLongSide=${data.getInt("mls")} targetSize=${data.getLong("tsb")}")
                    5 -> FileLogger.info(TAG, "EXTRACT_THUMBNAIL input=${data.getString("ip")} out=${data.getString("op")}")
                }

                // Codes 1, 2, 3 and 5 share the bundle-driven executor. Code 4 gets missing paths
                // as empty strings, and missing mls or tsb read as 0. For example, code 7 yields
                // error "Unknown operation 7" with a null result.
                result = when (op) {
                    in 1..3, 5 -> executeVideoEditorFromBundle(ve, data)
                    4 -> compressVideo(ve, data.getString("ip") ?: "", data.getString("op") ?: "", data.getInt("mls"), data.getLong("tsb"))
                    else -> {
                        error = "Unknown operation $op"
                        null
                    }
                }
                // Turns a null result into an error, so the caller never receives a reply with
                // both fields empty.
                if (result == null && error == null) {
                    error = "FFmpeg returned null for op=$op"
                }
            } catch (t: Throwable) {
                // Catches Throwable, errors included, so a reply is still sent; an
                // IllegalStateException without a message becomes
                // "java.lang.IllegalStateException: (no message)".
                error = "${t.javaClass.name}: ${t.message ?: "(no message)"}"
            } finally {
                // Cleared on every path, so a later cancel does not reach an editor that has
                // already finished.
                service.videoEditor = null
            }

            FileLogger.info(TAG, "done: result=$result error=$error")

            val reply = Bundle().apply {
                putString("res", result)
                putString("err", error)
            }
            val replyMsg = Message.obtain(null, 200).apply { this.data = reply }
            try {
                replyTo.send(replyMsg)
            } catch (e: RemoteException) {
                // caller died, nothing we can do
            }

            // Kill this worker process shortly after replying.
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 500 ms later on the main looper whether or not the reply was delivered.
                killWorkerProcess()
            }, 500)
        }

        private fun killWorkerProcess() {
            FileLogger.info(TAG, "killing :ffmpeg process")
            // Ends the whole process, including any other worker thread still running.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * Volatile because worker threads write it and cancelEditing reads it on the main thread.
     */
    @Volatile
    private var videoEditor: VideoEditor? = null

    private fun cancelEditing() {
        FileLogger.info(TAG, "cancel requested")
        videoEditor?.cancel()
    }

    /**
     * A message without replyTo is ignored entirely: no thread is started and no reply is sent.
     */
    private fun runOnWorkerThread(msg: Message) {
        val replyTo = msg.replyTo ?: return
        val op = msg.what
        // Copied because the Message is recycled once handleMessage returns, while the thread
        // reads the data later.
        val data = Bundle(msg.data)
        Thread({ runOperation(this, op, data, replyTo) }, "ffmpeg-exec").start()
    }

    override fun onBind(intent: Intent): IBinder = messenger.binder

    /**
     * If the system kills a started instance, it is not recreated.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
