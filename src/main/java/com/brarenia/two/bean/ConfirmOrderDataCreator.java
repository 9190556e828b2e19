package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator bound to one ConfirmOrderData. Created objects reuse its bean reference.
 */
class ConfirmOrderDataCreator implements Parcelable.Creator<ConfirmOrderData> {
    final ConfirmOrderData data;

    ConfirmOrderDataCreator(ConfirmOrderData data) {
        this.data = data;
    }

    @Override
    public ConfirmOrderData createFromParcel(Parcel in) {
        // The bean is taken from the bound instance, never from the parcel.
        return new ConfirmOrderData(data.bean, in);
    }

    @Override
    public ConfirmOrderData[] newArray(int size) {
        return new ConfirmOrderData[size];
    }
}
