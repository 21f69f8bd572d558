/*
 * Draws one selectable scanned group for a lazy list, followed by an indented divider.
 */
package com.talretix.m4s2mp4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.m4s.ScannedM4sGroup
import app.ui.MmDivider
import androidx.compose.runtime.currentComposer
import com.talretix.m4s2mp4.BatchSpacing as SpacingTheme

class DividerItemContent(
    private val items: List<ScannedM4sGroup>,
    private val selected: Set<String>,
    private val onToggle: (String, Boolean) -> Unit,
    private val files: List<ScannedM4sGroup>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val file = items[index]
        val checked = selected.contains(file.displayPath)
        // Keyed on file, onToggle and selected, so the action is rebuilt whenever the selection
        // set changes; without that, it would keep an old set and compute the wrong new state.
        val onCheckedChange: () -> Unit = remember(file, onToggle, selected) {
            SelectionToggleAction(file, onToggle, selected)
        }
        renderBatchFileItemEntry(file, checked, onCheckedChange)
        // 除最后一项外，每项下方绘制缩进的分隔线
        if (index < files.lastIndex) {
            // The start indent is the sum of pageH, 44.dp and s.
            MmDivider(Modifier.padding(start = SpacingTheme.pageH + 44.dp + SpacingTheme.s))
        }
    }
}
