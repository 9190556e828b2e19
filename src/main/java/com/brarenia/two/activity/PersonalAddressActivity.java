/*
 * Lists the user's receiver addresses and reloads them from the server each time the activity
 * resumes. loadAddressList shows the loading page and posts the uid as JSON through
 * AddressListCallback. loadingSuccess then installs an adapter and toggles the empty view, and
 * loadingFailer shows an error page with a retry listener. Deleting goes through a bottom dialog
 * built by showDeleteDialog, deleteAddress (which posts an edit with tag "-1") and
 * removeAddressFromList, which drops the entry locally. Leaving with Back returns result code 101
 * and the address count.
 */
package com.brarenia.two.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.AddAddressParamsBean;
import com.brarenia.two.bean.ReceiverAddressBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.DividerItemDecoration;
import com.brarenia.two.widget.ListRecyclerView;
import com.brarenia.two.widget.view.MyTitleBar;

import java.io.Serializable;
import java.util.List;

public class PersonalAddressActivity extends BaseActivity {

    @BindView(R.id.lv_address)
    ListRecyclerView mLvAddress;

    @BindView(R.id.tv_empty_view)
    RelativeLayout mTvEmptyView;
    /**
     * Stays null until something assigns it; loadingSuccess and onBackPressed both check for null
     * before using it.
     */
    List<ReceiverAddressBean.Data.ReceiverList> addressList;
    private AddressAdapter adapter;

    private RelativeLayout dialogLayout;

    private TextView deleteText;
    private TextView cancelText;
    AlertDialog dialog;

    /**
     * Read in initView from the "canSelecte" extra, defaulting to false when the extra is absent.
     */
    boolean canSelect;

    /**
     * 从服务器加载数据
     */
    void loadAddressList() {
        showLoadPage(true);
        // Builds the body by concatenation, so a uid of 42 gives {"uid":"42"}.
        String jsonStr = "{\"uid\":\"" + uid + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.RECEIVER_LIST, jsonStr, new AddressListCallback(this));
    }

    void showDeleteDialog(final int position) {
        // Builds a new dialog on every call and replaces the previous reference, which
        // removeAddressFromList later dismisses.
        dialog = new AlertDialog.Builder(this).create();
        View localView = getLayoutInflater().inflate(R.layout.dialog_address, null);
        dialogLayout = ((RelativeLayout) localView.findViewById(R.id.rl_dialog));
        deleteText = ((TextView) localView.findViewById(R.id.tv_photo));
        cancelText = ((TextView) localView.findViewById(R.id.tv_pictures));
        // The listener captures the position, so the delete option acts on the row that opened
        // this dialog.
        deleteText.setOnClickListener(new AddressSelectListener(this, position));
        cancelText.setOnClickListener(new DismissDialogListener(this));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // show comes before setContentView because the dialog fills its window with its own
        // content when first shown, which would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(localView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Padding is in raw pixels, not dp, so its visible size depends on screen density.
        dialog.getWindow().getDecorView().setPadding(20, 0, 20, 20);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean withLogo, boolean isHome) {
        // Always passes true for both flags, whatever the caller supplied.
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("我的地址");
        mTitleBar.setRightText("添加");
        mTitleBar.setOnRightClickListener(new AddAddressClickListener(this));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_receiver_address);
        canSelect = getIntent().getBooleanExtra("canSelecte",false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvAddress.setLayoutManager(linearLayoutManager);
        // The gap between rows comes from the ui_8_dip dimension, converted to pixels.
        int divider = getResources().getDimensionPixelSize(R.dimen.ui_8_dip);
        mLvAddress.addItemDecoration(new DividerItemDecoration(divider));
    }

    @Override
    public void loadingFailer() {
        // The refresh listener lets the user retry the load from the error page.
        mLoadPage.showErroePage(new PersonalAddressRefreshListener(this));
    }

    @Override
    public void loadingSuccess() {
        // An empty list installs an adapter too, and shows the empty view.
        if (addressList != null) {
            LogUtils.i("-------------");
            mTvEmptyView.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter is installed on every successful load, because onResume reloads the
            // list each time.
            adapter = new AddressAdapter(this);
            mLvAddress.setAdapter(adapter);
        } else {
            LogUtils.i("===========");
            mTvEmptyView.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the loading page is hidden even when no list arrived.
        showLoadPage(false);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The cast picks the Serializable overload so that "aData" is explicitly present and null.
        intent.putExtra("aData", (Serializable) null);
        // Without a loaded list, the "addressNum" extra is left out entirely, not set to zero.
        if (addressList != null)
            intent.putExtra("addressNum", addressList.size());
        // The result has to be set before super.onBackPressed finishes the activity, or it would
        // not reach the caller.
        setResult(101, intent);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up addresses added or edited in other screens.
        loadAddressList();
    }

    final void removeAddressFromList(ReceiverAddressBean.Data.ReceiverList data) {
        // Only when editTag is "-1" is the entry removed and the dialog closed; otherwise the list
        // is just redrawn. editTag must be non-null here.
        if (editTag.equals("-1")) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Removes the first element equal to data; when that empties the list, the empty view
            // is shown.
            addressList.remove(data);
            if (addressList.size() == 0) {
                mTvEmptyView.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    String editTag;
    protected void deleteAddress(ReceiverAddressBean.Data.ReceiverList data) {
        // Copies the entry's fields unchanged, but with edit tag "-1" and said converted to a
        // string.
        AddAddressParamsBean bean = new AddAddressParamsBean(uid, data.Consignee, data.Mobile, data.Address, data.isdefault, "-1", String.valueOf(data.said), data.RegionId);
        NetUtils.getInstance().postJson(UrlConstant.EDIT_RECEIVER, bean, new AddressContactCallback(this, data));
    }

}
