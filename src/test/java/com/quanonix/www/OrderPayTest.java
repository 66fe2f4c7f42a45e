/*
 * Buys product 12 with the balance after choosing an address. Starts an Alipay payment for product
 * 10 without completing it. Checks that a short balance and a missing address each stop the
 * purchase. Balances are read before and after as BigDecimal, and the newest order is read from
 * the first row of the status "1" order list.
 */
package com.quanonix.www;

import com.google.gson.JsonObject;
import com.quanonix.www.activity.mine.AddressActivity;
import com.quanonix.www.activity.mine.OrderActivity;
import com.quanonix.www.activity.shop.ShopDetailActivity;
import com.quanonix.www.activity.shop.ShopPayorderActivity;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.utils.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: confirming an order, choosing its address, paying by balance or Alipay. */
public class OrderPayTest extends AppTestBase {

    @Test
    public void balancePayWithChosenAddressMakesOrder() {
        // The address is added through the same request the add-address screen sends, so it exists
        // on the server before the pay screen opens.
        addAddress("下单测试路8号");
        BigDecimal before = balance(R.id.hongbao);
        ShopDetailActivity detail = open(ShopDetailActivity.class, "id", "12");
        click(detail, R.id.buy);
        ShopPayorderActivity pay = follow(detail, ShopPayorderActivity.class);
        assertEquals("智能手环", text(pay, R.id.shopshangpin_name));
        assertEquals("￥129.00", text(pay, R.id.shop_heji));
        // The new address must not be shown yet; otherwise the later check would pass without the
        // address list doing anything.
        assertFalse(text(pay, R.id.ress_show).endsWith("下单测试路8号"));

        click(pay, R.id.toaddress);
        controller(pay).pause().stop();
        AddressActivity addresses = follow(pay, AddressActivity.class);
        // The newly added address is taken to be the list's last row.
        int mine = data(addresses, R.id.shouhuodizhi).size() - 1;
        row(addresses, R.id.shouhuodizhi, mine).findViewById(R.id.ressbox).performClick();
        assertTrue(addresses.isFinishing());
        controller(pay).restart().resume();
        settle();
        assertTrue(text(pay, R.id.ress_show).endsWith("下单测试路8号"));

        click(pay, R.id.payyue);
        click(pay, R.id.ship_submit);
        assertEquals("购买成功", toast());
        assertTrue(pay.isFinishing());
        // assertEquals on BigDecimal uses equals, which also compares scale. The balance read must
        // therefore carry the same two decimals as the result of subtracting 129.00.
        assertEquals(before.subtract(new BigDecimal("129.00")), balance(R.id.hongbao));
        assertEquals("智能手环", newestWaitingOrder());
    }

    @Test
    public void alipayOpensPayPageAndNothingIsPaid() {
        BigDecimal before = balance(R.id.hongbao);
        String newest = newestWaitingOrder();
        ShopPayorderActivity pay = open(ShopPayorderActivity.class, "id", "10");
        click(pay, R.id.ship_submit); // 支付宝 is the preset way
        // Opening the pay page must leave the screen open, the balance unchanged and the newest
        // waiting order the same as before.
        payPage(pay);
        assertFalse(pay.isFinishing());
        assertEquals(before, balance(R.id.hongbao));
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

    /**
     * Row 0 of the status "1" list is read as the newest order, which relies on that list being
     * ordered newest first.
     */
    private String newestWaitingOrder() {
        OrderActivity orders = open(OrderActivity.class, "status", "1");
        return rowText(orders.findViewById(R.id.rv_Paging), 0, R.id.name);
    }

    /** The request AddressaddActivity sends. */
    private void addAddress(String pointof) {
        // The mobile comes from the stored user, so the address belongs to whoever is logged in
        // when it is called.
        JsonObject r = reply(HttpUrl.addpointof, "mobile", UserUtils.getUserPhone(RuntimeEnvironment.getApplication()),
                "name", "张三", "phone", "13800000001", "pointof", pointof,
                "province_name", "浙江省", "city_name", "杭州市", "area_name", "西湖区");
        assertTrue(r.toString(), r.get("success").getAsBoolean());
    }
}
