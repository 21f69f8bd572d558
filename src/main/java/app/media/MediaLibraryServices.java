/*
 * Pairs a MediaRepository and a MediaLibrary in one immutable holder, with equality, hashing and
 * text built from both. Both must be non-null at construction.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryServices {

    public final MediaRepository catalog;

    public final MediaLibrary formatIndex;

    public MediaLibraryServices(MediaRepository catalog, MediaLibrary formatIndex) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(formatIndex, "formatIndex");
        this.catalog = catalog;
        this.formatIndex = formatIndex;
    }

    /**
     * Only the catalog has a positional accessor here; the format index is read through the field.
     */
    public final MediaRepository component1() {
        return this.catalog;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLibraryServices)) {
            return false;
        }
        MediaLibraryServices mediaLibraryServices = (MediaLibraryServices) obj;
        return Intrinsics.areEqual(this.catalog, mediaLibraryServices.catalog) && Intrinsics.areEqual(this.formatIndex, mediaLibraryServices.formatIndex);
    }

    public int hashCode() {
        // Uses the same 31-based combination as equals' field order, so equal holders hash alike.
        return (this.catalog.hashCode() * 31) + this.formatIndex.hashCode();
    }

    public String toString() {
        return "MediaLibraryServices(catalog=" + this.catalog + ", formatIndex=" + this.formatIndex + ")";
    }
}
