/*
 * Wraps onHeroMediaReady as a no-argument function object. The constructor captures all eleven
 * arguments, and each invoke forwards them unchanged, so the call can be handed to anything
 * expecting a () -> Unit.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class HeroReadyCallback(
    private val scope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val index: Int,
    private val progressState: State<Float>,
    private val itemStates: ItemStateCache,
    private val playingState: MutableState<Boolean>,
    private val pageIndex: Int,
    private val holder: PreviewStateHolder?,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onHeroMediaReady(scope, visibleState, expandedState, scaleAnimatable, index, progressState, itemStates, playingState, pageIndex, holder, onClose)
    }
}
