/*
 * Represents one weight and store id entry of a ModifyAddressOrderPost, parcelled as an int then a
 * string. The owning post stays in memory only and is set by whoever constructs the entry.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class ModifyAddressStoreWeight implements Parcelable {
    public int weight;
    public String storeid;

    final ModifyAddressOrderPost post;

    public ModifyAddressStoreWeight(ModifyAddressOrderPost post) {
        this.post = post;
    }

    /**
     * Reads weight then storeid, matching writeToParcel. The post comes from the caller, not the
     * Parcel.
     */
    protected ModifyAddressStoreWeight(ModifyAddressOrderPost post, Parcel in) {
        this.post = post;
        weight = in.readInt();
        storeid = in.readString();
    }


    /**
     * Creator bound to this entry. It gives every entry it reads this entry's post.
     */
    public final Creator<ModifyAddressStoreWeight> CREATOR = new ModifyAddressStoreWeightCreator(this);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weight);
        dest.writeString(storeid);
    }

}
