package app.ffmpeg

import android.content.Context
import com.lansosdk.videoeditor.LanSoEditor

/** Initialises the video SDK once per process before the first editor runs. */
object FFmpegInitializer {
    @Volatile
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (!initialized) {
                LanSoEditor.initSDK(context.applicationContext, null)
                initialized = true
            }
        }
    }

    internal fun reset() {
        synchronized(this) { initialized = false }
    }
}
