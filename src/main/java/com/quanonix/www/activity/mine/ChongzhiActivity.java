/*
 * Takes an amount in price and, on submit, posts it through OkGo to payemplacementzfbkuaifu2 with
 * the user's token, phone and id. When the reply reports success, its dataan string is parsed as a
 * URI and passed to startActivity with ACTION_VIEW, so whichever app handles that URI opens it. On
 * failure the server message is shown.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChongzhiActivity extends BaseActivity {

    /**
     * Last link returned by the server; it is written only in the success callback.
     */
    String openUrl = "";
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("充值");
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // submit is the only id bound to this handler, so this is the only case taken.
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The amount is sent trimmed and unchecked, so an empty field is posted as an empty
        // string.
        OkGo.<GetcodeBean>post(HttpUrl.payemplacementzfbkuaifu2)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("price", price.getText().toString().trim())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // A null dataan makes Uri.parse throw, and startActivity throws
                                // ActivityNotFoundException when no app handles the URI. Both end
                                // in the catch below, which calls sendError.
                                openUrl = bean.getDataan();

                                Uri url = Uri.parse(openUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, url);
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


}
