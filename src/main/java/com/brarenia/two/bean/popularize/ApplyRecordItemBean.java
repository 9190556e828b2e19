/*
 * Holds one record of an applied amount, its brokerage, state and verify details, and passes it
 * between Android components as a Parcelable. The BaseBean part is written and read first through
 * super. This class's seven fields follow in a fixed order, and the Parcel constructor and
 * writeToParcel must keep that order identical.
 */
package com.brarenia.two.bean.popularize;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarenia.two.utils.retrofit2.BaseBean;

public class ApplyRecordItemBean extends BaseBean {

    public Double Amount;
    public String ApplyTime;
    public Double Brokerage;
    public String State;
    public String VerifyTime;
    public String VerifyRemark;
    public int status;

    public ApplyRecordItemBean() {
    }

    protected ApplyRecordItemBean(Parcel in) {
        super(in);
        // readValue with Double's class loader lets a null Amount survive the round trip, which
        // readDouble could not do; on the other side, writeValue puts a type tag in front of the
        // number.
        Amount = (Double) in.readValue(Double.class.getClassLoader());
        ApplyTime = in.readString();
        Brokerage = (Double) in.readValue(Double.class.getClassLoader());
        State = in.readString();
        VerifyTime = in.readString();
        VerifyRemark = in.readString();
        // status is a primitive int, so it is read with readInt and is 0 when never set.
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(Amount);
        dest.writeString(ApplyTime);
        dest.writeValue(Brokerage);
        dest.writeString(State);
        dest.writeString(VerifyTime);
        dest.writeString(VerifyRemark);
        dest.writeInt(status);
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel, and
     * newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<ApplyRecordItemBean> CREATOR = new Creator<ApplyRecordItemBean>() {
        public ApplyRecordItemBean createFromParcel(Parcel source) {
            return new ApplyRecordItemBean(source);
        }

        public ApplyRecordItemBean[] newArray(int size) {
            return new ApplyRecordItemBean[size];
        }
    };

}
