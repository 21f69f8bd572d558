/*
 * Disposing the effect asks the registry to cancel its preloads for the given Glide request
 * manager.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

internal class EffectDisposable(
    private val registry: PreloadRegistry,
    private val manager: RequestManager,
) : DisposableEffectResult {
    override fun dispose() {
        registry.cancelAll(manager)
    }
}
