/*
 * Connects the address edit screen's layout to its activity: the constructor stores seven required
 * views on the activity and wires the default-address row to setDefaultAddress through a debounced
 * listener. unbind reverses this by nulling the fields and removing that listener, and may be
 * called only once.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brarenia.two.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ReceiverAddressModifyActivityBinding<T extends ReceiverAddressModifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here rather than on the activity, so unbind can detach its click listener.
   */
  private View defaultAddressView;

  public ReceiverAddressModifyActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mName = finder.findRequiredViewAsType(source, R.id.et_people_name, "field 'mName'", EditText.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mEtPCA = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtPCA'", EditText.class);
    target.mDetailsAddress = finder.findRequiredViewAsType(source, R.id.et_address_details, "field 'mDetailsAddress'", EditText.class);
    target.mDefaultAddress = finder.findRequiredViewAsType(source, R.id.checkbox_address, "field 'mDefaultAddress'", CheckBox.class);
    target.mAddressConfirm = finder.findRequiredViewAsType(source, R.id.address_confirm, "field 'mAddressConfirm'", Button.class);
    target.mAllLayout = finder.findRequiredViewAsType(source, R.id.address_layout, "field 'mAllLayout'", LinearLayout.class);
    // Looked up without a type; the quoted text names the bound method if the view is missing.
    defaultAddressView = finder.findRequiredView(source, R.id.rl_check_default, "method 'setDefaultAddress'");

    defaultAddressView.setOnClickListener(new SetDefaultClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mPhone = null;
    target.mEtPCA = null;
    target.mDetailsAddress = null;
    target.mDefaultAddress = null;
    target.mAddressConfirm = null;
    target.mAllLayout = null;

    // Removing the listener drops its references to this binding and the activity before the view
    // reference goes.
    defaultAddressView.setOnClickListener(null);
    defaultAddressView = null;

    this.target = null;
  }
}
