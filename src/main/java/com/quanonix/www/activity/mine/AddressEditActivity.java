/*
 * Lets the user change one saved address, identified by the "pointof_id" extra. initUI fetches
 * that address with getInfo, fills the name, phone and detail fields, and copies its province,
 * city and area into three fields that the region picker both starts from and overwrites. submit
 * posts the trimmed texts, those three region names and the id, and on success closes the screen,
 * returning to the address list, which reloads in its onResume. The layout is the same one the add
 * screen uses.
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
import com.quanonix.www.bean.mine.AddressEditBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AddressEditActivity extends BaseActivity {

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
     * Id of the address being edited; sent both when loading and when saving.
     */
    String pointof_id;
    /**
     * Last loaded address details; set only by a successful getInfo.
     */
    AddressEditBean.DataanBean dataInfo;

    /**
     * Current region names and the values submit sends; null until getInfo succeeds or the user
     * confirms a region in the picker.
     */
    String area_name, province_name, city_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressadd;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("编辑地址");
        // Null if the extra is missing; it is passed to both requests as it is.
        pointof_id = getIntent().getStringExtra("pointof_id");
        getInfo();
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
                // Only the keyboard hiding depends on isActive(); the picker opens either way.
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


    private void getInfo() {
        OkGo.<AddressEditBean>post(HttpUrl.getpointofinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("pointof_id", pointof_id)
                .execute(new OkGoCallBack<AddressEditBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AddressEditBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                dataInfo = bean.getDataan();
                                name.setText(dataInfo.getName());
                                phone.setText(dataInfo.getPhone());
                                pointof.setText(dataInfo.getPointof());
                                // For display the three names are joined with no separator, while
                                // a later picker choice shows them joined by hyphens; only the
                                // separate names are sent on submit.
                                String toaddtext = dataInfo.getProvince_name() + dataInfo.getCity_name() + dataInfo.getArea_name();

                                province_name = dataInfo.getProvince_name();
                                city_name = dataInfo.getCity_name();
                                // These seed the picker and are sent by submit even if the user
                                // never opens the picker.
                                area_name = dataInfo.getArea_name();
                                diqu.setText(toaddtext);

                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while filling the views, such as a null dataInfo, goes
                            // to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    private void submit() {
        OkGo.<CommonBean>post(HttpUrl.editpointof)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", name.getText().toString().trim())
                .params("phone", phone.getText().toString().trim())
                .params("pointof", pointof.getText().toString().trim())
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .params("pointof_id", pointof_id)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // Closing returns to the address list, whose onResume reloads it
                                // so the change shows.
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

    private void selectAddress() {
        // Passing the stored province, city and district opens the picker at the address's current
        // region; only the province wheel is cyclic.
        CityPicker cityPicker = new CityPicker.Builder(AddressEditActivity.this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(province_name)
                .city(city_name)
                .district(area_name)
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
                // Trimmed names are stored so the next picker opening and submit use the same
                // values the label shows.
                province_name = province.trim();
                city_name = city.trim();
                area_name = district.trim();
            }
        });
    }
}
