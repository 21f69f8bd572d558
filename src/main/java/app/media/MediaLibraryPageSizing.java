/*
 * Immutable pairing of a performance profile with the page size used by the media picker.
 * PageSizingFactory builds it from a profile, but the constructor also accepts any page size
 * directly.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryPageSizing {

    public final PerformanceProfile performanceProfile;
    public final int mediaPickerPageSize;

    public MediaLibraryPageSizing(PerformanceProfile performanceProfile, int mediaPickerPageSize) {
        // Only the profile is checked for null; mediaPickerPageSize is stored without a range
        // check, so zero or negative values pass through.
        Intrinsics.checkNotNullParameter(performanceProfile, "performanceProfile");
        this.performanceProfile = performanceProfile;
        this.mediaPickerPageSize = mediaPickerPageSize;
    }

    public final PerformanceProfile getPerformanceProfile() {
        return this.performanceProfile;
    }

    public final int getMediaPickerPageSize() {
        return this.mediaPickerPageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryPageSizing)) {
            return false;
        }
        MediaLibraryPageSizing that = (MediaLibraryPageSizing)other;
        // Profiles compare through their own equals, so whether two sizings match depends on how
        // PerformanceProfile defines equality.
        if (!Intrinsics.areEqual(this.performanceProfile, that.performanceProfile)) {
            return false;
        }
        return this.mediaPickerPageSize == that.mediaPickerPageSize;
    }

    @Override
    public int hashCode() {
        // For example, a page size of 120 adds 120 to the profile's hash times 31.
        return this.performanceProfile.hashCode() * 31 + Integer.hashCode(this.mediaPickerPageSize);
    }

    @Override
    public String toString() {
        return "MediaLibraryPageSizing(performanceProfile=" + this.performanceProfile + ", mediaPickerPageSize=" + this.mediaPickerPageSize + ")";
    }
}
