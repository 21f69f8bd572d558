/*
 * Holds one media file's record and carries it between Android components as a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. The CREATOR
 * rebuilds instances through that constructor, so any field that is added or moved must change in
 * both lists the same way.
 */
package com.drarinex.m4s2mp4.module.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media file as the file lists show it: where it is, what it is, how big and how long.
 */
public class FileData implements Parcelable {

    public long id;
    public String filePath;
    public String name;
    public String fileType;
    public long size;
    public String parentPath;
    public String parentName;
    public int attribute;
    public long duration;
    public String extra;

    public FileData() {
    }

    /**
     * A string written as null comes back null. Reading out of order would shift every later
     * field.
     */
    protected FileData(Parcel in) {
        id = in.readLong();
        filePath = in.readString();
        name = in.readString();
        fileType = in.readString();
        size = in.readLong();
        parentPath = in.readString();
        parentName = in.readString();
        attribute = in.readInt();
        duration = in.readLong();
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(filePath);
        dest.writeString(name);
        dest.writeString(fileType);
        dest.writeLong(size);
        dest.writeString(parentPath);
        dest.writeString(parentName);
        dest.writeInt(attribute);
        dest.writeLong(duration);
        dest.writeString(extra);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel in) {
            return new FileData(in);
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
}
