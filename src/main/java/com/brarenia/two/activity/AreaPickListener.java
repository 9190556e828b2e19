/*
 * Fills the area field from the picker's three chosen levels and keeps the last level's region id.
 */
package com.brarenia.two.activity;

import com.bigkoo.pickerview.dao.AreaModel;
import com.brarenia.two.utils.LogUtils;

class AreaPickListener implements com.bigkoo.pickerview.OnOptionsSelectListener<AreaModel> {

  final ReceiverAddressModifyActivity activity;

  AreaPickListener(ReceiverAddressModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(AreaModel pAreaModel, AreaModel cAreaModel, AreaModel aAreaModel) {
    LogUtils.e("pName:" + pAreaModel + " cName:" + cAreaModel + " aName:" + aAreaModel);
    // For names A, B and C the field reads "A,B,C"; the cursor then moves to its end, and only the
    // third level's regionid is kept.
    activity.mEtPCA.setText(pAreaModel.name + "," + cAreaModel.name + "," + aAreaModel.name);
    activity.mEtPCA.setSelection(activity.mEtPCA.length());
    activity.regionId = aAreaModel.regionid;
  }
}
