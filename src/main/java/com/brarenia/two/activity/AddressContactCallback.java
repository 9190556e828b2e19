/*
 * Network callback for a change to one address entry: failure shows the message as a toast, and
 * success moves to the main thread to drop that entry from the activity's list.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.ReceiverAddressBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class AddressContactCallback implements NetUtils.NetResult{
  final PersonalAddressActivity activity;
  final ReceiverAddressBean.Data.ReceiverList contact;

  AddressContactCallback(PersonalAddressActivity activity, ReceiverAddressBean.Data.ReceiverList contact) {
    this.activity = activity;
    this.contact = contact;
  }

  @Override public void failResult(String failMsg) {
    UIUtils.showToastSafe(failMsg);
  }
  @Override public void successResult(String result, String contactId) {
    // The returned id is only logged; the entry removed is the one passed in at construction.
    LogUtils.e("维护联系人成功:" + contactId);
    Runnable successRunnable = new SetDefaultRunnable(this);
    UIUtils.runInMainThread(successRunnable);
  }
}
