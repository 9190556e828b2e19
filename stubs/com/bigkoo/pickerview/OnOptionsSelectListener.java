// Stand-in for the region picker fork of Android-PickerView (com.bigkoo.pickerview, not served by
// any registry): the answer of the picker, written from the app's caller (AreaPickListener).
package com.bigkoo.pickerview;

public interface OnOptionsSelectListener<T> {
    void onOptionsSelect(T province, T city, T area);
}
