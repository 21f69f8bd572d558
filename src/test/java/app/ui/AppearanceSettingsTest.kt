/*
 * Starts the full app with consent already given and opens the appearance page through the view
 * model. It then picks dark theme, the large font and Chinese, reads each choice back from the
 * preference store, and checks the visible labels. Each section is opened by clicking its row
 * before its option is clicked. The language is switched last so the English labels are still
 * there to click, and afterwards the labels are in Chinese.
 */
package app.ui

import app.shell.startAgreed
import android.os.Looper
import androidx.activity.ComponentActivity
import app.core.PreferenceStore
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.laidOutLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class AppearanceSettingsTest {
    /** Theme, language and font size picked on the page are stored under the keys the app root reads them from, and the texts switch language. */
    @Test
    fun choicesAreStoredWhereTheAppRootReadsThem() {
        LocalBackend.start()
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()
        // The view model is not publicly reachable from MainActivity, so its getter is made
        // accessible and invoked by reflection, letting the test send the navigation action
        // directly.
        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        viewModel.handleIntent(MainAction.OpenAppearanceSettings.INSTANCE)
        // Lets navigation to the settings page settle before the first click looks for its labels.
        shadowOf(Looper.getMainLooper()).idle()
        clickLabel(activity, "Dark Mode")
        clickLabel(activity, "Dark")
        clickLabel(activity, "Font Size")
        clickLabel(activity, "L")
        clickLabel(activity, "Language")
        clickLabel(activity, "中文")
        assertEquals("Dark", PreferenceStore.instance.getString("m4s_theme_mode", "System"))
        // Picking "L" should store the third offered scale, at index 2.
        assertEquals(FontScale.INSTANCE.scales[2], FontScaleKt.readScaleSetting("m4s_font_scale"))
        assertEquals(LanguageSetting.Chinese, LanguageSetting.Companion.fromKey("m4s_locale"))
        assertTrue(laidOutLabels(activity).toString(), laidOutLabels(activity).containsAll(listOf("语言", "深色模式", "深色")))
    }
}
