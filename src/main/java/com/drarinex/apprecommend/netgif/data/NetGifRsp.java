/*
 * Holds the meme server's response in plain public fields and lets each meme and category pass
 * between Android components as a Parcelable. Each nested type writes its strings in one fixed
 * order, and its protected Parcel constructor reads them back in that same order. Each type's
 * CREATOR calls that constructor. The top-level lists start empty rather than null.
 */
package com.drarinex.apprecommend.netgif.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The meme (bqb) server's answer: a list of memes (the hot list or one category's) and the
 * category list.
 */
public class NetGifRsp {

    /**
     * An instance built through its constructor starts with these empty lists, so looping over a
     * list with nothing put in it runs zero times.
     */
    public ArrayList<Bqb> bqbList = new ArrayList<>();
    public ArrayList<Category> categoryList = new ArrayList<>();

    /** One meme image and the category it comes from. */
    public static class Bqb implements Parcelable {
        public String bqbId;
        public String bqbName;
        public String url;
        public String categoryId;
        public String categoryName;

        public Bqb() {
        }

        /**
         * The read order must match writeToParcel exactly: bqbId, bqbName, url, categoryId,
         * categoryName. Swapping two lines in either method would, for example, land the url in
         * bqbName. A null field comes back as null, because Parcel's writeString and readString
         * carry nulls.
         */
        protected Bqb(Parcel in) {
            bqbId = in.readString();
            bqbName = in.readString();
            url = in.readString();
            categoryId = in.readString();
            categoryName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bqbId);
            dest.writeString(bqbName);
            dest.writeString(url);
            dest.writeString(categoryId);
            dest.writeString(categoryName);
        }

        /**
         * Zero means no file descriptors are among the fields.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Bqb> CREATOR = new Creator<Bqb>() {
            @Override
            public Bqb createFromParcel(Parcel in) {
                return new Bqb(in);
            }

            @Override
            public Bqb[] newArray(int size) {
                return new Bqb[size];
            }
        };
    }

    /** A meme category. */
    public static class Category implements Parcelable {
        public String categoryId;
        public String categoryName;

        public Category() {
        }

        /**
         * Same rule as Bqb: categoryId is read first and categoryName second, matching
         * writeToParcel below.
         */
        protected Category(Parcel in) {
            categoryId = in.readString();
            categoryName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryId);
            dest.writeString(categoryName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this public static field named CREATOR, which the platform uses to
         * rebuild instances and arrays.
         */
        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }
}
