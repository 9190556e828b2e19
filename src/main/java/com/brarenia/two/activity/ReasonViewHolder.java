/*
 * Holds a row's reason TextView so getView can reuse it through the row's tag instead of looking
 * it up again.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

class ReasonViewHolder {

    TextView reasonText;
}
