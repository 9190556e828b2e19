/*
 * Builds ExpensesList lines from a Parcel as inner objects of the template line's Data. Each line
 * read through one creator therefore has that Data as owner. The template supplies only that link;
 * its own field values are not copied.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

class ConfirmOrderExpensesListCreator implements Parcelable.Creator<ConfirmOrderBean.Data.ExpensesList> {
    final ConfirmOrderBean.Data.ExpensesList list;

    ConfirmOrderExpensesListCreator(ConfirmOrderBean.Data.ExpensesList list) {
        this.list = list;
    }

    @Override
    public ConfirmOrderBean.Data.ExpensesList createFromParcel(Parcel in) {
        return list.data.new ExpensesList(list.data, in);
    }

    @Override
    public ConfirmOrderBean.Data.ExpensesList[] newArray(int size) {
        return new ConfirmOrderBean.Data.ExpensesList[size];
    }
}
