/*
 * Formats Unix-second timestamps with a pattern the caller gives.
 */
package com.example.chybox.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Static {

    /**
     * 按格式显示时间戳
     * @param format 如 yyyy-MM-dd
     * @param time   unix秒
     */
    public static String formatData(String format, long time) {
        // Seconds times 1000 are the milliseconds Date expects; the default locale and time zone
        // apply.
        return new SimpleDateFormat(format).format(new Date(time * 1000L));
    }
}
