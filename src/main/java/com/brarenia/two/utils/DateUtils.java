package com.brarenia.two.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: the backend sends dates as "/Date(1490000000000)/" (milliseconds since 1970, an
 * optional "+0800" offset after the digits is ignored).
 */
public class DateUtils {

    private static final long DAY = 86400000;
    private static final long HOUR = 3600000;
    private static final long MINUTE = 60000;

    /**
     * 取出 "/Date(ms)/" 中的毫秒数字, e.g. "/Date(1490000000000)/" gives "1490000000000".
     */
    public static String getLu9TimeStr(String date) {
        // With no '(' indexOf gives -1, so reading starts at index 0.
        int start = date.indexOf('(') + 1;
        int end = start;
        // A leading minus is kept for dates before 1970.
        if (end < date.length() && date.charAt(end) == '-') {
            end++;
        }
        // Stops at the first non-digit, which drops a "+0800" offset and the closing ")/".
        while (end < date.length() && Character.isDigit(date.charAt(end))) {
            end++;
        }
        return date.substring(start, end);
    }

    /**
     * 日期, e.g. "2017-03-20"
     */
    public static String getLu9Data(String date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * 日期和时间, e.g. "2017-03-20 16:53:20"
     */
    public static String getLu9DataS(String date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 距离该时间还剩的毫秒数, 0 once it has passed
     */
    public static long getSurplusTime(String date) {
        // Long.parseLong throws NumberFormatException when no digits are found.
        long surplus = Long.parseLong(getLu9TimeStr(date)) - System.currentTimeMillis();
        return surplus > 0 ? surplus : 0;
    }

    /**
     * 倒计时文字, e.g. 90061000 gives "1天1小时1分钟1秒" and 3661000 gives "1小时1分钟1秒".
     *
     * @param type -1: days are shown only when more than one day is left (the only style used)
     */
    public static String getTime(long millis, int type) {
        StringBuilder sb = new StringBuilder();
        if (millis > DAY) {
            sb.append(millis / DAY).append("天");
        }
        // % DAY keeps whole days out of the hour count. For example, 90061000 % 86400000 =
        // 3661000, which gives 1 hour.
        sb.append((millis % DAY) / HOUR).append("小时");
        sb.append((millis % HOUR) / MINUTE).append("分钟");
        sb.append((millis % MINUTE) / 1000).append("秒");
        return sb.toString();
    }

    private static String format(String date, String pattern) {
        // Empty input gives "" instead of a parse failure.
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        long millis = Long.parseLong(getLu9TimeStr(date));
        // SimpleDateFormat is not thread-safe, so each call makes its own. It formats in the
        // device's time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
