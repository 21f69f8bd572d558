package app.shell

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.core.idleUntil
import app.ui.clickLabel
import com.drarinex.m4s2mp4.wxapi.WXEntryActivity
import com.talretix.m4s2mp4.laidOutLabels
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * WeChat's part of a sign-in, played in tests: its package stands installed (with the signature
 * the OpenSDK checks for), and it answers the OpenSDK's auth request by handing its SendAuth.Resp
 * to the app's wxapi.WXEntryActivity, packed as the OpenSDK packs it.
 */
object WechatHost {
    private const val PACKAGE = "com.tencent.mm"

    /** Installs WeChat; call before the app first talks to the OpenSDK. */
    fun install() {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        val info = PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT) }
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** On the page showing [signInLabel]: taps it, then "Sign in with WeChat", and WeChat authorizes with [code]. */
    fun signIn(activity: ComponentActivity, signInLabel: String, code: String) {
        clickLabel(activity, signInLabel)
        idleUntil({ laidOutLabels(activity).toString() }) { "Sign in with WeChat" in laidOutLabels(activity) }
        // From here frames come only as the test lets a frame's time pass: the "Signing in…"
        // spinner is endless, and Robolectric runs its frames inside one idle() until memory runs out.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ShadowChoreographer.setPaused(true)
        clickLabel(activity, "Sign in with WeChat")
        answerAuth(code)
    }

    /** Answers the auth request the app sent to WeChat: the user agreed, and WeChat hands back [code]. */
    fun answerAuth(code: String) {
        val app = RuntimeEnvironment.getApplication()
        var sent: Intent? = null
        idleUntil({ "no auth request reached WeChat" }) {
            sent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == PACKAGE }
            sent != null
        }
        val request = SendAuth.Req().apply { fromBundle(sent!!.extras!!) }
        val response = SendAuth.Resp().apply {
            errCode = 0
            transaction = request.transaction
            state = request.state
            this.code = code
        }
        // WeChat marks what it sends with its token; the OpenSDK packs the rest.
        val bundle = Bundle().also { response.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            this.bundle = bundle
            content = "weixin://sendresp?appid=$PACKAGE"
        })
        val packed = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, packed).setup()
    }
}

/** Idles the main looper one frame's time at a time (WechatHost paces Robolectric's frames) until [done] holds. */
internal fun awaitFrames(what: () -> String, done: () -> Boolean) =
    idleUntil(what) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }
