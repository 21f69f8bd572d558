/*
 * Maps a performance profile's level to a fixed media picker page size and wraps both in a
 * MediaLibraryPageSizing.
 */
package app.media;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageSizingFactory {

    // Bit 1 of mask selects the default performance profile.
    public static MediaLibraryPageSizing fromPerformanceProfileWithDefaults(PerformanceProfile performanceProfile, int mask, Object marker) {
        // Only bit 1 is read and marker is ignored; when the bit is clear, the given profile is
        // used unchanged.
        if ((mask & 1) != 0) {
            performanceProfile = PerformanceProfiles.defaultProfile();
        }
        return PageSizingFactory.fromPerformanceProfile(performanceProfile);
    }

    public static final MediaLibraryPageSizing fromPerformanceProfile(PerformanceProfile performanceProfile) {
        int pageSize;
        Intrinsics.checkNotNullParameter(performanceProfile, "performanceProfile");
        // Low gives 80, Balanced 120 and High 200; any other level reaches default and throws
        // NoWhenBranchMatchedException, so a level without a case here fails at runtime.
        switch (performanceProfile.getLevel()) {
            case Low: {
                pageSize = 80;
                break;
            }
            case Balanced: {
                pageSize = 120;
                break;
            }
            case High: {
                pageSize = 200;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return new MediaLibraryPageSizing(performanceProfile, pageSize);
    }
}
