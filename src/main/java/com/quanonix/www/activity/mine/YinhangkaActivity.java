/*
 * Edits bank details that are guarded by a verification code. initUI creates the countdown and
 * calls getinfo, which fills the bank name, card number and real name from HttpUrl.getadjustinfo.
 * Tapping getcode asks HttpUrl.gettcodefriends for a code, stores the returned verification id and
 * starts a one-minute countdown on the button. Tapping submit posts the code, real name, bank,
 * card number, that id and zf_password with the stored token, phone and user id to
 * HttpUrl.editadjustbank, and closes the screen on a success reply. verification_id links the code
 * request to the later submit.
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

public class YinhangkaActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.bank)
    EditText bank;
    @BindView(R.id.bank_number)
    EditText bank_number;
    @BindView(R.id.code)
    EditText codes;
    @BindView(R.id.getcode)
    TextView getcodebox;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.id_name)
    EditText id_name;
    /**
     * Created in initUI before getinfo runs; getyanzhengma starts it and onDestroy cancels it.
     */
    CountTimer countTimer;
    /**
     * Keeps the last successful code reply; only its dataan is read, into verification_id.
     */
    GetcodeBean mGetcodeBeanResult;
    /**
     * Empty until getyanzhengma succeeds; submit sends whatever it holds, so submitting first
     * sends an empty id.
     */
    String verification_id = "";
    @BindView(R.id.zf_password)
    EditText zf_password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("银行卡");
        // Sixty seconds in one-second ticks.
        countTimer = new CountTimer(60 * 1000, 1000);
        getinfo();
    }

    private void getinfo() {
        OkGo.<TixianInfoBean>post(HttpUrl.getadjustinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<TixianInfoBean>(mContext, true) {
                    @Override
                    protected void mySuccess(TixianInfoBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // All three fields come from the same data object; if it is
                                // missing, the first read throws and sendError runs.
                                bank.setText(bean.getDataan().getBank());
                                bank_number.setText(bean.getDataan().getBank_number());
                                id_name.setText(bean.getDataan().getTrue_name());
                            } else {
                                // A failure flag leaves the fields as they were and only shows the
                                // server message.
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

    @OnClick({R.id.submit, R.id.getcode})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.getcode:
                getyanzhengma();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Depends on a prior code request for verification_id; nothing here checks the fields
        // before the post.
        OkGo.<CommonBean>post(HttpUrl.editadjustbank)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("code", codes.getText().toString().trim())
                .params("id_name", id_name.getText().toString().trim())
                .params("bank", bank.getText().toString().trim())
                .params("bank_number", bank_number.getText().toString().trim())
                .params("verification_id", verification_id)
                .params("zf_password", zf_password.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // Closing only on success lets the user correct fields after a
                                // failure toast.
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
        OkGo.<GetcodeBean>post(HttpUrl.gettcodefriends)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean getcodeBean) {
                        try {
                            if (getcodeBean.isSuccess()) {
                                mGetcodeBeanResult = getcodeBean;
                                // A new successful request replaces the stored id, so only the
                                // latest code's id is submitted.
                                verification_id = mGetcodeBeanResult.getDataan();
                                countTimer.start();
                            } else {
                                doToast(getcodeBean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // With no handling on request failure, the countdown is not started and the
                    // button stays tappable.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    /**
     * Uses the outer screen's getcodebox, so it must not outlive the screen's views.
     */
    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left by integer division: 3,999 ms shows 3秒.
            getcodebox.setText(millisUntilFinished / 1000 + "秒");
            // The button stays disabled on every tick, so a second code request cannot start
            // mid-countdown.
            getcodebox.setClickable(false);
        }

        @Override
        public void onFinish() {
            // The label returns to a resend prompt and the button becomes tappable again.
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
