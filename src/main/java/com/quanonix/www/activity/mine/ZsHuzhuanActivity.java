/*
 * Screen for sending a balance to another user by phone number. The user picks one of two balance
 * kinds on two tab-like layouts, then fills the phone, the chhzbi value, the payment password and
 * a verification code. The chosen kind is kept in type: the tab clicks set it and submit reads it
 * to pick the endpoint. The code request fills verification_id and locks the code button for one
 * minute. Submit sends that id with the fields and closes the screen only on a successful reply.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ZsHuzhuanActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.chhzbi)
    EditText chhzbi;
    @BindView(R.id.code)
    EditText codes;
    @BindView(R.id.getcode)
    TextView getcodebox;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.xianjin)
    TextView xianjin;
    @BindView(R.id.xianjinClick)
    LinearLayout xianjinClick;
    @BindView(R.id.caihong)
    TextView caihong;
    @BindView(R.id.caihongbi)
    LinearLayout caihongbi;
    CountTimer countTimer;
    GetcodeBean mGetcodeBeanResult;
    /**
     * Set by the code request's success callback; until that succeeds, submit sends this initial
     * value.
     */
    String verification_id="";
    /**
     * Starts equal to the first tab's string, so a submit without any tab tap posts to
     * HttpUrl.addreason.
     */
    String type="彩钻";
    @BindView(R.id.zf_password)
    EditText zf_password;

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("赠送好友");
        // Unlike ZfbActivity, nothing is fetched at start; all fields begin empty.
        countTimer = new CountTimer(60*1000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zshuzhuan;
    }

    @OnClick({R.id.getcode, R.id.submit, R.id.xianjinClick, R.id.caihongbi})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.getcode:
                getyanzhengma();
                break;
            case R.id.submit:
                submit();
                break;
            // The two tab cases mirror each other: the tapped layout gets the active drawable and
            // white text, and the other gets a white background and #333333 text.
            case R.id.xianjinClick:
                type="彩钻";
                xianjinClick.setBackground(getResources().getDrawable(R.drawable.zhtixian_active));
                caihongbi.setBackgroundColor(Color.parseColor("#ffffff"));
                xianjin.setTextColor(Color.parseColor("#ffffff"));
                caihong.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.caihongbi:
                // Setting type here changes the endpoint of the next submit; the visual swap has
                // no effect on the request.
                type="彩虹币";
                caihongbi.setBackground(getResources().getDrawable(R.drawable.zhtixian_active));
                xianjinClick.setBackgroundColor(Color.parseColor("#ffffff"));
                caihong.setTextColor(Color.parseColor("#ffffff"));
                xianjin.setTextColor(Color.parseColor("#333333"));
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The endpoint comes from comparing type with the two tab strings; for example, after a
        // tap on caihongbi, path becomes HttpUrl.addreasoncaihongbi.
        String path="";
        if("彩钻".equals(type)){
            path=HttpUrl.addreason;
        }
        if("彩虹币".equals(type)){
            path=HttpUrl.addreasoncaihongbi;
        }
        PostRequest post = OkGo.post(path)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("code", codes.getText().toString().trim())
                .params("zf_password", zf_password.getText().toString().trim())
                .params("verification_id", verification_id)
                .params("chhzbi", chhzbi.getText().toString().trim())
                .params("phone", phone.getText().toString().trim());
        post.execute(new OkGoCallBack<CommonBean>(mContext, true) {
            @Override
            protected void mySuccess(CommonBean bean) {
                try {
                    // Only success finishes the screen; a failure toasts the server's message and
                    // keeps the input.
                    if (bean.isSuccess()) {
                        doToast(bean.getMessage());
                        finish();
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
    private void getyanzhengma() {
        // Same code request as ZfbActivity's, to the same endpoint, sending only the identity
        // values.
        PostRequest post = OkGo.post(HttpUrl.gettcodefriends)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        post.execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
            @Override
            protected void mySuccess(GetcodeBean getcodeBean) {
                try {
                    if (getcodeBean.isSuccess()) {
                        mGetcodeBeanResult = getcodeBean;
                        // Stored before the timer starts, so a submit during the countdown carries
                        // this id.
                        verification_id = mGetcodeBeanResult.getDataan();
                        countTimer.start();
                    } else {
                        doToast(getcodeBean.getMessage());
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
    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 59500 ms left, the integer division shows 59 followed by the seconds unit.
            getcodebox.setText((millisUntilFinished / 1000) + "秒");
            getcodebox.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Only here does the code button become tappable again.
            getcodebox.setText("重新发送");
            getcodebox.setClickable(true);
        }
    }

    // The countdown holds this screen and sets its views: it ends with the screen.
    @Override
    protected void onDestroy() {
        countTimer.cancel();
        super.onDestroy();
    }
}
