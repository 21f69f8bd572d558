package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.core.AppLanguage
import app.core.PreferenceStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmSettingsTest {
    /** A font scale set on the app root's setting is stored under the key it is read back from, clamped to the offered sizes. */
    @Test
    fun fontScaleStoredUnderTheReadKey() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var setting: FloatSetting? = null
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { setting = FontScaleKt.rememberFontScaleState("m4s_font_scale", null, null, null, currentComposer, 0, 14) } }
        screenLabels(activity)
        setting!!.update(FontScale.INSTANCE.scales[3])
        assertEquals(FontScale.INSTANCE.scales[3], FontScaleKt.readScaleSetting("m4s_font_scale"))
        setting!!.update(9f)
        assertEquals(FontScale.INSTANCE.scales.last(), FontScaleKt.readScaleSetting("m4s_font_scale"))
    }

    /** A mode set on the theme state is stored under the style's key, where the app root reads it; a language picked on the locale preference is stored under its key and switches the texts. */
    @Test
    fun themeModeAndLanguageStoredUnderTheReadKeys() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MmTheme.setMmTheme(ApplicationProvider.getApplicationContext(), UiStyle(themeSettingsKey = "m4s_theme_mode"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val theme = MmThemeState(ThemeMode.System)
        val locale = MmPreference.Companion.create("m4s_locale", AppLanguage.ZH)
        activity.setContent { MmTheme(state = theme) { LocaleProvider(locale) { MmText(MmStrings.cancel) } } }
        theme.setMode(ThemeMode.Dark)
        locale.update(LanguageSetting.English)
        assertEquals(listOf("Cancel"), screenLabels(activity))
        assertEquals("Dark", PreferenceStore.instance.getString("m4s_theme_mode", "System"))
        assertEquals(LanguageSetting.English, LanguageSetting.Companion.fromKey("m4s_locale"))
    }
}
