/*
 * Shows a vertical list of tasks fetched from `getdocanteeninfo` and acts on a tapped task by its
 * name. Two names, and the `meiri` container, show a loading dialog, record a `state` value and
 * load a rewarded video ad through `jilishipin`. Other names open `HongBaoActivity` or
 * `WebViewActivity`, or post directly to `buycanteenfenhong`. When the ad closes, `state` picks
 * whether `doqiandao` or `docanteen` is posted. Each successful post shows its message and reloads
 * the task list through `getrenwu`.
 */
package com.quanonix.www.activity.faxian;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.mine.HongBaoActivity;
import com.quanonix.www.adapter.RenwuAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.RenwuBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.DialogLoading;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.ArrayList;
import java.util.List;

public class ZuoRenwuActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.renwubox)
    RecyclerView renwubox;
    @BindView(R.id.meiri)
    LinearLayout meiri;
    @BindView(R.id.jidu)
    TextView jidu;
    RenwuAdapter renwuAdapter;
    /**
     * Shared with the adapter, so `getrenwu` edits it in place and then notifies the adapter.
     */
    List<RenwuBean.DataanBean> datalist = new ArrayList<>();

    /**
     * Created on the first `showLoading(true)` and reused by every later show and hide.
     */
    DialogLoading mLoadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zuorenwu;
    }

    /**
     * Set just before each ad load and read only in `onZjAdClose` to choose the follow-up request.
     * It keeps its last value until the next tap sets it.
     */
    String state = ""; //每日签到  或者 会员做任务 标记

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("做任务");
        renwubox.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        renwuAdapter = new RenwuAdapter(R.layout.adapter_renwu, datalist);
        renwubox.setAdapter(renwuAdapter);
        //点击条目
        renwuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent();
                // Dispatches on the task's name string; a name with no matching case does nothing.
                switch (datalist.get(i).getName()) {
                    case "每日签到":
                        // The loading dialog covers the ad load. It is hidden in
                        // onZjAdVideoCached(), onZjAdShowError() or onZjAdError().
                        showLoading(true);
                        state = "每日签到";
                        jilishipin();
                        break;
                    // This name records the same `state` as the `meiri` container, so both end
                    // with a post to `docanteen` after the ad closes.
                    case "每日任务":
                        showLoading(true);
                        state = "会员做任务";
                        jilishipin();
                        break;
                    case "红包":
                        intent.setClass(mContext, HongBaoActivity.class);
                        startActivity(intent);
                        break;
                    case "抽奖":

                        break;
                    case "兑换7日彩钻分红":
                        // Posts immediately with no ad; a success reloads the task list.
                        duihuanfenhong();

                        break;
                    case "卡券":
                        // The `"title"` extra is the only data handed to `WebViewActivity`; both
                        // web entries differ only in this value.
                        intent.putExtra("title", "卡券");
                        intent.setClass(mContext, WebViewActivity.class);
                        startActivity(intent);
                        break;
                    case "视频会员":
                        intent.putExtra("title", "视频会员");
                        intent.setClass(mContext, WebViewActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
        getrenwu();
    }

    /**
     * Overridden to use a single non-cancelable dialog, so it cannot be dismissed by the user
     * while an ad loads. Hiding does nothing if no dialog was ever created. Any exception from
     * showing or cancelling is caught and ignored.
     */
    @Override
    public void showLoading(boolean isshow) {
        try {
            if (isshow) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new DialogLoading(this, R.style.lodingDialog);
                }
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.show();
            } else {
                if (mLoadingDialog != null) {
                    mLoadingDialog.cancel();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Replaced by every `jilishipin` call. The listener's `showAD()` call goes through this field,
     * so it acts on the most recently created ad.
     */
    private ZjRewardVideoAd zjRewardVideoAd;

    @OnClick({R.id.meiri})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Performs the same steps as the `每日任务` list item.
            case R.id.meiri:
                showLoading(true);
                state = "会员做任务";
                jilishipin();
                break;
        }
    }


    private void getrenwu() {
        OkGo.<String>post(HttpUrl.getdocanteeninfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RenwuBean>(mContext, true) {
                    @Override
                    protected void mySuccess(RenwuBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                datalist.clear();
                                // A null `getDataan()` throws here after the list was already
                                // cleared; that exception is caught below and reported through
                                // `sendError`.
                                datalist.addAll(bean.getDataan());
                                renwuAdapter.notifyDataSetChanged();
                                // Shows the second task's remark in `jidu`. With fewer than two
                                // tasks this throws `IndexOutOfBoundsException` after the list has
                                // been updated, and that also ends in `sendError`.
                                jidu.setText(datalist.get(1).getRemark());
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


    private void duihuanfenhong() {
        OkGo.<String>post(HttpUrl.buycanteenfenhong)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                getrenwu();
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

    /**
     * Reached only from `onZjAdClose` when `state` is `会员做任务`; a success reloads the tasks.
     */
    private void huiyuanqiandao() {
        OkGo.<String>post(HttpUrl.docanteen)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                getrenwu();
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

    /**
     * Reached only from `onZjAdClose` when `state` is `每日签到`; a success reloads the tasks.
     */
    private void qiandao() {
        OkGo.<String>post(HttpUrl.doqiandao)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                getrenwu();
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

    /**
     * Builds a new ad object on each call and starts loading it. Four callbacks act and the rest
     * only log. A cached video hides the dialog and plays at once; a show or load error hides the
     * dialog and shows a toast. Closing the ad posts the request chosen by `state`.
     */
    private void jilishipin() {
        zjRewardVideoAd = new ZjRewardVideoAd(mContext, "YOUR_REWARD_VIDEO_AD_ID", new ZjRewardVideoAdListener() {
            @Override
            public void onZjAdTradeId(String tradeId, String info, boolean overSequence) {
                Log.d("ZjRewardVideoAd", "onZjAdTradeId");
            }

            @Override
            public void onZjAdLoaded(String adId) {
                Log.d("ZjRewardVideoAd", "onZjAdLoaded");
            }

            @Override
            public void onZjAdVideoCached() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoCached");
                showLoading(false);
                // The video is shown as soon as it is cached, so the user never taps a separate
                // play step.
                zjRewardVideoAd.showAD();//直接展示
            }

            @Override
            public void onZjAdShow() {
                Log.d("ZjRewardVideoAd", "onZjAdShow");
            }

            @Override
            public void onZjAdShowError(ZjAdError error) {
                Log.d("ZjRewardVideoAd", "onZjAdShowError...code = " + error.getErrorCode() + " & msg = " + error.getErrorMsg());
                showLoading(false);
                showError(error);
            }

            @Override
            public void onZjAdClick() {
                Log.d("ZjRewardVideoAd", "onZjAdClick");
            }

            @Override
            public void onZjAdVideoComplete() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoComplete");
            }

            @Override
            public void onZjAdExpose() {
                Log.d("ZjRewardVideoAd", "onZjAdExpose");
            }

            @Override
            public void onZjAdReward(String rewardInfo) {
                Log.d("ZjRewardVideoAd", "onZjAdReward");
            }

            @Override
            public void onZjAdClose() {
                Log.d("ZjRewardVideoAd", "onZjAdClose");
                // The follow-up request depends only on `state`, not on whether `onZjAdReward`
                // fired. The two values are exclusive, so at most one request is posted per close.
                if ("每日签到".equals(state)) {
                    qiandao();
                }
                if ("会员做任务".equals(state)) {
                    huiyuanqiandao();
                }
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                Log.d("ZjRewardVideoAd", "onZjAdError...code = " + error.getErrorCode() + " & msg = " + error.getErrorMsg());
                showLoading(false);
                showError(error);
            }
        });

        // These settings are applied before `loadAd` so they are in place when loading starts.
        zjRewardVideoAd.setUserId("用户名");
        zjRewardVideoAd.setRewardName("奖励名称");
        zjRewardVideoAd.setRewardAmount(10);
        zjRewardVideoAd.setExtra("扩展参数");

        // Loading is asynchronous; the dialog the caller showed stays up until the cached or an
        // error callback hides it.
        zjRewardVideoAd.loadAd();
    }


    /**
     * A null error shows the fallback text. Otherwise the toast reads code, a dash, then the
     * message; for example code 5 with message `x` shows `5-x`.
     */
    private void showError(ZjAdError error) {
        Toast.makeText(mContext, error == null ? "未知错误" : error.getErrorCode() + "-" + error.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }
}
