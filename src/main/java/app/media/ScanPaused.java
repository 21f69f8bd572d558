/*
 * Holds a scan id, a reason string and a long sequence number as an immutable value, with equality
 * over all three.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ScanPaused {

    public final String scanId;
    public final String reason;
    public final long lastSeq;

    public ScanPaused(final String scanId, final String reason, final long lastSeq) {
        Intrinsics.checkNotNullParameter(scanId, "scanId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.scanId = scanId;
        this.reason = reason;
        this.lastSeq = lastSeq;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof ScanPaused == false) return false;
        final ScanPaused other = (ScanPaused) obj;
        if (!Intrinsics.areEqual(this.scanId, other.scanId)) return false;
        if (!Intrinsics.areEqual(this.reason, other.reason)) return false;
        // lastSeq is compared as a primitive long; in hashCode, Long.hashCode folds its high and
        // low 32 bits together.
        if (this.lastSeq != other.lastSeq) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return ((this.scanId.hashCode() * 31)
                + this.reason.hashCode()) * 31
                + Long.hashCode(this.lastSeq);
    }

    @Override
    public String toString() {
        return "Paused("
                + "scanId=" + this.scanId + ", "
                + "reason=" + this.reason + ", "
                + "lastSeq=" + this.lastSeq
                + ")";
    }
}
