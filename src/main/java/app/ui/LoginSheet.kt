/*
 * Shows the login choices in the overlay portal as a white panel at the bottom of a dimmed
 * backdrop, with one tappable row per method and a cancel row. Every way out goes through the
 * shared state and exit slot: back, backdrop and cancel call dismiss, and a method row calls
 * select.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The sign-in services a login sheet entry stands for (its icon). */
enum class LoginMethod { Wechat, Apple, Huawei }

/**
 * The login sheet: one entry per method. A tap parks the choice in [LoginSheetState] and closes
 * the sheet; the choice reaches [onSelectMethod] once the sheet has left ([ActionSlot]).
 */
@Composable
fun LoginSheet(
    title: String,
    subtitle: String,
    methods: List<LoginSheetMethod>,
    onSelectMethod: (LoginSheetMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both objects are remembered, so a recomposition keeps the same parked choice and slot
    // instead of making fresh ones.
    val state = remember { LoginSheetState() }
    val exit = remember { ActionSlot() }
    // One close action serves back, the backdrop and the cancel row, so each passes the same slot
    // to state.dismiss.
    val close = { state.dismiss(exit, onDismiss) }
    MmBackHandler(onBack = close)
    MmOverlayPortal(visible = true) {
        Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable(onClick = close), contentAlignment = Alignment.BottomCenter) {
            Column(Modifier.fillMaxWidth().background(Color.White).clickable(enabled = false) {}.padding(16.dp)) {
                MmText(title, role = TextRole.Title)
                MmText(subtitle, role = TextRole.Caption)
                methods.forEach { method ->
                    MmText(method.label, Modifier.fillMaxWidth().clickable {
                        // The chosen method is passed along with the slot and onDismiss, so
                        // closing after a pick uses the same exit as a plain dismiss.
                        state.select(method, exit, onDismiss) { selected: LoginSheetMethod -> onSelectMethod(selected) }
                        exit.consumeAction()
                    }.padding(vertical = 12.dp), role = TextRole.BodyLarge)
                }
                MmText(MmStrings.cancel, Modifier.clickable(onClick = close).padding(vertical = 8.dp))
            }
        }
    }
}
