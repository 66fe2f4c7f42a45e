/*
 * Shows a confirmation with a message and two buttons, sending each press to its listener; the
 * dialog closes after either button, and show returns at once without waiting for a choice.
 */
package com.quanonix.www.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    /**
     * 确认对话框：确定 → ok，取消 → cancel
     */
    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener ok,
                                  DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", ok)
                .setNegativeButton("取消", cancel)
                .show();
    }
}
