/*
 * Screen for changing the login password. Tapping submit posts the old and new passwords, each
 * trimmed, with the stored user's token, phone and id. On success the server's message is shown
 * and the activity finishes; on failure the message is shown and the screen stays open so the user
 * can correct the input.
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
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LoginpsdActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    /**
     * Bound to the oldpassword id; its text is sent as password_old.
     */
    @BindView(R.id.oldpassword)
    EditText password_old;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginpsd;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("登录密码");
    }

    /**
     * Only the submit view is routed here, and each tap sends one request.
     */
    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit(){
        // Posts to the endpoint stored in HttpUrl.editfriends and expects a CommonBean in reply.
        OkGo.<CommonBean>post(HttpUrl.editfriends)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("password_old", password_old.getText().toString().trim())
                .params("password", password.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext,true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if(bean.isSuccess()){
                                doToast(bean.getMessage());
                                // finish runs only after a successful reply, so the screen closes
                                // only once the change is accepted.
                                finish();
                            }else{
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
                            // An exception while handling the reply goes to sendError, and the
                            // screen stays open.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

}
