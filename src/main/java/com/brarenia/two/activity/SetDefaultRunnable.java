/*
 * Main-thread step of AddressContactCallback's success: removes that callback's contact from the
 * address list activity.
 */
package com.brarenia.two.activity;

class SetDefaultRunnable implements Runnable {
  final AddressContactCallback callback;

  SetDefaultRunnable(AddressContactCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    callback.activity.removeAddressFromList(callback.contact);
  }
}
