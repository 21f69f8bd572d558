/*
 * Pairs a selected file with the media information probed from it; neither part may be null.
 * Equality and hashing combine both parts, so two entries match only when both the file record and
 * the probe result are equal.
 */
package app.m4s;

import app.ffmpeg.ProbedMediaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class M4sMediaProbeEntry {
    public final SelectedFile file;
    public final ProbedMediaInfo info;

    /**
     * Checks both arguments for null before assigning them, so getFile and getInfo never return
     * null.
     */
    public M4sMediaProbeEntry(SelectedFile file, ProbedMediaInfo info) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(info, "info");
        this.file = file;
        this.info = info;
    }

    public final SelectedFile getFile() {
        return this.file;
    }

    public final ProbedMediaInfo getInfo() {
        return this.info;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sMediaProbeEntry)) {
            return false;
        }
        M4sMediaProbeEntry m4sMediaProbeEntry = (M4sMediaProbeEntry) other;
        // SelectedFile.equals compares all its fields, so an entry for the same path with a
        // changed name does not match.
        return Intrinsics.areEqual(this.file, m4sMediaProbeEntry.file) && Intrinsics.areEqual(this.info, m4sMediaProbeEntry.info);
    }

    public int hashCode() {
        return (this.file.hashCode() * 31) + this.info.hashCode();
    }

    public String toString() {
        SelectedFile selectedFile = this.file;
        ProbedMediaInfo mediaInfo2 = this.info;
        StringBuilder sb = new StringBuilder();
        sb.append("M4sMediaProbeEntry(file=");
        sb.append(selectedFile);
        sb.append(", info=");
        sb.append(mediaInfo2);
        sb.append(")");
        return sb.toString();
    }
}
