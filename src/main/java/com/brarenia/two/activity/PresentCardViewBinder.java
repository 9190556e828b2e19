/*
 * Binds the card number field, password field and confirm button into MyPresentCardActivity at
 * construction, and fails if any of these views is missing or of the wrong type.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class PresentCardViewBinder<T extends MyPresentCardActivity> implements Unbinder {
  protected T target;

  public PresentCardViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mCardNum = finder.findRequiredViewAsType(source, R.id.cardNum, "field 'mCardNum'", EditText.class);
    target.mPsw = finder.findRequiredViewAsType(source, R.id.psw, "field 'mPsw'", EditText.class);
    target.mSure = finder.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", Button.class);
  }

  @Override
  public void unbind() {
    // unbind nulls the three fields and then the target, so a second call throws
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardNum = null;
    target.mPsw = null;
    target.mSure = null;

    this.target = null;
  }
}
