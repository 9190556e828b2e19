package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for changing the address on an order, with a per-store weight list.
 */
public class ModifyAddressOrderPost implements Parcelable {

    public String uId;
    public String saId;
    public List<ModifyAddressStoreWeight> StoreWeight;

    public ModifyAddressOrderPost() {}

    protected ModifyAddressOrderPost(Parcel in) {
        uId = in.readString();
        saId = in.readString();
        // A fresh list is created first because readTypedList fills an existing list. After
        // unparceling, StoreWeight is never null.
        StoreWeight = new ArrayList<>();
        // A throwaway item bound to this post supplies the creator, so each item's post is this
        // object.
        in.readTypedList(StoreWeight, new ModifyAddressStoreWeight(this).CREATOR);
    }

    public static final Creator<ModifyAddressOrderPost> CREATOR = new ModifyAddressOrderPostCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uId);
        dest.writeString(saId);
        // Elements are written without type information; the reader supplies their creator.
        dest.writeTypedList(StoreWeight);
    }

}
