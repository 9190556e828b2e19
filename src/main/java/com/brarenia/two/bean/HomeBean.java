/*
 * Home page response on top of the shared retrofit2 envelope. Only Data is Parcelable, and it
 * writes nothing but catelist, as a typed list of Category parcels. Each Category writes its two
 * strings in a fixed order that its Parcel constructor reads back. ProCategory, Products and
 * Advert are filled from JSON only.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarenia.two.utils.retrofit2.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page data: the drawer categories, the home sections and the banner adverts. Data is handed
 * to the H5 page in an Intent, and only its categories travel in the parcel, the one part that
 * page reads.
 */
public class HomeBean extends BaseBean {
    public Data data;

    /**
     * Static nested so it can hold the static CREATOR and be built without a HomeBean instance.
     */
    public static class Data implements Parcelable {
        public List<Category> catelist;
        public List<ProCategory> indexView;
        public List<Advert> adverts;

        public Data() {
        }

        protected Data(Parcel in) {
            // Only catelist is read back; indexView and adverts are null in an unparcelled Data.
            catelist = in.createTypedArrayList(Category.CREATOR);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null catelist is written as an empty list, so the receiving side gets an empty
            // list rather than null.
            dest.writeTypedList(catelist == null ? new ArrayList<Category>() : catelist);
        }

        public static class Category implements Parcelable {
            public String cateId;
            public String catetName;

            public Category() {
            }

            protected Category(Parcel in) {
                // The read order, cateId then catetName, must match writeToParcel, or the two
                // values swap.
                cateId = in.readString();
                catetName = in.readString();
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cateId);
                dest.writeString(catetName);
            }
        }

        /**
         * One home section: an image address and the products shown under it.
         */
        public static class ProCategory {
            public String fImgUrl;
            public List<Products> porList;
        }

        public static class Products {
            public String pid;
            public String Img;
        }

        /**
         * aType 1 opens the product aUrl, 2 the category aUrl, 3 the H5 page aUrl.
         */
        public static class Advert {
            public String aImg;
            public String aUrl;
            public int aType;
        }
    }
}
