/*
 * Packs a refund request (product id, order number, reason, count, description and images) and
 * passes it between components as a Parcelable. All six fields are strings, the count included, so
 * any number must be formatted by the caller. The Parcel constructor reads them in the order
 * writeToParcel writes them, CREATOR links the two, and toString prints every field.
 */
package com.brarenia.two.bean.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyBackMoney implements Parcelable {

    public String pid;  //商品ID
    public String oid;  // 订单号
    public String refundreason;  //申请退款原因
    /**
     * Kept as a String, so no range or format check happens here.
     */
    public String refundnum;  // 退款商品的个数
    public String refundintrud;  // 退款说明
    public String refundimgs;  // 退款图片

    public ApplyBackMoney() {
    }

    public ApplyBackMoney(String pid, String oid, String refundreason, String refundnum, String refundintrud, String refundimgs) {
        this.pid = pid;
        this.oid = oid;
        this.refundreason = refundreason;
        this.refundnum = refundnum;
        this.refundintrud = refundintrud;
        this.refundimgs = refundimgs;
    }

    /**
     * Reads must follow writeToParcel exactly. A swap would silently put, for example, the reason
     * into the order number.
     */
    protected ApplyBackMoney(Parcel in) {
        pid = in.readString();
        oid = in.readString();
        refundreason = in.readString();
        refundnum = in.readString();
        refundintrud = in.readString();
        refundimgs = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ApplyBackMoney{" +
                "pid='" + pid + '\'' +
                ", oid='" + oid + '\'' +
                ", refundreason='" + refundreason + '\'' +
                ", refundnum='" + refundnum + '\'' +
                ", refundintrud='" + refundintrud + '\'' +
                ", refundimgs=" + refundimgs +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(oid);
        dest.writeString(refundreason);
        dest.writeString(refundnum);
        dest.writeString(refundintrud);
        dest.writeString(refundimgs);
    }

    public static final Parcelable.Creator<ApplyBackMoney> CREATOR = new Creator<ApplyBackMoney>() {
        public ApplyBackMoney createFromParcel(Parcel source) {
            return new ApplyBackMoney(source);
        }

        // newArray only allocates the array; its elements stay null until filled.
        public ApplyBackMoney[] newArray(int size) {
            return new ApplyBackMoney[size];
        }
    };

}
