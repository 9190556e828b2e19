/*
 * Builds Data items from a Parcel under the bean that owns the template Data. As a result, all
 * items read through one creator share that bean as owner. newArray sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class CategoryZsDataCreator implements Parcelable.Creator<CategoryZsBean.Data> {
    final CategoryZsBean.Data data;

    CategoryZsDataCreator(CategoryZsBean.Data data) {
        this.data = data;
    }

    @Override
    public CategoryZsBean.Data createFromParcel(Parcel in) {
        return data.bean.new Data(data.bean, in);
    }

    @Override
    public CategoryZsBean.Data[] newArray(int size) {
        return new CategoryZsBean.Data[size];
    }
}
