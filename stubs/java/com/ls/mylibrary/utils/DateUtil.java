// A small replacement for com.ls.mylibrary.utils.DateUtil, not the real library.
package com.ls.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 按pattern格式化当前时间，如 yyyyMMddHHmmss
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
