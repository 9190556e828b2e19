/*
 * Carries a withdraw request (account, name, amount, remark, Type and bank) and parcels it on top
 * of BaseBean's own fields. writeToParcel writes the parent part and then seven fields, and the
 * protected Parcel constructor reads them back in the same order. A new field has to go in at the
 * same position in both places.
 */
package com.brarenia.two.bean.popularize;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarenia.two.utils.retrofit2.BaseBean;

public class ApplyWithdrawBean extends BaseBean {

    public String Uid;
    public String AccountNo;
    public String TrueName;
    public Double Amount;
    public String Remark;
    public int Type;  // 1 微信转账 2 支付宝 3 银行卡
    public String Bank;

    public ApplyWithdrawBean() {
    }

    protected ApplyWithdrawBean(Parcel in) {
        super(in);
        Uid = in.readString();
        AccountNo = in.readString();
        TrueName = in.readString();
        // Amount goes through readValue so it may be null, matching writeValue in writeToParcel.
        Amount = (Double) in.readValue(Double.class.getClassLoader());
        Remark = in.readString();
        Type = in.readInt();
        Bank = in.readString();
    }

    /**
     * Reads only the BaseBean part from the parcel, then takes every field of this class from the
     * arguments instead of from the stream.
     */
    public ApplyWithdrawBean(Parcel in, String uid, String accountNo, String trueName, Double amount, String remark, int type, String bank) {
        super(in);
        Uid = uid;
        AccountNo = accountNo;
        TrueName = trueName;
        Amount = amount;
        Remark = remark;
        Type = type;
        Bank = bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(Uid);
        dest.writeString(AccountNo);
        dest.writeString(TrueName);
        dest.writeValue(Amount);
        dest.writeString(Remark);
        // Type is an int, so an unset value is written as 0, which is none of the codes listed at
        // the field.
        dest.writeInt(Type);
        dest.writeString(Bank);
    }

    /**
     * Looked up by name when a parcel holding this bean is unpacked.
     */
    public static final Parcelable.Creator<ApplyWithdrawBean> CREATOR = new Creator<ApplyWithdrawBean>() {
        public ApplyWithdrawBean createFromParcel(Parcel source) {
            return new ApplyWithdrawBean(source);
        }

        public ApplyWithdrawBean[] newArray(int size) {
            return new ApplyWithdrawBean[size];
        }
    };
}
