/*
 * Draws a rounded, bordered sheet card whose width is a fraction of the enclosing box's width and
 * whose height is capped at a fraction of the box's measured max height. The instance holds the
 * styling, title and callbacks, and calling it with the BoxWithConstraints scope composes the
 * card. Inside, a header row with a centered title and a close button comes first, then a fixed
 * gap, then the caller's column content. Landscape layouts get larger bottom padding than portrait
 * ones.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content of the half sheet inside a BoxWithConstraints scope.
 * Invoke as: HalfSheetContent(widthFraction, heightFraction,...)(boxScope)
 */
internal class HalfSheetContent(
    private val widthFraction: Float,
    private val heightFraction: Float,
    private val shape: RoundedCornerShape,
    private val surfaceColor: Color,
    private val accentColor: Color,
    private val isLandscape: Boolean,
    private val content: @Composable ColumnScope.() -> Unit,
    private val onClose: () -> Unit,
    private val title: String,
) {
    /**
     * The suppression is needed because this Unit-returning composable must be named invoke to
     * work as an operator, while lint expects such composables to use PascalCase names.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // The sheet width follows the width fraction; its height is capped by the height fraction
        val maxSheetHeight = boxScope.maxHeight * heightFraction

        // Modifier order matters here. Clip comes before background so the fill follows the
        // rounded corners, the border is drawn over the fill, and padding comes last so the
        // content sits inside the border. heightIn only sets a ceiling, so with maxHeight 800dp
        // and heightFraction 0.5 the card may grow to 400dp but shrinks to fit shorter content.
        Column(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .heightIn(max = maxSheetHeight)
                .clip(shape)
                .background(color = surfaceColor)
                .border(width = 1.dp, color = accentColor, shape = shape)
                .padding(
                    start = MmSpacing.medium,
                    top = MmSpacing.small,
                    end = MmSpacing.medium,
                    bottom = if (isLandscape) MmSpacing.large else MmSpacing.small
                )
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Balances the close button so the title stays centered
                Spacer(modifier = Modifier.size(MmControlSize.controlS))
                // weight(1f) gives the title all the width left between the two equal-sized side
                // slots, so centering within this box also centers the title in the full row.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // maxLines = 1 keeps the header one line tall even with a long title.
                    MmText(text = title, role = TextRole.Title, maxLines = 1, color = MmTextColors.primary)
                }
                MmIconButton(
                    onClick = onClose,
                    tint = MmColors.iconTint,
                    modifier = Modifier.size(MmControlSize.controlS)
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(MmSpacing.large))
            // Caller content runs in this Column's scope, so it can use weights and alignment
            // relative to the sheet body below the header.
            content()
        }
    }
}
