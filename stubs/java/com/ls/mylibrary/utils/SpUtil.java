// A small replacement for com.ls.mylibrary.utils.SpUtil, not the real library:
// reads and writes one SharedPreferences file.
package com.ls.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private static final String NAME = "sp_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /**
     * 清空全部保存的值
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
