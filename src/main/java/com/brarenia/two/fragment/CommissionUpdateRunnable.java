/*
 * Runs on the main thread and writes the fragment's stored frozen and withdrawable amounts,
 * formatted by StringUtils.getDecimal, into the two price views.
 */
package com.brarenia.two.fragment;

import com.brarenia.two.utils.StringUtils;

class CommissionUpdateRunnable implements Runnable {
    final CommissionNetResult parent;

    CommissionUpdateRunnable(CommissionNetResult parent) {

        this.parent = parent;
    }

    @Override
    public void run() {
        //设置不可用金额
        parent.fragment.mTvUnUsePrice.setText(StringUtils.getDecimal(parent.fragment.frozenMoney));
        parent.fragment.mTvUsePrice.setText(StringUtils.getDecimal(parent.fragment.withdrawMoney));
    }
}
