/*
 * Immutable pairing of a Compose ContentScale, the rule for scaling content into its bounds, with
 * a HeroAlignment. Equality and hashing are based on both values.
 */
package app.media;

import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewLayoutSpec {

    public final ContentScale contentScale;
    public final HeroAlignment alignment;

    public MediaPreviewLayoutSpec(ContentScale contentScale, HeroAlignment alignment) {
        // Both values are required and there are no defaults, so callers must supply each one.
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.contentScale = contentScale;
        this.alignment = alignment;
    }

    public final ContentScale getContentScale() {
        return this.contentScale;
    }

    public final HeroAlignment getAlignment() {
        return this.alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPreviewLayoutSpec)) {
            return false;
        }
        MediaPreviewLayoutSpec that = (MediaPreviewLayoutSpec)other;
        // Both parts compare through their own equals, so two specs are equal only when both parts
        // report equality.
        if (!Intrinsics.areEqual(this.contentScale, that.contentScale)) {
            return false;
        }
        return Intrinsics.areEqual(this.alignment, that.alignment);
    }

    @Override
    public int hashCode() {
        // The hash is contentScale's hash times 31 plus alignment's hash, which matches equals
        // checking both parts.
        return this.contentScale.hashCode() * 31 + this.alignment.hashCode();
    }

    @Override
    public String toString() {
        return "MmMediaPreviewLayoutSpec(contentScale=" + this.contentScale + ", alignment=" + this.alignment + ")";
    }
}
