/*
 * Springs a shared progress float from its current value toward 1, writing each frame into the
 * MutableFloatState it was given; runSuspend suspends until the spring settles.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

internal class AnimateFadeInEffect(
    private val progress: MutableFloatState,
) {
    private var fadeInProgress: Float
        get() = progress.floatValue
        set(value) {
            progress.floatValue = value
        }

    suspend fun runSuspend(scope: CoroutineScope) {
        // Seeding from the current value lets a fade that starts part-way continue without first
        // jumping back to zero.
        val animatedAlpha = Animatable(fadeInProgress)
        animatedAlpha.animateTo(
            targetValue = 1f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        ) {
            // The 0.5 damping is underdamped, so values written here can overshoot past one
            // before settling.
            fadeInProgress = value
        }
    }
}
