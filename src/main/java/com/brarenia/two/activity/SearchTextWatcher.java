package com.brarenia.two.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps the typed keyword and shows the clear icon only while there is text to clear.
 */
class SearchTextWatcher implements TextWatcher {
    final HomeSearchActivity activity;

    SearchTextWatcher(HomeSearchActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // keyword is trimmed but the icon checks the raw text, so a field of spaces still shows
        // the clear icon while keyword is empty.
        activity.keyword = editable.toString().trim();
        activity.mCancel.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
    }
}
