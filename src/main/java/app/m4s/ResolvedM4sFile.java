/*
 * Value tying a selected input file to its probed media info and the CoverOrigin recorded for it,
 * with equality over all three fields.
 */
package app.m4s;

import app.ffmpeg.ProbedMediaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedM4sFile {
    public final SelectedFile file;
    public final ProbedMediaInfo info;
    public final CoverOrigin source;

    public ResolvedM4sFile(SelectedFile file, ProbedMediaInfo info, CoverOrigin source) {
        this.file = file;
        this.info = info;
        this.source = source;
    }

    public final SelectedFile getFile() {
        return this.file;
    }

    public final ProbedMediaInfo getInfo() {
        return this.info;
    }

    public final CoverOrigin getSource() {
        return this.source;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedM4sFile)) {
            return false;
        }
        ResolvedM4sFile resolvedM4sFile = (ResolvedM4sFile)other;
        if (!Intrinsics.areEqual(this.file, resolvedM4sFile.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, resolvedM4sFile.info)) return false;
        // source is compared by identity, so only the same constant matches.
        if (this.source != resolvedM4sFile.source) return false;
        return true;
    }

    public int hashCode() {
        // Dereferences each field, so hashing needs all three to be non-null. The 31 multipliers
        // weight file first, then info, then source.
        return (this.file.hashCode() * 31 + this.info.hashCode()) * 31 + this.source.hashCode();
    }

    public String toString() {
        return "ResolvedM4sFile(file=" + this.file + ", info=" + this.info + ", source=" + this.source + ')';
    }
}
