/*
 * Click handler that opens HomeSearchActivity and starts it through HomeFragment. The fragment
 * must be attached, since getActivity supplies the Context for the intent.
 */
package com.brarenia.two.fragment;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.HomeSearchActivity;

class HomeSearchClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeSearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), HomeSearchActivity.class);
        fragment.startActivity(intent);
    }
}
