/*
 * Coupon list response. Data and coupon are static nested classes, because an inner class cannot
 * declare the static CREATOR that Parcelable requires. A coupon writes its six strings in a fixed
 * order and its Parcel constructor reads them back in that same order. Money, threshold and count
 * are kept as strings, shown and passed on unparsed.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's coupons. A chosen coupon is handed back to the order page in an Intent, so coupon is
 * Parcelable.
 */
public class YouHuiQuanBean {
    public String code;
    public String message;
    public Data data;

    public static class Data {
        public List<coupon> couponList;

        /**
         * Every field is a String, and Parcel.writeString and readString carry null as well, so a
         * coupon with missing fields still survives the Intent.
         */
        public static class coupon implements Parcelable {
            public String giveMoney;
            public String threshold;
            public String couponRange;
            /**
             * "/Date(ms)/".
             */
            public String startTime;
            public String endTime;
            public String couponNum;

            public coupon() {
            }

            /**
             * The order here (giveMoney, threshold, couponRange, startTime, endTime, couponNum)
             * must stay the same as in writeToParcel; adding a field means adding it at the same
             * position in both.
             */
            protected coupon(Parcel in) {
                giveMoney = in.readString();
                threshold = in.readString();
                couponRange = in.readString();
                startTime = in.readString();
                endTime = in.readString();
                couponNum = in.readString();
            }

            public static final Creator<coupon> CREATOR = new Creator<coupon>() {
                @Override
                public coupon createFromParcel(Parcel in) {
                    return new coupon(in);
                }

                @Override
                public coupon[] newArray(int size) {
                    return new coupon[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because a coupon holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(giveMoney);
                dest.writeString(threshold);
                dest.writeString(couponRange);
                dest.writeString(startTime);
                dest.writeString(endTime);
                dest.writeString(couponNum);
            }
        }
    }
}
