/*
 * Screen where the user edits a saved account name and holder name. On start it fetches the saved
 * values and fills both text fields. The code button asks the server to send a verification code.
 * Submit posts the edited fields, the typed code, the payment password and the verification id
 * from the last successful code request. Every request is an OkGo POST carrying the token, mobile
 * and user id from UserUtils, and a failed reply only toasts the server's message.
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
import com.quanonix.www.bean.mine.TixianInfoBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ZfbActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.id_name)
    EditText id_name;
    @BindView(R.id.zfb)
    EditText zfb;
    @BindView(R.id.code)
    EditText codes;
    @BindView(R.id.getcode)
    TextView getcodebox;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.zf_password)
    EditText zf_password;
    /**
     * Created in initUI and started only after a successful code request; while it runs the code
     * button can't be tapped.
     */
    CountTimer countTimer;
    GetcodeBean mGetcodeBeanResult;
    /**
     * Filled by the code request's success callback and sent by submit, so a submit before any
     * successful code request carries this initial value.
     */
    String verification_id="";

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("支付宝");
        // 60 * 1000 = 60000 ms in total with a tick every 1000 ms, so the code button stays locked
        // for about one minute.
        countTimer = new CountTimer(60*1000, 1000);
        // The fetch runs as soon as the views are bound, so the saved values replace empty fields
        // before the user types.
        getinfo();
    }
    /**
     * Both buttons arrive here through the click listeners set by ZfbActivity_ViewBinding.
     */
    @OnClick({R.id.getcode, R.id.submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.getcode:
                getyanzhengma();
                break;
            case R.id.submit:
                submit();
                break;
            default:
                break;
        }
    }
    private void getinfo() {
        PostRequest post = OkGo.post(HttpUrl.getadjustinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        post.execute(new OkGoCallBack<TixianInfoBean>(mContext, true) {
            @Override
            protected void mySuccess(TixianInfoBean bean) {
                // An exception while reading the reply, such as a missing data part, goes to
                // sendError instead of escaping the callback.
                try {
                    if (bean.isSuccess()) {
                        // Both prefilled values come from the same data object in the reply.
                        zfb.setText(bean.getDataan().getZfb());
                        id_name.setText(bean.getDataan().getTrue_name());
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

    private void submit() {
        // Each field is read and trimmed at the moment of the click, with no local checks, so
        // whether the values are accepted depends only on the server's reply.
        PostRequest post = OkGo.post(HttpUrl.editadjustzfb)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("code", codes.getText().toString().trim())
                .params("id_name", id_name.getText().toString().trim())
                .params("zfb", zfb.getText().toString().trim())
                .params("verification_id", verification_id)
                .params("zf_password", zf_password.getText().toString().trim());
        post.execute(new OkGoCallBack<CommonBean>(mContext, true) {
            @Override
            protected void mySuccess(CommonBean bean) {
                try {
                    // Only a successful reply closes the screen; on failure the message is shown
                    // and the typed values stay for another try.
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
        // Sends only the identity values; the code goes to the stored user phone, not to anything
        // typed on this screen.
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
                        // Stored before the timer starts, so a submit made during the countdown
                        // already carries this request's id.
                        verification_id = mGetcodeBeanResult.getDataan();
                        // Started only on success, so a failed request leaves the button tappable
                        // for an immediate retry.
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
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zfb;
    }

    /**
     * An inner class, so it can reach the activity's getcodebox directly.
     */
    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remainder: with 59500 ms left the label shows 59
            // followed by the seconds unit, and the first tick shows about 60.
            getcodebox.setText((millisUntilFinished / 1000) + "秒");
            // Reapplied on every tick; only onFinish makes the button tappable again.
            getcodebox.setClickable(false);
        }

        @Override
        public void onFinish() {
            // When the minute is over, the label switches to the resend text and taps are accepted
            // again.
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
