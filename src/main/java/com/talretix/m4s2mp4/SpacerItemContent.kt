/*
 * Renders one batch task row from items plus a small gap below it, as a lazy-list item.
 */
package com.talretix.m4s2mp4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.m4s.BatchItem
import androidx.compose.runtime.currentComposer
import com.talretix.m4s2mp4.BatchSpacing as SpacingTheme

class SpacerItemContent(
    private val items: List<BatchItem>,
    private val onItemAction: (Int) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val task = items[index]
        // Remembered per onItemAction and index, so the row at index 2 keeps one IndexedInvoker
        // that calls onItemAction(2) until either key changes.
        val onAction: () -> Unit = remember(onItemAction, index) {
            IndexedInvoker(onItemAction, index)
        }
        renderBatchProgressItemEntry(task, onAction)
        // A gap of height s follows every row, including the last.
        Spacer(Modifier.height(SpacingTheme.s))
    }
}
