/*
 * Springs the shared progress float from its current value down to 0 and suspends until it
 * settles. With 0.5 damping, the values written can dip below zero before they come to rest.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

internal class AnimateFadeOutEffect(
    private val progress: MutableFloatState,
) {
    private var fadeOutProgress: Float
        get() = progress.floatValue
        set(value) {
            progress.floatValue = value
        }

    suspend fun runSuspend(scope: CoroutineScope) {
        val animatedAlpha = Animatable(fadeOutProgress)
        animatedAlpha.animateTo(
            targetValue = 0f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        ) {
            fadeOutProgress = value
        }
    }
}
