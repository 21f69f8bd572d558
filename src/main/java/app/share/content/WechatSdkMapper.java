/*
 * Converts the WeChat request model into official SDK objects: SendAuth.Req for login, PayReq for
 * payment and SendMessageToWX.Req for sharing. For a share, createSendRequest calls toWxMessage,
 * which prepares each file through prepareShareFile and resolveFileUri; from Android 11 on these
 * return a FileProvider content URI with read permission granted to the package named in
 * grantFileProviderUri. The granted Uri goes back to the caller inside SendRequest beside the SDK
 * request. Other helpers check availability against privacy consent and registration, reject
 * versions too old for a scene or video content, build PNG thumbnails within 64 KiB, and map error
 * key strings to WechatErrorCode values. All members are static and hold no state.
 */
package app.share.content;

import share.GatewayCapability;
import share.GatewayCapabilityRequest;
import share.ShareScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.analytics.ServiceRegistry;

import wechatpay.AuthResult;
import wechatpay.PaymentResult;
import wechatpay.WechatErrorCode;



import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.Locale;
import java.util.UUID;


/**
 * Converts the public WeChat request model into the corresponding official SDK object.
 */
public abstract class WechatSdkMapper {
    /**
     * Limit of 65,536 bytes: createEmojiMessage rejects larger thumbnails and readThumbnailBytes
     * returns null instead of exceeding it.
     */
    private static final int MaxThumbnailBytes = 64 * 1024;

    /**
     * Each method from here through toSendRequest forwards its arguments unchanged to a method
     * further down with a different name.
     */
    public static byte[] loadThumbnailBytes(String path) {
        return readThumbnailBytes(path);
    }

    public static String checkAvailability(WechatRegistrationResult registrationResult, WechatOperation operation) {
        return resolveAvailabilityError(registrationResult, operation);
    }

    public static String toLocalFilePath(String uri) {
        return parseLocalPath(uri);
    }

    public static String newUniqueId(String prefix) {
        return createUniqueId(prefix);
    }

    public static AuthResult.Failed toAuthResult(WechatSdkResult.SdkResponse response) {
        return createAuthFailure(response);
    }

    /**
     * Returns a PaymentResult.Failed built by createShareFailure, using the same error-key mapping
     * as toAuthResult.
     */
    public static PaymentResult.Failed toShareResult(WechatSdkResult.SdkResponse response) {
        return createShareFailure(response);
    }

    public static SendRequest toSendRequest(WechatRequest request, Context context) {
        return createSendRequest(request, context);
    }

    public static WXMediaMessage createEmojiMessage(String path, String title, byte[] thumbnailData) {
        // A blank path or a thumbnail that is empty or larger than 64 KiB gives null; a
        // 70,000-byte thumbnail is rejected. thumbnailData must not be null, since its length is
        // read.
        if (kotlin.text.StringsKt.isBlank(path) || thumbnailData.length == 0 || thumbnailData.length > MaxThumbnailBytes) return null;

        WXEmojiObject emojiObject = new WXEmojiObject(path);
        WXMediaMessage message = new WXMediaMessage(emojiObject);
        message.title = title;
        message.thumbData = thumbnailData;
        return message;
    }

    public static GatewayCapability getUnsupportedError(int sdkInt, GatewayCapabilityRequest request) {
        // Timeline sharing needs sdkInt of at least 553779201; below it this error is returned
        // before the MIME type is looked at.
        if (request.getScene() == ShareScene.Timeline && sdkInt < 553779201) {
            return GatewayCapability.Companion.unavailable("wechat.scene_unsupported");
        }
        // The MIME type is cut at the first ';' (or used whole when there is none), trimmed and
        // tested for a case-insensitive "video/" prefix, so "Video/MP4; codecs=x" counts as video
        // and then needs sdkInt of at least 620756996.
        if (kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringBefore(request.getMimeType(), ';', request.getMimeType())).toString(), "video/", true)
                && sdkInt < 620756996) {
            return GatewayCapability.Companion.unavailable("wechat.content_unsupported");
        }
        // Null means no version limit blocks the request.
        return null;
    }

    public static String resolveFileUri(String uri, int sdkInt, Function1<String, String> fileProviderUriForPath) {
        String path = parseLocalPath(uri);
        // Blank input, unparsable text and schemes other than file stop here.
        if (path == null) return null;
        // Below Android 11 (API 30) the plain file path is used and the callback never runs.
        if (sdkInt < Build.VERSION_CODES.R) return path;
        String contentUri = fileProviderUriForPath.invoke(path);
        return contentUri != null && kotlin.text.StringsKt.startsWith(contentUri, "content://", false) ? contentUri : null;
    }

    public static byte[] readThumbnailBytes(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the bounds; a missing or undecodable file leaves a
        // non-positive size and gives null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;

        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 192) sampleSize *= 2;

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
        if (bitmap == null) return null;
        // The coarse sample above keeps the full-size image out of memory; this step then brings
        // the longest side down to 96 pixels.
        Bitmap scaledBitmap = scaleToFit(bitmap, 96);
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            // PNG is lossless, so the quality value 100 has no effect; a failed compression gives
            // null.
            if (!scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                return null;
            }
            byte[] bytes = output.toByteArray();
            // Empty output or more than MaxThumbnailBytes gives null rather than a cut-down byte
            // array.
            return bytes.length != 0 && bytes.length <= MaxThumbnailBytes ? bytes : null;
        } catch (IOException e) {
            // ByteArrayOutputStream.close() declares IOException but never throws it.
            throw new UncheckedIOException(e);
        } finally {
            // scaleToFit returns its input itself when no scaling was needed, so the scaled copy
            // is recycled only when it is a separate object. The finally block runs after the byte
            // array has been copied out, so the return value is unaffected.
            if (scaledBitmap != bitmap) {
                scaledBitmap.recycle();
            }
            bitmap.recycle();
        }
    }

    /**
     * Without privacy consent the result is "wechat_host_unavailable" and the registration result
     * is not read. With consent, the first failing check in the order installed, registered,
     * supported operation picks the key; null when every check passes.
     */
    public static String resolveAvailabilityError(WechatRegistrationResult registrationResult, WechatOperation operation) {
        boolean privacyConsentGranted = ServiceRegistry.INSTANCE.hasPrivacyConsent();
        String error = "wechat_host_unavailable";
        if (privacyConsentGranted) {
            if (!registrationResult.isInstalled()) {
                error = "wechat_not_installed";
            } else if (!registrationResult.isRegistered()) {
                error = "wechat_not_registered";
            } else if (!registrationResult.getSupportedOperations().contains(operation)) {
                error = "wechat_unsupported_operation";
            } else {
                error = null;
            }
        }
        return error;
    }

    /** Returns the local file path of a file URI, the trimmed value when it has no scheme, otherwise null. */
    public static String parseLocalPath(String uri) {
        // uri must be non-null; surrounding whitespace is removed before parsing.
        String trimmed = kotlin.text.StringsKt.trim((CharSequence) uri).toString();
        if (kotlin.text.StringsKt.isBlank(trimmed)) return null;
        URI parsed;
        try {
            // Any parse failure, such as an unescaped space inside the text, turns into a null
            // result.
            parsed = new URI(trimmed);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) return null;
        String scheme = parsed.getScheme();
        String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
        if (lowerScheme != null && !lowerScheme.equals("")) {
            if (lowerScheme.equals("file")) {
                String path = parsed.getPath();
                if (path != null && !kotlin.text.StringsKt.isBlank(path)) {
                    return path;
                }
            }
            return null;
        }
        // Text without a scheme, such as /data/x.png, is returned trimmed but not decoded.
        return trimmed;
    }

    public static String createUniqueId(String prefix) {
        // The prefix "pay" yields "pay-" followed by the 36-character text of a random UUID.
        return prefix + "-" + UUID.randomUUID();
    }

    public static FileHandle prepareShareFile(Context context, String uri) {
        // The callback writes the granted content Uri into this holder so it can be returned
        // beside the path string.
        Ref.ObjectRef<Uri> grantedUri = new Ref.ObjectRef<>();
        // Passing the real SDK_INT means the callback, and with it the permission grant, runs only
        // on Android 11 and later.
        String path = resolveFileUri(uri, Build.VERSION.SDK_INT, filePath -> grantFileProviderUri(context, grantedUri, filePath));
        if (path == null) return null;
        // grantedUri.element is still null when the plain path was used below Android 11.
        return new FileHandle(path, grantedUri.element);
    }

    public static String grantFileProviderUri(Context context, Ref.ObjectRef<Uri> grantedUri, String filePath) {
        File file = new File(filePath);
        // Directories and missing files give null, which resolveFileUri turns into a null result.
        if (!file.isFile()) {
            return null;
        }
        Uri contentUri;
        try {
            // The authority is the app's package name plus ".fileprovider"; FileProvider throws
            // IllegalArgumentException for a file outside its configured roots, and that becomes
            // null.
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Read permission is granted before the URI is returned, so the receiving package can open
        // it once the request is sent; nothing here revokes it.
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        grantedUri.element = contentUri;
        return contentUri.toString();
    }

    public static Bitmap scaleToFit(Bitmap bitmap, int maxSide) {
        int longestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Returning the same object when no scaling is needed is what lets readThumbnailBytes tell
        // whether a separate copy must be recycled.
        if (longestSide <= maxSide) return bitmap;

        // Both sides use one ratio, keeping the aspect ratio: 192x120 with maxSide 96 gives ratio
        // 0.5 and 96x60, and a side that rounds to 0 is raised to 1.
        float ratio = (float) maxSide / longestSide;
        return Bitmap.createScaledBitmap(
                bitmap,
                kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(bitmap.getWidth() * ratio), 1),
                kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(bitmap.getHeight() * ratio), 1),
                true);
    }

    public static PayReq toPayReq(WechatRequest.PayRequest payRequest) {
        PayReq request = new PayReq();
        request.transaction = payRequest.getTransactionId();
        // The transaction id fills both transaction and extData.
        request.extData = payRequest.getTransactionId();
        request.appId = payRequest.getAppId();
        request.partnerId = payRequest.getPartnerId();
        request.prepayId = payRequest.getPrepayId();
        request.packageValue = payRequest.getPackageValue();
        request.nonceStr = payRequest.getNonce();
        request.timeStamp = payRequest.getTimestamp();
        request.sign = payRequest.getSignature();
        return request;
    }

    public static AuthResult.Failed createAuthFailure(WechatSdkResult.SdkResponse response) {
        // The error key string is mapped to a code and also passed unchanged as the second
        // argument.
        return new AuthResult.Failed(toErrorCode(response.getErrorCode()), response.getErrorCode());
    }

    public static WechatErrorCode toErrorCode(String errorCode) {
        // A switch on a null String throws NullPointerException; any key not listed below falls to
        // PlatformError.
        switch (errorCode) {
            case "wechat_not_registered":
                return WechatErrorCode.NotRegistered;
            case "wechat_not_installed":
                return WechatErrorCode.NotInstalled;
            case "wechat_unsupported_operation":
                return WechatErrorCode.Unsupported;
            case "wechat_request_in_progress":
                return WechatErrorCode.OperationInProgress;
            case "wechat_invalid_request":
                return WechatErrorCode.InvalidResponse;
            case "wechat_sdk_rejected":
                return WechatErrorCode.RequestRejected;
            default:
                return WechatErrorCode.PlatformError;
        }
    }

    public static PaymentResult.Failed createShareFailure(WechatSdkResult.SdkResponse response) {
        return new PaymentResult.Failed(toErrorCode(response.getErrorCode()), response.getErrorCode());
    }

    /**
     * Null for blank text (StringsKt.isBlank), for a file that can't be prepared, and for an animated
     * image without an accepted thumbnail; an unknown content type throws.
     */
    public static ShareMessage toWxMessage(MessageContent content, Context context) {
        // Starts as null so every branch that cannot build a message ends in a null return.
        ShareMessage shareMessage = null;
        if (content instanceof MessageContent.TextContent) {
            MessageContent.TextContent textContent = (MessageContent.TextContent) content;
            if (!kotlin.text.StringsKt.isBlank(textContent.getText())) {
                shareMessage = new ShareMessage(new WXMediaMessage(new WXTextObject(textContent.getText())), null);
            }
        } else if (content instanceof MessageContent.ImageContent) {
            MessageContent.ImageContent imageContent = (MessageContent.ImageContent) content;
            FileHandle file = prepareShareFile(context, imageContent.getSourceUri());
            if (file != null) {
                WXImageObject imageObject = new WXImageObject();
                imageObject.imagePath = file.getPath();
                WXMediaMessage message = new WXMediaMessage(imageObject);
                message.title = imageContent.getDisplayName();
                // The granted Uri, or null below Android 11, travels with the message.
                shareMessage = new ShareMessage(message, file.getUri());
            }
        } else if (content instanceof MessageContent.AnimatedImage) {
            MessageContent.AnimatedImage animatedImage = (MessageContent.AnimatedImage) content;
            byte[] thumbnailData = animatedImage.getThumbnailData();
            // A missing thumbnail returns at once, before any file is prepared or any permission
            // granted.
            if (thumbnailData == null) {
                return null;
            }
            FileHandle file = prepareShareFile(context, animatedImage.getSourceUri());
            if (file != null) {
                // This can still return null for an empty or oversized thumbnail, after the read
                // permission has already been granted.
                WXMediaMessage message = createEmojiMessage(file.getPath(), animatedImage.getDisplayName(), thumbnailData);
                if (message != null) {
                    shareMessage = new ShareMessage(message, file.getUri());
                }
            }
        } else if (content instanceof MessageContent.FileContent) {
            MessageContent.FileContent fileContent = (MessageContent.FileContent) content;
            FileHandle file = prepareShareFile(context, fileContent.getSourceUri());
            if (file != null) {
                WXMediaMessage message = new WXMediaMessage(new WXFileObject(file.getPath()));
                message.title = fileContent.getDisplayName();
                shareMessage = new ShareMessage(message, file.getUri());
            }
        } else if (content instanceof MessageContent.VideoContent) {
            MessageContent.VideoContent videoContent = (MessageContent.VideoContent) content;
            FileHandle file = prepareShareFile(context, videoContent.getSourceUri());
            if (file != null) {
                WXMediaMessage message = new WXMediaMessage(new WXVideoFileObject(file.getPath()));
                message.title = videoContent.getDisplayName();
                shareMessage = new ShareMessage(message, file.getUri());
            }
        } else {
            // Any MessageContent type not handled above throws.
            throw new NoWhenBranchMatchedException();
        }
        return shareMessage;
    }

    public static SendRequest createSendRequest(WechatRequest request, Context context) {
        if (request instanceof WechatRequest.AuthRequest) {
            WechatRequest.AuthRequest authRequest = (WechatRequest.AuthRequest) request;
            SendAuth.Req req = new SendAuth.Req();
            req.transaction = authRequest.getTransactionId();
            req.scope = authRequest.getScope();
            req.state = authRequest.getState();
            // Auth and pay requests carry no file, so their Uri is null.
            return new SendRequest(req, null);
        } else if (request instanceof WechatRequest.PayRequest) {
            return new SendRequest(toPayReq((WechatRequest.PayRequest) request), null);
        } else if (request instanceof WechatRequest.ShareRequest) {
            WechatRequest.ShareRequest shareRequest = (WechatRequest.ShareRequest) request;
            ShareMessage share = toWxMessage(shareRequest.getMessage(), context);
            // When the content cannot be converted, no SendMessageToWX.Req is built and the caller
            // gets null.
            if (share == null) return null;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = shareRequest.getTransactionId();
            // Only Session and Timeline are mapped; any other scene throws.
            switch (shareRequest.getScene()) {
                case Session:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case Timeline:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            req.message = share.getMessage();
            // The Uri from toWxMessage goes back with the request; it is null for text.
            return new SendRequest(req, share.getUri());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
