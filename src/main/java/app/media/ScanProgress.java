/*
 * Holds a scan id, a scanned count and an optional total as an immutable value, with equality over
 * all three.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ScanProgress {

    public final String scanId;
    public final int scannedCount;
    /**
     * totalHint may be null. equals treats two nulls as equal, and hashCode adds 0 for a null.
     */
    public final Integer totalHint;

    public ScanProgress(final String scanId, final int scannedCount, final Integer totalHint) {
        Intrinsics.checkNotNullParameter(scanId, "scanId");
        this.scanId = scanId;
        this.scannedCount = scannedCount;
        this.totalHint = totalHint;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof ScanProgress == false) return false;
        final ScanProgress other = (ScanProgress) obj;
        if (!Intrinsics.areEqual(this.scanId, other.scanId)) return false;
        if (this.scannedCount != other.scannedCount) return false;
        if (!Intrinsics.areEqual(this.totalHint, other.totalHint)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.scanId.hashCode() * 31)
                + Integer.hashCode(this.scannedCount)) * 31)
                + ((this.totalHint == null) ? 0 : this.totalHint.hashCode());
    }

    @Override
    public String toString() {
        // A missing totalHint prints as null.
        return "Progress("
                + "scanId=" + this.scanId + ", "
                + "scannedCount=" + this.scannedCount + ", "
                + "totalHint=" + this.totalHint
                + ")";
    }
}
