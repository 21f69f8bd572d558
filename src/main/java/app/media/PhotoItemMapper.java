/*
 * Converts between PhotoItem and MediaPickerAsset, one item or a whole list. toMediaAsset chooses
 * sourceUri by checking the item's id against a few URI prefixes. toPhotoItem copies fields back
 * but drops source and sourceUri, which PhotoItem is not given.
 */
package app.media;

import com.drarinex.fire.common.PhotoItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PhotoItemMapper {

    public static final MediaPickerAsset toMediaAsset(PhotoItem photoItem) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        String id = photoItem.getId();
        String uri = photoItem.getUri();
        String sourceUri = photoItem.getId();
        if (!isContentUri(sourceUri)) {
            sourceUri = null;
        }
        if (sourceUri == null) {
            sourceUri = photoItem.getUri();
        }
        // Mask 8192 marks only source as omitted, so the null passed for it becomes
        // MediaSource.SystemLibrary and every other argument is used as given.
        return new MediaPickerAsset(id, uri, photoItem.isVideo() ? MediaType.Video : MediaType.Image, photoItem.getMimeType(), photoItem.getDisplayName(), photoItem.getTimestamp(), photoItem.getThumbnailUri(), photoItem.getWidth(), photoItem.getHeight(), photoItem.getFileSize(), photoItem.getDuration(), photoItem.getBucketId(), photoItem.getBucketName(), null, sourceUri, photoItem.getDateAdded(), photoItem.getLatitude(), photoItem.getLongitude(), photoItem.getLocationName(), photoItem.getSourceVersion(), photoItem.getMediaKind(), 8192, null);
    }

    public static final PhotoItem toPhotoItem(MediaPickerAsset mediaPickerAsset) {
        Intrinsics.checkNotNullParameter(mediaPickerAsset, "<this>");
        // The sixth argument is a fixed 0L, and the video flag is 1 for MediaType.Video and 0
        // otherwise.
        return new PhotoItem(mediaPickerAsset.getAssetId(), mediaPickerAsset.getAssetUri(), mediaPickerAsset.getTimestampMs(), mediaPickerAsset.getWidth(), mediaPickerAsset.getHeight(), 0L, mediaPickerAsset.getBucketId(), mediaPickerAsset.getBucketName(), mediaPickerAsset.getMediaType() == MediaType.Video ? 1 : 0, mediaPickerAsset.getDurationMs(), mediaPickerAsset.getFileSize(), mediaPickerAsset.getMimeType(), mediaPickerAsset.getDateAddedSeconds(), mediaPickerAsset.getDisplayName(), mediaPickerAsset.getLatitude(), mediaPickerAsset.getLongitude(), mediaPickerAsset.getLocationName(), mediaPickerAsset.getThumbnailUri(), mediaPickerAsset.getSourceVersion(), mediaPickerAsset.getMediaKind());
    }

    public static final List toMediaAssets(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Pre-sized from the input size and filled in input order, one asset per item.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toMediaAsset((PhotoItem) iterator.next()));
        }
        return arrayList;
    }

    public static final boolean isContentUri(String str) {
        // Prefix checks are case-sensitive and accept file, datashare, content and ph schemes
        // alike.
        return StringsKt.startsWith(str, "file://", false) || StringsKt.startsWith(str, "datashare://", false) || StringsKt.startsWith(str, "content://", false) || StringsKt.startsWith(str, "ph://", false);
    }
}
