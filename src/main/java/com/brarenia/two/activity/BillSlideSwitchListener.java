package com.brarenia.two.activity;

/**
 * Shows the bill input when the switch calls a, and hides it when the switch calls b.
 */
class BillSlideSwitchListener implements com.leaking.slideswitch.c {
  final BillActivity activity;

  BillSlideSwitchListener(BillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.setBillInputVisible(true);
  }

  @Override
  public void b() {
    activity.setBillInputVisible(false);
  }
}
