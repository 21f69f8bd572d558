package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Plain-named entry points for Java callers of Compose functions whose JVM names are mangled
 * (value-class parameters) or that exist only with default arguments.
 */
object JavaComposeBridge {
    // TextUnit packs its unit in bits 32-39 (1 = sp, 2 = em) and the float value in the low bits.
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** The theme's press indication: a ripple in the given ARGB colour. */
    @JvmStatic
    fun colorIndication(color: Int): Indication = ripple(color = Color(color))

    /** The font file at [path] (under the app's compose resources) as one resource. */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    @JvmStatic
    fun fontResource(path: String): FontResource = FontResource(path, setOf(ResourceItem(emptySet(), path, -1, -1)))

    /** Font(resource, weight) of compose resources. */
    @JvmStatic
    @Composable
    fun font(resource: FontResource, weight: FontWeight): Font = org.jetbrains.compose.resources.Font(resource, weight)

    /** TextStyle(fontFamily = fontFamily). */
    @JvmStatic
    fun textStyle(fontFamily: FontFamily): TextStyle = TextStyle(fontFamily = fontFamily)

    /** TextStyle with the fields mmTextStyle sets; colour and units as their packed longs. */
    @JvmStatic
    fun textStyle(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        lineHeight: Long,
    ): TextStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = textUnit(letterSpacing),
        lineHeight = textUnit(lineHeight),
    )

    // Inline layout nodes (Box/Row/Column as the Java composables expand them).
    /** Updater(composer).set(value, block). */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: (T, V) -> Unit) = Updater<T>(composer).set(value, block)

    /** SkippableUpdater(composer), the materializer's receiver. */
    @JvmStatic
    fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

    // Modifiers with dp arguments, as floats.
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

    /** modifier.widthIn(min.dp, max.dp). */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

    /** Modifier.background(Color, shape); colour as its packed long. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(Color) in a rectangle; colour as its packed long. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Modifier.clickable with the button role. */
    @JvmStatic
    fun clickableButton(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(role = Role.Button, onClick = onClick)

    /** Color.copy(alpha = alpha) on a packed colour. */
    @JvmStatic
    fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Image(bitmap, contentDescription, modifier, colorFilter = colorFilter). */
    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, colorFilter: ColorFilter?) =
        androidx.compose.foundation.Image(bitmap, contentDescription, modifier, colorFilter = colorFilter)

    /** ColorFilter.tint(color). */
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

    /** role = Role.Image in a semantics block. */
    @JvmStatic
    fun roleImage(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** CheckboxDefaults.colors with these five colours. */
    @JvmStatic
    @Composable
    fun checkboxColors(checked: Long, unchecked: Long, checkmark: Long, disabledChecked: Long, disabledUnchecked: Long): CheckboxColors =
        CheckboxDefaults.colors(Color(checked.toULong()), Color(unchecked.toULong()), Color(checkmark.toULong()), Color(disabledChecked.toULong()), Color(disabledUnchecked.toULong()))

    /** SwitchDefaults.colors with the thumb, track and border colours given. */
    @JvmStatic
    @Composable
    fun switchColors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long): SwitchColors =
        SwitchDefaults.colors(
            checkedThumbColor = Color(checkedThumb.toULong()), checkedTrackColor = Color(checkedTrack.toULong()),
            uncheckedThumbColor = Color(uncheckedThumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            uncheckedBorderColor = Color(uncheckedBorder.toULong()),
        )

    /** OutlinedTextFieldDefaults.colors with the container, cursor and border colours given. */
    @JvmStatic
    @Composable
    fun outlinedFieldColors(
        focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, cursor: Long,
        focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color(focusedContainer.toULong()), unfocusedContainerColor = Color(unfocusedContainer.toULong()),
        disabledContainerColor = Color(disabledContainer.toULong()), cursorColor = Color(cursor.toULong()),
        focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(unfocusedBorder.toULong()),
        disabledBorderColor = Color(disabledBorder.toULong()),
    )

    @JvmStatic
    @Composable
    fun cardElevation(elevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)

    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

    /** Text(text, modifier, overflow, maxLines, style); overflow as TextOverflow's int (1 clip, 2 ellipsis, 3 visible). */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, overflow: Int, maxLines: Int, style: TextStyle) = Text(
        text, modifier, overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        maxLines = maxLines, style = style,
    )

    // Drawing in a DrawScope, sizes in px.
    @JvmStatic
    fun drawWidth(scope: DrawScope): Float = scope.size.width

    @JvmStatic
    fun drawHeight(scope: DrawScope): Float = scope.size.height

    /** Runs [block] with the canvas scaled by (sx, sy) about the origin, then restores canvas and size. */
    @JvmStatic
    fun scaled(context: DrawContext, sx: Float, sy: Float, block: Runnable) {
        val size = context.size
        context.canvas.save()
        context.transform.scale(sx, sy, Offset.Zero)
        block.run()
        context.canvas.restore()
        context.size = size
    }

    /** drawPath(path, color, style = filled or a round-capped stroke of [strokeWidth]). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, fill: Boolean, strokeWidth: Float) =
        scope.drawPath(path, Color(color.toULong()), style = if (fill) Fill else Stroke(strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round))

    /** drawCircle(color) over the whole draw area, filled or as a stroke of [strokeWidth] px. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, fill: Boolean, strokeWidth: Float) =
        scope.drawCircle(Color(color.toULong()), style = if (fill) Fill else Stroke(strokeWidth))

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.sizeIn(minWidth.dp, minHeight.dp)

    /** Button / OutlinedButton (outlined) with ARGB container and content colors, used for both enabled and disabled. */
    @JvmStatic
    @Composable
    fun button(
        outlined: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, containerColor: Int, contentColor: Int,
        interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
    ) {
        val colors = ButtonDefaults.buttonColors(Color(containerColor), Color(contentColor), Color(containerColor), Color(contentColor))
        if (outlined) OutlinedButton(onClick, modifier, enabled, shape, colors, interactionSource = interactionSource, content = content)
        else Button(onClick, modifier, enabled, shape, colors, interactionSource = interactionSource, content = content)
    }

    /** Circular or linear progress indicator, determinate when [progress] is non-null; ARGB colors. */
    @JvmStatic
    @Composable
    fun progress(linear: Boolean, progress: (() -> Float)?, modifier: Modifier, color: Int, trackColor: Int) = when {
        linear && progress != null -> LinearProgressIndicator(progress, modifier, Color(color), Color(trackColor))
        linear -> LinearProgressIndicator(modifier, Color(color), Color(trackColor))
        progress != null -> CircularProgressIndicator(progress, modifier, Color(color), trackColor = Color(trackColor))
        else -> CircularProgressIndicator(modifier, Color(color), trackColor = Color(trackColor))
    }

    /** Surface(modifier, shape, ARGB color) with no elevation or border. */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, shape: Shape, color: Int, content: @Composable () -> Unit) =
        androidx.compose.material3.Surface(modifier, shape, Color(color), content = content)

    // The conversion screens (com.talretix.m4s2mp4, app.m4s).
    /** A list of colours from packed ARGB longs (Color(0xAARRGGBB)). */
    @JvmStatic
    fun colorList(vararg argb: Long): List<Color> = argb.map { Color(it) }

    /** Brush.linearGradient(colors), from the top-left corner to the bottom-right one. */
    @JvmStatic
    fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

    /** Modifier.clickable(enabled, onClick = onClick). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled = enabled, onClick = onClick)

    /** Modifier.border(width.dp, Color(color), shape); colour as its packed long. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    /** BoxWithConstraintsScope.maxWidth, in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** Image(bitmap, contentDescription, modifier, contentScale = contentScale). */
    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
        androidx.compose.foundation.Image(bitmap, contentDescription, modifier, contentScale = contentScale)

    // The invite code field (InviteCodeCardKt).
    /** SolidColor(Color(color)) as the brush; colour as its packed long. */
    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** KeyboardOptions(capitalization = Characters, imeAction = Done). */
    @JvmStatic
    fun keyboardOptionsCharactersDone(): KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done)

    /** receiver.role = Role.Button. */
    @JvmStatic
    fun roleButton(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }

    /** MmAppRatingListItem(onClick, tint = Color(tint)). */
    @JvmStatic
    @Composable
    fun appRatingListItem(onClick: () -> Unit, tint: Long) = MmAppRatingListItem(onClick, tint = Color(tint.toULong()))

    /** MmAppUpdateListItem(onClick, showBadge = showBadge, tint = Color(tint)). */
    @JvmStatic
    @Composable
    fun appUpdateListItem(onClick: () -> Unit, showBadge: Boolean, tint: Long) = MmAppUpdateListItem(onClick, showBadge = showBadge, tint = Color(tint.toULong()))

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign); textAlign as TextAlign's int (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, textAlign: Int): TextStyle = TextStyle(
        color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing), lineHeight = textUnit(lineHeight),
        textAlign = when (textAlign) { 1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start; 6 -> TextAlign.End; else -> TextAlign.Unspecified },
    )

    /** BasicText(text, style = style, maxLines = maxLines). */
    @JvmStatic
    @Composable
    fun basicText(text: String, style: TextStyle, maxLines: Int) = androidx.compose.foundation.text.BasicText(text, style = style, maxLines = maxLines)

    /** BasicText(text, modifier, style). */
    @JvmStatic
    @Composable
    fun basicText(text: String, modifier: Modifier, style: TextStyle) = androidx.compose.foundation.text.BasicText(text, modifier, style)

    // Offset on its packed long (x's float bits high, y's low), for Java value pairs that hold one.
    private fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Offset's equals on two packed offsets. */
    @JvmStatic
    fun offsetEquals(a: Long, b: Long): Boolean = offset(a) == offset(b)

    /** Offset's hashCode on a packed offset. */
    @JvmStatic
    fun offsetHashCode(packed: Long): Int = offset(packed).hashCode()

    /** Offset's toString on a packed offset. */
    @JvmStatic
    fun offsetToString(packed: Long): String = offset(packed).toString()

    /** Offset.Zero, packed. */
    @JvmStatic
    fun offsetZero(): Long = Offset.Zero.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }
}
