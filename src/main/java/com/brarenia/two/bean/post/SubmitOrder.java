/*
 * Gathers what an order submit needs: user, product ids, address number, remarks, coupon, type,
 * invoice choice, invoice title and content, and a balance amount. These are parceled with
 * writeString and writeInt, while the nullable balance goes through writeValue. The Parcel
 * constructor reads the ten fields back in the same order, and the ten-argument constructor sets
 * every field directly.
 */
package com.brarenia.two.bean.post;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrder implements Parcelable {

    public String uid;//用户编号
    public String pids;//商品编号
    public int said;// 收货地址
    public String remarks;
    public String couponnum;// 优惠码
    public int type;

    /**
     * Only the value 0 is named here, and the invoice title and content are written to the parcel
     * whatever this holds.
     */
    public int is_rece; // 0不需要发票
    public String receipthead;//发票抬头
    public String receiptcontent;//发票内容
    /**
     * A Double rather than a double, so the amount can be left null.
     */
    public Double balance;  // 使用余额支付的金额

    public SubmitOrder() {
    }

    protected SubmitOrder(Parcel in) {
        uid = in.readString();
        pids = in.readString();
        said = in.readInt();
        remarks = in.readString();
        couponnum = in.readString();
        type = in.readInt();
        is_rece = in.readInt();
        receipthead = in.readString();
        receiptcontent = in.readString();
        // readValue returns the Double or the null written by writeValue; a plain readDouble would
        // not match that format.
        balance = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Sets all ten fields with no checks, so nulls pass straight through and are written as null
     * strings or values.
     */
    public SubmitOrder(String uid, String pids, int said, String remarks, String couponnum, int type, int is_rece, String receipthead, String receiptcontent, Double balance) {
        this.uid = uid;
        this.pids = pids;
        this.said = said;
        this.remarks = remarks;
        this.couponnum = couponnum;
        this.type = type;
        this.is_rece = is_rece;
        this.receipthead = receipthead;
        this.receiptcontent = receiptcontent;
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(pids);
        dest.writeInt(said);
        dest.writeString(remarks);
        dest.writeString(couponnum);
        dest.writeInt(type);
        dest.writeInt(is_rece);
        dest.writeString(receipthead);
        dest.writeString(receiptcontent);
        dest.writeValue(balance);
    }

    public static final Parcelable.Creator<SubmitOrder> CREATOR = new Creator<SubmitOrder>() {
        public SubmitOrder createFromParcel(Parcel source) {
            return new SubmitOrder(source);
        }

        public SubmitOrder[] newArray(int size) {
            return new SubmitOrder[size];
        }
    };

}
