package app.ffmpeg

import android.content.Context
import com.lansosdk.videoeditor.LanSoEditor

/** Releases the video SDK when the app's screen goes away. */
object FFmpegRuntime {
    fun release(context: Context) {
        LanSoEditor.unInitSDK()
        FFmpegInitializer.reset()
    }
}
