/*
 * Shows the signed-in user's profile and balance figures and turns taps on the page into
 * navigation. Each time the fragment resumes, getMine and gethehuoren post the same identity
 * fields (token, mobile, user_id from UserUtils) and write their results into fields and bound
 * views. onViewClicked starts the matching activity for each tapped row, with extras that tell the
 * target what to show. The shiming row is the one multi-step path: it checks the userInfo set by
 * getMine, then calls getzhifu, which may show a dialog whose confirm button runs shimingClick to
 * open a server-supplied URL.
 */
package com.quanonix.www.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.activity.index.RealActivity;
import com.quanonix.www.activity.mine.AddressActivity;
import com.quanonix.www.activity.mine.HuiyuanActivity;
import com.quanonix.www.activity.mine.OrderActivity;
import com.quanonix.www.activity.mine.RecordActivity;
import com.quanonix.www.activity.mine.ShareAcivity;
import com.quanonix.www.activity.mine.ShezhiActivity;
import com.quanonix.www.activity.mine.TeamActivity;
import com.quanonix.www.activity.mine.TixianActivity;
import com.quanonix.www.activity.mine.ZsHuzhuanActivity;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.bean.mine.HehuorenBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * Extends BaseFragment, which supplies mContext, isInit, doToast and sendError used throughout;
 * the bound views below exist only for ids present in the layout from getLayoutId.
 */
public class MineFragment extends BaseFragment {



    /**
     * ButterKnife binds each annotated field to the view with that id; the TextViews receive text
     * in getMine, while the LinearLayouts are tap targets handled by onViewClicked.
     */
    @BindView(R.id.head)
    ImageView Head;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.dengji)
    TextView dengji;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.jairuhuiyuan)
    TextView jairuhuiyuan;
    @BindView(R.id.goumaivip)
    LinearLayout goumaivip;
    @BindView(R.id.jinrishouyi)
    TextView jinrishouyi;
    @BindView(R.id.jinrishouyiclick)
    LinearLayout jinrishouyiclick;
    @BindView(R.id.hongbao)
    TextView hongbao;
    @BindView(R.id.hongbaoclick)
    LinearLayout hongbaoclick;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.starClick)
    LinearLayout starClick;
    @BindView(R.id.caizuan)
    TextView caizuan;
    @BindView(R.id.caizuanclick)
    LinearLayout caizuanclick;
    @BindView(R.id.caihongbi)
    TextView caihongbi;
    @BindView(R.id.caihongbiclick)
    LinearLayout caihongbiclick;
    @BindView(R.id.yiwancheng)
    LinearLayout yiwancheng;
    @BindView(R.id.quanbudingdan)
    LinearLayout quanbudingdan;
    @BindView(R.id.daifahuo)
    LinearLayout daifahuo;
    @BindView(R.id.daishouhuo)
    LinearLayout daishouhuo;
    @BindView(R.id.myteam)
    LinearLayout myteam;
    @BindView(R.id.shareClick)
    LinearLayout shareClick;
    @BindView(R.id.jiameng)
    TextView jiameng;

    @BindView(R.id.jiamengClick)
    LinearLayout jiamengClick;
    @BindView(R.id.addresslist)
    LinearLayout addresslist;
    @BindView(R.id.shezhi)
    LinearLayout shezhi;
    @BindView(R.id.shiming)
    LinearLayout shiming;

    @BindView(R.id.zuanshihuzhuan)
    LinearLayout zuanshihuzhuan;

    @BindView(R.id.zhanghutixian)
    LinearLayout zhanghutixian;

    /**
     * Stays null until the first successful getMine response, so the shiming branch of
     * onViewClicked must tolerate null.
     */
    MineBean.DataanBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initUI() {
        // Sets the status bar colour each time initUI runs; it does not depend on any loaded data.
        ImmersionBar.with(this).statusBarColor("#FF485D").init();

    }

    /**
     * Starts as an empty string and is replaced only when gethehuoren receives a successful
     * response.
     */
    String beizhu="";
    /**
     * Runs on every onResume; the true passed to OkGoCallBack is forwarded along with the context,
     * and the response is delivered to mySuccess or myError.
     */
    private void gethehuoren() {
        OkGo.<HehuorenBean>post(HttpUrl.gethonourinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<HehuorenBean>(mContext, true) {


                    @Override
                    protected void mySuccess(HehuorenBean bean) {
                        // Catching Exception turns any failure while reading the bean, such as a
                        // null getDataan(), into a sendError call instead of an exception escaping
                        // the callback.
                        try {
                            if (bean.isSuccess()) {

                                beizhu = bean.getDataan().getBeizhu();


                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Transport-level failures end here and do nothing, so beizhu keeps its
                    // previous value.
                    @Override
                    protected void myError(Response<String> response) {

                    }

                });
    }

    /**
     * A single handler serves every id listed; an id acts only if it appears both in this
     * annotation and as a case below.
     */
    @OnClick({R.id.goumaivip, R.id.jinrishouyiclick, R.id.hongbaoclick, R.id.starClick, R.id.caizuanclick, R.id.caihongbiclick,
            R.id.yiwancheng, R.id.quanbudingdan, R.id.daifahuo, R.id.daishouhuo, R.id.shareClick
            , R.id.jiamengClick, R.id.addresslist, R.id.shezhi, R.id.jairuhuiyuan, R.id.shiming,
            R.id.zuanshihuzhuan, R.id.zhanghutixian, R.id.myteam})
    public void onViewClicked(View view) {
        // A fresh Intent is made per tap; extras are added first, then setClass picks the target
        // activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.goumaivip:
                intent.setClass(mContext, HuiyuanActivity.class);
                startActivity(intent);
                break;
            case R.id.jinrishouyiclick:
                // The five balance rows all open RecordActivity and differ only in this "title"
                // extra, so the receiving screen tells them apart by that string.
                intent.putExtra("title", "彩钻收益");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.hongbaoclick:
                intent.putExtra("title", "余额");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.starClick:
                intent.putExtra("title", "彩豆");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.caizuanclick:
                intent.putExtra("title", "彩钻");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.caihongbiclick:
                intent.putExtra("title", "彩虹糖");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.yiwancheng:
                // OrderActivity gets "status" as a String: "3" here, "1" for both quanbudingdan
                // and daifahuo, and "2" for daishouhuo.
                intent.putExtra("status", "3");
                intent.setClass(mContext, OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.quanbudingdan:
                intent.putExtra("status", "1");
                intent.setClass(mContext, OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.daifahuo:
                intent.putExtra("status", "1");
                intent.setClass(mContext, OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.daishouhuo:
                intent.putExtra("status", "2");
                intent.setClass(mContext, OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.shareClick:
                intent.setClass(mContext, ShareAcivity.class);
                startActivity(intent);
                break;
            case R.id.jiamengClick:

                break;
            case R.id.addresslist:
                // AddressActivity receives a "toaddress" extra with this fixed value.
                intent.putExtra("toaddress","qrdddds");
                intent.setClass(mContext, AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.shezhi:
                intent.setClass(mContext, ShezhiActivity.class);
                startActivity(intent);
                break;

            case R.id.jairuhuiyuan:
                intent.setClass(mContext, HuiyuanActivity.class);
                startActivity(intent);
                break;

            case R.id.shiming:
                // userInfo is only set once the profile has loaded
                if (userInfo != null && "已实名".equals(userInfo.getForcedme())) {
                    // The toast repeats the same getForcedme text that just matched the literal.
                    doToast(userInfo.getForcedme());
                } else {
                    // Reached both when the profile has not loaded yet and when getForcedme holds
                    // any other value, so the state is fetched from the server instead.
                    getzhifu();
                }
                break;
            case R.id.zuanshihuzhuan:
                intent.setClass(mContext, ZsHuzhuanActivity.class);
                startActivity(intent);
                break;

            case R.id.zhanghutixian:
                intent.setClass(mContext, TixianActivity.class);
                startActivity(intent);
                break;

            case R.id.myteam:
                intent.setClass(mContext, TeamActivity.class);
                startActivity(intent);
                break;

        }
    }
    /**
     * Holds the last URL returned by shimingClick; it is written before being opened.
     */
    String openUrl="";


    /**
     * Only called from the confirm listener of the dialog in getzhifu.
     */
    private void shimingClick() {
        OkGo.<GetcodeBean>post(HttpUrl.payforcedme3)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {

                                openUrl = bean.getDataan();
                                // Parses the server string as a Uri and hands it to ACTION_VIEW so
                                // the system chooses an app to open it; if none can, startActivity
                                // throws ActivityNotFoundException, which the catch below turns
                                // into sendError.
                                Uri uri=Uri.parse(openUrl);
                                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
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
    /**
     * Holds the last state string from getzhifu; only "0" and "1" cause any action.
     */
    String zhifuState ="";
    /**
     * Asks the server for the current state behind the shiming row and branches on the string
     * returned in dataan.
     */
    private void getzhifu() {
        OkGo.<GetcodeBean>post(HttpUrl.getrealnameinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {

                                zhifuState = bean.getDataan();
                                if ("0".equals(zhifuState)) {
                                    // Of the two listeners passed to DialogUtils, the first starts
                                    // shimingClick and the second only dismisses the dialog.
                                    DialogUtils.showDialog(mContext, "是否进行实名认证？",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    shimingClick();
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                                // A separate check rather than else-if; since the two values are
                                // exclusive, at most one branch runs, and any other value,
                                // including an empty string, does nothing.
                                if ("1".equals(zhifuState)) {
                                    Intent intent = new Intent(mContext, RealActivity.class);
                                    startActivity(intent);
                                }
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
     * Loads the profile and balances; runs on every onResume, so returning from any activity
     * started here shows fresh figures.
     */
    private void getMine() {
        OkGo.<MineBean>post(HttpUrl.getmine)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {

                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // userInfo is stored before the views are filled, so even if a
                                // later setText throws, the shiming check still sees the new data.
                                userInfo = bean.getDataan();
                                // Loads the image URL into Head through GlideUtils.
                                GlideUtils.loadCrileImg(mContext, bean.getDataan().getImg_url(), Head);
                                username.setText(bean.getDataan().getTrue_name());
                                // Java string concatenation prints a null getAuspicious as the
                                // text "null" after the prefix.
                                dengji.setText("购物达人：" + bean.getDataan().getAuspicious());
                                mobile.setText(bean.getDataan().getMobile());
                                // Each balance TextView mirrors one getter: jinrishouyi from
                                // getNowdesignation, hongbao from getGather, star from
                                // getPhistica, caizuan from getChhzbi, caihongbi from
                                // getGoodillustrate.
                                jinrishouyi.setText(bean.getDataan().getNowdesignation());
                                hongbao.setText(bean.getDataan().getGather());
                                star.setText(bean.getDataan().getPhistica());
                                caizuan.setText(bean.getDataan().getChhzbi());
                                caihongbi.setText(bean.getDataan().getGoodillustrate());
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

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are asynchronous and may complete in either order; they write separate
        // fields, so the order does not matter.
        getMine();
        gethehuoren();
    }

    public void refreshData() {
        if (isInit) {

        }
    }


}
