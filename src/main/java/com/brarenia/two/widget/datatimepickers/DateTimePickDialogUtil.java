/*
 * Builds an AlertDialog around a DatePicker. The start date is parsed from the given text, the
 * picker opens there, and the positive button formats the picker's date back into text for the
 * listener. The dialog is already shown when it is returned.
 */
package com.brarenia.two.widget.datatimepickers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A date picking dialog. It opens on the given date ("yyyy年MM月dd日"; today when that can't be
 * read) and on "设置" hands the picked date back in the same form.
 */
public class DateTimePickDialogUtil {

    /**
     * A four-digit year, then a month and a day of one or two digits each, separated by any
     * non-digits, so both the 年月日 form and a dashed form match; find() lets other text surround
     * it.
     */
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");
    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final OnSetTimpePickListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (initDateTime != null) {
            Matcher m = DATE.matcher(initDateTime);
            if (m.find()) {
                // Calendar months count from 0, so the month read from the text is lowered by one.
                calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1,
                        Integer.parseInt(m.group(3)));
            }
        }
        final DatePicker datePicker = new DatePicker(activity);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(datePicker)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Clearing focus commits a value still being typed into the picker before
                        // it is read.
                        datePicker.clearFocus();
                        // The month is raised by one again and every part is zero-padded, so month
                        // index 4 and day 3 become 05月03日.
                        listener.setTime(String.format(Locale.CHINA, "%04d年%02d月%02d日",
                                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }

    public interface OnSetTimpePickListener {
        void setTime(String dateTime);
    }
}
