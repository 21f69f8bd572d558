/*
 * Immutable result of fetching one page of media assets: the required list of assets, an optional
 * offset to continue from and a flag for whether more remain. Equality and hashing are based on
 * all three values.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaLibraryPage {

    public final List assets;
    public final Integer nextOffset;
    public final boolean hasMore;

    public MediaLibraryPage(List assets, Integer nextOffset, boolean hasMore) {
        // assets is rejected when null, while nextOffset may be null; hashCode depends on this by
        // calling assets.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assets = assets;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
    }

    public final List getAssets() {
        return this.assets;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryPage)) {
            return false;
        }
        MediaLibraryPage that = (MediaLibraryPage)other;
        // Lists compare through their own equals, so two pages holding the same elements in the
        // same order are equal even when the list objects differ.
        if (!Intrinsics.areEqual(this.assets, that.assets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextOffset, that.nextOffset)) {
            return false;
        }
        return this.hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        int result = this.assets.hashCode();
        Integer nextOffset = this.nextOffset;
        // For an empty list (hash 1), a null nextOffset and hasMore true, the result is (1 * 31 +
        // 0) * 31 + 1231 = 2192.
        return (result * 31 + (nextOffset == null ? 0 : nextOffset.hashCode())) * 31 + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        return "MediaLibraryPage(assets=" + this.assets + ", nextOffset=" + this.nextOffset + ", hasMore=" + this.hasMore + ")";
    }
}
