/*
 * Renders one lazy-list row with batch conversion totals: the success count sits at the start and
 * the failure count at the end of a full-width row. Both counts are read from the
 * BatchConvertState given at construction each time the row composes, and the labels come from
 * M4sStrings.
 */
package com.talretix.m4s2mp4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.m4s.BatchConvertState
import app.m4s.M4sStrings
import app.ui.MmColor
import androidx.compose.runtime.currentComposer
import com.talretix.m4s2mp4.BatchSpacing as SpacingTheme
import app.ui.TextRole
import app.ui.mmText

class BatchProgressItem(
    private val state: BatchConvertState,
    private val color: Int
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val s = M4sStrings.INSTANCE
        Row(
            Modifier.fillMaxWidth().padding(bottom = SpacingTheme.m),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The label and count are joined as "label: count", so a completedCount of 3 shows the
            // label followed by ": 3".
            val successText = "${s.getM4sSuccess(currentComposer, 0)}: ${state.completedCount}"
            mmText(successText, role = TextRole.Body, color = color)
            val failedText = "${s.getM4sFailed(currentComposer, 0)}: ${state.failedCount}"
            // A failedCount of zero uses neutral40, and any positive count uses neutral100.
            val failColor = if (state.failedCount > 0) MmColor.neutral100 else MmColor.neutral40
            mmText(failedText, role = TextRole.Body, color = failColor)
        }
    }
}
