/*
 * Receives the home-search recommendation response. On success it stores the bean's data on the
 * activity and sends message -1 to the activity's handler. On failure it sends -2, and the handler
 * reacts to both on its own thread.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.HomeSearchRecommendBean;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

class HomeSearchSubscriber extends MySubscriber {
    final HomeSearchActivity activity;

    HomeSearchSubscriber(HomeSearchActivity activity) {
        this.activity = activity;
    }

    public void handleRecommend(HomeSearchRecommendBean  bean) {
        // Set before the message is sent, so the handler finds the new results when it runs.
        activity.searchResults = bean.data;

        activity.mHandler.sendEmptyMessage(-1);
    }

    public void failResult(String message) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    public void successResult(BaseBean baseBean) {
        // The cast assumes this subscriber is used only for recommendation requests.
        handleRecommend((HomeSearchRecommendBean) baseBean);
    }
}
