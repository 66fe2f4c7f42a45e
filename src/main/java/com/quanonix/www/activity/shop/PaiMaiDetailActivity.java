/*
 * Shows one item fetched from the server and lets the user buy it directly or open
 * HuiyuanActivity. initUI reads the "id" extra into fabrication_id, attaches the banner adapter
 * and then calls getdetail. getdetail's success callback fills the banner list, the three text
 * views and the WebView, applying initWebView and a WebViewClient just before the HTML is loaded.
 * The buy button posts fabrication_id straight to the purchase endpoint through buyClick, while
 * the huiyuan row only starts another activity. Both requests send the same token, mobile, user_id
 * and fabrication_id parameters.
 */
package com.quanonix.www.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.mine.HuiyuanActivity;
import com.quanonix.www.adapter.BannersAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.ShopDetailBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PaiMaiDetailActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.huiyuan)
    LinearLayout huiyuan;
    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    /**
     * Backing list for the banner, passed to BannersAdapter in initUI; getdetail clears and
     * refills this same list object instead of assigning a new one.
     */
    List<ShopDetailBean.DataanBean.BannerBean> bannerList = new ArrayList<>();
    BannersAdapter bannersadapter;
    /**
     * Last successful detail payload; stays null until getdetail gets a success result.
     */
    ShopDetailBean.DataanBean detailInfo;
    /**
     * Item id from the starting Intent's "id" extra; both requests send it as fabrication_id, so
     * it is read in initUI before getdetail runs.
     */
    String fabrication_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paimaidetail;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("详情");
        fabrication_id = getIntent().getStringExtra("id");
        bannersadapter = new BannersAdapter(bannerList, mContext);
        banner.setAdapter(bannersadapter);
        // Called last so that bannersadapter already exists when the success callback calls
        // notifyDataSetChanged on it.
        getdetail();
    }

    @OnClick({R.id.buy, R.id.huiyuan})
    public void onViewClicked(View view) {
        // One Intent is built up front for both branches, though only the huiyuan branch starts it
        // here.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.buy:
                // Buying on this screen goes straight to the server, with no order screen in
                // between.
                buyClick();
                break;
            case R.id.huiyuan:
                intent.setClass(mContext, HuiyuanActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 购买
     */
    private void buyClick() {
        // On a success result the server message is shown and finish closes this screen, returning
        // to the previous one. On a failed result only the message is shown and the screen stays
        // open, so buy can be pressed again.
        OkGo.<CommonBean>post(HttpUrl.buyfabricationpaimai)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("fabrication_id", fabrication_id)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, such as a null bean
                            // making isSuccess throw, is reported through sendError instead of
                            // propagating.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * 详情
     */
    private void getdetail() {
        OkGo.<ShopDetailBean>post(HttpUrl.getfabricationpaimaiinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("fabrication_id", fabrication_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                detailInfo = bean.getDataan();
                                // Cleared first so a repeated load replaces the images instead of
                                // appending to them.
                                bannerList.clear();
                                // A null banner array makes addAll throw NullPointerException,
                                // which the catch turns into sendError. The text views and WebView
                                // are then left unset.
                                bannerList.addAll(bean.getDataan().getBanner());
                                bannersadapter.notifyDataSetChanged();
                                kucun.setText(detailInfo.getDescribe());
                                price.setText(detailInfo.getPrice());
                                name.setText(detailInfo.getName());

                                // Settings and client are set before the load so they apply to
                                // this load. The script in onPageFinished also needs JavaScript,
                                // which initWebView enables.
                                initWebView();
                                wvWebView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        // Loading the link into this same view and returning true
                                        // keeps navigation inside the WebView instead of handing
                                        // the URL to another app.
                                        view.loadUrl(url);
                                        return true;
                                    }

                                    //页面加载完成
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        // Sets the body height to the viewport height in pixels;
                                        // for example, a window.innerHeight of 640 gives the body
                                        // a style height of 640px.
                                        wvWebView.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height = window.innerHeight+'px';})()");
                                        super.onPageFinished(view, url);
                                    }
                                });
                                String slightly = bean.getDataan().getSlightly();
                                // With a null base URL, relative links and images in the HTML
                                // resolve against about:blank, so only absolute URLs in slightly
                                // load.
                                wvWebView.loadDataWithBaseURL(null, slightly, "text/html", "UTF-8", null);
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

    private void initWebView() {
        // Later calls override earlier ones on the same setting. setSupportZoom(false) and the
        // second setDisplayZoomControls(false) are what stay in effect, even though zoom controls
        // are first turned on.
        WebSettings webSettings = wvWebView.getSettings();
        //支持JS脚本
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用内置缩放
        webSettings.setBuiltInZoomControls(true);
        //显示缩放控件
        webSettings.setDisplayZoomControls(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 插件可用
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // 单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        //设置是否支持多窗口
        webSettings.setSupportMultipleWindows(true);
        /**
         *html 标准的存储方式
         */
        webSettings.setDomStorageEnabled(true);
        /**
         * 启用或禁用数据库(默认禁用)
         */
        webSettings.setDatabaseEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        webSettings.setAppCacheEnabled(true);
        // The application cache is placed in this app's private cache directory from
        // Context.getCacheDir.
        String dir = wvWebView.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(dir);//设置  Application Caches 缓存目录
        webSettings.setAllowFileAccess(true);//启用或禁用WebView访问文件数据
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        // Images load automatically only on KitKat and later; on older versions they are not
        // fetched until this flag is turned back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
    }
}
