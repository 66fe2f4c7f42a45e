/*
 * Shows an order-confirmation screen for one product and places the order. initUI reads the
 * product id from the launching Intent, and getdetail fills the image, name, price and total from
 * the server. Each onResume reloads the user's address list and copies one address into the shared
 * address fields. Tapping a payment row sets payType and swaps the check images. Submit posts the
 * product id, a quantity of "1" and those address fields to one of two endpoints chosen by
 * payType. All four requests are asynchronous, so a submit made before the address response
 * arrives sends whatever the fields hold at that moment.
 */
package com.quanonix.www.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.mine.AddressActivity;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.bean.ShopDetailBean;
import com.quanonix.www.bean.mine.AddressBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected through the ButterKnife-annotated fields below, and onViewClicked receives
 * clicks from the four annotated ids.
 */
public class ShopPayorderActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.ress_show)
    TextView ress_show;
    @BindView(R.id.ress_username)
    TextView ress_username;
    @BindView(R.id.shop_url)
    ImageView shop_url;
    @BindView(R.id.shopshangpin_name)
    TextView shopshangpin_name;
    @BindView(R.id.shopshangpin_price)
    TextView shopshangpin_price;
    @BindView(R.id.shopshangpin_num)
    TextView shopshangpin_num;
    @BindView(R.id.shop_heji)
    TextView shop_heji;
    @BindView(R.id.ship_submit)
    TextView ship_submit;
    @BindView(R.id.toaddress)
    LinearLayout toaddress;
    @BindView(R.id.payzfb)
    LinearLayout payzfb;
    @BindView(R.id.payyue)
    LinearLayout payyue;
    @BindView(R.id.yuecheckImage)
    ImageView yuecheckImage;
    @BindView(R.id.zfbcheckImage)
    ImageView zfbcheckImage;
    /**
     * The address fields are set only by getaddresslist. Until that request succeeds they stay
     * null, and the purchase requests send them as they are.
     */
    String pointof;
    String username;
    String mobile;
    String province_name;
    String city_name;
    String area_name;
    String fabrication_id;
    ShopDetailBean.DataanBean detailInfo;
    /**
     * Starts on the first of the two payment-type strings, so submit goes to zfbClick until the
     * payyue row is tapped.
     */
    String payType = "支付宝";
    /**
     * Replaced as a whole on every successful address load, so it only ever holds the latest
     * server list.
     */
    List<AddressBean.DataanBean> datalist = new ArrayList<>();
    /**
     * Used only for display in ress_show; the purchase requests send the separate address parts
     * instead.
     */
    String place;
    /**
     * Holds the last payment URL returned by zfbClick's request and stays empty until one
     * succeeds.
     */
    String openUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payorder;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("确认订单");
        // getStringExtra returns null when the extra is absent, and that null is then sent by
        // getdetail and by both purchase requests.
        fabrication_id = getIntent().getStringExtra("id");
        // The product details are loaded once here, while the address is reloaded in onResume on
        // every return to the screen.
        getdetail();


    }

    @OnClick({R.id.ship_submit, R.id.toaddress, R.id.payzfb, R.id.payyue})
    public void onViewClicked(View view) {
        // One Intent is built for every click, but only the toaddress case uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ship_submit:
                // These two checks are independent, but payType only ever holds one of these two
                // strings, so each submit sends at most one request.
                if ("支付宝".equals(payType)) {
                    zfbClick();
                }
                if ("余额".equals(payType)) {
                    buyClick();
                }

                break;
            case R.id.toaddress:
                // AddressActivity is started without waiting for a result; on return, onResume
                // calls getaddresslist, which re-reads the stored address index.
                intent.putExtra("toaddress", "qrdd");
                intent.setClass(mContext, AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.payzfb:
                payType = "支付宝";
                // Each payment row swaps both images, so only the selected row shows
                // payorder_checked.
                GlideUtils.loadImg(mContext, R.mipmap.payorder_checked, zfbcheckImage);
                GlideUtils.loadImg(mContext, R.mipmap.payorder_check, yuecheckImage);
                break;
            case R.id.payyue:
                payType = "余额";
                GlideUtils.loadImg(mContext, R.mipmap.payorder_check, zfbcheckImage);
                GlideUtils.loadImg(mContext, R.mipmap.payorder_checked, yuecheckImage);
                break;

        }
    }

    private void zfbClick() {
        // Sends the same parameters as buyClick, and only the endpoint and the response type
        // differ; the quantity is fixed at "1".
        OkGo.<GetcodeBean>post(HttpUrl.buyfabricationzfbkuaifu2)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("fabrication_id", fabrication_id)
                .params("name", username)
                .params("number", "1")
                .params("phone", mobile)
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .params("pointof", pointof)
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    // The Intent is built from the server's string, and startActivity throws if no
                    // app can handle it; the catch turns that into sendError.
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {

                            if (bean.isSuccess()) {
                                // the server returns a payment page URL that is opened in the browser
                                openUrl = bean.getDataan();
                                Uri uri = Uri.parse(openUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Nothing is added here for a failed request.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }


    private void buyClick() {
        // On success the server message is shown and the screen closes; on a refusal the screen
        // stays open so the user can change the address or payment type.
        OkGo.<CommonBean>post(HttpUrl.buyfabrication)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("fabrication_id", fabrication_id)
                .params("name", username)
                .params("number", "1")
                .params("phone", mobile)
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .params("pointof", pointof)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {

                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {

                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // Closing here means a second submit can only come from a new
                                // instance of the screen.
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

    /**
     * Only the first banner image is shown.
     */
    private void getdetail() {
        OkGo.<ShopDetailBean>post(HttpUrl.getfabricationinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("fabrication_id", fabrication_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {

                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                detailInfo = bean.getDataan();

                                // With an empty banner list, get(0) throws, so the name and price
                                // lines below are skipped and sendError runs instead.
                                GlideUtils.loadImg(mContext, bean.getDataan().getBanner().get(0).getImage_url(), shop_url);
                                shopshangpin_name.setText(bean.getDataan().getName());
                                // The unit price is also shown as the total because the quantity
                                // is always 1.
                                shopshangpin_price.setText("￥" + bean.getDataan().getPrice());
                                shop_heji.setText("￥" + bean.getDataan().getPrice());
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

    private void getaddresslist() {
        // The address fields are refilled from the server's list each time this runs.
        OkGo.<AddressBean>post(HttpUrl.getpointoflist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AddressBean>(mContext, true) {

                    @Override
                    protected void mySuccess(AddressBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Clearing first stops entries from earlier loads from adding up
                                // across resumes.
                                datalist.clear();
                                datalist.addAll(bean.getDataan());

                                if (datalist.size() > 0) {
                                    // use the stored address index if there is one, otherwise the first address
                                    if (UserUtils.getRessNumber(mContext) != -1) {
                                        province_name = datalist.get(UserUtils.getRessNumber(mContext)).getProvince_name();
                                        city_name = datalist.get(UserUtils.getRessNumber(mContext)).getCity_name();
                                        area_name = datalist.get(UserUtils.getRessNumber(mContext)).getArea_name();
                                        pointof = datalist.get(UserUtils.getRessNumber(mContext)).getPointof();
                                        username = datalist.get(UserUtils.getRessNumber(mContext)).getName();
                                        mobile = datalist.get(UserUtils.getRessNumber(mContext)).getPhone();
                                        // The parts are joined with no separator, for example "P"
                                        // + "C" + "A" + "X" gives "PCAX".
                                        place = datalist.get(UserUtils.getRessNumber(mContext)).getProvince_name() + datalist.get(UserUtils.getRessNumber(mContext)).getCity_name() + datalist.get(UserUtils.getRessNumber(mContext)).getArea_name() + datalist.get(UserUtils.getRessNumber(mContext)).getPointof();

                                        ress_show.setText(place);
                                        // Three spaces separate the name from the phone number.
                                        ress_username.setText(datalist.get(UserUtils.getRessNumber(mContext)).getName() + "   " + datalist.get(UserUtils.getRessNumber(mContext)).getPhone());
                                    } else {
                                        province_name = datalist.get(0).getProvince_name();
                                        city_name = datalist.get(0).getCity_name();
                                        area_name = datalist.get(0).getArea_name();
                                        pointof = datalist.get(0).getPointof();
                                        username = datalist.get(0).getName();
                                        mobile = datalist.get(0).getPhone();
                                        place = datalist.get(0).getProvince_name() + datalist.get(0).getCity_name() + datalist.get(0).getArea_name() + datalist.get(0).getPointof();
                                        ress_show.setText(place);
                                        ress_username.setText(datalist.get(0).getName() + "   " + datalist.get(0).getPhone());

                                    }
                                } else {
                                    // With an empty list no address is sent, not even one
                                    // that was deleted since.
                                    province_name = city_name = area_name = pointof = username = mobile = place = null;
                                    ress_show.setText("点此添加收货地址");
                                    ress_username.setText("您还没有收货地址");
                                }
                            } else {
                                // On a refused request the address fields keep the values from the
                                // previous successful load.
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
     * Runs on first display and again after returning from AddressActivity, so the shown address
     * follows the latest stored choice.
     */
    @Override
    public void onResume() {
        super.onResume();
        getaddresslist();
    }
}
