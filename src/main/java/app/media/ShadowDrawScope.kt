/*
 * Strokes a white rounded rectangle over the whole draw area, converting the dp sizes with the
 * scope's own density.
 */
package app.media

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Draws a 2dp outline with 4dp rounded corners behind the content. */
internal object ShadowDrawScope : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stroke is centred on the rectangle's edge, so half its width lies outside the
        // bounds.
        scope.drawRoundRect(
            color = Color.White,
            cornerRadius = CornerRadius(scope.run { 4.dp.toPx() }),
            style = Stroke(width = scope.run { 2.dp.toPx() }),
        )
    }
}
