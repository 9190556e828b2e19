package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A second-level category entry with a title and an id. The owning CategoryZsData is kept only in
 * memory.
 */
public class CategoryZsSecondCategoryArray implements Parcelable {

    public String sTitle;
    public String sid;

    final CategoryZsData data;

    public CategoryZsSecondCategoryArray(CategoryZsData data) {
        this.data = data;
    }

    /**
     * Reads sTitle, then sid, mirroring writeToParcel. The parent data is supplied by the caller.
     */
    protected CategoryZsSecondCategoryArray(CategoryZsData data, Parcel in) {
        this.data = data;
        sTitle = in.readString();
        sid = in.readString();
    }

    /**
     * An instance creator, so items it creates share this entry's parent data.
     */
    public final Creator<CategoryZsSecondCategoryArray> CREATOR = new CategoryZsSecondCategoryArrayCreator(this);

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

    /**
     * The parent reference is not written. Only the two strings cross the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sTitle);
        dest.writeString(sid);
    }
}
