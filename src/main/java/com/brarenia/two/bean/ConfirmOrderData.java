package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Order confirmation data. It keeps a reference to the owning ConfirmOrderBean, which is held only
 * in memory.
 */
public class ConfirmOrderData implements Parcelable {

    private static final long serialVersionUID = -6451113232891938857L;
    public List<ConfirmOrderExpensesList> expensesList;
    public ConfirmOrderReceiverInfo receiverInfo;
    public int criticalValue;
    public double Cashback;
    public double balance;

    public ConfirmOrderData(ConfirmOrderBean bean) {
        this.bean = bean;
    }

    final ConfirmOrderBean bean;

    /**
     * Reads the expense list, then receiverInfo, then criticalValue. This must match writeToParcel
     * field for field.
     */
    protected ConfirmOrderData(ConfirmOrderBean bean, Parcel in) {
        this.bean = bean;
        // A throwaway ConfirmOrderExpensesList bound to this object supplies the creator, so each
        // item's data is this object.
        expensesList = in.createTypedArrayList(new ConfirmOrderExpensesList(this).CREATOR);
        receiverInfo = in.readParcelable(ConfirmOrderReceiverInfo.class.getClassLoader());
        criticalValue = in.readInt();
    }

    /**
     * An instance field, so objects it creates carry this object's bean.
     */
    public final Creator<ConfirmOrderData> CREATOR = new ConfirmOrderDataCreator(this);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(expensesList);
        dest.writeParcelable(receiverInfo, flags);
        dest.writeInt(criticalValue);
    }

}
