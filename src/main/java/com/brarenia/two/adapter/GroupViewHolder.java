/*
 * Caches the date header's text view for a recycled group row.
 */
package com.brarenia.two.adapter;

import android.widget.TextView;

class GroupViewHolder {

    TextView dateView;

}
