/*
 * Puts UniteLoginActivity's head image, nickname text, quick-register button and related button
 * into its fields. Unbind nulls all four, then the target. No listeners are attached here, so none
 * are removed.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;

public class UniteLoginActivityBinding<T extends UniteLoginActivity> implements Unbinder {
  protected T target;

  public UniteLoginActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadImage = finder.findRequiredViewAsType(source, R.id.headImage, "field 'mHeadImage'", RoundedImageView.class);
    target.mNickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'mNickName'", TextView.class);
    target.mQuickRegister = finder.findRequiredViewAsType(source, R.id.quickRegister, "field 'mQuickRegister'", Button.class);
    target.mRelatedBtn = finder.findRequiredViewAsType(source, R.id.related_btn, "field 'mRelatedBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadImage = null;
    target.mNickName = null;
    target.mQuickRegister = null;
    target.mRelatedBtn = null;

    this.target = null;
  }
}
