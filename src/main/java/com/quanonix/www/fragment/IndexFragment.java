/*
 * Shows a vertical list of task tiles loaded from the server and handles each tap according to the
 * tile's name. On every onResume, gefenxiang replaces datalist with the server's tiles plus one
 * locally added "元宇宙" tile, then refreshes renwuAdapter. Tapping "每日签到" or "会员做任务" stores that
 * name in state and loads a reward video; when the ad closes, the listener posts the matching
 * request. A successful request or a successful exchange reloads the tiles through getrenwu. Other
 * tiles open an activity, open a web view titled with the tile name, or show a toast.
 */
package com.quanonix.www.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.faxian.JiHuaActivity;
import com.quanonix.www.activity.faxian.ZuoRenwuActivity;
import com.quanonix.www.activity.index.RealActivity;
import com.quanonix.www.activity.mine.HongBaoActivity;
import com.quanonix.www.adapter.FaxianAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.IndexBean;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.bean.RealNameBean;
import com.quanonix.www.bean.RenwuBean;
import com.quanonix.www.bean.RenwuMore;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.Sha1Utils;
import com.quanonix.www.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment {


    /**
     * Backing list for renwuAdapter and for the click listener, which reads it by adapter
     * position. Both reloads clear and refill this same list before calling notifyDataSetChanged.
     */
    List<RenwuBean.DataanBean> datalist = new ArrayList<>();
    FaxianAdapter renwuAdapter;
    MineBean.DataanBean userInfo;
    @BindView(R.id.renwubox)
    RecyclerView renwubox;

    /**
     * Holds the most recently created reward ad; each call to jilishipin overwrites it.
     */
    private ZjRewardVideoAd zjRewardVideoAd;
    /**
     * Empty until "每日签到" or "会员做任务" is tapped, and it is not reset after the ad closes. While it
     * holds any other value, onZjAdClose posts nothing.
     */
    String state = "";

    List<RenwuMore> llist = new ArrayList<>();

    @Override
    protected void initUI() {
        ImmersionBar.with(this).statusBarColor("#FF485D").init();

        renwubox.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list, so no rows appear until the onResume request
        // returns.
        renwuAdapter = new FaxianAdapter(R.layout.adapter_newfaxian, datalist);
        renwubox.setAdapter(renwuAdapter);
        renwuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Dispatch is by the tile's name string, so a server name that matches no case
                // does nothing on tap. A null name throws NullPointerException, because Java's
                // switch on a String rejects null.
                switch (datalist.get(position).getName()) {
                    case "抽奖":

                        break;
                    case "分享红包":
                        intent.setClass(mContext, HongBaoActivity.class);
                        startActivity(intent);
                        break;
                    case "会员做任务":
                        // The close callback reads it to choose the sign-in request.
                        state = "会员做任务";
                        jilishipin();
                        break;
                    case "每日签到":
                        state = "每日签到";
                        jilishipin();
                        break;
                    case "兑换7日钻石分红":
                        duihuanfenhong();
                        break;
                    case "交友盲盒":
                        // WebViewActivity receives the tile name under the "title" extra; the same
                        // pattern repeats for the other web-view tiles below.
                        intent.putExtra("title", "交友盲盒");
                        intent.setClass(mContext, WebViewActivity.class);
                        startActivity(intent);
                        break;
                    case "幸运大转盘":
                        intent.putExtra("title", "幸运大转盘");
                        intent.setClass(mContext, WebViewActivity.class);
                        startActivity(intent);
                        break;
                    case "红包":
                        intent.setClass(mContext, HongBaoActivity.class);
                        startActivity(intent);
                        break;
                    case "卡券":
                        intent.putExtra("title", "卡券");
                        intent.setClass(mContext, WebViewActivity.class);
                        startActivity(intent);
                        break;
                    case "做任务":
                        intent.setClass(mContext, ZuoRenwuActivity.class);
                        startActivity(intent);
                        break;
                    case "视频会员":
                        intent.putExtra("title", "视频会员");
                        intent.setClass(mContext, WebViewActivity.class);
                        startActivity(intent);
                        break;
                    case "彩虹计划":
                        intent.setClass(mContext, JiHuaActivity.class);
                        startActivity(intent);
                        break;
                    case "直播板块":
                        // This toast case also covers the "元宇宙" tile that the reloads append
                        // locally.
                        doToast("即将开放");
                        break;
                    case "元宇宙":
                        doToast("即将开放");
                        break;
                }
            }
        });
    }


    private void jilishipin() {
        // A new ad object is created on every tap. Its cache callback shows that same ad, not a
        // newer one that a second tap left in the field.
        final ZjRewardVideoAd[] ad = new ZjRewardVideoAd[1];
        ad[0] = zjRewardVideoAd = new ZjRewardVideoAd(mContext, "YOUR_REWARD_VIDEO_POS_ID", new ZjRewardVideoAdListener() {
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
                // Showing the ad as soon as its video is cached makes the order load, cache, show,
                // close, with no second tap.
                ad[0].showAD();
            }

            @Override
            public void onZjAdShow() {
                Log.d("ZjRewardVideoAd", "onZjAdShow");

            }

            @Override
            public void onZjAdShowError(ZjAdError error) {
                Log.d("ZjRewardVideoAd", "onZjAdShowError" + "..." + "code = " + error.getErrorCode() + " & msg = " + error.getErrorMsg());
                // On a show or load error, onZjAdClose is not reached here, so no sign-in request
                // is posted for this tap.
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

                // 广告关闭后按入口完成对应的签到
                if ("每日签到".equals(state)) {
                    qiandao();
                }

                if ("会员做任务".equals(state)) {
                    huiyuanqiandao();
                }

            }

            @Override
            public void onZjAdError(ZjAdError error) {
                Log.d("ZjRewardVideoAd", "onZjAdError" + "..." + "code = " + error.getErrorCode() + " & msg = " + error.getErrorMsg());
                showError(error);
            }

        });

        // These reward settings are fixed and are applied to the new ad before loadAd starts.
        zjRewardVideoAd.setUserId("用户名");
        zjRewardVideoAd.setRewardName("奖励名称");
        zjRewardVideoAd.setRewardAmount(10);
        zjRewardVideoAd.setExtra("扩展参数");
//Step2: 拉取广告

        zjRewardVideoAd.loadAd();
    }

    private void showError(ZjAdError error) {
        // A null error shows a fixed message; otherwise the text is code and message joined by a
        // dash, so code 40020 with message "x" shows "40020-x".
        Toast.makeText(mContext, error == null ? "未知错误" : error.getErrorCode() + "-" + error.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onResume() {
        // Reloads the tiles each time the fragment resumes, for example after returning from a
        // tile's activity.
        super.onResume();
        gefenxiang();
    }

    private void duihuanfenhong() {
        // Exchange request sent from its tile. A success reloads the tiles; a failure only shows
        // the server's message. An exception inside the handler goes to sendError, and myError is
        // empty here.
        OkGo.<CommonBean>post(HttpUrl.buycanteenfenhong)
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
     * Posted only from onZjAdClose, when state is "会员做任务". It uses the same token, phone and user
     * id parameters as the other requests.
     */
    private void huiyuanqiandao() {
        OkGo.<CommonBean>post(HttpUrl.docanteen)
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
     * Posted only from onZjAdClose, when state is "每日签到". A success reloads the tiles through
     * getrenwu.
     */
    private void qiandao() {
        OkGo.<CommonBean>post(HttpUrl.doqiandao)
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
     * Sends the tile-list request; getrenwu posts the identical request and handles the result the
     * same way.
     */
    private void gefenxiang() {
        OkGo.<RenwuBean>post(HttpUrl.getdocanteeninfo2)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RenwuBean>(mContext, true) {
                    @Override
                    protected void mySuccess(RenwuBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                datalist.clear();
                                // If getDataan returns null, addAll throws after the list has
                                // already been cleared, and the catch block sends the error to
                                // sendError.
                                datalist.addAll(bean.getDataan());
                                // Added after the server tiles, so 5 server tiles become 6 rows,
                                // and tapping the last row shows the toast.
                                datalist.add(new RenwuBean.DataanBean("元宇宙", "元宇宙", "元宇宙"));
                                // Needed because the list was changed in place; without it the
                                // RecyclerView keeps drawing the old rows.
                                renwuAdapter.notifyDataSetChanged();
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
     * Reload used after a sign-in or exchange: the same tiles as gefenxiang, "元宇宙" included.
     */
    private void getrenwu() {
        OkGo.<RenwuBean>post(HttpUrl.getdocanteeninfo2)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RenwuBean>(mContext, true) {
                    @Override
                    protected void mySuccess(RenwuBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Same steps as in gefenxiang: clear, refill, append "元宇宙", then
                                // notify the adapter.
                                datalist.clear();
                                datalist.addAll(bean.getDataan());
                                datalist.add(new RenwuBean.DataanBean("元宇宙", "元宇宙", "元宇宙"));
                                renwuAdapter.notifyDataSetChanged();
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
     * Unlike the tile requests, this one takes its token from Sha1Utils.getToken instead of the
     * stored user's token.
     */
    private void getIndex() {

        OkGo.<IndexBean>post(HttpUrl.getindex)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<IndexBean>(mContext, true) {
                    @Override
                    protected void mySuccess(IndexBean bean) {
                        try {
                            if (bean.isSuccess()) {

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

    private void getRealnameinfo() {

        // Uses the Sha1Utils token, like getIndex; a failed result shows the server's message.
        OkGo.<RealNameBean>post(HttpUrl.getrealnameinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RealNameBean>(mContext, true) {
                    @Override
                    protected void mySuccess(RealNameBean bean) {
                        try {
                            if (bean.isSuccess()) {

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


    private void payrealnameduobaobi() {

        OkGo.<CommonBean>post(HttpUrl.payrealnameduobaobi)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());

                                // RealActivity opens only after the server reports success for
                                // this payment request.
                                Intent intent = new Intent(mContext, RealActivity.class);
                                startActivity(intent);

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


    public void refreshData() {
        // isInit is a field inherited from BaseFragment.
        if (this.isInit) {
        }
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain the renwubox view, which the generated binding looks up by id.
        return R.layout.fragment_index;
    }
}
