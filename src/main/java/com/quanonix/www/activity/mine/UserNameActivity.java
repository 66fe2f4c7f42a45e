/*
 * Edits the user's name. initUI shows the name passed in the "nicheng" intent extra, and a tap on
 * submit posts the trimmed field text with the stored token, phone and user id to
 * HttpUrl.edithanker. A success flag in the reply toasts the server message and closes the screen.
 * A failure flag toasts the message and leaves the screen open, so the user can edit and retry.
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

public class UserNameActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Replaced in initUI by the extra, which is null when the caller passes none.
     */
    String username="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_username;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("昵称");
        username=getIntent().getStringExtra("nicheng");
        name.setText(username);
    }


    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Only the submit id is bound to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        OkGo.<CommonBean>post(HttpUrl.edithanker)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", name.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        // An exception while reading the reply goes to sendError instead of
                        // escaping the callback.
                        try {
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
}
