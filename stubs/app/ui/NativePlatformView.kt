// Stand-in for the HarmonyOS native view host (ohos Compose), which an Android build doesn't have:
// the pay overlays compose it only when the operator is HAR, which this build never is.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composes nothing: there is no native HarmonyOS view of [ohosViewType] on Android. */
@Composable
fun nativePlatformView(ohosViewType: String, modifier: Modifier, props: Map<String, String>) {
}
