/*
 * Rebuilds a ConfirmOrderBean, including its Data, expense lines and receiver, through the bean's
 * Parcel constructor. newArray sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ConfirmOrderBeanCreator implements Parcelable.Creator<ConfirmOrderBean> {
    @Override
    public ConfirmOrderBean createFromParcel(Parcel in) {
        return new ConfirmOrderBean(in);
    }

    @Override
    public ConfirmOrderBean[] newArray(int size) {
        return new ConfirmOrderBean[size];
    }
}
