package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Category response holding code, message and a list of top-level categories.
 */
public class CategoryZsBean implements Parcelable {

    private String code;
    private String message;
    public List<CategoryZsData> data;

    public CategoryZsBean() {}


    protected CategoryZsBean(Parcel in) {
        code = in.readString();
        message = in.readString();
        // The list's items are rebuilt through a creator taken from a throwaway CategoryZsData, so
        // every item's bean refers to this object.
        data = in.createTypedArrayList(new CategoryZsData(this).CREATOR);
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
        // Must stay paired with createTypedArrayList in the Parcel constructor, which expects this
        // typed list layout.
        dest.writeTypedList(data);
    }
}
