/*
 * An empty Activity subclass that adds no behaviour of its own.
 */
package com.brarenia.two.widget.youku;

import android.app.Activity;

public class PlayerActivity extends Activity {
}
