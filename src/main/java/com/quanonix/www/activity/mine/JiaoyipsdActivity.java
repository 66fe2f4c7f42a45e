/*
 * Changes the user's trade password after SMS verification. Tapping getcode asks the server to
 * send a code for the stored phone number; a successful reply supplies verification_id and starts
 * a 60-second countdown that keeps the button unclickable. Submit sends the entered code and new
 * password together with verification_id, and the screen closes when the server reports success.
 * The countdown is created in initUI and cancelled in onDestroy.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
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

/**
 * 交易密码
 */
public class JiaoyipsdActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.submit)
    TextView submit;
    GetcodeBean mGetcodeBeanResult;
    @BindView(R.id.code)
    EditText codes;
    @BindView(R.id.getcode)
    TextView getcodebox;
    /**
     * Filled only by a successful code request; submitting before requesting a code sends the
     * empty string and leaves the check to the server.
     */
    String verification_id = "";
    //验证码倒计时类
    class CountTimer extends CountDownTimer {

        //构造函数，参数为总时间和计数间隔
        public CountTimer(long millisInFuture, long countDownInterval) {
            // Both arguments are in milliseconds.
            super(millisInFuture, countDownInterval);
        }

        //每次计时的回调
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the seconds, so 59,400 ms left shows "59秒". Clickability
            // is turned off on every tick, so the button stays disabled for the whole countdown.
            getcodebox.setText(millisUntilFinished / 1000 + "秒");
            getcodebox.setClickable(false);
        }

        //结束的回调
        @Override
        public void onFinish() {
            // Shows the resend label and makes the button clickable again so another code can be
            // requested.
            getcodebox.setText("重新发送");
            getcodebox.setClickable(true);
        }
    }

    //计时
    CountTimer countTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyipsd;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("交易密码");
        // 60,000 ms total with a 1,000 ms interval gives about one tick per second for a minute.
        // The timer is created here but started only after a successful code request.
        countTimer = new CountTimer(60000, 1000);
    }

    @OnClick({R.id.submit, R.id.getcode})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.getcode:
                getyanzhengma();
                break;
        }
    }

    //修改交易密码
    private void submit() {
        // Both inputs are trimmed, and empty values are still sent, so the server decides whether
        // they are acceptable.
        OkGo.<CommonBean>post(HttpUrl.editfriendsdeal)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("code", codes.getText().toString().trim())
                .params("password", password.getText().toString().trim())
                .params("verification_id", verification_id)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // The screen closes only on success; a rejected code or password
                                // keeps it open with the inputs intact for another try.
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

    //获取短信验证码
    private void getyanzhengma() {
        // The code goes to the phone number stored for the user, not to a number typed on this
        // screen.
        OkGo.<GetcodeBean>post(HttpUrl.gettcodefriends)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mGetcodeBeanResult = bean;
                                verification_id = bean.getDataan();
                                // The countdown starts only after the server accepts the request,
                                // so a failed request leaves the button clickable for an immediate
                                // retry.
                                countTimer.start();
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

    // The countdown holds this screen and sets its views: it ends with the screen.
    @Override
    protected void onDestroy() {
        countTimer.cancel();
        super.onDestroy();
    }
}
