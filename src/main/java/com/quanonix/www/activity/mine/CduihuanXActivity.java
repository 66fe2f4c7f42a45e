/*
 * Shows a screen with a chhzbi amount field, a zf_password field and a two-way toggle between the
 * kinds "现金" and "彩虹币". Tapping either toggle stores that kind in type and swaps the highlight
 * colours. Tapping submit posts the user's token, phone and id with both inputs through OkGo, to
 * the endpoint chosen by type. On a successful reply the server message is shown and the screen
 * closes. Otherwise only the message is shown and the user stays on the screen.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class CduihuanXActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.chhzbi)
    EditText chhzbi;
    @BindView(R.id.zf_password)
    EditText zf_password;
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

    /**
     * Selected kind. It starts as "现金", so a submit made without touching either toggle goes to
     * addadjusthuzhuan.
     */
    String type="现金";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cduihuanx;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("兑换");
    }

    /**
     * ButterKnife routes taps on the three listed ids here. One handler serves all of them and
     * branches on the tapped view's id.
     */
    @OnClick({R.id.caihongbi, R.id.submit,R.id.xianjinClick})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.xianjinClick:
                type="现金";
                // The chosen option gets the zhtixian_active drawable and white text, and the
                // other gets a white background with #333333 text. After any toggle tap exactly
                // one of the two looks selected.
                xianjinClick.setBackground(getResources().getDrawable(R.drawable.zhtixian_active));
                caihongbi.setBackgroundColor(Color.parseColor("#ffffff"));
                xianjin.setTextColor(Color.parseColor("#ffffff"));
                caihong.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.caihongbi:
                type="彩虹币";
                caihongbi.setBackground(getResources().getDrawable(R.drawable.zhtixian_active));
                xianjinClick.setBackgroundColor(Color.parseColor("#ffffff"));
                caihong.setTextColor(Color.parseColor("#ffffff"));
                xianjin.setTextColor(Color.parseColor("#333333"));

                break;
            case R.id.submit:
                submit();
                break;
        }
    }
    /**
     * type is only ever assigned one of the two strings tested below, so one branch always
     * replaces the empty url.
     */
    private void submit() {
        String url="";
        if("现金".equals(type)){
           url= HttpUrl.addadjusthuzhuan;
        }
        if("彩虹币".equals(type)){
            url=HttpUrl.addadjusthuzhuancaihongbi;
        }
        // Both inputs are sent trimmed and unchecked, so an empty field is posted as an empty
        // string.
        OkGo.<CommonBean>post(url)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("zf_password", zf_password.getText().toString().trim())
                .params("number", chhzbi.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        // An exception while handling the reply, for example from a null bean, is
                        // caught and goes to sendError instead of escaping the callback.
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // finish runs only on success, so after a failed exchange the
                                // entered values stay on screen for another try.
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
