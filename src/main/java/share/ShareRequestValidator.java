/*
 * Checks a share request against a target and against what a provider declares it can handle. It
 * returns the provider availability unchanged, rejected with a reason key, or copied with its
 * reason cleared. The checks run in a fixed order and the first failure wins: empty content,
 * copy-text without a message, save targets without items, blank source URIs, item count, MIME
 * support and finally total byte size. A rejection keeps the declared limits and only turns
 * availability off and sets the key.
 */
package share;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ShareRequestValidator {
    public static final ShareRequestValidator INSTANCE = new ShareRequestValidator();

    /**
     * Delegates to the shared MIME matcher, using the provider's declared type list.
     */
    public final boolean isMimeTypeSupported(ProviderAvailability providerAvailability, String str) {
        return InternalShareUtilsKt.supportsMimeType(providerAvailability.getMimeTypes(), str);
    }

    public final ProviderAvailability validate(ShareRequest shareRequest, ShareTarget shareTarget, ProviderAvailability providerAvailability) {
        Intrinsics.checkNotNullParameter(shareRequest, "request");
        Intrinsics.checkNotNullParameter(shareTarget, "target");
        Intrinsics.checkNotNullParameter(providerAvailability, "declared");
        // A provider that is already unavailable keeps its own reason, and none of the request
        // checks run.
        if (!providerAvailability.isAvailable()) {
            return providerAvailability;
        }
        if (StringsKt.isBlank(shareRequest.getMessage()) && shareRequest.getItems().isEmpty()) {
            return reject(providerAvailability, "share.empty_content");
        }
        if (shareTarget == ShareTarget.CopyText && StringsKt.isBlank(shareRequest.getMessage())) {
            return reject(providerAvailability, "share.text_required");
        }
        if (InternalShareUtilsKt.canSaveTo(shareTarget) && shareRequest.getItems().isEmpty()) {
            return reject(providerAvailability, "share.items_required");
        }
        // Text copy does not use item URIs, so blank sources are tolerated only for that target.
        if (shareTarget != ShareTarget.CopyText) {
            List<ShareItem> items = shareRequest.getItems();
            if (!items.isEmpty()) {
                Iterator<ShareItem> it = items.iterator();
                while (it.hasNext()) {
                    if (StringsKt.isBlank(((ShareItem) it.next()).getSourceUri())) {
                        return reject(providerAvailability, "share.source_uri_missing");
                    }
                }
            }
        }
        Number maxItems = providerAvailability.getMaxItems();
        if (maxItems != null) {
            if (shareRequest.getItems().size() > maxItems.intValue()) {
                return reject(providerAvailability, "share.item_count_exceeded");
            }
        }
        // Checks each item's MIME type in list order and rejects on the first one the provider
        // does not list.
        if (!shareRequest.getItems().isEmpty()) {
            List<ShareItem> items2 = shareRequest.getItems();
            if (!items2.isEmpty()) {
                for (ShareItem shareItem : items2) {
                    ShareRequestValidator shareRequestValidator = INSTANCE;
                    if (!shareRequestValidator.isMimeTypeSupported(providerAvailability, shareItem.getMimeType())) {
                        return reject(providerAvailability, "share.mime_type_unsupported");
                    }
                }
            }
        }
        Number maxBytes = providerAvailability.getMaxBytes();
        if (maxBytes != null) {
            long longValue = maxBytes.longValue();
            Iterator<ShareItem> it2 = shareRequest.getItems().iterator();
            long totalBytes = 0;
            while (it2.hasNext()) {
                Long sizeBytes = ((ShareItem) it2.next()).getSizeBytes();
                // Null and negative sizes count as 0. For example, sizes 60, null and -4 add up to
                // 60.
                long size = sizeBytes != null ? RangesKt.coerceAtLeast(sizeBytes.longValue(), 0L) : 0L;
                // 累加时饱和到 Long.MAX_VALUE，避免溢出
                if (Long.MAX_VALUE - totalBytes < size) {
                    totalBytes = Long.MAX_VALUE;
                    continue;
                }
                totalBytes += size;
            }
            // Only a total strictly greater than the cap is rejected. With a cap of 100, items of
            // 60 and 40 pass, while 60 and 50 make 110 and fail.
            if (totalBytes > longValue) {
                return reject(providerAvailability, "share.size_exceeded");
            }
        }
        // On success the result has the same fields as declared, with the reason set to null.
        return providerAvailability.copy(providerAvailability.isAvailable(), null, providerAvailability.getMimeTypes(), providerAvailability.getMaxItems(), providerAvailability.getMaxBytes(), providerAvailability.getSaveMode());
    }

    /**
     * Builds a rejected copy that keeps the MIME types, limits and save mode, so callers still see
     * what the provider allows.
     */
    public final ProviderAvailability reject(ProviderAvailability providerAvailability, String str) {
        return providerAvailability.copy(false, str, providerAvailability.getMimeTypes(), providerAvailability.getMaxItems(), providerAvailability.getMaxBytes(), providerAvailability.getSaveMode());
    }
}
