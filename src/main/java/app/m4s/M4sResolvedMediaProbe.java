/*
 * Value pairing probed media info with the CoverOrigin recorded alongside it. Two probes are equal
 * when their info matches and their source is the identical constant.
 */
package app.m4s;

import app.ffmpeg.ProbedMediaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class M4sResolvedMediaProbe {
    public final ProbedMediaInfo info;
    public final CoverOrigin source;

    public M4sResolvedMediaProbe(ProbedMediaInfo info, CoverOrigin source) {
        this.info = info;
        this.source = source;
    }

    public final ProbedMediaInfo getInfo() {
        return this.info;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof M4sResolvedMediaProbe)) {
            return false;
        }
        M4sResolvedMediaProbe resolvedMediaProbe = (M4sResolvedMediaProbe)other;
        if (!Intrinsics.areEqual(this.info, resolvedMediaProbe.info)) {
            return false;
        }
        if (this.source != resolvedMediaProbe.source) return false;
        return true;
    }

    public int hashCode() {
        // Dereferences both fields, so hashing needs info and source to be non-null.
        return this.info.hashCode() * 31 + this.source.hashCode();
    }

    public String toString() {
        return "M4sResolvedMediaProbe(info=" + this.info + ", source=" + this.source + ')';
    }
}
