/*
 * One page of indexed assets, with the offset for the next request and a flag for more results. It
 * only stores these values and gives them value equality.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaIndexedAssetPage {

    /**
     * The list reference is kept as passed, so later changes to the caller's list show through
     * getAssets and alter equals and hashCode. Elements are not type-checked.
     */
    public final List assets;

    /**
     * May be null; hashCode then adds 0 and equals treats two null offsets as equal. Nothing
     * checks it against hasMore.
     */
    public final Integer nextOffset;

    public final boolean hasMore;

    public MediaIndexedAssetPage(List assets, Integer nextOffset, boolean hasMore) {
        super();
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
    public String toString() {
        return "MediaIndexedAssetPage(assets=" + this.assets + ", nextOffset=" + this.nextOffset + ", hasMore=" + this.hasMore + ")";
    }

    @Override
    public int hashCode() {
        int result = this.assets.hashCode();
        result = 31 * result + (this.nextOffset == null ? 0 : this.nextOffset.hashCode());
        result = 31 * result + Boolean.hashCode(this.hasMore);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaIndexedAssetPage)) {
            return false;
        }
        MediaIndexedAssetPage rhs = (MediaIndexedAssetPage) other;
        // List equality is element by element in order, so the same assets in another order make
        // the pages unequal.
        if (!Intrinsics.areEqual(this.assets, rhs.assets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextOffset, rhs.nextOffset)) {
            return false;
        }
        if (this.hasMore != rhs.hasMore) {
            return false;
        }
        return true;
    }
}
