package com.brarenia.two.activity;

import android.os.Message;
import android.view.View;

import com.brarenia.two.bean.CategoryListBean;
import com.brarenia.two.bean.ProductListBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils.NetResult;
import com.brarenia.two.utils.UIUtils;

import java.util.List;

//结果回调
class CategoryResultCallback implements NetResult {
	final CategoryListActivity activity;

	CategoryResultCallback(CategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void failResult(String error) {
		activity.mHandler.sendEmptyMessage(-2);
	}

	@Override
	public void successResult(String result, String msg) {
		LogUtils.i("--successResult_list:" + result);
		// Every success sends what=-1, including the no-more-data case; failures send -2 instead.
		Message msg2 = new Message();
		msg2.what = -1;
		if (msg.contains("没有数据了")) {
			// The message text, not the result body, signals that the list is exhausted; the UI
			// change runs on the main thread.
			UIUtils.runInMainThread(new CategoryNoMoreDataRunnable(this));
			// A first page without products replaces the previous list, so no old rows stay.
			if (!activity.needRestorePosition) {
				activity.categoryListBean = GsonUtils.json2Obj(result, CategoryListBean.class);
			}
		} else {
			// Views belong to the main thread; this callback runs on the network thread.
			activity.mEmptyView.post(new Runnable() {
				@Override
				public void run() {
					activity.mEmptyView.setVisibility(View.GONE);
				}
			});
			// needRestorePosition marks a load-more request: new products are appended instead of
			// replacing the whole bean.
			if (activity.needRestorePosition) {
				com.lidroid.xutils.util.LogUtils.e("加载更多的数据!");
				//加载更多
				CategoryListBean categoryListBean = GsonUtils.json2Obj(result, CategoryListBean.class);
				final List<ProductListBean> porList = categoryListBean.data.porList;
				// A page without porList leaves the products already shown unchanged. The rows go
				// into the shown list on the main thread, just before the list is told of them.
				if(porList!=null){
					UIUtils.runInMainThread(new Runnable() {
						@Override
						public void run() {
							activity.categoryListBean.data.porList.addAll(porList);
						}
					});
				}
			} else {
				activity.categoryListBean = GsonUtils.json2Obj(result, CategoryListBean.class);
			}
		}
		activity.mHandler.sendMessage(msg2);
	}
}
