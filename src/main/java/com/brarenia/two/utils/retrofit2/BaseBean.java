package com.brarenia.two.utils.retrofit2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Retrofit 返回数据的基类: the envelope every api answer carries. MySubscriber reads code ("1" is
 * success, below 1 a failure whose message is shown). Subclasses that travel in intents write
 * these two fields first, then their own.
 */
public class BaseBean implements Parcelable {

    public String code;
    public String message;

    public BaseBean() {
    }

    /**
     * Must read in the order writeToParcel writes: code, then message. A subclass reads its own
     * fields after this.
     */
    protected BaseBean(Parcel in) {
        code = in.readString();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
    }

    /**
     * Always builds a plain BaseBean, never a subclass.
     */
    public static final Parcelable.Creator<BaseBean> CREATOR = new Parcelable.Creator<BaseBean>() {
        public BaseBean createFromParcel(Parcel source) {
            return new BaseBean(source);
        }

        public BaseBean[] newArray(int size) {
            return new BaseBean[size];
        }
    };
}
