// A small replacement for com.ls.mylibrary.view.DialogLoading, not the real library:
// a Dialog showing a small ProgressBar, built in code.
package com.ls.mylibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class DialogLoading extends Dialog {

    public DialogLoading(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        FrameLayout layout = new FrameLayout(context);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        setContentView(layout);
    }
}
