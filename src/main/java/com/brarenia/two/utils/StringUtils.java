package com.brarenia.two.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 字符串工具: money formats, input checks and file sizes.
 */
public class StringUtils {

    /** 手机号: 11 digits starting with 1 and a 3-9 network digit */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话: optional area code (0 + 2-3 digits, optional "-") and a 7-8 digit number */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    /**
     * A local part, "@", a domain holding a dot, and a top-level part of two or more letters. A
     * name with no dot after "@" fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern NUM_OR_CHAR = Pattern.compile("^[A-Za-z0-9]+$");

    /**
     * 保留两位小数, rounded half up, e.g. 7.5 gives "7.50"; the result stays parseable by
     * Double.parseDouble.
     */
    public static String getDecimal(double value) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 gives
        // "2.68". toPlainString keeps large values out of exponent form.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 不保留小数, e.g. 99.0 gives "99".
     */
    public static String getNullDecimal(double value) {
        // HALF_UP rounds away from zero: 2.5 gives "3" and -2.5 gives "-3".
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isEmpty(String str) {
        // A string of spaces counts as not empty.
        return str == null || str.length() == 0;
    }

    public static boolean isMobilePhoneNum(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isTelePhoneNum(String str) {
        return str != null && TELEPHONE.matcher(str).matches();
    }

    public static boolean checkEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * 只含数字或字母
     */
    public static boolean isNumOrChar(String str) {
        return str != null && NUM_OR_CHAR.matcher(str).matches();
    }

    /**
     * 文件大小, e.g. 1536 gives "1.50KB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            // Bytes get no decimals: 512 gives "512B".
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        // The loop runs at least once, since size is 1024 or more. It stops at GB: 5 TB gives
        // "5120.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return getDecimal(value) + units[unit];
    }

    /**
     * 限制输入框最多输入的字符数
     */
    public static void inputCharacterNum(EditText editText, int maxNum) {
        // Replaces every filter set before, including a maxLength from the layout.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
    }
}
