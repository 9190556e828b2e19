/*
 * Holds one TextView reference and has no behaviour of its own.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

class TextViewHolder {
    TextView textView;
}
