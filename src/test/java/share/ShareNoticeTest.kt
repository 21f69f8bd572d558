/*
 * Exercises two ends of a share outcome without any real share taking place: the notice text for
 * Cancelled under English, and the analytics event for a failed handoff.
 */
package share

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.analytics.Analytics
import app.analytics.AnalyticsEvent2
import app.core.AppLanguage
import app.ui.LocalLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A share's outcome: the notice shown in the app's language and the analytics event reported. */
@RunWith(RobolectricTestRunner::class)
class ShareNoticeTest {
    @Test
    fun cancelledShareNoticeAndFailedHandoffEvent() {
        var notice: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalLanguage provides AppLanguage.EN) {
                // noticeText is called with the current composer and a changed flag of 0 as extra
                // arguments; the LocalLanguage set above picks the text's language.
                notice = ShareStringsKt.noticeText(ShareStrings.INSTANCE, ShareOutcome.Cancelled.INSTANCE, currentComposer, 0)
            }
        }
        // Idling runs the composition, and only after it is notice set.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sharing cancelled", notice)

        val events = mutableListOf<AnalyticsEvent2>()
        // The Analytics object records every tracked event, so single() fails if onResult sends
        // none or more than one.
        EventReporter(object : Analytics { override fun track(analyticsEvent: AnalyticsEvent2) { events += analyticsEvent } })
            .onResult(ShareResult.HandoffResult("files", 1, ShareTarget.WechatSession, ShareOutcome.Failed("wechat.not_installed")))
        val event = events.single()
        // The failure's reason becomes the event's errorCode, and the target appears in attrs as
        // "wechatSession".
        assertEquals("share_handoff_result" to "wechat.not_installed", event.name to event.errorCode)
        assertEquals("wechatSession", (event.attrs as Map<*, *>)["target"])
    }
}
