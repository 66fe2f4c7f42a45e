/*
 * Hosts a SpringWebView whose page is chosen by the "title" Intent extra, which also labels the
 * top bar. initUI does one of two things. It may load a fixed HttpUrl address, or one carrying the
 * user's id, phone and token, straight away. Otherwise it calls getUrl, which posts the user's
 * token, phone and id to a server endpoint and loads the address the reply carries. Link clicks
 * inside the page pass through shouldOverrideUrlLoading, which hands payment-scheme links to
 * another app and reloads https links in the same view. The back arrow walks back through page
 * history before closing the activity.
 */
package com.quanonix.www.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import butterknife.BindView;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.PayZfbBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.ls.mylibrary.view.webview.NoneProgressWebView;
import com.ls.mylibrary.view.webview.SpringWebView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class WebViewActivity extends BaseActivity
        implements SpringWebView.OnWebViewLoadListener, SpringWebView.UpperContextMessenger{

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.wv_WebView)
    SpringWebView wvWebView;


    /**
     * Inner web view taken from wvWebView in initUI; it is used only for the back-history check,
     * while every load goes through wvWebView.loadUrl.
     */
    private NoneProgressWebView progressWebView;

    /**
     * Copy of the "title" extra stored in initUI; getUrl picks its request from it, so it must be
     * set before getUrl runs. It becomes null when the extra is absent, and then no branch in
     * either method matches.
     */
    String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_youxi;
    }

    @Override
    protected void initUI() {
        // Taken before the back-arrow handler is installed, because that handler reads
        // progressWebView.
        progressWebView = wvWebView.getWebView();
        // Registers this activity for the SpringWebView load and messenger callbacks implemented
        // at the end of the class.
        wvWebView.setOnWebViewLoadListener(this);
        wvWebView.setUpperContextMessenger(this);
        view_MyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        title = getIntent().getStringExtra("title");
        // With history, e.g. after following one link from the first page, goBack returns to that
        // first page; with no history the activity finishes.
        view_MyTopBar.setLeftImageOnClick(view -> {
            if (progressWebView.canGoBack()){
                progressWebView.goBack();
            }else {
                finish();
            }
        });
        // The checks are separate ifs rather than else-if, but each compares against a different
        // literal, so at most one runs. A title matching none of them loads nothing.
        if ("卡券".equals(title)) {
            getUrl();
        }
        if ("视频会员".equals(title)) {
            getUrl();
        }
        // These two titles load a fixed address with no user data and send no request first.
        if ("用户协议".equals(title)) {
            wvWebView.loadUrl(HttpUrl.yonghuxieyi);
        }
        if ("隐私协议".equals(title)) {
            wvWebView.loadUrl(HttpUrl.yinsixieyi);
        }
        if ("交友盲盒".equals(title)) {
            // The user id, phone and token go into the query string, e.g. HttpUrl.manghe +
            // "?u=12&m=<phone>&t=<token>". UserUtils.getUser is called once for each value rather
            // than kept in a local.
            String url = HttpUrl.manghe + "?u=" + UserUtils.getUser(mContext).getId()  + "&m=" + UserUtils.getUserPhone(mContext)+ "&t=" + UserUtils.getUser(mContext).getToken();
            wvWebView.loadUrl(url);
        }

        if ("幸运大转盘".equals(title)) {
            // Same query layout as the branch above, built on HttpUrl.choujiang.
            String url = HttpUrl.choujiang + "?u=" + UserUtils.getUser(mContext).getId()  + "&m=" + UserUtils.getUserPhone(mContext)+ "&t=" + UserUtils.getUser(mContext).getToken();
            wvWebView.loadUrl(url);
        }

        // Each store title from here on takes the same path: getUrl posts to getkaquanlist2 and
        // the reply supplies the page address.
        if ("奈雪の茶".equals(title)) {
            getUrl();
        }
        if ("喜茶".equals(title)) {
            getUrl();
        }

        if ("百果园".equals(title)) {
            getUrl();
        }

        if ("瑞幸咖啡".equals(title)) {
            getUrl();
        }

        if ("星巴克".equals(title)) {
            getUrl();
        }


        if ("电影票".equals(title)) {
            getUrl();
        }

        if ("必胜客".equals(title)) {
            getUrl();
        }

        if ("肯德基".equals(title)) {
            getUrl();
        }

        if ("麦当劳".equals(title)) {
            getUrl();
        }

        if ("屈臣氏".equals(title)) {
            getUrl();
        }

    }

    /**
     * Re-tests title against the same literals as initUI and sends at most one POST per call. A
     * title added to initUI without a matching branch here makes the call do nothing. The request
     * is asynchronous, so the page loads only when the callback arrives.
     */
    private void getUrl() {

        if ("卡券".equals(title)) {
            // Posts token, mobile and user_id; the reply's isSuccess decides between loading
            // getDataan() as a URL and showing getMessage() as a toast.
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            // Any exception while reading the bean or loading, for example a null
                            // bean failing at isSuccess, is caught and reported through sendError
                            // instead of propagating.
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }
        if ("视频会员".equals(title)) {
            // Same as the previous branch except for the endpoint, getvideolist.
            OkGo.<PayZfbBean>post(HttpUrl.getvideolist)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        if ("奈雪の茶".equals(title)) {
            // Store titles share getkaquanlist2 and differ only in shangdian_name, which is the
            // title itself, so the server tells the stores apart by that parameter alone.
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }
        if ("喜茶".equals(title)) {
            // Same request and reply handling as the previous branch; only the title sent as
            // shangdian_name differs.
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        if ("百果园".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        // Same getkaquanlist2 request; a success loads getDataan() and a failure flag shows
        // getMessage().
        if ("瑞幸咖啡".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        if ("星巴克".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }


        // Same getkaquanlist2 request with this title as shangdian_name.
        if ("电影票".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        if ("必胜客".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        // Same getkaquanlist2 request; an empty myError means a failed request leaves the screen
        // unchanged.
        if ("肯德基".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        if ("麦当劳".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        // Last store branch; like the others it relies on getDataan() holding a loadable URL when
        // isSuccess is true.
        if ("屈臣氏".equals(title)) {
            OkGo.<PayZfbBean>post(HttpUrl.getkaquanlist2)
                    .params("token", UserUtils.getUser(mContext).getToken())
                    .params("mobile",UserUtils.getUserPhone(mContext))
                    .params("user_id",UserUtils.getUser(mContext).getId())
                    .params("shangdian_name",title)
                    .execute(new OkGoCallBack<PayZfbBean>(mContext,true) {
                        @Override
                        protected void mySuccess(PayZfbBean bean) {
                            try {
                                if (bean.isSuccess()) {
                                    wvWebView.loadUrl(bean.getDataan());
                                } else {
                                    doToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                sendError();
                            }
                        }

                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }


    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaching this activity is also forwarded to the SpringWebView after super,
        // whatever its request code.
        wvWebView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Page start, finish and progress callbacks are left empty, so these events have no effect on
     * this screen.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }



    // Payment schemes go to the external app; only https pages load in place
    @Override
    public boolean shouldOverrideUrlLoading(WebView view,String url){
        if (url.startsWith("weixin://wap/pay?")|| url.startsWith("alipay")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // If no installed app handles the scheme, startActivity throws
            // ActivityNotFoundException and a toast is shown in place of the launch.
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                doToast("未安装支付应用");
            }
        } else {
            // An http link or any other scheme falls through here and is dropped, since the method
            // still returns true and the web view does not load it itself.
            if (url.startsWith("https")) {
                wvWebView.loadUrl(url);
            }
        }
        // Returning true means the WebView never navigates on its own; every page change inside it
        // goes through the branches above.
        return true;
    }

    /**
     * The page's own title is ignored, so the top bar keeps the Intent title; the parameter
     * shadows the title field, which this method leaves unchanged.
     */
    @Override
    public void onReceivedTitle(String title) {

    }
}
