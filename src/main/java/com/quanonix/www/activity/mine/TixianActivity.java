/*
 * initUI sets the top bar title and its right-hand link, then calls getinfo, which posts the
 * stored token, mobile and user id and fills the five account labels from the reply's dataan.
 * Tapping submit posts the same three values plus the entered number and zf_password to addadjust.
 * Both requests take the token and id from UserUtils.getUser and the mobile from
 * UserUtils.getUserPhone.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.TixianInfoBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Withdraw screen: shows the payout accounts, then sends the amount with the trade password.
 * The top bar's 提现记录 opens the withdraw records.
 */
public class TixianActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.true_name)
    TextView true_name;
    @BindView(R.id.zfb)
    TextView zfb;
    @BindView(R.id.wx_hao)
    TextView wx_hao;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.bank_number)
    TextView bank_number;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.zf_password)
    EditText zf_password;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("提现");
        view_MyTopBar.setRightTextVisibility(true);
        view_MyTopBar.setRightText("提现记录");
        // RecordActivity is started with the title 提现记录 as its only extra.
        view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "提现记录");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
            }
        });
        // getinfo runs once per onCreate, after the top bar is set; the labels keep their layout
        // text until its reply arrives.
        getinfo();
    }

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * 获取转账信息
     */
    private void getinfo() {
        // Sends the same three session values as submit; the reply's dataan holds the account
        // fields.
        OkGo.<TixianInfoBean>post(HttpUrl.getadjustinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<TixianInfoBean>(mContext, true) {
                    @Override
                    protected void mySuccess(TixianInfoBean bean) {
                        // A null bean or dataan throws inside this block and ends in sendError's
                        // toast.
                        try {
                            if (bean.isSuccess()) {
                                true_name.setText(bean.getDataan().getTrue_name());
                                zfb.setText(bean.getDataan().getZfb());
                                wx_hao.setText(bean.getDataan().getWx_hao());
                                bank.setText(bean.getDataan().getBank());
                                bank_number.setText(bean.getDataan().getBank_number());
                            } else {
                                // On isSuccess false only the server's message is shown; the
                                // labels keep their old text.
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
     * 提现: the amount as number, the trade password as zf_password (as in CduihuanXActivity).
     * The screen closes only on success.
     */
    private void submit() {
        // Values are trimmed but not checked here; an empty field goes out as an empty string and
        // the server's reply decides the outcome.
        OkGo.<CommonBean>post(HttpUrl.addadjust)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("number", number.getText().toString().trim())
                .params("zf_password", zf_password.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The message is shown before finish, and a toast outlives the
                                // activity, so it stays visible as the screen closes.
                                doToast(bean.getMessage());
                                finish();
                            } else {
                                // On failure the screen stays open with the entries kept, so the
                                // user can correct them and send again.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception, such as a null bean, is reported as a parse failure.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
