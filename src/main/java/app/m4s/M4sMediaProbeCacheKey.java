/*
 * Identifies a cached probe result by file path, size and modification time, so a file rewritten
 * in place with a new size or mtime gets a different key. Keys are built from a SelectedFile
 * through the companion's fromFile or the static from. equals and hashCode cover all three fields,
 * so the key can serve as a map key.
 */
package app.m4s;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class M4sMediaProbeCacheKey {
    public static final Companion Companion = new Companion(null);
    public final String path;
    public final long size;
    /**
     * No unit is imposed here. The value is copied from SelectedFile.getMtime and is only compared
     * for exact equality.
     */
    public final long mtime;

    public M4sMediaProbeCacheKey(String path, long size, long mtime) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.size = size;
        this.mtime = mtime;
    }

    /** The companion's fromFile, as Kotlin callers call it on the class. */
    public static M4sMediaProbeCacheKey from(SelectedFile file) {
        return Companion.fromFile(file);
    }

    public final String getPath() {
        return this.path;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sMediaProbeCacheKey)) {
            return false;
        }
        M4sMediaProbeCacheKey m4sMediaProbeCacheKey = (M4sMediaProbeCacheKey) other;
        return Intrinsics.areEqual(this.path, m4sMediaProbeCacheKey.path) && this.size == m4sMediaProbeCacheKey.size && this.mtime == m4sMediaProbeCacheKey.mtime;
    }

    public int hashCode() {
        // Combines path, size and mtime in the same order as equals, so equal keys hash equally.
        return (((this.path.hashCode() * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.mtime);
    }

    public String toString() {
        String path = this.path;
        long size = this.size;
        long mtime = this.mtime;
        StringBuilder sb = new StringBuilder();
        sb.append("M4sMediaProbeCacheKey(path=");
        sb.append(path);
        sb.append(", size=");
        sb.append(size);
        sb.append(", mtime=");
        sb.append(mtime);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final M4sMediaProbeCacheKey fromFile(SelectedFile file) {
            Intrinsics.checkNotNullParameter(file, "file");
            // Reads only path, size and mtime. Two SelectedFile values that differ only in name,
            // duration, group key or cover path produce the same key.
            return new M4sMediaProbeCacheKey(file.getPath(), file.getSize(), file.getMtime());
        }
    }
}
