/*
 * Checks that the theme mode string kept in the preference store selects the dark flag and colour
 * scheme that MmTheme provides to its content. The key is the one the registered UiStyle names.
 * The style is registered once. Then, for each stored value, a fresh activity reads the string
 * back, maps it to a ThemeMode, composes MmTheme and captures both composition locals for the
 * assertions.
 */
package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.test.core.app.ApplicationProvider
import app.analytics.ServiceRegistry
import app.core.PreferenceStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MmThemeTest {

    /** The stored theme mode (read as the app root reads it) picks the dark or light scheme. */
    @Test
    fun storedModeSelectsScheme() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MmTheme.setMmTheme(ApplicationProvider.getApplicationContext(), UiStyle(themeSettingsKey = "m4s_theme_mode"))
        // Registration puts the style into ServiceRegistry, which is where its settings key is
        // read back.
        assertEquals("m4s_theme_mode", (ServiceRegistry.INSTANCE.style as UiStyle).themeSettingsKey)

        for ((stored, expected) in listOf("Dark" to MmTheme.DarkColors, "Light" to MmTheme.LightColors)) {
            PreferenceStore.instance.putString("m4s_theme_mode", stored)
            var dark: Boolean? = null
            var colors: ColorScheme? = null
            // A new activity in each pass gives a new composition, so remember reads the value
            // just stored instead of keeping the first one.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                val state = remember {
                    val name = PreferenceStore.instance.getString("m4s_theme_mode", "System")
                    // valueOf throws on an unknown name, so a missing or malformed stored value
                    // falls back to System.
                    MmThemeState(runCatching { ThemeMode.valueOf(name) }.getOrDefault(ThemeMode.System))
                }
                MmTheme(state = state) {
                    dark = MmTheme.LocalDarkMode.current as Boolean
                    colors = MmTheme.LocalColors.current as ColorScheme
                }
            }
            // Composition only runs once the main looper is idled. Until then dark and colors stay
            // null.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(stored == "Dark", dark)
            assertEquals(expected, colors)
        }
    }
}
