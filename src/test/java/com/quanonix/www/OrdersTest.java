package com.quanonix.www;

import com.quanonix.www.activity.mine.*;
import com.quanonix.www.bean.mine.OrderBean;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** Job 18: orders by status, and confirming receipt. */
public class OrdersTest extends MineTestBase {

    @SuppressWarnings("unchecked")
    static List<String> ids(OrderActivity o) {
        List<String> ids = new ArrayList<>();
        for (OrderBean.DataanBean b : (List<OrderBean.DataanBean>) data(o, R.id.rv_Paging)) {
            ids.add(b.getId());
        }
        return ids;
    }

    static List<String> serverIds(String status) {
        List<String> ids = new ArrayList<>();
        reply(HttpUrl.getrosterlist, "status", status, "page", "1").getAsJsonArray("dataao")
                .forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    @Test
    public void tabsListOrdersAndReceiptMovesOne() {
        OrderActivity orders = row(mineHome(), R.id.daishouhuo, OrderActivity.class);
        int[] tabs = {R.id.daifahuo, R.id.yiwancheng, R.id.daishouhuo};
        String[] status = {"1", "3", "2"};
        String[] label = {"待发货", "已完成", "待收货"};
        for (int i = 0; i < tabs.length; i++) {
            click(orders, tabs[i]);
            assertFalse(ids(orders).isEmpty());
            assertEquals(serverIds(status[i]), ids(orders));
            assertEquals(label[i], text(row(orders, R.id.rv_Paging, 0), R.id.status));
        }

        String id = ids(orders).get(0);
        press(row(orders, R.id.rv_Paging, 0).findViewById(R.id.shouhuo));
        assertEquals("确定收货？", dialogMessage());
        answer(false);
        assertEquals(id, ids(orders).get(0));

        press(row(orders, R.id.rv_Paging, 0).findViewById(R.id.shouhuo));
        answer(true);
        assertEquals("确认收货成功", toast());
        assertFalse(ids(orders).contains(id));
        click(orders, R.id.yiwancheng);
        assertTrue(ids(orders).contains(id));
    }
}
