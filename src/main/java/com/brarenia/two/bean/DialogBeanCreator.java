/*
 * Rebuilds a DialogBean through its Parcel constructor and sizes typed arrays. DialogBean.CREATOR
 * holds the single shared instance.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DialogBeanCreator implements Parcelable.Creator<DialogBean> {
    @Override
    public DialogBean createFromParcel(Parcel in) {
        return new DialogBean(in);
    }

    @Override
    public DialogBean[] newArray(int size) {
        return new DialogBean[size];
    }
}
