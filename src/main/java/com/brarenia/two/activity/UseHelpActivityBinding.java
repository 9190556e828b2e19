/*
 * Puts UseHelpActivity's five help rows (refund notice, agreement, privacy, coupon rule, shipping
 * instructions) and its title and right texts into its fields. Unbind nulls all seven, then the
 * target. No click listeners are attached here, so unbind has nothing to detach.
 */
package com.brarenia.two.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class UseHelpActivityBinding<T extends UseHelpActivity> implements Unbinder {
  protected T target;

  public UseHelpActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRefundNotice = finder.findRequiredViewAsType(source, R.id.refund_notice, "field 'mRefundNotice'", LinearLayout.class);
    target.mAgreement = finder.findRequiredViewAsType(source, R.id.agreement, "field 'mAgreement'", LinearLayout.class);
    target.mPrivacy = finder.findRequiredViewAsType(source, R.id.privacy, "field 'mPrivacy'", LinearLayout.class);
    target.mYouHuiRule = finder.findRequiredViewAsType(source, R.id.you_hui_rule, "field 'mYouHuiRule'", LinearLayout.class);
    target.mShipInStructions = finder.findRequiredViewAsType(source, R.id.ship_in_structions, "field 'mShipInStructions'", LinearLayout.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRight = finder.findRequiredViewAsType(source, R.id.right, "field 'mRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so any further call throws rather than clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefundNotice = null;
    target.mAgreement = null;
    target.mPrivacy = null;
    target.mYouHuiRule = null;
    target.mShipInStructions = null;
    target.mTitle = null;
    target.mRight = null;

    this.target = null;
  }
}
