package app.ffmpeg

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import com.drarinex.fire.app.m4s2mp4.FFmpegWorkerService
import kotlinx.coroutines.Deferred
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/**
 * Does the host's part for the `:ffmpeg` worker under Robolectric: binding the service's
 * Messenger, and when the worker kills its process, disconnecting its clients and starting a
 * fresh service for the next bind, as Android does.
 */
class WorkerProcessHost {
    private val app = RuntimeEnvironment.getApplication()
    private val component = ComponentName(app, FFmpegWorkerService::class.java)

    init {
        ShadowProcess.clearKilledProcesses()
        startProcess()
    }

    // The system holds the running service; its Messenger refers to it only weakly.
    private var service: FFmpegWorkerService? = null

    private fun startProcess() {
        val service = Robolectric.buildService(FFmpegWorkerService::class.java).create().get().also { this.service = it }
        val binder = service.onBind(Intent(app, FFmpegWorkerService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
    }

    /** Runs the main looper until [task] is done, playing the host's part meanwhile. */
    fun <T> await(task: Deferred<T>, timeoutMs: Long = 60_000): T {
        pumpUntil(timeoutMs) { task.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return task.getCompleted()
    }

    /** Runs the main looper until [done] holds, playing the host's part meanwhile. */
    var state: () -> Any? = { null }

    fun pumpUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "conversion timed out: ${state()}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (ShadowProcess.wasKilled(Process.myPid())) {
                ShadowProcess.clearKilledProcesses()
                shadowOf(app).boundServiceConnections.toList().forEach { it.onServiceDisconnected(component) }
                startProcess()
            }
            Thread.sleep(10)
        }
    }
}
