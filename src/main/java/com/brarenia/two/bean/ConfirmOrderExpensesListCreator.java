package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator bound to one ConfirmOrderExpensesList. Created items get that instance's parent data.
 */
class ConfirmOrderExpensesListCreator implements Parcelable.Creator<ConfirmOrderExpensesList> {
    final ConfirmOrderExpensesList list;

    ConfirmOrderExpensesListCreator(ConfirmOrderExpensesList list) {
        this.list = list;
    }

    @Override
    public ConfirmOrderExpensesList createFromParcel(Parcel in) {
        // The parent comes from the bound list item. In ConfirmOrderData's constructor, that is
        // the data being built.
        return new ConfirmOrderExpensesList(list.data, in);
    }

    @Override
    public ConfirmOrderExpensesList[] newArray(int size) {
        return new ConfirmOrderExpensesList[size];
    }
}
