/*
 * Carries one receiver's details between Android components as a Parcelable. Eight strings go out
 * in writeToParcel and come back through CREATOR and the Parcel constructor. A Parcel stores
 * values by position, not by name, so both sides must list the fields in the same order.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改收货人
 */

public class ModifyReceiverBean implements Parcelable{
    private String uId;
    public String consignee;
    public String mobile;
    public String address;
    public String regionId;
    private String isDefault;
    private String editTag;
    private String saId;

    /**
     * Reads in write order, so regionId comes last here even though it is declared fifth. Moving
     * one read without its matching write shifts every later field into the wrong slot.
     */
    protected ModifyReceiverBean(Parcel in) {
        uId = in.readString();
        consignee = in.readString();
        mobile = in.readString();
        address = in.readString();
        isDefault = in.readString();
        editTag = in.readString();
        saId = in.readString();
        regionId = in.readString();
    }

    public static final Creator<ModifyReceiverBean> CREATOR = new Creator<ModifyReceiverBean>() {
        @Override
        public ModifyReceiverBean createFromParcel(Parcel in) {
            return new ModifyReceiverBean(in);
        }

        @Override
        public ModifyReceiverBean[] newArray(int size) {
            return new ModifyReceiverBean[size];
        }
    };

    /**
     * All passed values are stored and parcelled as given.
     */
    public ModifyReceiverBean(String uId, String consignee, String mobile, String address, String isDefault, String editTag, String saId, String regionId) {
        this.uId = uId;
        this.consignee = consignee;
        this.mobile = mobile;
        this.address = address;
        // The parameters follow the parcel order rather than the declaration order, so regionId is
        // the last argument.
        this.regionId = regionId;
        this.isDefault = isDefault;
        this.editTag = editTag;
        this.saId = saId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uId);
        dest.writeString(consignee);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(isDefault);
        dest.writeString(editTag);
        dest.writeString(saId);
        dest.writeString(regionId);
    }
}
