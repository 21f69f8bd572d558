/*
 * Holds sixteen strings, one per field, as an immutable value with Kotlin data-class style
 * members. The constructor rejects null for every field, so equals, hashCode and toString can use
 * the fields without null checks. Two instances are equal exactly when all sixteen strings are
 * equal, and hashCode combines them in declaration order.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInfoLabels {

    /**
     * Every field is public, final and never null, and each one also has a getter that returns the
     * same reference.
     */
    public final String time;
    public final String addedTime;
    public final String location;
    public final String album;
    public final String fileName;
    public final String filePath;
    public final String type;
    public final String resolution;
    public final String fileSize;
    public final String duration;
    public final String mimeType;
    public final String imageType;
    public final String videoType;
    public final String audioType;
    public final String gifType;
    public final String livePhotoType;

    /**
     * Each argument is checked before any assignment. A null anywhere, livePhotoType for example,
     * throws before the object exists, so no partial instance can be seen.
     */
    public MediaInfoLabels(final String time, final String addedTime, final String location, final String album, final String fileName, final String filePath, final String type, final String resolution, final String fileSize, final String duration, final String mimeType, final String imageType, final String videoType, final String audioType, final String gifType, final String livePhotoType) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(addedTime, "addedTime");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(videoType, "videoType");
        Intrinsics.checkNotNullParameter(audioType, "audioType");
        Intrinsics.checkNotNullParameter(gifType, "gifType");
        Intrinsics.checkNotNullParameter(livePhotoType, "livePhotoType");
        this.time = time;
        this.addedTime = addedTime;
        this.location = location;
        this.album = album;
        this.fileName = fileName;
        this.filePath = filePath;
        this.type = type;
        this.resolution = resolution;
        this.fileSize = fileSize;
        this.duration = duration;
        this.mimeType = mimeType;
        this.imageType = imageType;
        this.videoType = videoType;
        this.audioType = audioType;
        this.gifType = gifType;
        this.livePhotoType = livePhotoType;
    }

    /**
     * The getters add no logic, so reading the field directly gives the same value.
     */
    public final String getTime() {
        return this.time;
    }

    public final String getAddedTime() {
        return this.addedTime;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getType() {
        return this.type;
    }

    public final String getResolution() {
        return this.resolution;
    }

    public final String getFileSize() {
        return this.fileSize;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getImageType() {
        return this.imageType;
    }

    public final String getVideoType() {
        return this.videoType;
    }

    public final String getAudioType() {
        return this.audioType;
    }

    public final String getGifType() {
        return this.gifType;
    }

    public final String getLivePhotoType() {
        return this.livePhotoType;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-circuits first. Because the class is final, the instanceof test accepts
        // only another MediaInfoLabels.
        if (this == obj) return true;
        if (obj instanceof MediaInfoLabels == false) return false;
        final MediaInfoLabels other = (MediaInfoLabels) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. areEqual
        // compares with String.equals, so differences in case or whitespace make two instances
        // unequal.
        if (!Intrinsics.areEqual(this.time, other.time)) return false;
        if (!Intrinsics.areEqual(this.addedTime, other.addedTime)) return false;
        if (!Intrinsics.areEqual(this.location, other.location)) return false;
        if (!Intrinsics.areEqual(this.album, other.album)) return false;
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) return false;
        if (!Intrinsics.areEqual(this.filePath, other.filePath)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.resolution, other.resolution)) return false;
        if (!Intrinsics.areEqual(this.fileSize, other.fileSize)) return false;
        if (!Intrinsics.areEqual(this.duration, other.duration)) return false;
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) return false;
        if (!Intrinsics.areEqual(this.imageType, other.imageType)) return false;
        if (!Intrinsics.areEqual(this.videoType, other.videoType)) return false;
        if (!Intrinsics.areEqual(this.audioType, other.audioType)) return false;
        if (!Intrinsics.areEqual(this.gifType, other.gifType)) return false;
        if (!Intrinsics.areEqual(this.livePhotoType, other.livePhotoType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is a polynomial hash with base 31 over the fields in declaration order: time is
        // multiplied by 31 fifteen times, and livePhotoType not at all. For two fields hashing to
        // 1 and 2, the same pattern gives 1 * 31 + 2 = 33. Int overflow wraps silently, which does
        // not matter because the hash only has to agree with equals.
        return (((((((((((((((((((((((((((((this.time.hashCode() * 31)
                + this.addedTime.hashCode()) * 31)
                + this.location.hashCode()) * 31)
                + this.album.hashCode()) * 31)
                + this.fileName.hashCode()) * 31)
                + this.filePath.hashCode()) * 31)
                + this.type.hashCode()) * 31)
                + this.resolution.hashCode()) * 31)
                + this.fileSize.hashCode()) * 31)
                + this.duration.hashCode()) * 31)
                + this.mimeType.hashCode()) * 31)
                + this.imageType.hashCode()) * 31)
                + this.videoType.hashCode()) * 31)
                + this.audioType.hashCode()) * 31)
                + this.gifType.hashCode()) * 31)
                + this.livePhotoType.hashCode();
    }

    @Override
    public String toString() {
        // The text begins with MmMediaInfoLabels rather than the class name and prints every field
        // value as is, filePath included.
        return "MmMediaInfoLabels("
                + "time=" + this.time + ", "
                + "addedTime=" + this.addedTime + ", "
                + "location=" + this.location + ", "
                + "album=" + this.album + ", "
                + "fileName=" + this.fileName + ", "
                + "filePath=" + this.filePath + ", "
                + "type=" + this.type + ", "
                + "resolution=" + this.resolution + ", "
                + "fileSize=" + this.fileSize + ", "
                + "duration=" + this.duration + ", "
                + "mimeType=" + this.mimeType + ", "
                + "imageType=" + this.imageType + ", "
                + "videoType=" + this.videoType + ", "
                + "audioType=" + this.audioType + ", "
                + "gifType=" + this.gifType + ", "
                + "livePhotoType=" + this.livePhotoType
                + ")";
    }
}
