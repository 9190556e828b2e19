/*
 * Provides a search screen with a text field, a clear icon and a cancel button. initData posts the
 * search-data request through RetrofitUtils with a HomeSearchSubscriber. loadingSuccess then shows
 * searchResults in the list through HomeSearchAdapter. Key presses and text changes go to
 * HomeSearchKeyListener and SearchTextWatcher. The keyboard opens on resume and closes on pause
 * and on cancel.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.HomeSearchRecommendBean;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;

import java.util.List;

public class HomeSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.im_cancel)
    ImageView mCancel;
    @BindView(R.id.button_cancel)
    Button mButtonCancel;
    @BindView(R.id.lv)
    ListView mLv;

    String keyword;
    /**
     * Passed as-is to HomeSearchAdapter when loadingSuccess calls showResults.
     */
    List<HomeSearchRecommendBean.Data> searchResults;

    private void showResults() {
        HomeSearchAdapter adapter = new HomeSearchAdapter(this, searchResults);
        mLv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_home_search_layout);
        mCancel.setOnClickListener(this);
        mButtonCancel.setOnClickListener(this);
        mContent.setOnKeyListener(new HomeSearchKeyListener(HomeSearchActivity.this));
        mContent.addTextChangedListener(new SearchTextWatcher(HomeSearchActivity.this));
        // The top margin is set to the status bar height so the container starts below it. Left
        // and right use margin_left_half.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlContainer
                .getLayoutParams();
        params.setMargins(UIUtils.getDimens(R.dimen.margin_left_half), ScreenUtils
                .getStatusHeight
                (HomeSearchActivity.this), UIUtils.getDimens(R.dimen.margin_left_half),
                0);
    }

    @Override
    protected void initData() {
        super.initData();
        RetrofitUtils.postJsonData(this, ApiStoresUtils.getInstance().getHomeSearchData(),
                new HomeSearchSubscriber(HomeSearchActivity.this));
    }

    @Override
    public void loadingSuccess() {
        //加载数据,显示到listview;
        showResults();
    }

    @Override
    public void loadingFailer() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCancel:
                // The clear case empties the field but keeps the screen and keyboard open.
                mContent.setText("");
                break;
            case R.id.btn_cancel:
                // The keyboard is closed before finishing so it does not stay up over the previous
                // screen.
                KeyBoardUtils.closeKeybord(mContent, HomeSearchActivity.this);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the keyboard here pairs with openKeybord in onResume.
        KeyBoardUtils.closeKeybord(mContent, HomeSearchActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyBoardUtils.openKeybord(mContent, HomeSearchActivity.this);
    }
}
