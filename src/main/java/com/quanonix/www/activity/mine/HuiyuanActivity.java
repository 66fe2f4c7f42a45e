/*
 * Shows the membership plans returned by the server, lets the user pick one of three cards, and
 * opens a web payment page for the chosen plan. initUI registers a payment-result listener and
 * then requests the plan list, which fills datalist, the card texts and the default canteen_id.
 * Card taps update the shared index and canteen_id from datalist at the same position and repaint
 * all three cards. The submit button posts canteen_id to the web-pay endpoint and hands the
 * returned URL to the system with ACTION_VIEW.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.bean.HuiyuanBean;
import com.quanonix.www.bean.PayZfbBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.king.pay.alipay.AliPay;
import com.king.pay.app.AppPay;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费界面
 */
public class HuiyuanActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.yueka)
    LinearLayout yueka;
    @BindView(R.id.jika)
    LinearLayout jika;
    @BindView(R.id.nianka)
    LinearLayout nianka;
    @BindView(R.id.yuekaname)
    TextView yuekaname;
    @BindView(R.id.jikaname)
    TextView jikaname;
    @BindView(R.id.niankaname)
    TextView niankaname;
    @BindView(R.id.yueprice)
    TextView yueprice;
    @BindView(R.id.jikaprice)
    TextView jikaprice;
    @BindView(R.id.niankaprice)
    TextView niankaprice;
    @BindView(R.id.yuexufei)
    TextView yuexufei;
    @BindView(R.id.jikaxurfei)
    TextView jikaxurfei;
    @BindView(R.id.niankaxufei)
    TextView niankaxufei;
    @BindView(R.id.yuekaImg)
    ImageView yuekaImg;
    @BindView(R.id.jikaImg)
    ImageView jikaImg;
    @BindView(R.id.niankaImg)
    ImageView niankaImg;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Created in setPay; its listener only reacts to a successful result, so a failed or cancelled
     * payment produces no message on this screen.
     */
    AppPay mAppPay;
    /**
     * Id of the selected plan, sent as the canteen_id parameter by both payment requests; it stays
     * empty until getInfo succeeds or a card is tapped.
     */
    String canteen_id = "";
    /**
     * Position of the selected plan in datalist: 0 is the yueka card, 1 is jika and 2 is nianka.
     * It starts at 0, so getInfo selects the first plan without a tap.
     */
    int index = 0;
    /**
     * Replaced wholesale by the server list in getInfo; onViewClicked reads it by the fixed card
     * positions 0 to 2.
     */
    List<HuiyuanBean.DataanBean> datalist = new ArrayList<HuiyuanBean.DataanBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huiyuan;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("加入VIP");
        setPay();
        // The request is asynchronous, so the cards show their layout defaults until the response
        // arrives.
        getInfo();
    }
    //设置支付宝的回调函数
    private void setPay() {
        mAppPay = new AppPay(mContext);
        mAppPay.setOnAliPayListener(new AliPay.OnPayListener() {
            @Override
            public void onPayResult(boolean isSuccess, String message) {
                if (isSuccess) {
                    doToast("支付成功");

                }

            }
        });
    }

    /**
     * Each card branch does the same two things for its own position: it records the selection,
     * then repaints every card. The chosen card gets the active background, button and icon, gold
     * #FCE49E name and price, and dark #333333 button text. The other two cards get the inactive
     * drawables and grey #999999 text. For example, tapping jika sets index to 1 and canteen_id to
     * datalist.get(1).getId().
     */
    @OnClick({R.id.yueka, R.id.nianka, R.id.jika, R.id.submit})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.jika:
                index = 1;
                // The card-to-position mapping must match getInfo, which fills the jika texts from
                // entry 1; changing one without the other would charge for a different plan than
                // the one shown.
                canteen_id = datalist.get(1).getId();
                jika.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_active));
                yueka.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_un));
                nianka.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_un));
                jikaxurfei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_active));
                yuexufei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_un));
                niankaxufei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_un));
                jikaxurfei.setTextColor(Color.parseColor("#333333"));
                yuexufei.setTextColor(Color.parseColor("#999999"));
                niankaxufei.setTextColor(Color.parseColor("#999999"));
                jikaImg.setImageResource(R.mipmap.vip_wodeyuan_active);
                yuekaImg.setImageResource(R.mipmap.vip_wodeyuan_un);
                niankaImg.setImageResource(R.mipmap.vip_wodeyuan_un);
                jikaprice.setTextColor(Color.parseColor("#FCE49E"));
                yueprice.setTextColor(Color.parseColor("#999999"));
                niankaprice.setTextColor(Color.parseColor("#999999"));
                jikaname.setTextColor(Color.parseColor("#FCE49E"));
                yuekaname.setTextColor(Color.parseColor("#999999"));
                niankaname.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.nianka:
                index = 2;
                canteen_id = datalist.get(2).getId();
                nianka.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_active));
                jika.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_un));
                yueka.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_un));
                niankaxufei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_active));
                jikaxurfei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_un));
                yuexufei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_un));
                niankaxufei.setTextColor(Color.parseColor("#333333"));
                jikaxurfei.setTextColor(Color.parseColor("#999999"));
                yuexufei.setTextColor(Color.parseColor("#999999"));
                niankaImg.setImageResource(R.mipmap.vip_wodeyuan_active);
                jikaImg.setImageResource(R.mipmap.vip_wodeyuan_un);
                yuekaImg.setImageResource(R.mipmap.vip_wodeyuan_un);
                niankaprice.setTextColor(Color.parseColor("#FCE49E"));
                jikaprice.setTextColor(Color.parseColor("#999999"));
                yueprice.setTextColor(Color.parseColor("#999999"));
                niankaname.setTextColor(Color.parseColor("#FCE49E"));
                jikaname.setTextColor(Color.parseColor("#999999"));
                yuekaname.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.yueka:
                index = 0;
                canteen_id = datalist.get(0).getId();
                yueka.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_active));
                jika.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_un));
                nianka.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_beijing_un));
                yuexufei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_active));
                jikaxurfei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_un));
                niankaxufei.setBackground(getResources().getDrawable(R.drawable.huiyuan_buy_btn_un));
                yuexufei.setTextColor(Color.parseColor("#333333"));
                jikaxurfei.setTextColor(Color.parseColor("#999999"));
                niankaxufei.setTextColor(Color.parseColor("#999999"));
                yuekaImg.setImageResource(R.mipmap.vip_wodeyuan_active);
                jikaImg.setImageResource(R.mipmap.vip_wodeyuan_un);
                niankaImg.setImageResource(R.mipmap.vip_wodeyuan_un);
                yueprice.setTextColor(Color.parseColor("#FCE49E"));
                jikaprice.setTextColor(Color.parseColor("#999999"));
                niankaprice.setTextColor(Color.parseColor("#999999"));
                yuekaname.setTextColor(Color.parseColor("#FCE49E"));
                jikaname.setTextColor(Color.parseColor("#999999"));
                niankaname.setTextColor(Color.parseColor("#999999"));
                break;
            // Submitting does not change the selection; it uses whatever canteen_id holds at that
            // moment.
            case  R.id.submit:
                submit2();
                break;
        }
    }
    /**
     * Written only by submit2 and kept after the page is opened, so it holds the most recent
     * payment URL.
     */
    String openUrl="";
    //跳转到支付宝
    private void submit2() {
        // Posts the token, phone, user id and selected plan id. A successful reply carries the
        // payment page URL in getDataan, which is parsed into a Uri and launched with ACTION_VIEW
        // so the system picks an app to open it. Any exception from parsing or from startActivity,
        // such as no app being able to handle the URI, is caught and reported through sendError.
        OkGo.<GetcodeBean>post(HttpUrl.buycanteenzfbwebpay)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("canteen_id", canteen_id)
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                openUrl=bean.getDataan();
                                Uri uri= Uri.parse(openUrl);
                                Intent intent  = new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }

                    }

                    // Request failures get no extra handling in this screen.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
    //支付宝支付
    private void submit() {
        // Posts the same four parameters as submit2 to a different endpoint and parses the reply
        // as PayZfbBean; a reply marked unsuccessful shows the server message.
        OkGo.<PayZfbBean>post(HttpUrl.buycanteenzfb)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("canteen_id", canteen_id)
                .execute(new OkGoCallBack<PayZfbBean>(mContext, true) {
                    @Override
                    protected void mySuccess(PayZfbBean bean) {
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

    /**
     * Fetches the plan list and fills the three cards by position: entry 0 goes to the yueka
     * views, entry 1 to jika and entry 2 to nianka. A list with fewer than three entries throws
     * inside the try block, so sendError runs after some views have already been filled.
     */
    private void getInfo() {
        OkGo.<HuiyuanBean>post(HttpUrl.getcanteenlist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<HuiyuanBean>(mContext, true) {
                    @Override
                    protected void mySuccess(HuiyuanBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // datalist is assigned before any view is touched, so card taps
                                // can use it even if a later line in this block throws.
                                datalist = bean.getDataan();
                                // Uses the current index, so a selection made before this response
                                // arrives is kept rather than reset to the first plan.
                                canteen_id = bean.getDataan().get(index).getId();
                                yuekaname.setText(bean.getDataan().get(0).getName());
                                jikaname.setText(bean.getDataan().get(1).getName());
                                niankaname.setText(bean.getDataan().get(2).getName());
                                yueprice.setText(bean.getDataan().get(0).getMakings());
                                // getMakings is drawn struck through as the original price.
                                // setFlags replaces the whole paint flag set rather than adding to
                                // it.
                                yueprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
                                jikaprice.setText(bean.getDataan().get(1).getMakings());
                                jikaprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
                                niankaprice.setText(bean.getDataan().get(2).getMakings());
                                niankaprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
                                // getChhzbi is the discounted price shown on the button after the
                                // limited-time-offer label; a value of 99 is shown as "限时优惠 ￥99".
                                yuexufei.setText("限时优惠 ￥" + bean.getDataan().get(0).getChhzbi());
                                jikaxurfei.setText("限时优惠 ￥" + bean.getDataan().get(1).getChhzbi());
                                niankaxufei.setText("限时优惠 ￥" + bean.getDataan().get(2).getChhzbi());



                            } else {
                                // When the reply is marked unsuccessful, datalist is left as it
                                // was and the cards keep their layout text.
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
