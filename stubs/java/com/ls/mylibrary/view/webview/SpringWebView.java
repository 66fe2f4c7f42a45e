// A small replacement for com.ls.mylibrary.view.webview.SpringWebView, not the real library:
// a FrameLayout holding one NoneProgressWebView; page events go to the two listeners below,
// and a page's file chooser result comes back through onActivityResult.
package com.ls.mylibrary.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class SpringWebView extends FrameLayout {

    /**
     * 页面加载过程
     */
    public interface OnWebViewLoadListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(int newProgress);
    }

    /**
     * 交给外层（Activity）处理的事件
     */
    public interface UpperContextMessenger {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onReceivedTitle(String title);
    }

    private static final int REQUEST_FILE_CHOOSER = 10086;

    private NoneProgressWebView webView;
    private OnWebViewLoadListener loadListener;
    private UpperContextMessenger messenger;
    private ValueCallback<Uri[]> filePathCallback;

    public SpringWebView(Context context) {
        this(context, null);
    }

    public SpringWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new NoneProgressWebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (messenger != null) {
                    return messenger.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadListener != null) {
                    loadListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadListener != null) {
                    loadListener.onPageFinished(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadListener != null) {
                    loadListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (messenger != null) {
                    messenger.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity activity = findActivity(getContext());
                if (activity == null) {
                    return false;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    public NoneProgressWebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setOnWebViewLoadListener(OnWebViewLoadListener listener) {
        loadListener = listener;
    }

    public void setUpperContextMessenger(UpperContextMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * 把选择文件的结果交回页面
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri uri = (resultCode == Activity.RESULT_OK && data != null) ? data.getData() : null;
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        filePathCallback = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
