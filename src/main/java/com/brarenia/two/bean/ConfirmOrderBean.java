/*
 * Models an order-confirmation response: a code, a message, and a Data holding per-shop expense
 * lines, an optional receiver address and numeric totals, all parcelable. Data is inner to the
 * bean, and ExpensesList and ReceiverInfo are inner to Data, so each keeps its owner in memory.
 * Owners are never parcelled but are re-attached while reading. A nullable single object is
 * written as an int flag (1 present, 0 null) followed by its fields inline, and read back the same
 * way. Lists go through writeTypedList and a creator bound to the object being built.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConfirmOrderBean implements Parcelable {

    private static final long serialVersionUID = -6451113232891976857L;
    public String message;
    public String code;
    public Data data;

    public ConfirmOrderBean() {}


    protected ConfirmOrderBean(Parcel in) {
        message = in.readString();
        code = in.readString();
        // The nested data is rebuilt with this object as its owner.
        // A null written as a zero flag reads back as null.
        data = in.readInt() != 0 ? new Data(this, in) : null;
    }

    public static final Creator<ConfirmOrderBean> CREATOR = new ConfirmOrderBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is message, code, the presence flag, then Data's fields inline. The Parcel
        // constructor reads this same sequence.
        dest.writeString(message);
        dest.writeString(code);
        // Data's fields follow the flag directly, with no class name. Only this object's Parcel
        // constructor knows to read them back, with itself as owner.
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public class Data implements Parcelable {

        private static final long serialVersionUID = -6451113232891938857L;
        public List<ExpensesList> expensesList;
        public ReceiverInfo receiverInfo;
        public int criticalValue;
        public double Cashback;
        public double balance;

        public Data(ConfirmOrderBean bean) {
            this.bean = bean;
        }

        /**
         * Owning bean. CREATOR's createFromParcel builds new Data objects through it.
         */
        final ConfirmOrderBean bean;

        /**
         * Reads the expense list, then receiverInfo, then criticalValue, Cashback and balance. This must match writeToParcel
         * field for field.
         */
        protected Data(ConfirmOrderBean bean, Parcel in) {
            this.bean = bean;
            // A throwaway ExpensesList bound to this object supplies the creator, so each
            // item's data is this object.
            expensesList = in.createTypedArrayList(new ExpensesList(this).CREATOR);
            // Same flag scheme as the bean's data. A 0 leaves receiverInfo null and reads nothing
            // more for it; a nonzero value reads its eleven fields next.
            receiverInfo = in.readInt() != 0 ? new ReceiverInfo(this, in) : null;
            criticalValue = in.readInt();
            Cashback = in.readDouble();
            balance = in.readDouble();
        }

        /**
         * Per-instance creator. It builds new Data objects under this Data's bean, not under this
         * Data.
         */
        public final Creator<Data> CREATOR = new ConfirmOrderDataCreator(this);

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, two expense lines and no receiver are written as count 2, two groups of
            // double, int, int, string, string, double, then flag 0, then criticalValue, Cashback
            // and balance. A null list is written as a -1 length and comes back null.
            dest.writeTypedList(expensesList);
            dest.writeInt(receiverInfo != null ? 1 : 0);
            if (receiverInfo != null) {
                receiverInfo.writeToParcel(dest, flags);
            }
            dest.writeInt(criticalValue);
            dest.writeDouble(Cashback);
            dest.writeDouble(balance);
        }


        /**
         * Per-shop expense line inside Data. The parent reference stays in memory only.
         */
        public class ExpensesList implements Parcelable {
            public double ShipFee;
            public int TotalCount;
            public int TotalWeight;
            public String shopName;
            public String shopId;
            public double ProductAmount;

            /**
             * Owning Data. ConfirmOrderExpensesListCreator builds new lines through it.
             */
            final Data data;

            public ExpensesList(Data data) {
                this.data = data;
            }

            /**
             * Reads ShipFee, TotalCount, TotalWeight, shopName, shopId, ProductAmount, in the same order as
             * writeToParcel.
             */
            protected ExpensesList(Data data, Parcel in) {
                this.data = data;
                ShipFee = in.readDouble();
                TotalCount = in.readInt();
                TotalWeight = in.readInt();
                shopName = in.readString();
                shopId = in.readString();
                ProductAmount = in.readDouble();
            }

            /**
             * Per-instance creator. Lines it reads get this line's Data as owner.
             */
            public final Creator<ExpensesList> CREATOR = new ConfirmOrderExpensesListCreator(this);

            @Override
            public String toString() {
                return "ExpensesList{" +
                        "ShipFee=" + ShipFee +
                        ", TotalCount=" + TotalCount +
                        ", TotalWeight=" + TotalWeight +
                        ", shopName='" + shopName + '\'' +
                        ", shopId='" + shopId + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order is double, int, int, string, string, double. The reading constructor relies on this
             * exact sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(ShipFee);
                dest.writeInt(TotalCount);
                dest.writeInt(TotalWeight);
                dest.writeString(shopName);
                dest.writeString(shopId);
                dest.writeDouble(ProductAmount);
            }

        }

        /**
         * Receiver address inside Data. The parent reference is not parcelled.
         */
        public class ReceiverInfo implements Parcelable {

            private static final long serialVersionUID = -6451113249891938857L;
            public String CityId;
            public String ProvinceId;
            public int RegionId;
            public String Address;
            public int isdefault;
            public int said;
            public String Consignee;
            public String Mobile;
            public String ProvinceName;
            public String CityName;
            public String CountyName;

            /**
             * Owning Data, kept in memory only.
             */
            final Data data;

            public ReceiverInfo(Data data) {
                this.data = data;
            }

            /**
             * Reads the eleven fields in writeToParcel's order: string, string, int, string, int,
             * int, then five strings. Any change must be made on both sides together.
             */
            protected ReceiverInfo(Data data, Parcel in) {
                this.data = data;
                CityId = in.readString();
                ProvinceId = in.readString();
                RegionId = in.readInt();
                Address = in.readString();
                isdefault = in.readInt();
                said = in.readInt();
                Consignee = in.readString();
                Mobile = in.readString();
                ProvinceName = in.readString();
                CityName = in.readString();
                CountyName = in.readString();
            }

            /**
             * Per-instance creator. Entries it reads get this entry's Data as owner.
             */
            public final Creator<ReceiverInfo> CREATOR = new ConfirmOrderReceiverInfoCreator(this);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(CityId);
                dest.writeString(ProvinceId);
                dest.writeInt(RegionId);
                dest.writeString(Address);
                dest.writeInt(isdefault);
                dest.writeInt(said);
                dest.writeString(Consignee);
                dest.writeString(Mobile);
                dest.writeString(ProvinceName);
                dest.writeString(CityName);
                dest.writeString(CountyName);
            }
        }
    }
}
