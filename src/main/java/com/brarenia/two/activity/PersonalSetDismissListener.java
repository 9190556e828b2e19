/*
 * Closes the settings activity's clearCacheDialog on click; that field must be set before the
 * button can be pressed.
 */
package com.brarenia.two.activity;

import android.view.View;

class PersonalSetDismissListener implements View.OnClickListener{
  final PersonalSetActivity activity;

  PersonalSetDismissListener(PersonalSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearCacheDialog.dismiss();
  }
}
