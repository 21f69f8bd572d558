package app.ffmpeg

import android.content.ComponentName
import java.util.concurrent.ConcurrentHashMap

/** One [TaskRunner] per worker service, so sessions with the same service run one at a time. */
internal object ServiceBinderRegistry {
    private val runners = ConcurrentHashMap<ComponentName, TaskRunner>()

    fun taskRunner(component: ComponentName): TaskRunner = runners.getOrPut(component) { TaskRunner() }
}
