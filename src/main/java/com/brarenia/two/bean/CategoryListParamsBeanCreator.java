/*
 * Rebuilds a CategoryListParamsBean through its Parcel constructor and sizes typed arrays.
 * CategoryListParamsBean.CREATOR holds the single shared instance.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryListParamsBeanCreator implements Parcelable.Creator<CategoryListParamsBean> {
    @Override
    public CategoryListParamsBean createFromParcel(Parcel in) {
        return new CategoryListParamsBean(in);
    }

    @Override
    public CategoryListParamsBean[] newArray(int size) {
        return new CategoryListParamsBean[size];
    }
}
