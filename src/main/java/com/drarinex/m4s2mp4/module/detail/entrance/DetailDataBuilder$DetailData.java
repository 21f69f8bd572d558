/*
 * Bundles the data a detail screen works on into one Parcelable: a single file entry, a list of
 * entries, the unit configuration and an int of part flags. The parcel constructor and
 * writeToParcel must keep the same field order (entry, list, configuration, flags). A Parcel is
 * read back by position, so any mismatch shifts every later value.
 */
package com.drarinex.m4s2mp4.module.detail.entrance;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarinex.m4s2mp4.module.adapter.FileAdapter;

import java.util.ArrayList;

public class DetailDataBuilder$DetailData implements Parcelable {

    private DetailUnitConf unitConf;

    private FileAdapter.ItemData itemData;
    private ArrayList<FileAdapter.ItemData> items;

    /**
     * Starts at -1 and has no setter here, so it changes only when restored from a parcel;
     * toString reports it.
     */
    private int partFlags = -1;

    public DetailDataBuilder$DetailData() {
    }

    protected DetailDataBuilder$DetailData(Parcel in) {
        // Reads in exactly the order writeToParcel writes; changing one side without the other
        // corrupts every value after the change.
        itemData = in.readParcelable(FileAdapter.ItemData.class.getClassLoader());
        items = in.createTypedArrayList(FileAdapter.ItemData.CREATOR);
        unitConf = in.readParcelable(DetailUnitConf.class.getClassLoader());
        partFlags = in.readInt();
    }

    public DetailUnitConf getUnitConf() {
        return unitConf;
    }

    public FileAdapter.ItemData getItemData() {
        return itemData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<FileAdapter.ItemData> getItems() {
        return items;
    }

    public void setUnitConf(DetailUnitConf unitConf) {
        this.unitConf = unitConf;
    }

    public void setItemData(FileAdapter.ItemData itemData) {
        this.itemData = itemData;
    }

    public void setItems(ArrayList<FileAdapter.ItemData> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "DetailData{" +
                "mItemData=" + (itemData != null ? itemData.toString() : "null") +
                ", mPartFlags=" + partFlags +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(itemData, flags);
        // writeTypedList pairs with createTypedArrayList using ItemData.CREATOR on the read side,
        // so every element must be an ItemData.
        dest.writeTypedList(items);
        dest.writeParcelable(unitConf, flags);
        dest.writeInt(partFlags);
    }

    public static final Creator<DetailDataBuilder$DetailData> CREATOR
            = new Creator<DetailDataBuilder$DetailData>() {
        @Override
        public DetailDataBuilder$DetailData createFromParcel(Parcel source) {
            return new DetailDataBuilder$DetailData(source);
        }

        @Override
        public DetailDataBuilder$DetailData[] newArray(int size) {
            return new DetailDataBuilder$DetailData[size];
        }
    };
}
