package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.analytics.ConsentStatus
import app.analytics.ServiceRegistry
import app.core.CoreTestApplication
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmGatesTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        CoreTestApplication.started
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** Before consent only the dialog shows: disagree records the refusal and leaves through onBack; a document opens as a page and back closes it; agree needs the box ticked, then the content shows and consent is saved. */
    @Test
    fun privacyConsentGate() {
        var exits = 0
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { ConsentGate("m2m", onBack = { exits++ }) { MmText("CONTENT") } } }
        assertTrue("用户协议与隐私政策" in screenLabels(activity))
        assertFalse("CONTENT" in screenLabels(activity))
        clickLabel(activity, "不同意")
        assertEquals(1, exits)
        assertEquals(ConsentStatus.Rejected, ServiceRegistry.privacyConsent.state.value.status)
        clickLabel(activity, "《隐私政策》")
        clickLabel(activity, "返回")
        clickLabel(activity, "同意")
        assertFalse("CONTENT" in screenLabels(activity))
        clickLabel(activity, "我已阅读并同意")
        clickLabel(activity, "同意")
        assertTrue("CONTENT" in screenLabels(activity))
        assertEquals(ConsentStatus.Agreed, ServiceRegistry.privacyConsent.state.value.status)
    }
}
