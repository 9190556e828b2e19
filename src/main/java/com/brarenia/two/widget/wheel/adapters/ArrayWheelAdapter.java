/*
 * Adapts a plain array of any element type to the wheel's text adapter. Each index maps to that
 * element's text, and the item count is the array's length.
 */
package com.brarenia.two.widget.wheel.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);

        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        CharSequence result = null;
        // An index outside 0..length-1 yields null rather than an exception; with three items,
        // index 3 returns null.
        if (index >= 0 && index < this.items.length) {
            T rawItem = this.items[index];
            // CharSequence items are passed through as they are; anything else uses toString(), so
            // an Integer 5 shows as "5".
            result = rawItem instanceof CharSequence ? (CharSequence) rawItem : rawItem.toString();
        }

        return result;
    }

    @Override
    public int getItemsCount() {
        return this.items.length;
    }

}
