/*
 * Exercises the activity tab's three auction sections and the item detail screen: buying an item
 * from the balance, and refusals when stock is zero or the balance is short. Each test reaches a
 * detail screen through item(), which opens a fresh home, switches to the huodong tab, taps a row
 * and opens the PaiMaiDetailActivity it started. Results are read back off the screens themselves:
 * the toast, whether the detail finishes, the balance shown on the mine tab, the stock label of a
 * newly opened detail, and the order list.
 */
package com.quanonix.www;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.mine.OrderActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.shop.PaiMaiDetailActivity;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 11: the activity tab's three auction sections and an item's detail (PaiMaiDetailActivity). */
public class AuctionTest extends AppTestBase {

    /** Opens the item at row n of a section of the activity tab. */
    PaiMaiDetailActivity item(int section, int n) {
        // Each call opens a new IndexActivity, so the section lists are loaded again and show
        // stock changed by an earlier purchase.
        IndexActivity home = home();
        tap((RecyclerView) tab(home, R.id.huodong).getView().findViewById(section), n);
        return follow(home, PaiMaiDetailActivity.class);
    }

    int stock(PaiMaiDetailActivity a) {
        // Strips the "库存：" prefix and parses the rest, so "库存：12" gives 12; any other leftover
        // text makes parseInt throw and fails the test.
        return Integer.parseInt(text(a, R.id.kucun).replace("库存：", ""));
    }

    @Test
    public void sectionsShowAndBuyingMakesAnOrderFromTheBalance() {
        Fragment tab = tab(home(), R.id.huodong);
        String[] firsts = {"一元抢·纸巾", "五元抢·挂面", "十元抢·大米"};
        int[] sections = {R.id.yiyuanbox, R.id.wuyuanbox, R.id.shiyuanbox};
        // Each section must hold exactly three items, and its first row must carry the name at the
        // same index in firsts.
        for (int i = 0; i < 3; i++) {
            RecyclerView list = tab.getView().findViewById(sections[i]);
            assertEquals(3, data(list).size());
            assertEquals(firsts[i], rowText(list, 0, R.id.name));
        }
        assertEquals("10.00", rowText((RecyclerView) tab.getView().findViewById(R.id.shiyuanbox), 1, R.id.price));

        PaiMaiDetailActivity detail = item(R.id.yiyuanbox, 0);
        assertEquals("一元抢·纸巾", text(detail, R.id.name));
        assertEquals("1.00", text(detail, R.id.price));
        int stock = stock(detail);
        BigDecimal balance = balance(R.id.hongbao);
        click(detail, R.id.buy);
        assertEquals("抢购成功", toast());
        assertTrue(detail.isFinishing());
        // BigDecimal.equals compares scale too, so if the tab showed "20.00" before, it must show
        // exactly "19.00" now.
        assertEquals(balance.subtract(BigDecimal.ONE), balance(R.id.hongbao));
        assertEquals(stock - 1, stock(item(R.id.yiyuanbox, 0)));
        // With the "status" extra "1", the order screen must list the item just bought first,
        // marked 待发货.
        OrderActivity orders = open(OrderActivity.class, "status", "1");
        RecyclerView list = orders.findViewById(R.id.rv_Paging);
        assertEquals("一元抢·纸巾", rowText(list, 0, R.id.name));
        assertEquals("待发货", rowText(list, 0, R.id.status));
    }

    @Test
    public void soldOutItemOrShortBalanceIsRefused() {
        // The third row of the 一元 section is the sold-out item.
        PaiMaiDetailActivity detail = item(R.id.yiyuanbox, 2);
        assertEquals("库存：0", text(detail, R.id.kucun));
        BigDecimal balance = balance(R.id.hongbao);
        click(detail, R.id.buy);
        assertEquals("已抢完", toast());
        // A second tap is refused the same way, and neither tap closes the screen or changes the
        // balance.
        click(detail, R.id.buy);
        assertEquals("已抢完", toast());
        assertFalse(detail.isFinishing());
        assertEquals(balance, balance(R.id.hongbao));

        // Screens opened after this act as the account logged in here.
        login("13800000005", "123456"); // 余额 0.00
        detail = item(R.id.shiyuanbox, 0);
        int stock = stock(detail);
        click(detail, R.id.buy);
        assertEquals("余额不足", toast());
        assertFalse(detail.isFinishing());
        // A refused purchase leaves the stock unchanged.
        assertEquals(stock, stock(item(R.id.shiyuanbox, 0)));
    }
}
