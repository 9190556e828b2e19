package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response for order confirmation, holding code, message and a nested ConfirmOrderData.
 */
public class ConfirmOrderBean implements Parcelable {

    private static final long serialVersionUID = -6451113232891976857L;
    public String message;
    public String code;
    public ConfirmOrderData data;

    public ConfirmOrderBean() {}


    protected ConfirmOrderBean(Parcel in) {
        message = in.readString();
        code = in.readString();
        // ConfirmOrderData's class loader is passed so that the nested Parcelable can be resolved.
        // A null written by writeParcelable reads back as null.
        data = in.readParcelable(ConfirmOrderData.class.getClassLoader());
    }

    public static final Creator<ConfirmOrderBean> CREATOR = new ConfirmOrderBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(code);
        // The flags are passed down unchanged to the nested object.
        dest.writeParcelable(data, flags);
    }

}
