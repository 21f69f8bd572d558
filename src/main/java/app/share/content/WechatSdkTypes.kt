package app.share.content

import android.net.Uri
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/** The three things the app asks WeChat to do. */
enum class WechatOperation {
    Auth,
    Pay,
    Share,
}

/** What the OpenSDK reported when the app registered with WeChat. */
data class WechatRegistrationResult(
    val isInstalled: Boolean,
    val isRegistered: Boolean,
    val supportedOperations: Set<WechatOperation>,
)

/** An answer produced without reaching WeChat, keyed by the availability error. */
sealed interface WechatSdkResult {
    data class SdkResponse(val errorCode: String) : WechatSdkResult
}

/** An OpenSDK request ready for IWXAPI.sendReq, with the content Uri granted to WeChat, if any. */
data class SendRequest(val request: BaseReq, val uri: Uri?)

/** A share message for WeChat, with the content Uri granted to WeChat, if any. */
data class ShareMessage(val message: WXMediaMessage, val uri: Uri?)

/** A file handed to WeChat: the path or content Uri string it reads, and the Uri read access was granted on. */
data class FileHandle(val path: String, val uri: Uri?)

/** The OpenSDK callback for one operation, as WXEntryActivity receives it. */
sealed interface MediaProcessor {
    val operation: WechatOperation

    data class Completed(
        override val operation: WechatOperation,
        val transaction: String?,
        val errorCode: Int,
        val authCode: String? = null,
    ) : MediaProcessor
}

/** The key a share message is tracked under: its request id and scene. */
data class MediaAsset(val requestId: String, val scene: share.ShareScene)

/** A failure that stopped a WeChat request before it was sent. */
sealed interface WechatErrorInfo {
    data class Detail(val code: String) : WechatErrorInfo
}

/** Lets go of a waiting operation's listener. */
fun interface CoverProbe {
    fun dispose()
}

/** Hands each OpenSDK callback to the listener waiting for that operation; one listener per operation. */
class OperationDispatcher {
    private val listeners = LinkedHashMap<WechatOperation, (MediaProcessor) -> Unit>()

    @Synchronized
    fun dispatch(operation: WechatOperation, listener: (MediaProcessor) -> Unit): CoverProbe {
        listeners[operation] = listener
        return CoverProbe { release(operation, listener) }
    }

    @Synchronized
    private fun release(operation: WechatOperation, listener: (MediaProcessor) -> Unit) {
        if (listeners[operation] === listener) listeners.remove(operation)
    }

    /** Returns false when no listener waits for the result's operation. */
    fun tryComplete(result: MediaProcessor): Boolean {
        val listener = synchronized(this) { listeners.remove(result.operation) } ?: return false
        listener(result)
        return true
    }
}
