/*
 * Runs a video editing job in a separate worker process, driven through Messenger messages.
 * ServiceHandler receives every incoming message on the main thread. A message with what 99
 * cancels the current editor. Any other message that has a replyTo starts a background thread.
 * That thread forwards progress as what 100, then sends one what 200 reply holding res and err,
 * and kills this process about half a second later.
 */
package com.drarinex.fire.platform.ffmpeg

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.os.RemoteException
import com.lansosdk.videoeditor.VideoEditor
import com.lansosdk.videoeditor.onVideoEditorProgressListener
import app.core.FileLogger
import app.ffmpeg.FFmpegInitializer as FfmpegInitializer
import app.ffmpeg.executeVideoEditorFromBundle as executeFromBundle
import java.lang.ref.WeakReference

/**
 * 在独立进程中运行 FFmpeg，完成后结束本进程。
 */
class FireFfmpegWorkerService : Service() {
    /**
     * Holds the service only weakly, so a handler still reachable through the binder does not keep
     * a destroyed service alive.
     */
    private val messenger = Messenger(ServiceHandler(WeakReference(this)))
    /**
     * Written on the worker thread and read by cancelEditing on the main thread, so volatile keeps
     * the current editor visible across both; it is null when no job runs.
     */
    @Volatile private var videoEditor: VideoEditor? = null

    override fun onBind(intent: Intent): IBinder = messenger.binder

    private fun handleRequest(msg: Message) {
        val replyTo = msg.replyTo ?: return
        // Copies the message because the original is recycled once handleMessage returns, while
        // the thread reads its data later.
        val request = Message.obtain(msg)
        Thread({ runEditor(request, replyTo) }, "fire-ffmpeg").start()
    }

    private fun runEditor(msg: Message, replyTo: Messenger) {
        var result: String? = null
        var error: String? = null

        runCatching {
            FfmpegInitializer.init(applicationContext)
            val editor = VideoEditor()
            videoEditor = editor
            editor.setOnProgessListener(ProgressForwarder(replyTo))
            // A null return reports a failed command; a thrown exception lands in onFailure
            // instead, which clears any result.
            executeFromBundle(editor, msg.data)
                .also { result = it }
                ?: run {
                    error = "ffmpeg_command_failed"
                }
        }.onFailure {
            result = null
            error = "ffmpeg_worker_failed"
        }

        videoEditor = null
        // One reply goes out per request, and exactly one of res and err is non-null.
        val outgoing = Message.obtain(null, 200)
        outgoing.data = Bundle().apply {
            putString("res", result)
            putString("err", error)
        }
        try {
            replyTo.send(outgoing)
        } catch (_: RemoteException) {
            // The receiver is gone; the result cannot be delivered.
        }
        // Give the reply time to go out before the worker process ends.
        Handler(Looper.getMainLooper()).postDelayed({ Process.killProcess(Process.myPid()) }, 500L)
    }

    private fun cancelEditing() {
        videoEditor?.cancel()
        FileLogger.debug("FireFfmpegWorker", "cancel requested")
    }

    private class ProgressForwarder(private val replyTo: Messenger) : onVideoEditorProgressListener {
        override fun onProgress(editor: VideoEditor, progress: Int) {
            try {
                val outgoing = Message.obtain(null, 100).apply {
                    arg1 = progress
                }
                replyTo.send(outgoing)
            } catch (_: RemoteException) {
                // Progress updates are best-effort.
            }
        }
    }

    private class ServiceHandler(private val serviceReference: WeakReference<FireFfmpegWorkerService>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val service = serviceReference.get() ?: return
            // Any what other than 99 starts a job; cancel reaches only the editor stored most
            // recently.
            if (message.what == 99) {
                service.cancelEditing()
            } else {
                service.handleRequest(message)
            }
        }
    }
}
