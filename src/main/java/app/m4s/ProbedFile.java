/*
 * Pairs a SelectedFile with the ProbedMediaInfo obtained for it. It is an immutable value whose
 * equality and hash depend on both parts.
 */
package app.m4s;

import app.ffmpeg.ProbedMediaInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ProbedFile {
    public final SelectedFile file;
    public final ProbedMediaInfo info;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbedFile)) {
            return false;
        }
        ProbedFile probedFile = (ProbedFile) obj;
        // Both parts are compared with their own equals, so the pair's equality depends on how
        // those types define it.
        if (!Intrinsics.areEqual(this.file, probedFile.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, probedFile.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the file's hash times 31 with the info's hash, matching the two fields that
        // equals compares.
        return (this.file.hashCode() * 31) + this.info.hashCode();
    }

    @Override
    public String toString() {
        SelectedFile selectedFile = this.file;
        ProbedMediaInfo mediaInfo = this.info;
        // The printed label is ProbedM4sFile, not the class name.
        return "ProbedM4sFile(file=" + selectedFile + ", info=" + mediaInfo + ")";
    }

    public ProbedFile(SelectedFile file, ProbedMediaInfo info) {
        // Neither part may be null; each is checked before being stored.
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
}
