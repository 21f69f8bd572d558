/*
 * Carries one cached stream's details, plus its check state in a list, between Android components
 * as a Parcel. The Parcel constructor must read the fields in the order writeToParcel writes them.
 * The CREATOR rebuilds entries through that constructor, so both lists have to change together.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.multfile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cached stream found in the bilibili cache: its .m4s file (video or audio), what it is and
 * how long it plays.
 */
public class BlblCacheFileInfo implements Parcelable {
    public String videoM4S;
    public String audioM4S;
    public String title;
    public String cover;
    public String type;
    public long size;
    public long duration;
    public long createtime;
    /**
     * Selection state of the entry in a list; it is parcelled too, so a rebuilt entry keeps its
     * check.
     */
    public boolean isCheck;

    public BlblCacheFileInfo() {
    }

    protected BlblCacheFileInfo(Parcel in) {
        videoM4S = in.readString();
        audioM4S = in.readString();
        title = in.readString();
        cover = in.readString();
        type = in.readString();
        size = in.readLong();
        duration = in.readLong();
        createtime = in.readLong();
        // isCheck travels as one byte, 1 for checked and 0 otherwise, and any nonzero byte reads
        // back as checked.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoM4S);
        dest.writeString(audioM4S);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(type);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeLong(createtime);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BlblCacheFileInfo> CREATOR = new Creator<BlblCacheFileInfo>() {
        @Override
        public BlblCacheFileInfo createFromParcel(Parcel in) {
            return new BlblCacheFileInfo(in);
        }

        @Override
        public BlblCacheFileInfo[] newArray(int size) {
            return new BlblCacheFileInfo[size];
        }
    };
}
