package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.core.AppLanguage
import app.core.PreferenceStore
import com.tencent.mmkv.MMKV
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmSettingsTest {
    /** The font-size sheet offers the five sizes; a pick is stored under the key the app root reads it back from. */
    @Test
    fun fontScaleSheetStoresUnderTheReadKey() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var shown = 0f
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmOverlayPortalHost {
                    val setting = FontScaleKt.rememberFontScaleState("m4s_font_scale", null, null, null, currentComposer, 0, 14)
                    shown = setting.value
                    FontScaleComponentsKt.fontScaleActionSheet(setting.value, { setting.update(it as Float) }, {}, currentComposer, 0)
                }
            }
        }
        assertEquals(listOf("字体大小", "小", "标准", "大", "特大", "超大"), screenLabels(activity).filter { it != "取消" })
        clickLabel(activity, "特大")
        assertEquals(FontScale.INSTANCE.scales[3], shown)
        assertEquals(FontScale.INSTANCE.scales[3], FontScaleKt.readScaleSetting("m4s_font_scale"))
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
