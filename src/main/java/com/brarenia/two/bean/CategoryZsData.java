package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One top-level category with its second-level entries. It keeps a reference to the owning
 * CategoryZsBean, and that reference is never written to a parcel.
 */
public class CategoryZsData implements Parcelable {

    public String fid;
    public String fTitle;
    public String fImgUrl;
    public boolean isOpen;
    public List<CategoryZsSecondCategoryArray> secondCategoryArray;
    public int displayorder;

    /**
     * Set only through the constructors. After unparceling, it is whatever bean the creator was
     * built with.
     */
    final CategoryZsBean bean;

    public CategoryZsData(CategoryZsBean bean) {
        this.bean = bean;
    }

    /**
     * Read order: fid, fTitle, fImgUrl, second-level list, isOpen byte, displayorder. It must
     * match writeToParcel exactly.
     */
    protected CategoryZsData(CategoryZsBean bean, Parcel in) {
        this.bean = bean;
        fid = in.readString();
        fTitle = in.readString();
        fImgUrl = in.readString();
        secondCategoryArray = in.createTypedArrayList(new CategoryZsSecondCategoryArray(this).CREATOR);
        // The boolean travels as one byte: 1 for true, 0 for false. Any nonzero value reads as
        // true.
        isOpen = in.readByte() != 0;
        displayorder = in.readInt();
    }

    /**
     * CREATOR is an instance field, not static, so that items created from it inherit this
     * object's bean.
     */
    public final Creator<CategoryZsData> CREATOR = new CategoryZsDataCreator(this);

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
        // Stored as a byte because the order here and in the reading constructor must match.
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeInt(displayorder);
    }
}
