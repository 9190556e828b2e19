package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Receiver address inside ConfirmOrderData. The parent reference is not parcelled.
 */
public class ConfirmOrderReceiverInfo implements Parcelable {

    private static final long serialVersionUID = -6451113249891938857L;
    public String CityId;
    public String ProvinceId;
    public int RegionId;
    public String Address;
    public int isdefault;
    public int said;
    public String Consignee;
    public String Mobile;
    public String ProvinceName;
    public String CityName;
    public String CountyName;

    final ConfirmOrderData data;

    public ConfirmOrderReceiverInfo(ConfirmOrderData data) {
        this.data = data;
    }

    /**
     * Eleven fields, read in the exact order writeToParcel writes them. Adding a field means
     * adding it at the same position on both sides.
     */
    protected ConfirmOrderReceiverInfo(ConfirmOrderData data, Parcel in) {
        this.data = data;
        CityId = in.readString();
        ProvinceId = in.readString();
        RegionId = in.readInt();
        Address = in.readString();
        isdefault = in.readInt();
        said = in.readInt();
        Consignee = in.readString();
        Mobile = in.readString();
        ProvinceName = in.readString();
        CityName = in.readString();
        CountyName = in.readString();
    }

    /**
     * An instance creator, so rebuilt objects share this object's parent data.
     */
    public final Creator<ConfirmOrderReceiverInfo> CREATOR = new ConfirmOrderReceiverInfoCreator(this);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: CityId, ProvinceId, RegionId, Address, isdefault, said, Consignee, Mobile, then the
     * three names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CityId);
        dest.writeString(ProvinceId);
        dest.writeInt(RegionId);
        dest.writeString(Address);
        dest.writeInt(isdefault);
        dest.writeInt(said);
        dest.writeString(Consignee);
        dest.writeString(Mobile);
        dest.writeString(ProvinceName);
        dest.writeString(CityName);
        dest.writeString(CountyName);
    }
}
