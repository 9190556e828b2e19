/*
 * A TextView that applies one typeface, loaded from assets the first time any instance is built
 * and shared by all later instances.
 */
package com.brarenia.two.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewPro extends TextView {
    /**
     * Volatile so the double-checked lock below publishes a fully built Typeface to other threads.
     */
    private static volatile Typeface moneyFont;

    public TextViewPro(Context context) {
        // Delegates so the font is applied on both construction paths.
        this(context, null);
    }

    public TextViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    private void setCustomFont(Context ctx) {
        // Checked again inside the lock so that two threads racing here load the asset only once.
        if (moneyFont == null) {
            synchronized (TextViewPro.class) {
                if(moneyFont==null) {
                    moneyFont = Typeface.createFromAsset(ctx.getAssets(), "fonts/money.otf");
                }
            }
        }
        setTypeface(moneyFont);
    }
}
