package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Per-shop expense line inside ConfirmOrderData. The parent reference stays in memory only.
 */
public class ConfirmOrderExpensesList implements Parcelable {
    public double ShipFee;
    public int TotalCount;
    public int TotalWeight;
    public String shopName;
    public String shopId;
    public double ProductAmount;

    final ConfirmOrderData data;

    public ConfirmOrderExpensesList(ConfirmOrderData data) {
        this.data = data;
    }

    /**
     * Reads ShipFee, TotalCount, TotalWeight, shopName, shopId, in the same order as
     * writeToParcel.
     */
    protected ConfirmOrderExpensesList(ConfirmOrderData data, Parcel in) {
        this.data = data;
        ShipFee = in.readDouble();
        TotalCount = in.readInt();
        TotalWeight = in.readInt();
        shopName = in.readString();
        shopId = in.readString();
    }

    /**
     * An instance creator, so items it rebuilds share this object's parent data.
     */
    public final Creator<ConfirmOrderExpensesList> CREATOR = new ConfirmOrderExpensesListCreator(this);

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
     * Write order is double, int, int, string, string. The reading constructor relies on this
     * exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(ShipFee);
        dest.writeInt(TotalCount);
        dest.writeInt(TotalWeight);
        dest.writeString(shopName);
        dest.writeString(shopId);
    }

}
