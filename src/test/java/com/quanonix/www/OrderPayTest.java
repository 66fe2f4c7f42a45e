package com.quanonix.www;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.AddressActivity;
import com.quanonix.www.activity.mine.OrderActivity;
import com.quanonix.www.activity.shop.ShopDetailActivity;
import com.quanonix.www.activity.shop.ShopPayorderActivity;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.AddressBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: confirming an order, choosing its address, paying by balance or Alipay. */
public class OrderPayTest extends AppTestBase {

    @Test
    public void balancePayWithChosenAddressMakesOrder() {
        addAddress("下单测试路8号");
        BigDecimal before = balance();
        ShopDetailActivity detail = open(ShopDetailActivity.class, "id", "12");
        click(detail, R.id.buy);
        ActivityController<ShopPayorderActivity> screen = Robolectric.buildActivity(ShopPayorderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        settle();
        ShopPayorderActivity pay = screen.get();
        assertEquals("智能手环", text(pay, R.id.shopshangpin_name));
        assertEquals("￥129.00", text(pay, R.id.shop_heji));
        assertFalse(text(pay, R.id.ress_show).endsWith("下单测试路8号"));

        click(pay, R.id.toaddress);
        screen.pause().stop();
        AddressActivity addresses = follow(pay, AddressActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.shouhuodizhi);
        @SuppressWarnings("unchecked")
        List<AddressBean.DataanBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<AddressBean.DataanBean, ?>) rows.getAdapter()).getData();
        int mine = shown.size() - 1;
        rows.scrollToPosition(mine);
        settle();
        rows.findViewHolderForAdapterPosition(mine).itemView.findViewById(R.id.ressbox).performClick();
        assertTrue(addresses.isFinishing());
        screen.restart().resume();
        settle();
        assertTrue(text(pay, R.id.ress_show).endsWith("下单测试路8号"));

        click(pay, R.id.payyue);
        click(pay, R.id.ship_submit);
        assertEquals("购买成功", toast());
        assertTrue(pay.isFinishing());
        assertEquals(before.subtract(new BigDecimal("129.00")), balance());
        assertEquals("智能手环", newestWaitingOrder());
    }

    @Test
    public void alipayOpensPayPageAndNothingIsPaid() {
        BigDecimal before = balance();
        String newest = newestWaitingOrder();
        ShopPayorderActivity pay = open(ShopPayorderActivity.class, "id", "10");
        click(pay, R.id.ship_submit); // 支付宝 is the preset way
        Intent outside = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertTrue(outside.getDataString().startsWith(HttpUrl.IP + "pay/"));
        assertFalse(pay.isFinishing());
        assertEquals(before, balance());
        assertEquals(newest, newestWaitingOrder());
    }

    @Test
    public void shortBalanceAndMissingAddressAreRefused() {
        login("13800000002", "123456"); // 余额 below the 129.00 of product 12
        ShopPayorderActivity pay = open(ShopPayorderActivity.class, "id", "12");
        click(pay, R.id.payyue);
        click(pay, R.id.ship_submit);
        assertEquals("余额不足", toast());
        assertFalse(pay.isFinishing());

        login("13800000005", "123456"); // no address yet
        pay = open(ShopPayorderActivity.class, "id", "12");
        assertEquals("点此添加收货地址", text(pay, R.id.ress_show));
        click(pay, R.id.payyue);
        click(pay, R.id.ship_submit);
        assertEquals("收货人姓名不能为空", toast());
        assertFalse(pay.isFinishing());
    }

    private BigDecimal balance() {
        IndexActivity home = home();
        click(home, R.id.mine);
        return new BigDecimal(text(home, R.id.hongbao));
    }

    private String newestWaitingOrder() {
        OrderActivity orders = open(OrderActivity.class, "status", "1");
        RecyclerView rows = orders.findViewById(R.id.rv_Paging);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString();
    }

    /** The request AddressaddActivity sends. */
    private void addAddress(String pointof) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        OkGo.<CommonBean>post(HttpUrl.addpointof)
                .params("token", UserUtils.getUser(c).getToken())
                .params("mobile", UserUtils.getUserPhone(c))
                .params("user_id", UserUtils.getUser(c).getId())
                .params("name", "张三").params("phone", "13800000001").params("pointof", pointof)
                .params("province_name", "浙江省").params("city_name", "杭州市").params("area_name", "西湖区")
                .execute(new OkGoCallBack<CommonBean>(c, false) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        assertTrue(bean.getMessage(), bean.isSuccess());
                    }

                    @Override
                    protected void myError(Response<String> response) {
                        throw new AssertionError(response.body());
                    }
                });
        settle();
    }
}
