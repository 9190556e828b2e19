/*
 * Fills a code field from incoming SMS. As a ContentObserver it is notified on the given Handler
 * and queries the inbox for the newest message body by date. It takes the first stand-alone run of
 * four to eight digits and posts setText to the UI thread. Registering and unregistering it is
 * left to the caller.
 */
package com.brarenia.two.utils;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信验证码观察者: registered on content://sms/ while the code screen is open; on each change it
 * reads the newest inbox message and puts its verification code (the first run of 4 to 8 digits)
 * into the code field.
 */
public class SmsContent extends ContentObserver {

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    /**
     * The lookarounds stop longer digit runs from matching in part; e.g. "code 123456, order
     * 123456789012" gives 123456, and the twelve-digit run is skipped.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    private final Activity activity;
    private final EditText codeView;

    public SmsContent(Activity activity, Handler handler, EditText codeView) {
        super(handler);
        this.activity = activity;
        this.codeView = codeView;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = activity.getContentResolver().query(SMS_INBOX,
                new String[]{"body"}, null, null, "date desc");
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                if (body != null) {
                    Matcher matcher = CODE.matcher(body);
                    if (matcher.find()) {
                        final String code = matcher.group();
                        // onChange may run off the UI thread, so the view update is posted to it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                codeView.setText(code);
                                // Moves the cursor to the end of the filled code.
                                codeView.setSelection(code.length());
                            }
                        });
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
