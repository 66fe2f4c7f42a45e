/*
 * Reads the mobile and password, posts them with OkGo to HttpUrl.logon and, when the reply's
 * isSuccess is true, hands the reply's dataan to UserUtils as JSON before opening IndexActivity.
 * The two link views open WebViewActivity with a title extra instead. BaseActivity.onCreate binds
 * the views before initUI runs, so onViewClicked can read the fields.
 */
package com.quanonix.www.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.bean.LogonBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Login with mobile and password (the launcher). On success the session (id, token) and the
 * mobile are stored, then the tab host opens.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;

    /**
     * Nothing needs setting up here: the fields are already bound and all work starts from clicks.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initUI() {
    }

    @OnClick({R.id.login, R.id.yonghuxieyi, R.id.yinsixieyi})
    public void onViewClicked(View view) {
        // One Intent serves both link cases; the login case leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.login:
                logon();
                break;
            case R.id.yonghuxieyi:
                // The title is the only extra passed to WebViewActivity.
                intent.putExtra("title", "用户协议");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                intent.putExtra("title", "隐私协议");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录
     */
    private void logon() {
        // The mobile is read once, so the same trimmed value is sent to the server and later
        // stored under "mobile" in SpUtil.
        String phone = mobile.getText().toString().trim();
        OkGo.<LogonBean>post(HttpUrl.logon)
                .params("mobile", phone)
                .params("password", password.getText().toString().trim())
                .execute(new OkGoCallBack<LogonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(LogonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // 保存登录数据和手机号，其他页面的请求都从这里取
                                UserUtils.saveUser(mContext, new Gson().toJson(bean.getDataan()));
                                SpUtil.putString(mContext, "mobile", phone);
                                // finish takes the login screen off the back stack, so Back from
                                // IndexActivity does not return here.
                                Intent intent = new Intent(mContext, IndexActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // On isSuccess false only the server's message is shown and the
                                // screen stays open for another try.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception above, such as a null bean, ends in sendError's toast
                            // instead of a crash.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
