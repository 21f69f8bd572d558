/*
 * Stores a font-scale setting of "5", composes the theme, reads the scale through
 * rememberFontScaleState and checks that FontScaleProvider multiplies the theme's font size tokens
 * by it. The tokens are captured outside and inside the provider in the same composition, so the
 * two can be compared directly.
 */
package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.core.PreferenceStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FontScaleTest {

    /** The stored font scale is read back (clamped to the offered range) and scales the theme's font sizes. */
    @Test
    fun storedScaleScalesFontSizes() {
        // MMKV is initialized with the application context before any preference is written.
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        // "5" lies above the offered range, so the read value is expected to be clamped to 1.3.
        PreferenceStore.instance.putString("m4s_font_scale", "5")
        var outer: FontSizeTokens? = null
        var inner: FontSizeTokens? = null
        var scale = 0f
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                outer = MmTheme.LocalFontSizes.current as FontSizeTokens
                val setting = FontScaleKt.rememberFontScaleState("m4s_font_scale", null, null, null, currentComposer, 0, 14)
                scale = setting.value
                // The content lambda only records the tokens it sees inside the provider.
                val content: @Composable () -> Unit = { inner = MmTheme.LocalFontSizes.current as FontSizeTokens }
                @Suppress("UNCHECKED_CAST")
                FontScaleKt.FontScaleProvider(setting.value, content as (Any?, Any?) -> Any?, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.3f, scale)
        // Expected sizes are truncated to Int. For example, a body size of 14 would give 14 × 1.3
        // = 18.2, so 18.
        assertEquals((outer!!.body * 1.3f).toInt(), inner!!.body)
        assertEquals((outer!!.title * 1.3f).toInt(), inner!!.title)
    }
}
