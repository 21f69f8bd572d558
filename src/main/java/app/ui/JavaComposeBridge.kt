package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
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
}
