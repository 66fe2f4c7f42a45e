/*
 * Shows one product fetched from the server. initUI reads the "id" extra into fabrication_id,
 * attaches the banner adapter and calls getdetail. getdetail's success callback fills the banner
 * list, the three text views and the WebView with HTML from the response. Buying does not happen
 * on this screen: the buy button passes fabrication_id on to ShopPayorderActivity, and the huiyuan
 * row opens HuiyuanActivity. initWebView gathers the WebSettings choices, and later calls there
 * override earlier ones on the same setting.
 */
package com.quanonix.www.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.mine.HuiyuanActivity;
import com.quanonix.www.adapter.BannersAdapter;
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

public class ShopDetailActivity extends BaseActivity {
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
     * Banner data passed to BannersAdapter in initUI; getdetail clears and refills this same list
     * object instead of assigning a new one.
     */
    List<ShopDetailBean.DataanBean.BannerBean> bannerList = new ArrayList<>();
    BannersAdapter bannersadapter;
    /**
     * Holds the last successful detail payload; null until getdetail succeeds.
     */
    ShopDetailBean.DataanBean detailInfo;
    /**
     * Product id from the starting Intent's "id" extra. It is both sent as fabrication_id and
     * forwarded to the order screen.
     */
    String fabrication_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopdetail;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("商品详情");
        fabrication_id = getIntent().getStringExtra("id");
        bannersadapter = new BannersAdapter(bannerList, mContext);
        banner.setAdapter(bannersadapter);
        // Runs after the adapter is created, because the success callback calls
        // notifyDataSetChanged on bannersadapter.
        getdetail();
    }

    @OnClick({R.id.buy, R.id.huiyuan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.buy:
                // The order screen receives the id under the same "id" key this activity was
                // started with.
                intent.putExtra("id", fabrication_id);
                intent.setClass(mContext, ShopPayorderActivity.class);
                startActivity(intent);
                break;
            case R.id.huiyuan:
                intent.setClass(mContext, HuiyuanActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 商品详情
     */
    private void getdetail() {
        // Posts token, mobile, user_id and fabrication_id to the product-info endpoint. A failed
        // result shows the server message. An exception anywhere in the handler, such as a null
        // bean or a null banner array reaching addAll, goes to sendError and leaves the views
        // unfilled.
        OkGo.<ShopDetailBean>post(HttpUrl.getfabricationinfo)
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
                                // Cleared first so reloading replaces the banner images rather
                                // than adding to them.
                                bannerList.clear();
                                bannerList.addAll(bean.getDataan().getBanner());
                                bannersadapter.notifyDataSetChanged();
                                kucun.setText(detailInfo.getDescribe());
                                price.setText(detailInfo.getPrice());
                                name.setText(detailInfo.getName());
                                String slightly = bean.getDataan().getSlightly();
                                // A null base URL makes relative links and images in the HTML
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
        // setSupportZoom(false) and the second setDisplayZoomControls(false) come after the calls
        // that enable zoom controls, so zoom ends disabled and the controls hidden.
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
        String dir = wvWebView.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(dir);//设置  Application Caches 缓存目录
        webSettings.setAllowFileAccess(true);//启用或禁用WebView访问文件数据
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        // Images load automatically on KitKat and later; below that the flag is false and images
        // are not fetched until it is set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
    }
}
