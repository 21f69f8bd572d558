/*
 * Describes a scanned directory together with an optional video file and an optional audio file in
 * it. Only directoryPath and directoryName are required. The video and audio paths, names, sizes
 * and durations default to null or 0, and isSelected defaults to false. Derived getters report
 * whether each track is present and pick a display path, preferring video, then audio, then the
 * directory. The record is immutable and is changed through copy$default, for example to toggle
 * isSelected.
 */
package app.m4s;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScannedM4sGroup {
    public final String directoryPath;
    public final String directoryName;
    /**
     * Null means the group has no video. getHasVideo and getDisplayPath test only this field, not
     * videoName or videoSize.
     */
    public final String videoPath;
    public final String videoName;
    /**
     * No unit is fixed here; 0 is the default when bit 16 is set.
     */
    public final long videoSize;
    /**
     * No unit is fixed here; 0 is the default when bit 32 is set.
     */
    public final long videoDuration;
    /**
     * Null means the group has no audio. getHasAudio tests only this field.
     */
    public final String audioPath;
    public final String audioName;
    public final long audioSize;
    public final long audioDuration;
    /**
     * Part of equals and hashCode, so toggling the selection gives a group unequal to the previous
     * one.
     */
    public final boolean isSelected;

    public ScannedM4sGroup(String directoryPath, String directoryName, String videoPath, String videoName, long videoSize, long videoDuration, String audioPath, String audioName, long audioSize, long audioDuration, boolean isSelected) {
        Intrinsics.checkNotNullParameter(directoryPath, "directoryPath");
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        this.directoryPath = directoryPath;
        this.directoryName = directoryName;
        this.videoPath = videoPath;
        this.videoName = videoName;
        this.videoSize = videoSize;
        this.videoDuration = videoDuration;
        this.audioPath = audioPath;
        this.audioName = audioName;
        this.audioSize = audioSize;
        this.audioDuration = audioDuration;
        this.isSelected = isSelected;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public /* synthetic */ ScannedM4sGroup(String directoryPath, String directoryName, String videoPath, String videoName, long videoSize, long videoDuration, String audioPath, String audioName, long audioSize, long audioDuration, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Bits 1 (directoryPath) and 2 (directoryName) are never defaulted. The rest are 4
        // videoPath, 8 videoName, 16 videoSize, 32 videoDuration, 64 audioPath, 128 audioName, 256
        // audioSize, 512 audioDuration and 1024 isSelected. For example, mask 2044 sets every bit
        // from 4 to 1024 and gives a group with only the directory filled in.
        this(directoryPath, directoryName, (mask & 4) != 0 ? null : videoPath, (mask & 8) != 0 ? null : videoName, (mask & 16) != 0 ? 0L : videoSize, (mask & 32) != 0 ? 0L : videoDuration, (mask & 64) != 0 ? null : audioPath, (mask & 128) != 0 ? null : audioName, (mask & 256) != 0 ? 0L : audioSize, (mask & 512) != 0 ? 0L : audioDuration, (mask & 1024) != 0 ? false : isSelected);
    }

    // Arguments whose bit is set in mask are taken from the source instance
    public static /* synthetic */ ScannedM4sGroup copy$default(ScannedM4sGroup source, String directoryPath, String directoryName, String videoPath, String videoName, long videoSize, long videoDuration, String audioPath, String audioName, long audioSize, long audioDuration, boolean isSelected, int mask, Object obj) {
        // For example, mask 1023 sets bits 1 through 512, so every field except isSelected comes
        // from source; passing true with that mask returns a selected copy of the group.
        return source.copy((mask & 1) != 0 ? source.directoryPath : directoryPath, (mask & 2) != 0 ? source.directoryName : directoryName, (mask & 4) != 0 ? source.videoPath : videoPath, (mask & 8) != 0 ? source.videoName : videoName, (mask & 16) != 0 ? source.videoSize : videoSize, (mask & 32) != 0 ? source.videoDuration : videoDuration, (mask & 64) != 0 ? source.audioPath : audioPath, (mask & 128) != 0 ? source.audioName : audioName, (mask & 256) != 0 ? source.audioSize : audioSize, (mask & 512) != 0 ? source.audioDuration : audioDuration, (mask & 1024) != 0 ? source.isSelected : isSelected);
    }

    public final ScannedM4sGroup copy(String directoryPath, String directoryName, String videoPath, String videoName, long videoSize, long videoDuration, String audioPath, String audioName, long audioSize, long audioDuration, boolean isSelected) {
        Intrinsics.checkNotNullParameter(directoryPath, "directoryPath");
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        return new ScannedM4sGroup(directoryPath, directoryName, videoPath, videoName, videoSize, videoDuration, audioPath, audioName, audioSize, audioDuration, isSelected);
    }

    public final long getAudioDuration() {
        return this.audioDuration;
    }

    public final String getAudioName() {
        return this.audioName;
    }

    public final String getAudioPath() {
        return this.audioPath;
    }

    public final long getAudioSize() {
        return this.audioSize;
    }

    public final String getDirectoryName() {
        return this.directoryName;
    }

    public final String getDirectoryPath() {
        return this.directoryPath;
    }

    /**
     * Falls back in order from video path to audio path to directory path. A group with only
     * audioPath "/d/a.m4s" returns that path, and a group with neither track returns
     * directoryPath. Because directoryPath is required, the result is never null.
     */
    public final String getDisplayPath() {
        String path = this.videoPath;
        if (path == null) {
            path = this.audioPath;
            if (path == null) {
                return this.directoryPath;
            }
        }
        return path;
    }

    /**
     * Judges presence by the path alone, so a group with audioPath set but audioSize 0 still
     * counts as having audio.
     */
    public final boolean getHasAudio() {
        return this.audioPath != null;
    }

    /**
     * Judges presence by the path alone, so videoSize and videoDuration of 0 do not make this
     * false.
     */
    public final boolean getHasVideo() {
        return this.videoPath != null;
    }

    public final long getVideoDuration() {
        return this.videoDuration;
    }

    public final String getVideoName() {
        return this.videoName;
    }

    public final String getVideoPath() {
        return this.videoPath;
    }

    public final long getVideoSize() {
        return this.videoSize;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScannedM4sGroup)) {
            return false;
        }
        ScannedM4sGroup scannedM4sGroup = (ScannedM4sGroup) other;
        // Compares all eleven fields, including isSelected. A selected copy therefore does not
        // match, or find in a hash set, the unselected original.
        return Intrinsics.areEqual(this.directoryPath, scannedM4sGroup.directoryPath) && Intrinsics.areEqual(this.directoryName, scannedM4sGroup.directoryName) && Intrinsics.areEqual(this.videoPath, scannedM4sGroup.videoPath) && Intrinsics.areEqual(this.videoName, scannedM4sGroup.videoName) && this.videoSize == scannedM4sGroup.videoSize && this.videoDuration == scannedM4sGroup.videoDuration && Intrinsics.areEqual(this.audioPath, scannedM4sGroup.audioPath) && Intrinsics.areEqual(this.audioName, scannedM4sGroup.audioName) && this.audioSize == scannedM4sGroup.audioSize && this.audioDuration == scannedM4sGroup.audioDuration && this.isSelected == scannedM4sGroup.isSelected;
    }

    public int hashCode() {
        // Each null string field adds 0 at its place in the chain.
        int hash = ((this.directoryPath.hashCode() * 31) + this.directoryName.hashCode()) * 31;
        String videoPath = this.videoPath;
        int hash2 = (hash + (videoPath == null ? 0 : videoPath.hashCode())) * 31;
        String videoName = this.videoName;
        int hash3 = (((((hash2 + (videoName == null ? 0 : videoName.hashCode())) * 31) + Long.hashCode(this.videoSize)) * 31) + Long.hashCode(this.videoDuration)) * 31;
        String audioPath = this.audioPath;
        int hash4 = (hash3 + (audioPath == null ? 0 : audioPath.hashCode())) * 31;
        String audioName = this.audioName;
        return ((((((hash4 + (audioName != null ? audioName.hashCode() : 0)) * 31) + Long.hashCode(this.audioSize)) * 31) + Long.hashCode(this.audioDuration)) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String directoryPath = this.directoryPath;
        String directoryName = this.directoryName;
        String videoPath = this.videoPath;
        String videoName = this.videoName;
        long videoSize = this.videoSize;
        long videoDuration = this.videoDuration;
        String audioPath = this.audioPath;
        String audioName = this.audioName;
        long audioSize = this.audioSize;
        long audioDuration = this.audioDuration;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder();
        sb.append("ScannedM4sGroup(directoryPath=");
        sb.append(directoryPath);
        sb.append(", directoryName=");
        sb.append(directoryName);
        sb.append(", videoPath=");
        sb.append(videoPath);
        sb.append(", videoName=");
        sb.append(videoName);
        sb.append(", videoSize=");
        sb.append(videoSize);
        sb.append(", videoDuration=");
        sb.append(videoDuration);
        sb.append(", audioPath=");
        sb.append(audioPath);
        sb.append(", audioName=");
        sb.append(audioName);
        sb.append(", audioSize=");
        sb.append(audioSize);
        sb.append(", audioDuration=");
        sb.append(audioDuration);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
