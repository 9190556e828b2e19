/*
 * Handles a MySuggestActivity dialog: the left button finishes the activity, and the right button
 * triggers no action here.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.DialogUtils;

class FeedbackDialogCallback implements DialogUtils.DialogCommand {
    FeedbackDialogCallback(MySuggestActivity activity) {
        this.activity = activity;
    }

    public void onLeftButtonClick(String tips) {
        activity.finish();
    }

    public void onRightButtonClick() {
    }

    final MySuggestActivity activity;
}
