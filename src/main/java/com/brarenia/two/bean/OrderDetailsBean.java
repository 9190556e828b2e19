/*
 * Models an order-detail response and moves it across a Parcel. The outer message and code come
 * first, then a 1/0 flag and, when it is set, the nested Data fields, which end with a typed list
 * of ProList items. Data and ProList are inner classes, so each instance is bound to an enclosing
 * object, and each keeps its own CREATOR built in its constructors. Every level must read exactly
 * what its matching writeToParcel wrote, in the same order.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean implements Parcelable{
    private static final long serialVersionUID = -6451113232891976857L;
    public String message;
    public String code;
    public Data data;

    public OrderDetailsBean() {
    }

    protected OrderDetailsBean(Parcel in) {
        message = in.readString();
        code = in.readString();
        // The nested data is rebuilt with this object as its owner.
        // A null written as a zero flag reads back as null.
        data = in.readInt() != 0 ? new Data(in) : null;
    }

    public static final Creator<OrderDetailsBean> CREATOR = new Creator<OrderDetailsBean>() {
        @Override
        public OrderDetailsBean createFromParcel(Parcel in) {
            return new OrderDetailsBean(in);
        }

        @Override
        public OrderDetailsBean[] newArray(int size) {
            return new OrderDetailsBean[size];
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
        // The flag tells the reader whether Data's fields follow; a null data writes only 0 and
        // nothing else.
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    /**
     * Being an inner class, Data cannot be created without an enclosing instance, so code outside
     * OrderDetailsBean must write outer.new Data().
     */
    public class Data implements Parcelable{
        public String address;
        public String OSN;
        public String addTime;
        public String expenses;
        public double orderAmount;
        /**
         * The boxed Double amounts go through writeValue and readValue so that a null survives the
         * round trip. orderAmount and surplusmoney are primitives and use writeDouble.
         */
        public Double productamount;//商品总价
        public Double usedMoney;//使用的零钱
        public int backCash;
        public Double OnlinePayAmount;
        public Double couponmoney;//代金券
        public String orderStatus;
        public String orderStatusTitle;
        public String orderId;
        public String pRemark;
        public List<ProList> proList;
        public String shopId;
        public String shopName;
        public double surplusmoney;
        public String consignee;
        public String mobile;
        public String InvoiceTitle;

        /**
         * The field is final, so each of the two constructors assigns it exactly once.
         */
        public final Creator<Data> CREATOR;

        public Data(){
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
            address = in.readString();
            OSN = in.readString();
            addTime = in.readString();
            expenses = in.readString();
            orderAmount = in.readDouble();
            // readValue returns the boxed Double that was written, or null when null was written.
            productamount = (Double) in.readValue(Double.class.getClassLoader());
            usedMoney = (Double) in.readValue(Double.class.getClassLoader());
            backCash = in.readInt();
            OnlinePayAmount = (Double) in.readValue(Double.class.getClassLoader());
            couponmoney = (Double) in.readValue(Double.class.getClassLoader());
            orderStatus = in.readString();
            orderStatusTitle = in.readString();
            orderId = in.readString();
            pRemark = in.readString();
            // The list is created here and filled in place, so proList is never null after
            // reading, even when a null list was written.
            proList = new ArrayList<>();
            // The throwaway ProList, and every item its CREATOR builds, are bound to this Data as
            // their enclosing instance.
            in.readTypedList(proList, new ProList().CREATOR);
            shopId = in.readString();
            shopName = in.readString();
            surplusmoney = in.readDouble();
            // mobile is read before consignee to match writeToParcel, although the fields are
            // declared the other way round; swap both sides together or not at all.
            mobile = in.readString();
            consignee = in.readString();
            InvoiceTitle = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(OSN);
            dest.writeString(addTime);
            dest.writeString(expenses);
            dest.writeDouble(orderAmount);
            dest.writeValue(productamount);
            dest.writeValue(usedMoney);
            dest.writeInt(backCash);
            dest.writeValue(OnlinePayAmount);
            dest.writeValue(couponmoney);
            dest.writeString(orderStatus);
            dest.writeString(orderStatusTitle);
            dest.writeString(orderId);
            dest.writeString(pRemark);
            dest.writeTypedList(proList);
            dest.writeString(shopId);
            dest.writeString(shopName);
            dest.writeDouble(surplusmoney);
            dest.writeString(mobile);
            dest.writeString(consignee);
            dest.writeString(InvoiceTitle);
        }

        /**
         * One product line of the order. Its Parcel constructor and writeToParcel share one field
         * order, with the two ints, number and refstatus, in first and eighth place.
         */
        public class ProList implements Parcelable{

            protected ProList(Parcel in) {
                // New items made by this creator are bound to the same Data as this one.
                CREATOR = new Creator<ProList>() {
                    @Override
                    public ProList createFromParcel(Parcel in) {
                        return new ProList(in);
                    }

                    @Override
                    public ProList[] newArray(int size) {
                        return new ProList[size];
                    }
                };
                number = in.readInt();
                proDetail = in.readString();
                proId = in.readString();
                proImg = in.readString();
                proName = in.readString();
                proPrice = in.readString();
                reftitle = in.readString();
                refstatus = in.readInt();
                marketPrice = in.readString();
            }

            public ProList() {
                CREATOR = new Creator<ProList>() {
                    @Override
                    public ProList createFromParcel(Parcel in) {
                        return new ProList(in);
                    }

                    @Override
                    public ProList[] newArray(int size) {
                        return new ProList[size];
                    }
                };
            }

            public int number;
            public String proDetail;
            public String proId;
            public String proImg;
            public String proName;
            public String proPrice;
            public String reftitle;
            public int refstatus;
            public String marketPrice;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(number);
                dest.writeString(proDetail);
                dest.writeString(proId);
                dest.writeString(proImg);
                dest.writeString(proName);
                dest.writeString(proPrice);
                dest.writeString(reftitle);
                dest.writeInt(refstatus);
                dest.writeString(marketPrice);
            }

            public final Creator<ProList> CREATOR;

            private static final long serialVersionUID = -6451113249891938857L;

        }

        private static final long serialVersionUID = -6451113232891938857L;
    }
}
