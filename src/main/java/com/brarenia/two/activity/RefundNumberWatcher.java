/*
 * Checks the refund quantity as it is typed and updates the refund amount; the before and after
 * hooks only log.
 */
package com.brarenia.two.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.StringUtils;

class RefundNumberWatcher implements TextWatcher {
  final RefundActivity activity;

  RefundNumberWatcher(RefundActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    LogUtils.i("--editable:" + editable);
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    LogUtils.i("--charSequence:" + charSequence);
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    LogUtils.i("--charSequence_textchanged:" + charSequence);
    // Empty text resets the hint and shows an amount of 0.00; the setText("") calls below re-enter
    // this method with empty text.
    if (!TextUtils.isEmpty(String.valueOf(charSequence))) {
      // Expects the text to be digits only, since parseInt reads the whole text.
      int input = Integer.parseInt(charSequence.toString());
      LogUtils.e("input:" + input);
      int compareNum = input - activity.maxRefundNum;
      LogUtils.e("--compareNum:" + compareNum);
      // The first digit is checked so that input starting with 0, e.g. "0" or "05", is cleared and
      // the hint shown.
      int num = Integer.parseInt(charSequence.toString().substring(0, 1));
      if (num == 0) {
        activity.mBackNume.setText("");
        activity.mBackNume.setHint("最多退款数量为" + activity.maxRefundNum + "个");
      }
      // With maxRefundNum 3 and price "2.5": "5" gives compareNum 2 and is cleared; "2" gives -1
      // and an amount of 2 × 2.5 = 5.0, which is passed to getDecimal.
      if (compareNum > 0) {
        activity.mBackNume.setText("");
        activity.mBackNume.setHint("最多退款数量为" + activity.maxRefundNum + "个");
      }
      else {
        Double refundMoeny = Integer.parseInt(String.valueOf(charSequence)) * Double.parseDouble(activity.price);
        activity.mBackMoney.setText(String.valueOf(StringUtils.getDecimal(refundMoeny)));
      }
    }else{
      activity.mBackNume.setHint("最多退款数量为" + activity.maxRefundNum + "个");
      activity.mBackMoney.setText("0.00");
    }
  }
}
