/*
 * Converts a WeChat share request into what the gateway needs and maps gateway answers back into
 * GatewayResult values. A request goes through buildFileInfo for the capability query, needsUpload
 * and computeSizeBytes for the transfer, createMessageKey for its key, and buildMessage for a
 * typed MessageContent bound to a session or timeline scene. normalizeMimeType and uriScheme are
 * shared by several of these, so mime types and sources are classified the same way everywhere. No
 * state is kept; evictOldest alone changes its argument, trimming a map the caller owns.
 */
package app.share.content;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import share.GatewayCapability;
import share.GatewayCapabilityRequest;
import share.GatewayItem;
import share.GatewayResult;
import share.ShareScene;
import share.Utf8Length;
import share.WechatShareGatewayRequest;

public abstract class LibraryStatus {

    /**
     * This method and every wrapper below it through toErrorResult only forward to the helper with
     * the matching role further down, so behaviour changes belong in those helpers.
     */
    public static final boolean isSameContent(MessageContent $this$isSameContent, MessageContent other) {
        return compareContents($this$isSameContent, other);
    }

    public static final GatewayCapability normalizeResult(GatewayCapability $this$normalizeResult) {
        return validateResult($this$normalizeResult);
    }

    public static final void trimCache(Map<?, ?> $this$trimCache) {
        evictOldest($this$trimCache);
    }

    public static final boolean requiresUpload(WechatShareGatewayRequest $this$requiresUpload) {
        return needsUpload($this$requiresUpload);
    }

    public static final String mimeTypeKey(String $this$mimeTypeKey) {
        return normalizeMimeType($this$mimeTypeKey);
    }

    public static final Set<String> lowercaseSet(Set<String> $this$lowercaseSet) {
        return lowercaseAll($this$lowercaseSet);
    }

    public static final long resolveSizeBytes(WechatShareGatewayRequest $this$resolveSizeBytes) {
        return computeSizeBytes($this$resolveSizeBytes);
    }

    public static final MediaAsset toMessageKey(WechatShareGatewayRequest $this$toMessageKey) {
        return createMessageKey($this$toMessageKey);
    }

    public static final GatewayCapabilityRequest toFileInfo(WechatShareGatewayRequest $this$toFileInfo) {
        return buildFileInfo($this$toFileInfo);
    }

    public static final WechatRequest.ShareRequest toMessage(WechatShareGatewayRequest $this$toMessage) {
        return buildMessage($this$toMessage);
    }

    public static final GatewayResult toCallbackResult(MediaProcessor $this$toCallbackResult, String expectedId) {
        return parseCallback($this$toCallbackResult, expectedId);
    }

    public static final GatewayResult toErrorResult(WechatErrorInfo.Detail $this$toErrorResult) {
        return mapErrorCode($this$toErrorResult);
    }

    // Animated images match on everything but the thumbnail, and only once the first one has a thumbnail.
    public static final boolean compareContents(MessageContent first, MessageContent second) {
        boolean same;
        if (first instanceof MessageContent.AnimatedImage && second instanceof MessageContent.AnimatedImage) {
            MessageContent.AnimatedImage image = (MessageContent.AnimatedImage) first;
            if (image.getThumbnailData() != null) {
                String sourceUri = image.getSourceUri();
                MessageContent.AnimatedImage otherImage = (MessageContent.AnimatedImage) second;
                if (kotlin.jvm.internal.Intrinsics.areEqual(sourceUri, otherImage.getSourceUri())
                        && kotlin.jvm.internal.Intrinsics.areEqual(image.getDisplayName(), otherImage.getDisplayName())
                        && kotlin.jvm.internal.Intrinsics.areEqual(image.getMimeType(), otherImage.getMimeType())
                        && kotlin.jvm.internal.Intrinsics.areEqual(image.getSizeBytes(), otherImage.getSizeBytes())) {
                    return true;
                }
            }
            // Reached when the first thumbnail is null or any of the four fields differ, so a
            // first image without a thumbnail never matches, not even the same instance.
            same = false;
        } else {
            // Every other pairing, including an animated image against another type, uses equals
            // of the first value; a null first matches only a null second.
            same = kotlin.jvm.internal.Intrinsics.areEqual(first, second);
        }
        return same;
    }

    public static final GatewayCapability validateResult(GatewayCapability capability) {
        Long maxBytes = capability.getMaxBytes();
        // Three conditions make the result unavailable: the flag is off, no limit is known, or the
        // limit is zero or negative; an available capability with maxBytes 0 becomes unavailable,
        // keeping its own reason if it has one.
        if (!capability.getAvailable() || maxBytes == null || maxBytes <= 0L) {
            GatewayCapability.GatewayCapabilityFactory companion = GatewayCapability.Companion;
            String reason = capability.getUnavailableReason();
            capability = companion.unavailable(reason == null ? "wechat.gateway_unavailable" : reason);
        }
        return capability;
    }

    // Drops the first keys in iteration order until at most 16 entries remain.
    public static final void evictOldest(Map<?, ?> map) {
        // Removal follows key-set iteration order, so the oldest entries go only for
        // insertion-ordered maps such as LinkedHashMap; a map of 20 loses 4 keys.
        while (map.size() > 16) {
            map.remove(kotlin.collections.CollectionsKt.first(map.keySet()));
        }
    }

    public static final boolean needsUpload(WechatShareGatewayRequest request) {
        GatewayItem attachment = request.getItem();
        boolean upload = true;
        if (attachment == null) {
            // Without an attachment, upload is needed only when the message has a non-whitespace
            // character; an empty or all-space message gives false.
            return !kotlin.text.StringsKt.isBlank(request.getMessage());
        }
        // With an attachment the answer is true unless it is inline plain text: "Text/Plain;
        // charset=utf-8" from "inline:abc" gives false, while the same type from "/tmp/a.txt" has
        // scheme file and gives true.
        return kotlin.jvm.internal.Intrinsics.areEqual(normalizeMimeType(attachment.getMimeType()), "text/plain")
                && kotlin.jvm.internal.Intrinsics.areEqual(uriScheme(attachment.getSourceUri()), "inline") ? false : upload;
    }

    // Keeps only the part before any ';' parameters, trimmed and lowercased.
    public static final String normalizeMimeType(String mimeType) {
        // substringBefore returns the whole string when there is no ';'. " Image/GIF ; q=1"
        // becomes " Image/GIF ", then "Image/GIF", then "image/gif"; Locale.ROOT keeps the
        // lowercasing independent of the device locale.
        return kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringBefore(mimeType, ';', mimeType)).toString().toLowerCase(Locale.ROOT);
    }

    public static final Set<String> lowercaseAll(Set<String> set) {
        // The input is left untouched and its order kept; values differing only by case collapse,
        // so {"A", "a"} yields {"a"}.
        LinkedHashSet<String> lowered = new LinkedHashSet<>();
        for (String value : set) {
            String lower = value.toLowerCase(Locale.ROOT);
            lowered.add(lower);
        }
        return lowered;
    }

    public static final long computeSizeBytes(WechatShareGatewayRequest request) {
        GatewayItem attachment = request.getItem();
        // The attachment's declared size wins whenever there is one; text-only requests use
        // Utf8Length's byte count of the message, not its character count.
        return attachment != null ? attachment.getSizeBytes() : Utf8Length.INSTANCE.byteCount(request.getMessage());
    }

    public static final MediaAsset createMessageKey(WechatShareGatewayRequest request) {
        return new MediaAsset(request.getRequestId(), request.getScene());
    }

    public static final GatewayCapabilityRequest buildFileInfo(WechatShareGatewayRequest request) {
        ShareScene scene = request.getScene();
        GatewayItem attachment = request.getItem();
        String mimeType;
        // The raw mime type is passed on without normalizeMimeType; text-only requests are
        // described as text/plain.
        if (attachment == null || (mimeType = attachment.getMimeType()) == null) {
            mimeType = "text/plain";
        }
        long sizeBytes = computeSizeBytes(request);
        GatewayItem sameAttachment = request.getItem();
        String uri;
        String scheme;
        if (sameAttachment == null || (uri = sameAttachment.getSourceUri()) == null || (scheme = uriScheme(uri)) == null) {
            scheme = "inline";
        }
        return new GatewayCapabilityRequest(scene, mimeType, sizeBytes, scheme);
    }

    public static final WechatRequest.ShareRequest buildMessage(WechatShareGatewayRequest request) {
        GatewayItem attachment = request.getItem();
        MessageContent content;
        // The first matching branch decides; the image/gif test must stay ahead of the image/
        // test, or GIFs would become plain images.
        if (attachment == null) {
            String text = request.getMessage();
            content = new MessageContent.TextContent(text);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(normalizeMimeType(attachment.getMimeType()), "image/gif")) {
            String sourceUri = attachment.getSourceUri();
            String displayName = attachment.getDisplayName();
            String mimeType = normalizeMimeType(attachment.getMimeType());
            Long sizeBytes = attachment.getSizeBytes();
            // Flag 16 clears the thumbnail, so images built here do not satisfy compareContents
            // until a thumbnail is attached.
            content = new MessageContent.AnimatedImage(sourceUri, displayName, mimeType, sizeBytes, null, 16, null);
        } else if (kotlin.text.StringsKt.startsWith(normalizeMimeType(attachment.getMimeType()), "image/", false)) {
            String sourceUri = attachment.getSourceUri();
            String displayName = attachment.getDisplayName();
            String mimeType = normalizeMimeType(attachment.getMimeType());
            Long sizeBytes = attachment.getSizeBytes();
            content = new MessageContent.ImageContent(sourceUri, displayName, mimeType, sizeBytes);
        } else if (kotlin.text.StringsKt.startsWith(normalizeMimeType(attachment.getMimeType()), "video/", false)) {
            String sourceUri = attachment.getSourceUri();
            String displayName = attachment.getDisplayName();
            String mimeType = normalizeMimeType(attachment.getMimeType());
            Long sizeBytes = attachment.getSizeBytes();
            content = new MessageContent.VideoContent(sourceUri, displayName, mimeType, sizeBytes);
        } else {
            String sourceUri = attachment.getSourceUri();
            String displayName = attachment.getDisplayName();
            String mimeType = normalizeMimeType(attachment.getMimeType());
            Long sizeBytes = attachment.getSizeBytes();
            // Everything else, including text/plain attachments and types such as application/pdf,
            // is sent as a generic file.
            content = new MessageContent.FileContent(sourceUri, displayName, mimeType, sizeBytes);
        }
        String requestId = request.getRequestId();
        ShareScene scene = request.getScene();
        ShareScene target;
        // Each ShareScene constant needs a case here, because any other value throws. A null
        // scene fails on the switch itself.
        switch (scene) {
            case Session:
                target = ShareScene.Session;
                break;
            case Timeline:
                target = ShareScene.Timeline;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return new WechatRequest.ShareRequest(requestId, target, content);
    }

    public static final GatewayResult parseCallback(MediaProcessor response, String expectedId) {
        if (response instanceof MediaProcessor.Completed) {
            MediaProcessor.Completed completed = (MediaProcessor.Completed) response;
            // areEqual is null-safe, so a null expectedId matches only a null transaction; a
            // completion for another transaction is rejected as invalid.
            if (kotlin.jvm.internal.Intrinsics.areEqual(completed.getTransaction(), expectedId)) {
                // -2 means cancelled, 0 success, any other code a failure.
                int errorCode = completed.getErrorCode();
                return errorCode != -2
                        ? errorCode != 0 ? new GatewayResult.Failure("wechat.sdk_failed") : GatewayResult.Success.INSTANCE
                        : GatewayResult.Cancelled.INSTANCE;
            }
        }
        return new GatewayResult.Failure("wechat.invalid_callback");
    }

    public static final GatewayResult mapErrorCode(WechatErrorInfo.Detail detail) {
        String code = detail.getCode();
        // A null code throws NullPointerException from the string switch before any case is tried.
        switch (code) {
            case "wechat_not_installed":
                return new GatewayResult.Unavailable("wechat.not_installed");
            case "wechat_not_registered":
            case "wechat_unsupported_operation":
                return new GatewayResult.Unavailable("wechat.gateway_unavailable");
            // Any unrecognised code is a dispatch failure rather than an unavailable gateway.
            default:
                return new GatewayResult.Failure("wechat.dispatch_failed");
        }
    }

    // Absolute paths count as "file"; otherwise the lowercased text before the first ':', or "" if none.
    public static final String uriScheme(String uri) {
        if (kotlin.text.StringsKt.startsWith(uri, '/', false)) {
            return "file";
        }
        int colon = kotlin.text.StringsKt.indexOf(uri, ':', 0, false);
        String scheme;
        if (colon > 0) {
            String prefix = uri.substring(0, colon);
            scheme = prefix.toLowerCase(Locale.ROOT);
        } else {
            scheme = "";
        }
        return scheme;
    }
}
