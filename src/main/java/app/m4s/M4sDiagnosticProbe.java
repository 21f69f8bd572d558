/*
 * Immutable bundle of one selected file with its resource metadata and probed media info, any of
 * which may be null; equality and hashing cover all three fields with null-safe comparisons.
 */
package app.m4s;

import app.core.ResourceIndex;

import app.ffmpeg.ProbedMediaInfo;

import java.util.Objects;

public final class M4sDiagnosticProbe {
    public final SelectedFile selected;
    public final ResourceIndex.Metadata fileInfo;
    public final ProbedMediaInfo mediaInfo;

    /**
     * Stores the three references as given, with no validation.
     */
    public M4sDiagnosticProbe(SelectedFile selected, ResourceIndex.Metadata fileInfo, ProbedMediaInfo mediaInfo) {
        this.selected = selected;
        this.fileInfo = fileInfo;
        this.mediaInfo = mediaInfo;
    }

    public final ResourceIndex.Metadata getFileInfo() {
        return fileInfo;
    }

    public final ProbedMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public final SelectedFile getSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sDiagnosticProbe)) {
            return false;
        }
        M4sDiagnosticProbe probe = (M4sDiagnosticProbe) other;
        if (!Objects.equals(selected, probe.selected)) {
            return false;
        }
        if (!Objects.equals(fileInfo, probe.fileInfo)) {
            return false;
        }
        return Objects.equals(mediaInfo, probe.mediaInfo);
    }

    @Override
    public int hashCode() {
        // Same multiplier scheme as the other value types: (selected * 31 + fileInfo) * 31 +
        // mediaInfo, each null contributing 0.
        int result = (selected == null ? 0 : selected.hashCode()) * 31;
        result = (result + (fileInfo == null ? 0 : fileInfo.hashCode())) * 31;
        return result + (mediaInfo != null ? mediaInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "M4sDiagnosticProbe(selected=" + selected + ", fileInfo=" + fileInfo + ", mediaInfo=" + mediaInfo + ")";
    }
}
