/*
 * Value pair of an optional cover-image path and an optional audio path. Both fields take part in
 * equality and hashing, and either may be null.
 */
package app.m4s;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class M4sAudioCoverPaths {
    public final String coverImagePath;
    public final String audioPath;

    public M4sAudioCoverPaths(String coverImagePath, String audioPath) {
        this.coverImagePath = coverImagePath;
        this.audioPath = audioPath;
    }

    /**
     * Bit 1 of mask nulls coverImagePath and bit 2 nulls audioPath. So mask 3 builds a pair of two
     * nulls whatever values are passed.
     */
    public /* synthetic */ M4sAudioCoverPaths(String coverImagePath, String audioPath, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : coverImagePath, (mask & 2) != 0 ? null : audioPath);
    }

    public final String getCoverImagePath() {
        return this.coverImagePath;
    }

    public final String getAudioPath() {
        return this.audioPath;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof M4sAudioCoverPaths)) {
            return false;
        }
        M4sAudioCoverPaths audioCoverPaths = (M4sAudioCoverPaths)other;
        if (!Intrinsics.areEqual(this.coverImagePath, audioCoverPaths.coverImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioPath, audioCoverPaths.audioPath)) return false;
        return true;
    }

    /**
     * A null path contributes 0, so a pair of two nulls hashes to 0 and also equals any other pair
     * of nulls.
     */
    public int hashCode() {
        String path = this.coverImagePath;
        int coverHash = path == null ? 0 : path.hashCode();
        path = this.audioPath;
        int audioHash = path == null ? 0 : path.hashCode();
        return coverHash * 31 + audioHash;
    }

    public String toString() {
        return "M4sAudioCoverPaths(coverImagePath=" + this.coverImagePath + ", audioPath=" + this.audioPath + ')';
    }
}
