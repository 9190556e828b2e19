/*
 * Passes messages to the category fragment on the handler's looper: code -1 calls onDataLoaded,
 * code -2 calls showError, and any other code is ignored.
 */
package com.brarenia.two.fragment;

import android.os.Handler;
import android.os.Message;

class CategoryFragmentHandler extends Handler {
    final CategoryFragment fragment;

    CategoryFragmentHandler(CategoryFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -1:
                fragment.onDataLoaded();
                break;
            case -2:
                fragment.showError();
                break;
        }
    }
}
