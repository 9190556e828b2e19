/*
 * Rebuilds a CategoryZsBean, and through it the whole category tree, via the bean's Parcel
 * constructor. It also sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryZsBeanCreator implements Parcelable.Creator<CategoryZsBean> {
    @Override
    public CategoryZsBean createFromParcel(Parcel in) {
        return new CategoryZsBean(in);
    }

    @Override
    public CategoryZsBean[] newArray(int size) {
        return new CategoryZsBean[size];
    }
}
