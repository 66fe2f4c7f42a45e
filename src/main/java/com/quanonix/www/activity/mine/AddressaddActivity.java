/*
 * Collects a new address and posts it to the server. The name, phone and detail are read from the
 * text fields at submit time, while province, city and area are stored by the region picker's
 * callback into three fields that submit then sends. On success the screen closes and the address
 * list reloads in its onResume. It shares its layout with the edit screen but starts with empty
 * fields and no address id.
 */
package com.quanonix.www.activity.mine;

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
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AddressaddActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.pointof)
    EditText pointof;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.diquClick)
    LinearLayout diquClick;

    /**
     * Null until the user confirms a region in the picker; submit sends whatever they hold at that
     * moment.
     */
    String area_name, province_name, city_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressadd;
    }

    @Override
    protected void initUI() {
        // Only the title is set; nothing is loaded, so every field starts empty.
        view_MyTopBar.setCenterTextView("添加地址");
    }

    @OnClick({R.id.submit, R.id.diquClick})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.diquClick:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when isActive() returns true; the region picker
                // opens either way.
                boolean isOpen = imm.isActive();//isOpen若返回true，则表示输入法打开
                if (isOpen) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();
                break;
            default:
                break;
        }
    }


    private void submit() {
        // Unlike the edit request, this carries no address id and goes to the add endpoint.
        OkGo.<CommonBean>post(HttpUrl.addpointof)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", name.getText().toString().trim())
                .params("phone", phone.getText().toString().trim())
                .params("pointof", pointof.getText().toString().trim())
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // Closing returns to the address list, where onResume fetches the
                                // list again so the new entry appears.
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, including a null bean,
                            // goes to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }

    private void selectAddress() {
        // Unlike the edit screen, no stored region is passed in; the picker gets empty names for
        // all three wheels.
        CityPicker cityPicker = new CityPicker.Builder(AddressaddActivity.this)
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
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //地区
                String district = citySelected[2];
                //邮编
                String code = citySelected[3];
                //为TextView赋值
                diqu.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
                // Trimmed names are kept both for the label and for submit, so the two always
                // match.
                province_name = province.trim();
                city_name = city.trim();
                area_name = district.trim();
            }
        });
    }
}
