package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A round avatar of [size] dp: the picture at [imageUrl], or else the first letter of [name] on a
 * neutral disc. The account page and the profile header call it ([size] is in dp as a plain float,
 * so their Java can call it).
 */
@Composable
fun MmAvatar(
    imageUrl: String? = null,
    modifier: Modifier = Modifier,
    size: Float,
    name: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Box(
        modifier.size(size.dp).clip(CircleShape).background(Color(MmColor.neutral20)).then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        if (!imageUrl.isNullOrBlank()) {
            MmImage(imageUrl, contentDescription = name, modifier = Modifier.fillMaxSize(), cornerRadius = (size / 2).dp)
        } else if (!name.isNullOrBlank()) {
            MmText(name.take(1), role = TextRole.Title)
        }
    }
}
