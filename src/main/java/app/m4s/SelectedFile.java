/*
 * Describes a file chosen for processing: path, name, size, duration, an optional source group
 * key, modification time and an optional cover video path. Path and name are required and size
 * must always be passed. Duration and mtime default to 0, and the group key and cover path default
 * to null. M4sMediaProbeCacheKey reads path, size and mtime from it, so those three decide which
 * cached probe result applies.
 */
package app.m4s;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedFile {
    public final String path;
    public final String name;
    /**
     * Unlike duration and mtime, size has no default in the defaulting constructor and must always
     * be passed.
     */
    public final long size;
    public final long duration;
    /**
     * May be null and defaults to null. equals uses areEqual, so two nulls match.
     */
    public final String sourceGroupKey;
    /**
     * Defaults to 0. Because the probe cache key includes mtime, a file built without it shares a
     * key with any other such file that has the same path and size.
     */
    public final long mtime;
    public final String coverVideoPath;

    public SelectedFile(String path, String name, long size, long duration, String sourceGroupKey, long mtime, String coverVideoPath) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.sourceGroupKey = sourceGroupKey;
        this.mtime = mtime;
        this.coverVideoPath = coverVideoPath;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public /* synthetic */ SelectedFile(String path, String name, long size, long duration, String sourceGroupKey, long mtime, String coverVideoPath, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are ignored because path, name and size have no defaults. Bit 8 is
        // duration, 16 sourceGroupKey, 32 mtime and 64 coverVideoPath.
        this(path, name, size, (mask & 8) != 0 ? 0L : duration, (mask & 16) != 0 ? null : sourceGroupKey, (mask & 32) != 0 ? 0L : mtime, (mask & 64) != 0 ? null : coverVideoPath);
    }

    // Arguments whose bit is set in mask are taken from the source instance
    public static /* synthetic */ SelectedFile copy$default(SelectedFile source, String path, String name, long size, long duration, String sourceGroupKey, long mtime, String coverVideoPath, int mask, Object obj) {
        // Bits 1 (path) through 64 (coverVideoPath) each take the source's value. For example,
        // mask 123 sets every bit except 4, so the copy keeps everything but size, which suits a
        // file whose size has changed.
        return source.copy((mask & 1) != 0 ? source.path : path, (mask & 2) != 0 ? source.name : name, (mask & 4) != 0 ? source.size : size, (mask & 8) != 0 ? source.duration : duration, (mask & 16) != 0 ? source.sourceGroupKey : sourceGroupKey, (mask & 32) != 0 ? source.mtime : mtime, (mask & 64) != 0 ? source.coverVideoPath : coverVideoPath);
    }

    public final SelectedFile copy(String path, String name, long size, long duration, String sourceGroupKey, long mtime, String coverVideoPath) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        return new SelectedFile(path, name, size, duration, sourceGroupKey, mtime, coverVideoPath);
    }

    public final String getCoverVideoPath() {
        return this.coverVideoPath;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getMtime() {
        return this.mtime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedFile)) {
            return false;
        }
        SelectedFile selectedFile = (SelectedFile) other;
        // Compares all seven fields, which is stricter than M4sMediaProbeCacheKey, since that key
        // ignores name, duration, group key and cover path.
        return Intrinsics.areEqual(this.path, selectedFile.path) && Intrinsics.areEqual(this.name, selectedFile.name) && this.size == selectedFile.size && this.duration == selectedFile.duration && Intrinsics.areEqual(this.sourceGroupKey, selectedFile.sourceGroupKey) && this.mtime == selectedFile.mtime && Intrinsics.areEqual(this.coverVideoPath, selectedFile.coverVideoPath);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getSourceGroupKey() {
        return this.sourceGroupKey;
    }

    public int hashCode() {
        // Null sourceGroupKey and coverVideoPath each add 0 to the hash.
        int hash = ((((((this.path.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.duration)) * 31;
        String sourceGroupKey = this.sourceGroupKey;
        int hash2 = (((hash + (sourceGroupKey == null ? 0 : sourceGroupKey.hashCode())) * 31) + Long.hashCode(this.mtime)) * 31;
        String coverVideoPath = this.coverVideoPath;
        return hash2 + (coverVideoPath != null ? coverVideoPath.hashCode() : 0);
    }

    public String toString() {
        String path = this.path;
        String name = this.name;
        long size = this.size;
        long duration = this.duration;
        String sourceGroupKey = this.sourceGroupKey;
        long mtime = this.mtime;
        String coverVideoPath = this.coverVideoPath;
        StringBuilder sb = new StringBuilder();
        sb.append("SelectedFile(path=");
        sb.append(path);
        sb.append(", name=");
        sb.append(name);
        sb.append(", size=");
        sb.append(size);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", sourceGroupKey=");
        sb.append(sourceGroupKey);
        sb.append(", mtime=");
        sb.append(mtime);
        sb.append(", coverVideoPath=");
        sb.append(coverVideoPath);
        sb.append(")");
        return sb.toString();
    }
}
