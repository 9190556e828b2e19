/*
 * Models an order-list response and parcels it as message, code, then a typed list of Data
 * summaries. Data keeps its CREATOR as an instance field, so the outer Parcel constructor makes a
 * throwaway Data just to get a creator for readTypedList. Each Data writes its scalar fields and
 * ends with a string list of image URLs.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for an order list; data is parcelled with writeTypedList/readTypedList.
 */
public class OrderListBean implements Parcelable{
    private static final long serialVersionUID = -645111324989198857L;
    public String message;
    public String code;
    public List<Data> data;

    public OrderListBean() {
    }

    protected OrderListBean(Parcel in) {
        message = in.readString();
        code = in.readString();
        // data is created before reading and filled in place, so it is never null after
        // unparcelling.
        data = new ArrayList<>();
        // The throwaway Data, and every Data its creator builds, are bound to this OrderListBean
        // as their enclosing instance.
        in.readTypedList(data, new Data().CREATOR);
    }

    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(code);
        dest.writeTypedList(data);
    }

    public class Data implements Parcelable{
        public String OSN;
        public int isPay;
        public double oAmount;
        public int oStatus;
        public String oTime;
        public String oStatusTitle;
        public String orderId;
        public int pNum;
        public List<String> pImgUrls;

        public Data() {
            CREATOR = new Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel in) {
                    return new Data(in);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };
        }

        protected Data(Parcel in) {
            CREATOR = new Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel in) {
                    return new Data(in);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };
            OSN = in.readString();
            isPay = in.readInt();
            oAmount = in.readDouble();
            oStatus = in.readInt();
            oTime = in.readString();
            oStatusTitle = in.readString();
            orderId = in.readString();
            pNum = in.readInt();
            // createStringArrayList pairs with writeStringList and builds a new ArrayList. A list
            // written as null reads back as null, unlike the outer data list.
            pImgUrls = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // pNum is left out, so two entries that differ only in item count print the same.
            return "Order{" +
                    "OSN='" + OSN + '\'' +
                    ", isPay=" + isPay +
                    ", oAmount=" + oAmount +
                    ", oStatus=" + oStatus +
                    ", oTime='" + oTime + '\'' +
                    ", oStatusTitle='" + oStatusTitle + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", pImgUrls=" + pImgUrls +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(OSN);
            dest.writeInt(isPay);
            dest.writeDouble(oAmount);
            dest.writeInt(oStatus);
            dest.writeString(oTime);
            dest.writeString(oStatusTitle);
            dest.writeString(orderId);
            // pNum sits between orderId and the image list, and the Parcel constructor reads it at
            // that same position.
            dest.writeInt(pNum);
            dest.writeStringList(pImgUrls);
        }

        public final Creator<Data> CREATOR;

        private static final long serialVersionUID = -645111324989198855L;
    }
}
