/*
 * An immutable snapshot of a preview source: its window bounds, content scale, hero alignment, a
 * fraction and a timestamp. Only the three object fields are null-checked; fraction and timestamp
 * are stored as given. It declares no equals or hashCode, so two instances compare by identity.
 */
package app.media;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewSourceInfo {

    public final Rect boundsInWindow;
    public final ContentScale contentScale;
    public final HeroAlignment alignment;
    public final float fraction;
    public final long timestamp;

    /**
     * This marker overload ignores the marker and delegates to the main constructor.
     */
    public MediaPreviewSourceInfo(
            Rect boundsInWindow,
            ContentScale contentScale,
            HeroAlignment alignment,
            float fraction,
            long timestamp,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(boundsInWindow, contentScale, alignment, fraction, timestamp);
    }

    public MediaPreviewSourceInfo(
            Rect boundsInWindow,
            ContentScale contentScale,
            HeroAlignment alignment,
            float fraction,
            long timestamp
    ) {
        // A null bounds, scale or alignment throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(boundsInWindow, "boundsInWindow");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        Intrinsics.checkNotNullParameter(alignment, "alignment");

        this.boundsInWindow = boundsInWindow;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.fraction = fraction;
        this.timestamp = timestamp;
    }

    public final Rect getBoundsInWindow() {
        return this.boundsInWindow;
    }

    public final ContentScale getContentScale() {
        return this.contentScale;
    }

    public final HeroAlignment getAlignment() {
        return this.alignment;
    }

    public final float getFraction() {
        return this.fraction;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
