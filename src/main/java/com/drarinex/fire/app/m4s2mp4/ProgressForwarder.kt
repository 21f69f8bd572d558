/*
 * Relays VideoEditor progress as code-100 messages, with the value in arg1, to the requester's
 * Messenger; runOperation creates one per request.
 */
package com.drarinex.fire.app.m4s2mp4

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.lansosdk.videoeditor.VideoEditor
import com.lansosdk.videoeditor.onVideoEditorProgressListener

/**
 * Forwards VideoEditor progress to the caller via the reply Messenger.
 */
internal class ProgressForwarder(private val messenger: Messenger) : onVideoEditorProgressListener {
    override fun onProgress(v: VideoEditor, arg1: Int) {
        val m = Message.obtain(null, 100)
        m.arg1 = arg1
        // Send failures are swallowed, so a vanished caller does not interrupt the edit.
        try { messenger.send(m) } catch (_: RemoteException) {}
    }
}
