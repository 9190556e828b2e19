/*
 * Rebuilds a ModifyAddressOrderPost, including its store-weight items, through the post's Parcel
 * constructor. newArray sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ModifyAddressOrderPostCreator implements Parcelable.Creator<ModifyAddressOrderPost> {
    @Override
    public ModifyAddressOrderPost createFromParcel(Parcel in) {
        return new ModifyAddressOrderPost(in);
    }

    @Override
    public ModifyAddressOrderPost[] newArray(int size) {
        return new ModifyAddressOrderPost[size];
    }
}
