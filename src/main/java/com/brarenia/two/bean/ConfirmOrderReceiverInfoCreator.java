/*
 * Builds ReceiverInfo objects from a Parcel as inner objects of the template's Data, so each one
 * read through this creator has that Data as owner. The template supplies only the link; its
 * address fields are not copied.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class ConfirmOrderReceiverInfoCreator implements Parcelable.Creator<ConfirmOrderBean.Data.ReceiverInfo> {
    final ConfirmOrderBean.Data.ReceiverInfo info;

    ConfirmOrderReceiverInfoCreator(ConfirmOrderBean.Data.ReceiverInfo info) {
        this.info = info;
    }

    @Override
    public ConfirmOrderBean.Data.ReceiverInfo createFromParcel(Parcel in) {
        return info.data.new ReceiverInfo(info.data, in);
    }

    @Override
    public ConfirmOrderBean.Data.ReceiverInfo[] newArray(int size) {
        return new ConfirmOrderBean.Data.ReceiverInfo[size];
    }
}
