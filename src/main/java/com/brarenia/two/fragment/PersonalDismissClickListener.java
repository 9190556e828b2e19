/*
 * Click listener that dismisses the personal fragment's bottom dialog, used for its cancel action.
 */
package com.brarenia.two.fragment;

import android.view.View;

class PersonalDismissClickListener implements View.OnClickListener {
    final PersonalFragment fragment;

    PersonalDismissClickListener(PersonalFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //取消
        fragment.bottomDialog.dismiss();
    }
}
