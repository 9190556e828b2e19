/*
 * Builds Data objects from a Parcel under the bean that owns the template Data. Every Data read
 * through one creator therefore gets that bean as owner. newArray sizes typed arrays.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class ConfirmOrderDataCreator implements Parcelable.Creator<ConfirmOrderBean.Data> {
    final ConfirmOrderBean.Data data;

    ConfirmOrderDataCreator(ConfirmOrderBean.Data data) {
        this.data = data;
    }

    @Override
    public ConfirmOrderBean.Data createFromParcel(Parcel in) {
        return data.bean.new Data(data.bean, in);
    }

    @Override
    public ConfirmOrderBean.Data[] newArray(int size) {
        return new ConfirmOrderBean.Data[size];
    }
}
