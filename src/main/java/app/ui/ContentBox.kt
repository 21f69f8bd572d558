@file:JvmName("ContentBoxKt")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The red dot's box (DecorativeKt.RedDot): [content] on an 8 dp [shape], a circle unless given, in the theme's red-dot colour. */
@Composable
fun ContentBox(modifier: Modifier = Modifier, shape: Shape? = null, content: @Composable () -> Unit) {
    Box(modifier.size(8.dp).background(Color(MmColor.error), shape ?: CircleShape)) { content() }
}
