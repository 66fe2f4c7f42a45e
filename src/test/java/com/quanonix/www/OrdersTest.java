/*
 * Compares each order tab with the server's first page for its status. The adapter's ids must
 * equal the ids in getrosterlist's dataao array, in the same order, and courier boxes must show
 * only for shipped statuses. The test then confirms receipt of one waiting order: once declined,
 * once accepted. It follows that order into the completed tab and ends with a page request that
 * races a tab switch.
 */
package com.quanonix.www;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.bean.mine.OrderBean;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** Job 18: orders by status with their couriers, and confirming receipt. */
public class OrdersTest extends MineTestBase {

    @SuppressWarnings("unchecked")
    static List<String> ids(OrderActivity o) {
        List<String> ids = new ArrayList<>();
        // The adapter data is cast to OrderBean.DataanBean without a check, so any other element
        // type fails inside this loop.
        for (OrderBean.DataanBean b : (List<OrderBean.DataanBean>) data(o, R.id.rv_Paging)) {
            ids.add(b.getId());
        }
        return ids;
    }

    static JsonArray serverOrders(String status) {
        // Only page 1 is fetched, so every comparison is against the server's first page of that
        // status.
        return reply(HttpUrl.getrosterlist, "status", status, "page", "1").getAsJsonArray("dataao");
    }

    static List<String> serverIds(String status) {
        List<String> ids = new ArrayList<>();
        serverOrders(status).forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    /** Each row shows its own courier and number once shipped, and no courier boxes before. */
    static void assertCouriers(OrderActivity o, String status) {
        JsonArray server = serverOrders(status);
        // Status "1" is the only one without couriers. Any other status must show both courier
        // boxes, with the server's logistics name and number.
        boolean shipped = !"1".equals(status);
        for (int n = 0; n < server.size(); n++) {
            View r = row(o, R.id.rv_Paging, n);
            JsonObject order = server.get(n).getAsJsonObject();
            assertEquals(shipped, r.findViewById(R.id.kuaidimcbox).getVisibility() == View.VISIBLE);
            assertEquals(shipped, r.findViewById(R.id.kuaididhbox).getVisibility() == View.VISIBLE);
            if (shipped) {
                assertEquals(order.get("logistics_name").getAsString(), text(r, R.id.kuaidimingcheng));
                assertEquals(order.get("logistics_number").getAsString(), text(r, R.id.kuaididanhao));
            }
        }
    }

    @Test
    public void tabsListOrdersAndReceiptMovesOne() {
        // The screen is entered through 待收货 (status 2), and the tab loop ends on status 2 again.
        // Receipt is therefore confirmed on a status 2 list.
        OrderActivity orders = row(mineHome(), R.id.daishouhuo, OrderActivity.class);
        int[] tabs = {R.id.daifahuo, R.id.yiwancheng, R.id.daishouhuo};
        String[] status = {"1", "3", "2"};
        String[] label = {"待发货", "已完成", "待收货"};
        for (int i = 0; i < tabs.length; i++) {
            click(orders, tabs[i]);
            assertFalse(ids(orders).isEmpty());
            assertEquals(serverIds(status[i]), ids(orders));
            assertEquals(label[i], text(row(orders, R.id.rv_Paging, 0), R.id.status));
            assertCouriers(orders, status[i]);
        }

        String id = ids(orders).get(0);
        press(row(orders, R.id.rv_Paging, 0).findViewById(R.id.shouhuo));
        assertEquals("确定收货？", dialogMessage());
        answer(false);
        // Declining the dialog must leave the same order on top.
        assertEquals(id, ids(orders).get(0));

        press(row(orders, R.id.rv_Paging, 0).findViewById(R.id.shouhuo));
        answer(true);
        assertEquals("确认收货成功", toast());
        // The confirmed order leaves the waiting list and then appears under the completed tab.
        assertFalse(ids(orders).contains(id));
        click(orders, R.id.yiwancheng);
        assertTrue(ids(orders).contains(id));
        // the list's end asks for the next page before the chosen tab's first page has come
        orders.findViewById(R.id.daifahuo).performClick();
        // Page 2 is requested right after the switch to status 1, before settle lets page 1
        // arrive. The list must still end as exactly the server's page 1 of status 1, with no rows
        // from another tab or page mixed in.
        orders.getPagingData(2);
        settle();
        assertEquals(serverIds("1"), ids(orders));
        refreshWithExpiredSession(orders.findViewById(R.id.rv_Paging));
    }
}
