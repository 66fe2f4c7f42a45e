// A small replacement for com.ls.mylibrary.view.webview.NoneProgressWebView, not the real
// library: a plain WebView (no progress bar) with JavaScript and DOM storage on.
package com.ls.mylibrary.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class NoneProgressWebView extends WebView {

    public NoneProgressWebView(Context context) {
        super(context);
        init();
    }

    public NoneProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoneProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
