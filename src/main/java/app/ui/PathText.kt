package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/** The last [segments] parts of a path. */
fun pathDisplayMode(segments: Int): Int = segments

fun formatDisplayPath(path: String, segments: Int): String =
    path.split('/').filter { it.isNotEmpty() }.takeLast(segments).joinToString("/")

/** A path in [maxLines] lines, cut with an ellipsis when [ellipsis]; [label] names its place. */
@Composable
fun MmPathText(path: String, modifier: Modifier, color: Int, maxLines: Int, ellipsis: Boolean, label: String) =
    MmText(path, modifier, TextStyleRole.Caption, maxLines, color, if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip)
