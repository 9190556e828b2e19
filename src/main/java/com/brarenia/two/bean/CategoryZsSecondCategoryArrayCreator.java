package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator bound to one CategoryZsSecondCategoryArray. Each item it produces gets the same parent
 * CategoryZsData as that instance.
 */
class CategoryZsSecondCategoryArrayCreator implements Parcelable.Creator<CategoryZsSecondCategoryArray> {
    final CategoryZsSecondCategoryArray array;
    CategoryZsSecondCategoryArrayCreator(CategoryZsSecondCategoryArray array) {
        this.array = array;
    }

    @Override
    public CategoryZsSecondCategoryArray createFromParcel(Parcel in) {
        // The parent comes from the bound instance, so items rebuilt inside CategoryZsData's
        // constructor point to the new data.
        return new CategoryZsSecondCategoryArray(array.data, in);
    }

    @Override
    public CategoryZsSecondCategoryArray[] newArray(int size) {
        return new CategoryZsSecondCategoryArray[size];
    }
}
