/*
 * Binds the profile screen's views into fields of MyDataActivity and clears them again. The
 * constructor looks up each view by resource id in source and assigns it straight to the target's
 * package-visible fields, so those fields are set as soon as binding finishes. unbind nulls the
 * same fields and then drops the target.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;

public class MyDataViewBinder<T extends MyDataActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: if a view with that id is missing or is not of the given class,
   * ButterKnife throws, and the quoted field name appears in the message.
   */
  public MyDataViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadUrlLayout = finder.findRequiredViewAsType(source, R.id.headUrl_layout, "field 'mHeadUrlLayout'", RoundedImageView.class);
    target.mLayutHead = finder.findRequiredViewAsType(source, R.id.layut_head, "field 'mLayutHead'", RelativeLayout.class);
    target.mLL_NickName = finder.findRequiredViewAsType(source, R.id.LL_NickName, "field 'mLL_NickName'", RelativeLayout.class);
    target.mSexSet = finder.findRequiredViewAsType(source, R.id.sexSet, "field 'mSexSet'", TextView.class);
    target.mLL_sex = finder.findRequiredViewAsType(source, R.id.LL_sex, "field 'mLL_sex'", RelativeLayout.class);
    target.mBirthdayState = finder.findRequiredViewAsType(source, R.id.birthdayState, "field 'mBirthdayState'", TextView.class);
    target.mLL_birthday = finder.findRequiredViewAsType(source, R.id.LL_birthday, "field 'mLL_birthday'", RelativeLayout.class);
    target.mLL_Phone_sure = finder.findRequiredViewAsType(source, R.id.LL_Phone_sure, "field 'mLL_Phone_sure'", RelativeLayout.class);
    target.mLL_moddify_psw = finder.findRequiredViewAsType(source, R.id.LL_moddify_psw, "field 'mLL_moddify_psw'", RelativeLayout.class);
    target.mCancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mSetNickName = finder.findRequiredViewAsType(source, R.id.setNickName, "field 'mSetNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the fields be cleared before this.target is nulled. A
    // second call to unbind hits the null check and throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadUrlLayout = null;
    target.mLayutHead = null;
    target.mLL_NickName = null;
    target.mSexSet = null;
    target.mLL_sex = null;
    target.mBirthdayState = null;
    target.mLL_birthday = null;
    target.mLL_Phone_sure = null;
    target.mLL_moddify_psw = null;
    target.mCancel = null;
    target.mSetNickName = null;

    this.target = null;
  }
}
