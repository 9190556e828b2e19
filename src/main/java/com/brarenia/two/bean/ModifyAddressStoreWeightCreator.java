/*
 * Builds store-weight entries from a Parcel with the template entry's post as owner, so all
 * entries read through one creator share that post. Because the entry class is top-level, it calls
 * the constructor directly rather than through an outer instance. newArray sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class ModifyAddressStoreWeightCreator implements Parcelable.Creator<ModifyAddressStoreWeight> {
    final ModifyAddressStoreWeight storeWeight;

    ModifyAddressStoreWeightCreator(ModifyAddressStoreWeight storeWeight) {
        this.storeWeight = storeWeight;
    }

    @Override
    public ModifyAddressStoreWeight createFromParcel(Parcel in) {
        return new ModifyAddressStoreWeight(storeWeight.post, in);
    }

    @Override
    public ModifyAddressStoreWeight[] newArray(int size) {
        return new ModifyAddressStoreWeight[size];
    }
}
