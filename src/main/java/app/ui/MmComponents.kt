@file:JvmName("MmComponentEntries")

package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

// Kotlin entries to the Java composables of MmComponentsKt and MmMyIconKt (Kotlin callers use
// them as top-level functions with named arguments). A null argument takes the callee's default.

private fun TextOverflow.code(): Int = when (this) {
    TextOverflow.Ellipsis -> 2
    TextOverflow.Visible -> 3
    else -> 1
}

/** MmComponentsKt.mmText; [color] as ARGB, null for the default text colour. */
@Composable
fun MmText(
    text: String,
    modifier: Modifier = Modifier,
    role: TextRole = TextRole.Body,
    maxLines: Int = Int.MAX_VALUE,
    color: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    MmComponentsKt.mmText(text, modifier, role, maxLines, color ?: 0, overflow.code(), currentComposer, 0, if (color == null) 16 else 0)
}

@Composable
fun mmText(
    text: String,
    modifier: Modifier = Modifier,
    role: TextRole = TextRole.Body,
    maxLines: Int = Int.MAX_VALUE,
    color: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) = MmText(text, modifier, role, maxLines, color, overflow)

/** MmComponentsKt.mmBackHandler. */
@Composable
fun mmBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    MmComponentsKt.mmBackHandler(enabled, onBack, currentComposer, 0, 0)
}

@Composable
fun MmBackHandler(enabled: Boolean = true, onBack: () -> Unit) = mmBackHandler(enabled, onBack)

/** MmComponentsKt.mmWebView: [url] (asset:// for bundled documents) with the page callbacks. */
@Composable
fun mmWebView(
    url: String,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    onPageStarted: (String) -> Unit = {},
    onPageFinished: (String) -> Unit = {},
    onError: (Int, String) -> Unit = { _, _ -> },
) {
    MmComponentsKt.mmWebView(url, modifier, showBackButton, onPageStarted, onPageFinished, onError, currentComposer, 0, 0)
}

/** MmMyIconKt.MmMyIcon; null size and tint take the theme's function size and action colour. */
@Composable
fun MmMyIcon(
    icon: VectorIcon,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    tint: Color? = null,
    strokeWidth: Dp? = null,
    contentDescription: String? = null,
) {
    val defaults = (if (size == null) 4 else 0) or (if (tint == null) 8 else 0)
    MmMyIconKt.MmMyIcon(icon, modifier, size?.value ?: 0f, (tint ?: Color.Unspecified).value.toLong(), strokeWidth, contentDescription, currentComposer, 0, defaults)
}

@Composable
fun MmIcon(
    icon: VectorIcon,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    tint: Color? = null,
    strokeWidth: Dp? = null,
    contentDescription: String? = null,
) = MmMyIcon(icon, modifier, size, tint, strokeWidth, contentDescription)

/** MmMyIcon with [tint] as ARGB. */
@Composable
fun mmIcon(icon: VectorIcon, modifier: Modifier = Modifier, tint: Int) = MmMyIcon(icon, modifier, tint = Color(tint))

/** A thin line in the theme's divider colour. */
@Composable
fun MmDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, color = Color(MmColor.divider))
}

/**
 * [content] with [badge] over it, as DecorativeKt.BadgeAnchor lays it out: the badge centred on
 * the start edge, moved right and up by the XS spacing.
 */
@Composable
fun MmBadgeBox(modifier: Modifier = Modifier, badge: (@Composable () -> Unit)? = null, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
        if (badge != null) {
            val xs = SpacingTheme.INSTANCE.getXS(currentComposer, 0).dp
            Box(Modifier.align(Alignment.CenterStart).offset(xs, -xs), contentAlignment = Alignment.Center) { badge() }
        }
    }
}

/** MmButton2.IconButton: [content] as a tappable icon with [contentDescription]. */
@Composable
fun MmIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    MmButton2.IconButton(onClick, contentDescription, modifier, enabled, null, interactionSource, content as Function2<Any?, Any?, Any?>, currentComposer, 0, if (interactionSource == null) 48 else 16)
}

/** [MmIconButton] whose icon is drawn in [tint] (ARGB), with no description of its own (its icon gives none). */
@Composable
fun MmIconButton(onClick: () -> Unit, tint: Int, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    MmIconButton(onClick = onClick, contentDescription = "", modifier = modifier) {
        CompositionLocalProvider(LocalContentColor provides Color(tint), content = content)
    }
}

/** FeedbackKt.MmDialog: [content] in a dialog that [onDismissRequest] closes. */
@Composable
fun MmDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    FeedbackKt.MmDialog(onDismissRequest, modifier, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}

/** MmButton2.Button: a full button; [disabledReason] is announced while it is disabled. */
@Composable
fun mmButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    disabledReason: String? = null,
    variant: ButtonVariant = ButtonVariant.Primary,
    color: ButtonColor = ButtonColor.Accent,
    loading: Boolean = false,
) {
    MmButton2.Button(text, onClick, modifier, enabled, disabledReason, variant, color, loading, currentComposer, 0, 0)
}

/** MmForceUpdateGateKt.ForceUpdateGate: [content], with the blocking update dialog over it while an update is required. */
@Composable
fun ForceUpdateGate(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    MmForceUpdateGateKt.ForceUpdateGate(content as Function2<Any?, Any?, Any?>, currentComposer, 0)
}

/** FeedbackKt.MmLoading for Kotlin callers, in the theme's colours. */
@Composable
fun MmLoading(modifier: Modifier = Modifier, style: LoadingStyle = LoadingStyle.Circular) =
    FeedbackKt.MmLoading(modifier, style, null, null, null, currentComposer, 0, 8 or 16)

/** FeedbackKt.MmLoading, circular, in [color] (ARGB). */
@Composable
fun mmLoading(modifier: Modifier = Modifier, color: Int) =
    FeedbackKt.MmLoading(modifier, LoadingStyle.Circular, null, color, null, currentComposer, 0, 16)

/** A horizontal list of [items] with the theme's small spacing between them, each keyed by [key]. */
@Composable
fun <T> MmLazyRow(items: List<T>, modifier: Modifier = Modifier, key: ((T) -> Any)? = null, content: @Composable (T, Int) -> Unit) {
    LazyRow(modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(MmSpacing.small)) {
        itemsIndexed(items, key = key?.let { k -> { _: Int, item: T -> k(item) } }) { index, item -> content(item, index) }
    }
}
