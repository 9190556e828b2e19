/*
 * Builds SecondCategoryArray entries from a Parcel as inner objects of the template entry's Data.
 * Every entry read through one creator therefore gets that Data as owner. The template only
 * supplies this link; its own title and id are not used. newArray sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class CategoryZsSecondCategoryArrayCreator implements Parcelable.Creator<CategoryZsBean.Data.SecondCategoryArray> {
    final CategoryZsBean.Data.SecondCategoryArray array;
    CategoryZsSecondCategoryArrayCreator(CategoryZsBean.Data.SecondCategoryArray array) {
        this.array = array;
    }

    @Override
    public CategoryZsBean.Data.SecondCategoryArray createFromParcel(Parcel in) {
        return array.data.new SecondCategoryArray(array.data, in);
    }

    @Override
    public CategoryZsBean.Data.SecondCategoryArray[] newArray(int size) {
        return new CategoryZsBean.Data.SecondCategoryArray[size];
    }
}
