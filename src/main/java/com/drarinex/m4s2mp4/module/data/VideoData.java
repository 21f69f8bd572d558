/*
 * Describes one video file with its cache info, part index, content URI and a FileData copy of its
 * details. create builds an instance from a File, asks the app's FileProvider for a URI, and then
 * calls fillFromMetadata. fillFromMetadata keeps the object's own fields and the metadata copy in
 * step, copying in whichever direction has a name. When metadata exists but neither side has a
 * name, it first probes the file with MediaInfo. The object travels through a Parcel, and the
 * nested converters turn its URI, FileData and cache info into strings and back.
 */
package com.drarinex.m4s2mp4.module.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.module.detail.part.view.multfile.BlblCacheFileInfo;
import com.drarinex.m4s2mp4.util.FileUtils;

import java.io.File;

/**
 * 用来描述video文件，包括指向该文件的uri等等
 */
public class VideoData extends FileData implements Parcelable {

    public VideoData() {
    }

    public VideoData(long timestamp,
                     Uri uri,
                     boolean flagged,
                     String path,
                     FileData metadata,
                     BlblCacheFileInfo cacheInfo,
                     int partIndex) {
        this.timestamp = timestamp;
        this.uri = uri;
        this.flagged = flagged;
        this.path = path;
        this.metadata = metadata;
        this.cacheInfo = cacheInfo;
        this.partIndex = partIndex;
    }

    /**
     * Null when FileProvider could not map the file, because create swallows that exception.
     */
    public Uri uri;

    public long timestamp;
    public boolean flagged;
    /**
     * Mirrors metadata.filePath; fillFromMetadata copies between the two.
     */
    public String path;

    public FileData metadata;

    public BlblCacheFileInfo cacheInfo;

    public int partIndex;

    /**
     * 根据一个文件，生成一个 VideoData实例
     *
     * @param file
     * @return
     */
    public static VideoData create(File file, String blblFileName, BlblCacheFileInfo cacheInfo, int partIndex) {
        VideoData data = new VideoData();
        // A random value from 0 to 999999 that is not derived from the file, so two instances can
        // share an id.
        data.id = (long) (Math.random() * 1000000);
        data.path = file.getPath();
        data.name = FileUtils.getFileName(data.path);
        data.fileType = FileUtils.getFileType(data.path);
        try {
            // The authority is the package name plus ".fileprovider"; if the call throws, uri
            // stays null.
            Uri videoUri = FileProvider.getUriForFile(
                    BaseApplication.getAppContext(),
                    BaseApplication.getAppContext().getApplicationContext().getPackageName() + ".fileprovider",
                    new File(file.getPath()));
            data.uri = videoUri;
        } catch (Exception e) {
        }
        data.size = file.length();
        data.parentPath = file.getParent();
        data.parentName = file.getParentFile().getName();
        // The duration comes from blblFileName, not from the file being wrapped.
        data.duration = FileUtils.getDuration(blblFileName);
        data.timestamp = System.currentTimeMillis();
        data.cacheInfo = cacheInfo;
        data.partIndex = partIndex;
        // Here metadata is still null, so if FileUtils gave a non-empty name this builds metadata
        // from the fields set above; with an empty name, neither branch runs.
        data.fillFromMetadata();
        return data;
    }

    private void probeMetadata() {
        // A path is needed to probe, and nothing happens once this object already has a name.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            return;
        }
        // Existing metadata is kept unless its name is empty; only in that case, or when there is
        // no metadata, is the file probed.
        if (metadata != null) {
            if (metadata != null && TextUtils.isEmpty(metadata.name)) {
                // fill metadata
            } else {
                return;
            }
        }
        MediaInfo info = new MediaInfo(path);
        // Metadata is replaced only when MediaInfo can read the file and finds a video stream;
        // otherwise it is left as it was.
        if (info.prepare() && info.isHaveVideo()) {
            // parentPath, parentName, attribute and extra are not set here, so fillFromMetadata
            // then copies whatever a new FileData holds for them.
            metadata = new FileData();
            metadata.id = (long) (Math.random() * 1000000);
            metadata.filePath = path;
            metadata.name = FileUtils.getFileName(metadata.filePath);
            metadata.fileType = FileUtils.getFileType(path);
            metadata.size = FileUtils.getFileSize(path);
            // vDuration is multiplied by 1000 and truncated, so 12.5 becomes 12500.
            metadata.duration = (int) (info.vDuration * 1000.0f);
        }
    }

    /**
     * 返回缓存信息
     *
     * @return
     */
    public BlblCacheFileInfo getCacheInfo() {
        return cacheInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FileData getMetadata() {
        return metadata;
    }

    protected VideoData(Parcel in) {
        // Reads the superclass fields first, then this class's fields in the same order that
        // writeToParcel writes them.
        super(in);
        timestamp = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        flagged = in.readByte() != 0;
        path = in.readString();
        metadata = in.readParcelable(FileData.class.getClassLoader());
        cacheInfo = in.readParcelable(BlblCacheFileInfo.class.getClassLoader());
        partIndex = in.readInt();
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    public boolean isFlagged() {
        return flagged;
    }

    public String getPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPartIndex() {
        return partIndex;
    }


    public Uri getUri() {
        return uri;
    }

    public static class UriConverter {

        /**
         * null maps to null in both directions; otherwise the URI round-trips through its string
         * form.
         */
        public String toJson(Uri uri) {
            if (uri == null) return null;
            return uri.toString();
        }

        public Uri fromJson(String s) {
            if (s == null) return null;
            return Uri.parse(s);
        }
    }

    public static class FileDataConverter {

        /**
         * Each call makes a new Gson, and fromJson always builds a plain FileData, even if a
         * VideoData was written.
         */
        public String toJson(FileData fileData) {
            if (fileData == null) return null;
            return new Gson().toJson(fileData);
        }

        public FileData fromJson(String fileDataJson) {
            if (fileDataJson == null) return null;
            return new Gson().fromJson(fileDataJson, FileData.class);
        }
    }

    public static class BlblCacheInfoConverter {

        public String toJson(BlblCacheFileInfo info) {
            if (info == null) return null;
            return new Gson().toJson(info);
        }

        public BlblCacheFileInfo fromJson(String s) {
            if (s == null) return null;
            return new Gson().fromJson(s, BlblCacheFileInfo.class);
        }
    }

    /**
     * 在 metadata 与自身字段之间同步文件信息
     */
    public void fillFromMetadata() {
        // Copies metadata into this object when this object has no name yet; if the metadata's
        // name is also empty, it first tries a probe, which may replace metadata.
        if (metadata != null && TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(metadata.name)) {
                probeMetadata();
            }
            // These copies run even when the probe fails, so the name can stay empty.
            this.id = metadata.id;
            this.path = metadata.filePath;
            this.name = metadata.name;
            this.fileType = metadata.fileType;
            this.size = metadata.size;
            this.parentPath = metadata.parentPath;
            this.parentName = metadata.parentName;
            this.attribute = metadata.attribute;
            this.duration = metadata.duration;
            this.extra = metadata.extra;
        } else if (metadata == null && !TextUtils.isEmpty(name)) {
            metadata = new FileData();
            metadata.id = this.id;
            metadata.filePath = this.path;
            metadata.name = this.name;
            metadata.fileType = this.fileType;
            metadata.size = this.size;
            metadata.parentPath = this.parentPath;
            metadata.parentName = this.parentName;
            metadata.attribute = this.attribute;
            metadata.duration = this.duration;
            metadata.extra = this.extra;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, because the Parcel constructor reads them first.
        super.writeToParcel(dest, flags);
        dest.writeLong(timestamp);
        dest.writeParcelable(uri, flags);
        dest.writeByte((byte) (flagged ? 1 : 0));
        dest.writeString(path);
        dest.writeParcelable(metadata, flags);
        dest.writeParcelable(cacheInfo, flags);
        dest.writeInt(partIndex);
    }
}
