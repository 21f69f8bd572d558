/*
 * Chooses how to sync a media library by comparing a change signal with the last scan's count,
 * newest date added and source revision. toScanMeta builds that comparison record from a
 * MediaScanState.
 */
package app.media;

import com.drarinex.fire.media.PhotoScanMeta;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class SyncPolicy {
    public static final MediaLibrarySyncStrategy resolveSyncAction(PhotoChangeSignal signal, PhotoScanMeta currentState) {
        if (signal == null || !signal.isValid() || currentState == null) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }

        // A non-empty scan without a positive newest date gives no usable starting point, so a
        // full sync is chosen.
        if (currentState.getCount() > 0 && currentState.getMaxDateAdded() <= 0L) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }

        // A blank signal revision skips this test; otherwise any revision mismatch forces a full
        // sync.
        if (!StringsKt.isBlank(signal.getSourceRevision()) && !Intrinsics.areEqual(signal.getSourceRevision(), currentState.getSourceRevision())) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }

        if (signal.getCount() < currentState.getCount()) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }

        if (signal.getCount() == currentState.getCount() && signal.getMaxDateAdded() <= currentState.getMaxDateAdded()) {
            return MediaLibrarySyncStrategy.NoChangeMediaLibrarySyncStrategy.INSTANCE;
        }

        // Only growth in both count and newest date is incremental. A scan of 100 items up to 5000
        // and a signal of 103 up to 5200 give an incremental add from 5000, while a signal of 100
        // up to 5200 falls through to a full sync.
        if (signal.getCount() > currentState.getCount() && signal.getMaxDateAdded() > currentState.getMaxDateAdded()) {
            return new MediaLibrarySyncStrategy.IncrementalAddMediaLibrarySyncStrategy(currentState.getMaxDateAdded());
        }

        return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
    }

    public static final PhotoScanMeta toScanMeta(MediaScanState mediaScanState) {
        Intrinsics.checkNotNullParameter(mediaScanState, "<this>");
        return new PhotoScanMeta(mediaScanState.getScannedCount(), mediaScanState.getMaxDateAdded(), mediaScanState.getSourceRevision());
    }
}
