package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator bound to one ConfirmOrderReceiverInfo. Objects it creates reuse that instance's data.
 */
class ConfirmOrderReceiverInfoCreator implements Parcelable.Creator<ConfirmOrderReceiverInfo> {
    final ConfirmOrderReceiverInfo info;

    ConfirmOrderReceiverInfoCreator(ConfirmOrderReceiverInfo info) {
        this.info = info;
    }

    @Override
    public ConfirmOrderReceiverInfo createFromParcel(Parcel in) {
        // The parent data comes from the bound instance, not from the parcel.
        return new ConfirmOrderReceiverInfo(info.data, in);
    }

    @Override
    public ConfirmOrderReceiverInfo[] newArray(int size) {
        return new ConfirmOrderReceiverInfo[size];
    }
}
