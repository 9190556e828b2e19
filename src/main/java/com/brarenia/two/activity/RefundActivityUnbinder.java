/*
 * Wires RefundActivity's view fields to its layout through a butterknife Finder and releases them
 * in unbind. Each field is found by resource id and cast to its declared type, so a missing id or
 * a view of another class makes the constructor throw. After unbind, every bound field and target
 * are null, and a second unbind throws IllegalStateException.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.ErYLoadingPage;

/**
 * target is the activity whose fields are filled; it is null only after unbind has run.
 */
public class RefundActivityUnbinder<T extends RefundActivity> implements Unbinder { protected T target;

  public RefundActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mAddImagesLayout = finder.findRequiredViewAsType(source, R.id.ll_add_images_layout, "field 'mAddImagesLayout'", LinearLayout.class);
    target.mRefundReasonText = finder.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'mRefundReasonText'", TextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTitle'", TextView.class);
    target.mRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mRight'", TextView.class);
    target.mDrawBackCause = finder.findRequiredViewAsType(source, R.id.ll_choose_reason, "field 'mDrawBackCause'", LinearLayout.class);
    // mBackNume is bound to the et_single_price EditText, so field names and ids here do not match
    // one to one.
    target.mBackNume = finder.findRequiredViewAsType(source, R.id.et_single_price, "field 'mBackNume'", EditText.class);
    target.mBackMoney = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mBackMoney'", TextView.class);
    target.mBackIntroduction = finder.findRequiredViewAsType(source, R.id.et_refund_des, "field 'mBackIntroduction'", EditText.class);
    target.mRefundIntroduce = finder.findRequiredViewAsType(source, R.id.tv_refund_description, "field 'mRefundIntroduce'", TextView.class);
    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnSubmit'", Button.class);
    // The layout's ll_loading_page view must be an ErYLoadingPage, or the typed lookup throws.
    target.mLlLoadingPage = finder.findRequiredViewAsType(source, R.id.ll_loading_page, "field 'mLlLoadingPage'", ErYLoadingPage.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard is the only check against a second unbind, because target is the sole state that
    // records release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddImagesLayout = null;
    target.mRefundReasonText = null;
    target.mTitle = null;
    target.mRight = null;
    target.mDrawBackCause = null;
    target.mBackNume = null;
    target.mBackMoney = null;
    target.mBackIntroduction = null;
    target.mRefundIntroduce = null;
    target.mBtnSubmit = null;
    target.mLlLoadingPage = null;

    this.target = null;
  }
}
