/*
 * Models a response with a code, a message and a list of categories, each holding second-level
 * entries, and parcels the whole tree. Data is an inner class of the bean and SecondCategoryArray
 * an inner class of Data, so every instance keeps a reference to its owner. Those owner references
 * are never written; reading re-attaches them. The bean's constructor reads its list with a Data
 * creator, and each Data reads its list with a SecondCategoryArray creator, each bound to the
 * object being built. The write and read order must stay matched at every level.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryZsBean implements Parcelable {

    private String code;
    private String message;
    public List<Data> data;

    public CategoryZsBean() {}


    protected CategoryZsBean(Parcel in) {
        code = in.readString();
        message = in.readString();
        // The list's items are rebuilt through a creator taken from a throwaway Data, so
        // every item's bean refers to this object.
        data = in.createTypedArrayList(new Data(this).CREATOR);
    }

    @Override
    public String toString() {
        return "CategoryZsBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static final Creator<CategoryZsBean> CREATOR = new CategoryZsBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        // A null list is written as a -1 length, and createTypedArrayList returns null for it. An
        // empty list reads back empty.
        dest.writeTypedList(data);
    }

    public class Data implements Parcelable {

        public String fid;
        public String fTitle;
        public String fImgUrl;
        public boolean isOpen;
        public List<SecondCategoryArray> secondCategoryArray;
        public int displayorder;

        /**
         * Owning bean, fixed at construction. CategoryZsDataCreator builds new Data items through
         * it.
         */
        final CategoryZsBean bean;

        public Data(CategoryZsBean bean) {
            this.bean = bean;
        }

        /**
         * For bean.new Data(): the enclosing bean is the owner.
         */
        public Data() {
            this(CategoryZsBean.this);
        }

        /**
         * Reads fid, fTitle, fImgUrl, the child list, the isOpen byte and displayorder, the same
         * order writeToParcel uses. The child list's creator comes from a throwaway entry bound to
         * this Data, so every child's data field is this object.
         */
        protected Data(CategoryZsBean bean, Parcel in) {
            this.bean = bean;
            fid = in.readString();
            fTitle = in.readString();
            fImgUrl = in.readString();
            secondCategoryArray = in.createTypedArrayList(new SecondCategoryArray(this).CREATOR);
            isOpen = in.readByte() != 0;
            displayorder = in.readInt();
        }

        /**
         * Per-instance creator bound to this Data. Its createFromParcel builds new Data under this
         * Data's bean, not under this Data.
         */
        public final Creator<Data> CREATOR = new CategoryZsDataCreator(this);

        @Override
        public String toString() {
            return "Data{" +
                    "fid='" + fid + '\'' +
                    ", fTitle='" + fTitle + '\'' +
                    ", fImgUrl='" + fImgUrl + '\'' +
                    ", secondCategoryArray=" + secondCategoryArray +
                    ", isOpen=" + isOpen +
                    ", displayorder=" + displayorder +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fid);
            dest.writeString(fTitle);
            dest.writeString(fImgUrl);
            dest.writeTypedList(secondCategoryArray);
            // isOpen travels as one byte, 1 or 0. The reader treats any nonzero byte as true.
            dest.writeByte((byte) (isOpen ? 1 : 0));
            dest.writeInt(displayorder);
        }

        /**
         * A second-level category entry with a title and an id. The owning Data is kept only in
         * memory.
         */
        public class SecondCategoryArray implements Parcelable {

            public String sTitle;
            public String sid;

            /**
             * Owning Data. It is not parcelled; the creator supplies it from its template entry.
             */
            final Data data;

            public SecondCategoryArray(Data data) {
                this.data = data;
            }

            protected SecondCategoryArray(Data data, Parcel in) {
                this.data = data;
                sTitle = in.readString();
                sid = in.readString();
            }

            /**
             * Per-instance creator. Entries it reads get this entry's Data as owner, not this
             * entry.
             */
            public final Creator<SecondCategoryArray> CREATOR = new CategoryZsSecondCategoryArrayCreator(this);

            @Override
            public String toString() {
                return "SecondCategoryArray{" +
                        "sTitle='" + sTitle + '\'' +
                        ", sid='" + sid + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(sTitle);
                dest.writeString(sid);
            }
        }
    }
}
