package app.ffmpeg

import android.content.Intent
import com.drarinex.fire.app.m4s2mp4.FFmpegWorkerService
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The conversion tests' setup, as the Application makes it: its preference store, the resource
 * provider, and tasks going to the worker service process, whose host part [host] plays. After the
 * test it cancels the view models' scope and resets the runner. Declared with `@get:Rule(order = 1)`
 * it ends before a TemporaryFolder rule deletes the files.
 */
class WorkerRule : ExternalResource() {
    private val scope = MainScope()
    lateinit var host: WorkerProcessHost

    override fun before() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        FFmpegRunner.appContext = RuntimeEnvironment.getApplication()
        FFmpegRunner.progressCallback = { ctx -> Intent(ctx, FFmpegWorkerService::class.java) }
        host = WorkerProcessHost()
    }

    override fun after() {
        scope.cancel()
        FFmpegRunner.appContext = null
        FFmpegRunner.progressCallback = null
    }

    /** A view model converting through the worker into [outputDir]. */
    fun viewModel(outputDir: String) = M4sToMp4ViewModel(FFmpegRunner(), outputDir, null, scope)
}
