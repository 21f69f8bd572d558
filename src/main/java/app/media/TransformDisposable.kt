/*
 * Cleanup result for the transform layer's DisposableEffect: on dispose it cancels any running
 * animation job, then reports false to the settle callback.
 */
package app.media

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job

class TransformDisposable(private val job: MutableState<Job?>, private val onSettle: State<(Boolean) -> Unit>) : DisposableEffectResult {
    override fun dispose() {
        getJob(job)?.cancel()
        getOnRelease(onSettle).invoke(false)
    }
}
