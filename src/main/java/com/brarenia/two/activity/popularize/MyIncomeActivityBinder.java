/*
 * Binds the income screen's two buttons and five amount texts into the activity's fields by id and
 * clears them in unbind. Every lookup is required and typed, so a missing id or a view of another
 * class makes binding fail before the screen uses them.
 */
package com.brarenia.two.activity.popularize;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class MyIncomeActivityBinder<T extends MyIncomeActivity> implements Unbinder {
  protected T target;

  public MyIncomeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mBtnApplyMoney = finder.findRequiredViewAsType(source, R.id.btn_my_income_apply, "field 'mBtnApplyMoney'", Button.class);
    target.mBtnApplyRecord = finder.findRequiredViewAsType(source, R.id.btn_my_income_record, "field 'mBtnApplyRecord'", Button.class);
    // Field names and ids differ here: mTvAllIncome reads tv_counted_num and mTvUnUseIncome reads
    // not_use_money, so search by id when editing the layout.
    target.mTvAllIncome = finder.findRequiredViewAsType(source, R.id.tv_counted_num, "field 'mTvAllIncome'", TextView.class);
    target.mTvUnUseIncome = finder.findRequiredViewAsType(source, R.id.not_use_money, "field 'mTvUnUseIncome'", TextView.class);
    target.mTvUseIncome = finder.findRequiredViewAsType(source, R.id.tv_my_income_can_use, "field 'mTvUseIncome'", TextView.class);
    target.mTvUsedIncome = finder.findRequiredViewAsType(source, R.id.tv_my_income_used, "field 'mTvUsedIncome'", TextView.class);
    target.mTvTodayIncome = finder.findRequiredViewAsType(source, R.id.tv_my_today_income, "field 'mTvTodayIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the second sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnApplyMoney = null;
    target.mBtnApplyRecord = null;
    target.mTvAllIncome = null;
    target.mTvUnUseIncome = null;
    target.mTvUseIncome = null;
    target.mTvUsedIncome = null;
    target.mTvTodayIncome = null;

    this.target = null;
  }
}
