/*
 * Binds the account-information screen's ten views into the activity. Two separator lines are
 * plain Views found without a type check; the hint, account and name texts, three input fields,
 * the opening-bank row and the next button are found with their types. unbind nulls every one of
 * them and the target, so the activity holds no view afterwards.
 */
package com.brarenia.two.activity.popularize;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class InputInformationActivityBinder<T extends InputInformationActivity> implements Unbinder {
  protected T target;

  public InputInformationActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // These two use findRequiredView, so they only need to exist; the other lookups also require
    // the given class.
    target.mViewAliPayLine = finder.findRequiredView(source, R.id.view_alipay_line, "field 'mViewAliPayLine'");
    // The id here is view_accunt_line, and the layout must define it under exactly that spelling.
    target.mViewAccountLine = finder.findRequiredView(source, R.id.view_accunt_line, "field 'mViewAccountLine'");
    target.mTvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvAccountName = finder.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTvAccountName'", TextView.class);
    target.mEditAccount = finder.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    target.mEditName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    // The opening-bank field and row are always bound, but InputInformationNextListener reads the
    // bank field only when the payment type is not 1.
    target.mEditOpeningBank = finder.findRequiredViewAsType(source, R.id.edit_name_opening_bank, "field 'mEditOpeningBank'", EditText.class);
    target.mLiOpeningBank = finder.findRequiredViewAsType(source, R.id.lin_open_bank, "field 'mLiOpeningBank'", LinearLayout.class);
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewAliPayLine = null;
    target.mViewAccountLine = null;
    target.mTvHint = null;
    target.mTvAccount = null;
    target.mTvAccountName = null;
    target.mEditAccount = null;
    target.mEditName = null;
    target.mEditOpeningBank = null;
    target.mLiOpeningBank = null;
    target.mBtnNext = null;

    this.target = null;
  }
}
