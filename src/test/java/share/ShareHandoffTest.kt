/*
 * Tests ShareHandoffController with real providers over a Robolectric context: both WeChat
 * providers share one WechatShareService gateway, and copy text writes to the system clipboard.
 * setUp saves the consent held in ServiceRegistry, installs an app identity and a fresh consent
 * saved as a user action, then builds the controller. restoreConsent puts the saved consent back
 * and clears the agreed flag. Each test calls startHandoff, which yields ShareState.Ready with a
 * capability per target, then dispatchHandoff for one target. Every ShareResult the controller
 * reports is appended to results, which the tests search for the expected outcome.
 */
package share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppIdentity
import app.analytics.ConsentSource
import app.analytics.ReviewStore
import app.core.PreferenceStore
import app.core.PrivacyConsentManager
import org.junit.After
import com.tencent.mmkv.MMKV
import app.analytics.ServiceRegistry
import app.share.content.WechatShareCapabilityRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wechat.WechatClient
import wechat.WechatShareService

@RunWith(RobolectricTestRunner::class)
class ShareHandoffTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Filled through the callback handed to the controller; JUnit makes a new test object per
     * method, so each test starts with an empty list.
     */
    private val results = mutableListOf<ShareResult>()
    private lateinit var controller: ShareHandoffController
    /**
     * Stays null if setUp fails before reading the registry, and then nothing is restored.
     */
    private var previousConsent: ReviewStore? = null

    /** Consent and the registry are process-wide: leave them as the app had them. */
    @After
    fun restoreConsent() {
        // The flag is cleared rather than restored to a saved value, so every test ends with the
        // privacy terms not agreed.
        PreferenceStore.putBoolean("privacy_agreed", false)
        previousConsent?.let { ServiceRegistry.INSTANCE.setPrivacyConsent(it) }
    }

    @Before
    fun setUp() {
        MMKV.initialize(context)
        ServiceRegistry.INSTANCE.setAppIdentity(AppIdentity("wx0000000000000000", "M4S", "", ""))
        previousConsent = ServiceRegistry.privacyConsent
        val consent = PrivacyConsentManager()
        ServiceRegistry.INSTANCE.setPrivacyConsent(consent)
        // The consent is registered first and then saved, so the registry already holds a granted
        // consent when the controller is built.
        consent.save(ConsentSource.UserAction)
        val client = WechatClient(context)
        // The only validator rule covers the Session scene with text/plain content shared inline.
        val gateway = WechatShareService(
            client,
            client.createValidator(
                listOf(WechatShareCapabilityRule(ShareScene.Session, setOf("text/plain"), setOf("inline"), emptySet(), 10239L)),
            ),
        )
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The clipboard write is wrapped in runCatching, so a failure comes back as a Result, and
        // each operation runs under runBlocking, so the copy is done before dispatchHandoff
        // returns.
        val copyText = ClipboardShareProvider(
            ShareTarget.CopyText,
            { text -> runCatching { clipboard.setPrimaryClip(android.content.ClipData.newPlainText("share", text)) } },
            { operation -> runBlocking { operation() } },
        )
        controller = ShareHandoffController(
            ProviderRegistry(listOf(WechatSessionShareChannel(gateway, null), WechatTimelineProvider(gateway, null), copyText)),
            { results += it },
        )
    }

    @Test
    fun wechatTargetsReportNotInstalledAndCopyTextReachesTheClipboard() {
        // startHandoff suspends; runBlocking makes sure the Ready state and its capabilities exist
        // before the cast on the next line.
        runBlocking { controller.startHandoff(ShareRequest("r1", "output", "", "hello", emptyList())) }
        val ready = controller.state as ShareState.Ready
        val session = ready.capabilities.getValue(ShareTarget.WechatSession)
        assertFalse(session.isAvailable)
        assertEquals("wechat.not_installed", session.reason)
        assertFalse(ready.capabilities.getValue(ShareTarget.WechatTimeline).isAvailable)

        // An unavailable target keeps the panel open: the state stays Ready and carries
        // Unsupported with the same reason its capability gave.
        controller.dispatchHandoff(ShareTarget.WechatSession)
        assertEquals(ShareOutcome.Unsupported("wechat.not_installed"), (controller.state as ShareState.Ready).notice)

        // A finished copy closes the panel and reports Completed, whereas the chooser test expects
        // Launched.
        controller.dispatchHandoff(ShareTarget.CopyText)
        assertEquals(ShareState.Closed.INSTANCE, controller.state)
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(results.any { it is ShareResult.HandoffResult && it.outcome == ShareOutcome.Completed.INSTANCE })
    }

    @Test
    fun systemChooserOpensWithTheTextAndClosesThePanel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var provider: SystemMoreProvider? = null
        // The provider is remembered inside composition, so the content must be set and the main
        // looper idled before provider is non-null.
        activity.setContent { provider = SystemMoreShareKt.rememberSystemMoreShareProvider(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // This controller replaces the one from setUp and holds only the chooser provider.
        controller = ShareHandoffController(ProviderRegistry(listOf(provider!!)), { results += it })

        runBlocking { controller.startHandoff(ShareRequest("r2", "output", "", "hello", emptyList())) }
        controller.dispatchHandoff(ShareTarget.SystemMore)

        // The chooser is started from the activity whose composition remembered the provider, so
        // it is read from that activity's shadow.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(ShareState.Closed.INSTANCE, controller.state)
        assertTrue(results.any { it is ShareResult.HandoffResult && it.outcome == ShareOutcome.Launched.INSTANCE })
    }
}
