/*
 * Submit button handler for ModdifyPswActivity: submitNewPsw runs only when checkInput returns
 * true, so a failed check sends nothing.
 */
package com.brarenia.two.activity;

import android.view.View;

class ModifyPswClickListener implements View.OnClickListener {
    final ModdifyPswActivity activity;

    ModifyPswClickListener(ModdifyPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkInput()) {
            activity.submitNewPsw();
        }
    }
}
