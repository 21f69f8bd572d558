/*
 * Holds the settings of one detail-screen unit (title, suffix, count, position, type, icon, key
 * and several int switches) and carries them between components as a Parcelable. Options are set
 * through setters, and a bit field grows through addFlags, which ORs bits in and never clears
 * them, while hasFlag tests them. Sixteen fields go into the parcel, and the parcel constructor
 * reads them back in the identical order. A new field must therefore be added at the same position
 * on both sides.
 */
package com.drarinex.m4s2mp4.module.detail.entrance;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailUnitConf implements Parcelable {

    // bit flags, combined with addFlags and tested with hasFlag
    private int flags = 0;

    private int type;
    private String title;

    /**
     * These defaults apply only to instances built with the no-argument constructor; a copy
     * restored from a parcel takes whatever values were written.
     */
    private int visibleFlag = 1;
    private int enabled = 1;

    private String suffix;

    private int count;

    private String hint;

    private int position;

    private int extraFlag = 1;

    private int extraOption = 1;

    private String filter = "ONLY_GIF";
    private int entryType;
    private int unitId;
    private String key;
    private int iconRes;

    public DetailUnitConf() {
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    protected DetailUnitConf(Parcel in) {
        flags = in.readInt();
        type = in.readInt();
        title = in.readString();
        visibleFlag = in.readInt();
        enabled = in.readInt();
        suffix = in.readString();
        count = in.readInt();
        hint = in.readString();
        position = in.readInt();
        extraFlag = in.readInt();
        extraOption = in.readInt();
        filter = in.readString();
        entryType = in.readInt();
        unitId = in.readInt();
        key = in.readString();
        iconRes = in.readInt();
    }

    /**
     * Returns the combined value after OR-ing. For example, flags 0b0001 followed by
     * addFlags(0b0100) yields 0b0101, and adding a bit that is already present changes nothing.
     */
    public int addFlags(int flag) {
        flags |= flag;
        return flags;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPosition() {
        return position;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when every bit of the argument is set. With flags 0b0101, hasFlag(0b0100) is true
     * but hasFlag(0b0110) is false, and hasFlag(0) is always true.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parameter named flags shadows the field, so this.flags is needed to write the bit
        // field rather than the Parcelable write flags.
        dest.writeInt(this.flags);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeInt(visibleFlag);
        dest.writeInt(enabled);
        dest.writeString(suffix);
        dest.writeInt(count);
        dest.writeString(hint);
        dest.writeInt(position);
        dest.writeInt(extraFlag);
        dest.writeInt(extraOption);
        dest.writeString(filter);
        dest.writeInt(entryType);
        dest.writeInt(unitId);
        dest.writeString(key);
        dest.writeInt(iconRes);
    }

    public static final Creator<DetailUnitConf> CREATOR
            = new Creator<DetailUnitConf>() {
        @Override
        public DetailUnitConf createFromParcel(Parcel source) {
            return new DetailUnitConf(source);
        }

        @Override
        public DetailUnitConf[] newArray(int size) {
            return new DetailUnitConf[size];
        }
    };
}
