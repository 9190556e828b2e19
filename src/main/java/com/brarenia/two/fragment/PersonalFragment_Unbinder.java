/*
 * Binds and releases the personal fragment's views in ButterKnife style. The constructor looks up
 * thirteen views in source and assigns them to the target's fields. unbind sets the same thirteen
 * fields to null and drops the target, so it works once after construction, and those fields must
 * not be used afterwards.
 */
package com.brarenia.two.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;

public class PersonalFragment_Unbinder<T extends PersonalFragment> implements Unbinder {
  protected T target;

  public PersonalFragment_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so a layout mismatch shows up at bind time.
    target.mIvPersonalHeadUrl = finder.findRequiredViewAsType(source, R.id.iv_personal_head_url, "field 'mIvPersonalHeadUrl'", RoundedImageView.class);
    target.mTvLogin = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mFragmentTop = finder.findRequiredViewAsType(source, R.id.fragment_top, "field 'mFragmentTop'", RelativeLayout.class);
    target.mLlOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mLlBalance = finder.findRequiredViewAsType(source, R.id.ll_balance, "field 'mLlBalance'", LinearLayout.class);
    target.mLlYouhuiquan = finder.findRequiredViewAsType(source, R.id.ll_youhuiquan, "field 'mLlYouhuiquan'", LinearLayout.class);
    target.mLlAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mLlJihuo = finder.findRequiredViewAsType(source, R.id.ll_jihuo, "field 'mLlJihuo'", LinearLayout.class);
    target.mLlPresentCard = finder.findRequiredViewAsType(source, R.id.ll_presentCard, "field 'mLlPresentCard'", LinearLayout.class);
    target.mLlSuggest = finder.findRequiredViewAsType(source, R.id.ll_suggest, "field 'mLlSuggest'", LinearLayout.class);
    target.mLlContact = finder.findRequiredViewAsType(source, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
    target.mLlSafeCenter = finder.findRequiredViewAsType(source, R.id.ll_safe_center, "field 'mLlSafeCenter'", LinearLayout.class);
    target.mTitleRightShare = finder.findRequiredViewAsType(source, R.id.title_right_share, "field 'mTitleRightShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPersonalHeadUrl = null;
    target.mTvLogin = null;
    target.mFragmentTop = null;
    target.mLlOrder = null;
    target.mLlBalance = null;
    target.mLlYouhuiquan = null;
    target.mLlAddress = null;
    target.mLlJihuo = null;
    target.mLlPresentCard = null;
    target.mLlSuggest = null;
    target.mLlContact = null;
    target.mLlSafeCenter = null;
    target.mTitleRightShare = null;

    // Dropping the reference releases the fragment and marks this unbinder as used.
    this.target = null;
  }
}
