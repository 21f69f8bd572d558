/*
 * Converts and summarises media library data: toMediaItem turns a PhotoItem into a
 * MediaIndexedAsset, toPreviewItem turns an asset into a MediaPickerAsset, and toIndexQuery turns
 * a page query into a MediaLibraryQuery. groupByBucket builds one summary per bucket from a flat
 * asset list, using isNotTrashed and hasDisplayName as its two filters. contentEquals compares two
 * assets field by field. Every method is static and keeps no state.
 */
package app.media;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.inject.PhotoMediaKind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class MediaItemUtils {
    /**
     * Object fields go through Intrinsics.areEqual, so two nulls count as equal; primitives and
     * enums use ==. indexedAtMillis and updatedAtMillis, which toMediaItem also receives, are not
     * among the getters read here.
     */
    public static final boolean contentEquals(MediaIndexedAsset mediaIndexedAsset, MediaIndexedAsset other) {
        Intrinsics.checkNotNullParameter(mediaIndexedAsset, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(mediaIndexedAsset.getAssetId(), other.getAssetId()) && Intrinsics.areEqual(mediaIndexedAsset.getUri(), other.getUri()) && mediaIndexedAsset.getMediaType() == other.getMediaType() && Intrinsics.areEqual(mediaIndexedAsset.getMimeType(), other.getMimeType()) && Intrinsics.areEqual(mediaIndexedAsset.getDisplayName(), other.getDisplayName()) && mediaIndexedAsset.getMediaKind() == other.getMediaKind() && mediaIndexedAsset.getTimestamp() == other.getTimestamp() && mediaIndexedAsset.getDateAdded() == other.getDateAdded() && mediaIndexedAsset.getWidth() == other.getWidth() && mediaIndexedAsset.getHeight() == other.getHeight() && mediaIndexedAsset.getPHash() == other.getPHash() && mediaIndexedAsset.getDuration() == other.getDuration() && mediaIndexedAsset.getFileSize() == other.getFileSize() && Intrinsics.areEqual(mediaIndexedAsset.getBucketId(), other.getBucketId()) && Intrinsics.areEqual(mediaIndexedAsset.getBucketName(), other.getBucketName()) && Intrinsics.areEqual(mediaIndexedAsset.getThumbnailUri(), other.getThumbnailUri()) && Intrinsics.areEqual(mediaIndexedAsset.getLatitude(), other.getLatitude()) && Intrinsics.areEqual(mediaIndexedAsset.getLongitude(), other.getLongitude()) && Intrinsics.areEqual(mediaIndexedAsset.getLocationName(), other.getLocationName()) && mediaIndexedAsset.getSource() == other.getSource() && Intrinsics.areEqual(mediaIndexedAsset.getSourceVersion(), other.getSourceVersion()) && Intrinsics.areEqual(mediaIndexedAsset.getDeletedAtMillis(), other.getDeletedAtMillis());
    }

    public static final MediaLibraryQuery toIndexQuery(MediaLibraryPageQuery pageQuery) {
        Intrinsics.checkNotNullParameter(pageQuery, "<this>");
        // Mask 200 = 8 + 64 + 128 leaves source null, includeDeleted false and sort TimestampDesc.
        // Offset, limit, bucket id, media range and filters come from the page query.
        return new MediaLibraryQuery(pageQuery.getOffset(), pageQuery.getLimit(), pageQuery.getBucketId(), null, pageQuery.getMediaRange(), pageQuery.getFilters(), false, null, 200, null);
    }

    /**
     * Returns one MediaBucketSummary per bucket, largest first. Input that is empty, or that loses
     * every asset to the filters, yields an empty list.
     */
    public static final List groupByBucket(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Sequence filtered = SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(list), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return Boolean.valueOf(isNotTrashed((MediaIndexedAsset) obj));
            }
        }), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return Boolean.valueOf(hasDisplayName((MediaIndexedAsset) obj));
            }
        });
        // Each list is created together with its bucket's first asset, so no group is ever empty
        // and first() below cannot fail on an empty list.
        Map linkedHashMap = new LinkedHashMap();
        for (Iterator iterator = filtered.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            Object keyValue = ((MediaIndexedAsset) obj).getBucketId();
            Object valueList = linkedHashMap.get(keyValue);
            if (valueList == null) {
                valueList = new ArrayList();
                linkedHashMap.put(keyValue, valueList);
            }
            ((List) valueList).add(obj);
        }
        Collection summaries = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // newest first
            Comparator timestampDesc = new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((MediaIndexedAsset) b).getTimestamp(), ((MediaIndexedAsset) a).getTimestamp());
                }
            };
            final Comparator timestampThen = timestampDesc;
            // Ties on timestamp fall back to ascending asset id, which keeps the choice stable.
            // For example, ids "b" and "a", both at timestamp 100, make "a" the latest asset, and
            // its name, time and cover describe the bucket.
            MediaIndexedAsset latest = (MediaIndexedAsset) CollectionsKt.first(CollectionsKt.sortedWith(value, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    int primary = timestampThen.compare(a, b);
                    return primary != 0 ? primary : ComparisonsKt.compareValues(((MediaIndexedAsset) a).getAssetId(), ((MediaIndexedAsset) b).getAssetId());
                }
            }));
            // The count is the size of the filtered group. The cover uses the asset uri when the
            // thumbnail uri is blank, meaning empty or whitespace only.
            summaries.add(new MediaBucketSummary(key, latest.getBucketName(), value.size(), latest.getTimestamp(), StringsKt.isBlank(latest.getThumbnailUri()) ? latest.getUri() : latest.getThumbnailUri()));
        }
        // Together with the bucket-id tie-break below, counts A=3, B=3, C=5 come out in the order
        // C, A, B.
        Comparator countDesc = new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(((MediaBucketSummary) b).getAssetCount(), ((MediaBucketSummary) a).getAssetCount());
            }
        };
        final Comparator countThen = countDesc;
        return CollectionsKt.sortedWith(summaries, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                int primary = countThen.compare(a, b);
                return primary != 0 ? primary : ComparisonsKt.compareValues(((MediaBucketSummary) a).getBucketId(), ((MediaBucketSummary) b).getBucketId());
            }
        });
    }

    public static final boolean isNotTrashed(MediaIndexedAsset it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isDeleted();
    }

    /**
     * Only the bucket id is tested: an asset passes when it has at least one character, which
     * keeps groupByBucket from forming a group under an empty key.
     */
    public static final boolean hasDisplayName(MediaIndexedAsset it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getBucketId().length() > 0;
    }

    public static final MediaIndexedAsset toMediaItem(PhotoItem photoItem, MediaSource source, long indexedAtMillis, Long updatedAtMillis) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        return new MediaIndexedAsset(photoItem.getId(), photoItem.getUri(), photoItem.getMediaType(), photoItem.getMimeType(), photoItem.getDisplayName(), photoItem.getMediaKind(), photoItem.getTimestampValue(), photoItem.getDateAdded(), photoItem.getWidth(), photoItem.getHeight(), photoItem.getPHash(), photoItem.getDuration(), photoItem.getFileSize(), photoItem.getBucketId(), photoItem.getBucketName(), photoItem.getThumbnailUri(), photoItem.getLatitude(), photoItem.getLongitude(), photoItem.getLocationName(), source, photoItem.getSourceVersion(), indexedAtMillis, updatedAtMillis);
    }

    /**
     * Mask bit 1 sets source to MediaSource.SystemLibrary, bit 2 sets indexedAtMillis to 0, and
     * bit 4 sets updatedAtMillis to null. For example, mask 6 keeps the given source and uses time
     * 0 with no update time.
     */
    public static MediaIndexedAsset toMediaItem$default(PhotoItem photoItem, MediaSource source, long indexedAtMillis, Long updatedAtMillis, int mask, Object obj) {
        return toMediaItem(photoItem, (mask & 1) != 0 ? MediaSource.SystemLibrary : source, (mask & 2) != 0 ? 0L : indexedAtMillis, (mask & 4) != 0 ? null : updatedAtMillis);
    }

    public static final MediaPickerAsset toPreviewItem(MediaIndexedAsset mediaIndexedAsset) {
        Intrinsics.checkNotNullParameter(mediaIndexedAsset, "<this>");
        String assetId = mediaIndexedAsset.getAssetId();
        String uri = mediaIndexedAsset.getUri();
        // An asset counts as a video if either signal holds, PhotoMediaKind.Video or a numeric
        // media type of 1. Every other asset counts as an image.
        MediaType mediaType = (mediaIndexedAsset.getMediaKind() == PhotoMediaKind.Video || mediaIndexedAsset.getMediaType() == 1) ? MediaType.Video : MediaType.Image;
        String mimeType = mediaIndexedAsset.getMimeType();
        String displayName = mediaIndexedAsset.getDisplayName();
        long timestamp = mediaIndexedAsset.getTimestamp();
        long dateAdded = mediaIndexedAsset.getDateAdded();
        String thumbnailUri = mediaIndexedAsset.getThumbnailUri();
        // The asset uri is passed twice, as the second and fifteenth arguments. Mask 8192 is bit
        // 13, the fourteenth argument, so the null in that slot takes MediaPickerAsset's own
        // default.
        return new MediaPickerAsset(assetId, uri, mediaType, mimeType, displayName, timestamp, thumbnailUri, mediaIndexedAsset.getWidth(), mediaIndexedAsset.getHeight(), mediaIndexedAsset.getFileSize(), mediaIndexedAsset.getDuration(), mediaIndexedAsset.getBucketId(), mediaIndexedAsset.getBucketName(), null, mediaIndexedAsset.getUri(), dateAdded, mediaIndexedAsset.getLatitude(), mediaIndexedAsset.getLongitude(), mediaIndexedAsset.getLocationName(), mediaIndexedAsset.getSourceVersion(), mediaIndexedAsset.getMediaKind(), 8192, null);
    }
}
