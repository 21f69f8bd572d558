package app.shell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.PageStackHost
import app.ui.SheetEntry
import com.talretix.m4s2mp4.Destination

/**
 * The shell's layers: the tabs underneath, one page for each destination open over them (back
 * closes it), then the extra sheet entries (the media picker's) on top.
 */
@Composable
fun ShellPages(
    navigator: ShellNavigator,
    extraSheetEntries: List<SheetEntry?>,
    tabs: @Composable () -> Unit,
    page: @Composable (Destination) -> Unit,
) {
    val stack by navigator.stack.collectAsState()
    val pages = stack.map { destination ->
        SheetEntry(key = destination, onDismiss = { navigator.close(destination) }) { page(destination) }
    } + extraSheetEntries.filterNotNull()
    PageStackHost(pages = pages, background = tabs)
}
