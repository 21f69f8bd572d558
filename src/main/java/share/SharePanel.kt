/*
 * Builds the share providers, wraps them in a registry and a controller, and copies the
 * controller's state into Compose state so the panel redraws whenever it changes. The WeChat
 * providers exist only when a gateway is given. Each object is remembered against its inputs, so
 * recomposition reuses the same controller. When the panel leaves the composition, the controller
 * is detached. In the Ready state the panel shows a sheet; a choice on the sheet dispatches to the
 * matching target, and dismissing it cancels.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.analytics.ServiceRegistry
import app.media.MediaStoreSaver
import app.ui.MmActionSheet
import app.ui.ToastDuration
import app.ui.ToastHelper
import kotlinx.coroutines.launch

/**
 * The share panel over one [ShareHandoffController]: WeChat chat and Moments through [gateway]
 * (when given), save to the system library and the system chooser. The returned function opens the
 * panel for a request; once the targets are prepared they show as an action sheet, and a target's
 * notice (unavailable, failed, cancelled) shows as a toast.
 */
@Composable
fun rememberSharePanel(gateway: ShareGateway?): (ShareRequest) -> Unit {
    val context = LocalContext.current
    val systemMore = SystemMoreShareKt.rememberSystemMoreShareProvider(currentComposer, 0)
    // The saver is built on the application context, not on the Activity.
    val saveToLibrary = rememberSaveToLibraryShareProvider(remember(context) { MediaStoreSaver(context.applicationContext) })
    // When gateway is null, listOfNotNull drops both WeChat entries, so the registry holds two
    // providers instead of four.
    val registry = remember(gateway, systemMore, saveToLibrary) {
        ProviderRegistry(
            listOfNotNull(
                gateway?.let { WechatSessionShareChannel(it, null) },
                gateway?.let { WechatTimelineProvider(it, null) },
                saveToLibrary,
                systemMore,
            ),
        )
    }
    val controller = remember(registry) { ShareHandoffController(registry, EventReporter(ServiceRegistry.INSTANCE.getAnalytics())) }
    // The state starts from controller.state, so the first frame already matches the controller
    // before observe delivers anything.
    var state by remember(controller) { mutableStateOf(controller.state) }
    // This cleanup also runs when the controller changes. Observation is removed first, and only
    // then is settle called.
    DisposableEffect(controller) {
        val stop = controller.observe { state = it }
        onDispose {
            stop()
            controller.settle {}
        }
    }
    val scope = rememberCoroutineScope()

    when (val current = state) {
        is ShareState.Ready -> {
            // The sheet order follows the enum order. onSelect's index maps back through this same
            // list, so targets and labels must stay aligned.
            val targets = ShareTarget.entries.filter { registry.providerFor(it) != null }
            val labels = ArrayList<String>()
            for (target in targets) {
                // If a target has no entry in capabilities, targetLabel receives null.
                labels += ShareStringsKt.targetLabel(ShareStrings.INSTANCE, target, current.capabilities[target], currentComposer, 0, 0)
            }
            MmActionSheet(
                ShareStrings.INSTANCE.getTitle(currentComposer, 0),
                labels,
                onSelect = { index -> controller.dispatchHandoff(targets[index]) },
                onDismiss = { controller.cancelCurrentHandoff() },
            )
            val notice = ShareStringsKt.noticeText(ShareStrings.INSTANCE, current.notice, currentComposer, 0)
            // Because the effect is keyed on the state object, each new Ready state shows its
            // notice once, not on every recomposition.
            LaunchedEffect(current) {
                if (notice != null) ToastHelper.INSTANCE.show2(notice, ToastDuration.Short)
            }
        }
        is ShareState.Failed -> {
            val failed = ShareStrings.INSTANCE.getFailed(currentComposer, 0)
            LaunchedEffect(current) {
                ToastHelper.INSTANCE.show2(failed, ToastDuration.Short)
                // Cancelling after the toast moves the controller out of Failed, so the failure
                // toast does not repeat.
                controller.cancelCurrentHandoff()
            }
        }
        else -> Unit
    }
    // The launcher is remembered so callers keep the same function. Each call starts a coroutine,
    // and the scope cancels it if the panel leaves the composition.
    return remember(controller, scope) { { request -> scope.launch { controller.startHandoff(request) } } }
}
