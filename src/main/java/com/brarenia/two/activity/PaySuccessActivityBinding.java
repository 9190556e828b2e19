/*
 * Butterknife-style binder for the pay success screen: the constructor finds five required views
 * in source and stores them on the activity, and unbind clears them.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.TextView;

import com.brarenia.two.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PaySuccessActivityBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  public PaySuccessActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mOrderDetailsBtn = finder.findRequiredViewAsType(source, R.id.btn_order_details, "field 'mOrderDetailsBtn'", Button.class);
    target.mReturnHome = finder.findRequiredViewAsType(source, R.id.btn_return_home, "field 'mReturnHome'", Button.class);
    target.mConsignee = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mConsignee'", TextView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'mPhone'", TextView.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderDetailsBtn = null;
    target.mReturnHome = null;
    target.mConsignee = null;
    target.mPhone = null;
    target.mAddress = null;

    this.target = null;
  }
}
