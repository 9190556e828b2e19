// Stand-in for TastyToast (com.sdsmdg.tastytoast, not served by any registry): shows a plain
// Toast with the message, written from the app's caller (UIUtils.showToastSafe).
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    /**
     * Makes the toast and shows it at once. The type (1 success, 2 warning, 3 error, 4 info) only
     * changes the look in the real library.
     */
    public static Toast makeText(Context context, String msg, int length, int type) {
        Toast toast = Toast.makeText(context, msg, length);
        toast.show();
        return toast;
    }
}
