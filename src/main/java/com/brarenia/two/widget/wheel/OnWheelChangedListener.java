package com.brarenia.two.widget.wheel;

/**
 * Told when a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * newValue is the new current item index, already clamped to the item range.
     */
    void onChanged(WheelView wheel, int newValue);
}
