package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import androidx.compose.runtime.currentComposer

internal val portalStateLocal = staticCompositionLocalOf<LazyItemRegistry?> { null }
internal val enabledLocal = staticCompositionLocalOf { true }
internal val defaultActionLocal = staticCompositionLocalOf<() -> Unit> { { } }

@Composable
internal fun MmOverlayPortal(
    layer: LazyLayer = LazyLayer.PageModal,
    lingerMs: Int = 0,
    visible: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Without a host the content is drawn in place.
    val registry = portalStateLocal.current ?: return content()
    val key = remember { Any() }
    // The registered lambda reads the latest content, so recomposing with new content needs no new
    // upsert.
    val contentState = rememberUpdatedState(content)
    // A change in layer, lingerMs or visible disposes the old effect first, so releaseItem runs
    // before the new upsert.
    DisposableEffect(registry, key, layer, lingerMs, visible) {
        val entryContent: @Composable () -> Unit = { contentState.value.invoke() }
        @Suppress("UNCHECKED_CAST")
        registry.upsert(key, layer, lingerMs, visible, entryContent as Function2<Any?, Any?, Any?>)
        onDispose { registry.releaseItem(key) }
    }
}

@Composable
internal fun MmOverlayPortalHost(
    registry: LazyItemRegistry = rememberMmOverlayPortalState(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(portalStateLocal provides registry) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CompositionLocalProvider(LocalPageActive provides registry.items.isEmpty()) { content() }
            // Ordered by layer, then by the order in which the items were added.
            (registry.items as List<LayerEntry>).sortedWith(compareBy<LayerEntry> { it.layer.priority }.thenBy { it.order }).forEach { entry ->
                key(entry.id) {
                    // Inactive items remove themselves once their time is up.
                    LaunchedEffect(entry.getActiveState(), entry.lingerMs, entry.visible) {
                        // Active items never expire; the effect restarts when activeState flips.
                        if (entry.getActiveState()) return@LaunchedEffect
                        // A visible item waits lingerMs × 4 ms but at least one second (lingerMs 100
                        // gives 1000 ms, 500 gives 2000 ms); a hidden one waits lingerMs ms, so zero
                        // removes it at once.
                        delay(
                            if (entry.visible) {
                                (entry.lingerMs * 4L).coerceAtLeast(1_000L)
                            } else {
                                entry.lingerMs.toLong()
                            },
                        )
                        registry.remove(entry.id)
                    }
                    val onDismiss = remember(registry, entry) {
                        { registry.remove(entry.id) }
                    }
                    CompositionLocalProvider(
                        LocalPageActive provides true,
                        enabledLocal provides entry.getActiveState(),
                        defaultActionLocal provides onDismiss,
                    ) {
                        entry.content.invoke(currentComposer, 0)
                    }
                }
            }
            // Toasts are system toasts here (ToastHelper), so no toast layer is drawn above the overlays.
        }
    }
}

@Composable
internal fun rememberMmOverlayPortalState(): LazyItemRegistry = remember { LazyItemRegistry() }
