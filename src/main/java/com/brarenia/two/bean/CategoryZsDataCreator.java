package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator bound to one CategoryZsData. Every object it creates shares that data's bean.
 */
class CategoryZsDataCreator implements Parcelable.Creator<CategoryZsData> {
    final CategoryZsData data;

    CategoryZsDataCreator(CategoryZsData data) {
        this.data = data;
    }

    @Override
    public CategoryZsData createFromParcel(Parcel in) {
        // The parent bean comes from the bound instance, not from the parcel.
        return new CategoryZsData(data.bean, in);
    }

    @Override
    public CategoryZsData[] newArray(int size) {
        return new CategoryZsData[size];
    }
}
