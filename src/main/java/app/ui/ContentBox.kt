package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The box DecorativeKt.RedDot draws: 8 dp in the theme's red-dot colour, clipped to [shape] (a
 * circle when null), holding [content] at its centre. RedDot called with no arguments shows the
 * dot, so the dot's look is here.
 */
@Composable
fun ContentBox(modifier: Modifier = Modifier, shape: Shape? = null, content: @Composable () -> Unit) {
    Box(modifier.size(8.dp).clip(shape ?: CircleShape).background(Color(MmColor.error)), contentAlignment = Alignment.Center) {
        content()
    }
}
