/*
 * Collects a user's name, sex, ID card number and region and posts them for real-name
 * verification. On start it sets the title and sends two lookups: one only shows a server message
 * when it reports failure, and the other opens IndexActivity when it reports success. The region
 * comes from a picker dialog that fills the diqu field and three name fields, which submit later
 * sends. Submission shows the server message in either outcome and closes the screen only on
 * success.
 */
package com.quanonix.www.activity.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.RealBeizhuBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.Sha1Utils;
import com.quanonix.www.utils.UserUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RealActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.id_name)
    EditText id_name;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.sex)
    EditText sex;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.diqu)
    EditText diqu;
    @BindView(R.id.diquClick)
    LinearLayout diquClick;


    //省市名字
    String province_name = "";
    /**
     * These region names, province_name included, stay empty until the picker returns a choice, so
     * a submit made before picking sends empty names.
     */
    String city_name = "";
    String area_name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("实名认证");
        getrealinfo();
        getresultinfo();
    }

    @OnClick({R.id.diquClick, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.diquClick:
                // 隐藏软键盘（只针对输入框还在占用输入法的情况下有效）
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow uses the clicked view's window token; HIDE_NOT_ALWAYS
                // leaves a keyboard that the user opened explicitly in place.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Sends the logged-in user's token, phone and id, along with the trimmed text of the three
     * inputs and the region names picked so far.
     */
    private void submit() {
        OkGo.<CommonBean>post(HttpUrl.dopushcardname)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("id_name", id_name.getText().toString().trim())
                .params("sex", sex.getText().toString().trim())
                .params("id_card", id_card.getText().toString().trim())
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(CommonBean bean) {
                        // Both outcomes show the server message; only success closes the screen.
                        // An exception while reading the bean goes to sendError instead.
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception ec) {
                            sendError();
                        }
                    }
                });
    }

    /**
     * 选择地址
     */
    private void selectAddress() {
        // Province, city and district start empty; only the province wheel wraps around, and all
        // three levels are shown.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("")
                .city("")
                .district("")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Indexes 0 to 3 are read in order as province, city, district and zip code.
                String province = citySelected[0];
                String city = citySelected[1];
                String area = citySelected[2];
                String zipcode = citySelected[3];
                // Example: a pick of "P ", "C" and "D" is shown as "P-C-D", with each part
                // trimmed, and the same trimmed parts are kept for submit.
                diqu.setText(province.trim() + "-" + city.trim() + "-" + area.trim());
                province_name = province.trim();
                city_name = city.trim();
                area_name = area.trim();
            }
        });
    }

    /**
     * Uses Sha1Utils.getToken, not the user's stored token that submit sends.
     */
    private void getrealinfo() {
        OkGo.<RealBeizhuBean>post(HttpUrl.getrealinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RealBeizhuBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(RealBeizhuBean bean) {
                        try {
                            // A successful reply leads to no action here; only a failure message
                            // is shown.
                            if (!bean.isSuccess()) {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception ec) {
                            sendError();
                        }
                    }
                });
    }

    /**
     * Takes the same request parameters as getrealinfo. On success it starts IndexActivity without
     * finishing this one, so this screen stays on the back stack.
     */
    private void getresultinfo() {
        OkGo.<CommonBean>post(HttpUrl.getresultinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                Intent intent = new Intent(mContext, IndexActivity.class);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception ec) {
                            sendError();
                        }
                    }
                });
    }
}
