/*
 * Binds BillActivity's view fields by resource id through a butterknife Finder and clears them
 * again in unbind. Each lookup is required, so a missing id or a view of another class makes the
 * constructor throw before the later fields are set. The constructor must run after the activity's
 * layout is in place.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.leaking.slideswitch.SlideSwitch;
import com.brarenia.two.R;

/**
 * target holds the activity from construction until unbind, and a null target marks the bindings
 * as released.
 */
public class BillActivityBinder<T extends BillActivity> implements Unbinder { protected T target;

  public BillActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mToggleButton = finder.findRequiredViewAsType(source, R.id.btn_toggle, "field 'mToggleButton'", SlideSwitch.class);
    target.mBillInfoContent = finder.findRequiredViewAsType(source, R.id.et_bill_info, "field 'mBillInfoContent'", EditText.class);
    target.mBillType = finder.findRequiredViewAsType(source, R.id.ll_bill_type, "field 'mBillType'", LinearLayout.class);
    target.mBillHead = finder.findRequiredViewAsType(source, R.id.ll_bill_head, "field 'mBillHead'", LinearLayout.class);
    target.mBillSure = finder.findRequiredViewAsType(source, R.id.btn_bill_sure, "field 'mBillSure'", Button.class);
    target.mBillInput = finder.findRequiredViewAsType(source, R.id.rl_input, "field 'mBillInput'", RelativeLayout.class);
    target.mBill = finder.findRequiredViewAsType(source, R.id.rl_bill, "field 'mBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToggleButton = null;
    target.mBillInfoContent = null;
    target.mBillType = null;
    target.mBillHead = null;
    target.mBillSure = null;
    target.mBillInput = null;
    target.mBill = null;

    // Clearing target last makes any second unbind throw from the guard above.
    this.target = null;
  }
}
