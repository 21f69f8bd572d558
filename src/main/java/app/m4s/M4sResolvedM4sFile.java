package app.m4s;

import app.ffmpeg.MediaInfo;

import f3.Intrinsics;

/**
 * A selected file with its probed media info, tagged with a CoverOrigin.
 */
public final class M4sResolvedM4sFile {
    public final SelectedFile file;
    public final MediaInfo info;
    public final CoverOrigin source;

    public M4sResolvedM4sFile(SelectedFile file, MediaInfo info, CoverOrigin source) {
        this.file = file;
        this.info = info;
        this.source = source;
    }

    public final SelectedFile getFile() {
        return this.file;
    }

    public final MediaInfo getInfo() {
        return this.info;
    }

    public final CoverOrigin getSource() {
        return this.source;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof M4sResolvedM4sFile)) {
            return false;
        }
        M4sResolvedM4sFile resolvedM4sFile = (M4sResolvedM4sFile)other;
        if (!Intrinsics.areEqual(this.file, resolvedM4sFile.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, resolvedM4sFile.info)) return false;
        if (this.source != resolvedM4sFile.source) return false;
        return true;
    }

    /**
     * All three fields are dereferenced here, so none may be null when hashed. equals tolerates a
     * null file and info.
     */
    public int hashCode() {
        return (this.file.hashCode() * 31 + this.info.hashCode()) * 31 + this.source.hashCode();
    }

    public String toString() {
        String description = "M4sResolvedM4sFile(file=" + this.file + ", info=" + this.info + ", source=" + this.source + ')';
        return description;
    }
}
