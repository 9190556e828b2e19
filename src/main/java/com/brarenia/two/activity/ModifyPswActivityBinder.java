/*
 * ButterKnife binder for ModdifyPswActivity that fills three required EditText fields, mOldPsw,
 * mNewsPsw and mSurePsw, from source and clears them in unbind, which throws if called again after
 * the target is cleared.
 */
package com.brarenia.two.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class ModifyPswActivityBinder<T extends ModdifyPswActivity> implements Unbinder {
  protected T target;

  public ModifyPswActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mOldPsw = finder.findRequiredViewAsType(source, R.id.mOldPsw, "field 'mOldPsw'", EditText.class);
    target.mNewsPsw = finder.findRequiredViewAsType(source, R.id.mNewsPsw, "field 'mNewsPsw'", EditText.class);
    target.mSurePsw = finder.findRequiredViewAsType(source, R.id.mSurePsw, "field 'mSurePsw'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOldPsw = null;
    target.mNewsPsw = null;
    target.mSurePsw = null;

    this.target = null;
  }
}
