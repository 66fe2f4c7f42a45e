/*
 * Opens each ledger from the Mine tab and compares it with the server's page 1: same row count,
 * same first remark and number, and times that never increase. The withdrawal ledger is reached
 * instead through TixianActivity's top-bar button. The file also checks 余额 paging, the empty view,
 * the exchange from 彩钻 to 余额 behind the trade password, and a recharge that stops at the pay page.
 * Balances are read from the server as doubles and compared within 0.001.
 */
package com.quanonix.www;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.bean.mine.RecordBean;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/** Job 17: the ledgers behind each balance, exchange and recharge. */
public class RecordTest extends MineTestBase {

    @SuppressWarnings("unchecked")
    static List<RecordBean.DataanBean> records(RecordActivity r) {
        // The adapter data is cast to the ledger bean type without a check.
        return (List<RecordBean.DataanBean>) data(r, R.id.rv_Paging);
    }

    /** Each title shows its own ledger, newest first, as the server holds it; a long one pages. */
    @Test
    public void eachTitleShowsItsLedger() {
        IndexActivity home = mineHome();
        // Each entry pairs a Mine row with the list URL whose page 1 its ledger should equal. null
        // marks the withdrawal ledger, which has no Mine row.
        Object[][] titles = {
                {R.id.jinrishouyiclick, HttpUrl.getnowdesignationlist}, {R.id.hongbaoclick, HttpUrl.getgatherlist},
                {R.id.starClick, HttpUrl.getphisticalist}, {R.id.caizuanclick, HttpUrl.getchhzbilist},
                {R.id.caihongbiclick, HttpUrl.getgoodillustratelist}, {null, HttpUrl.getadjustloglist}};
        for (Object[] t : titles) {
            RecordActivity r;
            if (t[0] == null) {
                TixianActivity tixian = row(home, R.id.zhanghutixian, TixianActivity.class);
                press(topBar(tixian, "right"));
                r = follow(tixian, RecordActivity.class);
            } else {
                r = row(home, (Integer) t[0], RecordActivity.class);
            }
            JsonArray server = reply((String) t[1], "page", "1").getAsJsonArray("dataao");
            List<RecordBean.DataanBean> shown = records(r);
            assertEquals(server.size(), shown.size());
            View first = row(r, R.id.rv_Paging, 0);
            JsonObject top = server.get(0).getAsJsonObject();
            // Remark and number are joined on both sides, so one assert covers both fields of the
            // first row.
            assertEquals(top.get("remark").getAsString() + top.get("number").getAsString(), text(first, R.id.remark) + text(first, R.id.number));
            for (int i = 1; i < shown.size(); i++) {
                // create_time values are compared as strings, so this check relies on a format
                // where text order is time order.
                assertTrue(shown.get(i - 1).getCreate_time().compareTo(shown.get(i).getCreate_time()) >= 0);
            }
        }

        // 余额 has more than a page: scrolling to the end loads page 2 below page 1
        RecordActivity yue = row(home, R.id.hongbaoclick, RecordActivity.class);
        assertEquals(10, records(yue).size());
        // Reaching row index 10, the first beyond page 1, brings page 2 in below. The total must
        // then be 10 plus the size of page 2; for example, 10 + 4 = 14.
        row(yue, R.id.rv_Paging, 10);
        int all = 10 + reply(HttpUrl.getgatherlist, "page", "2").getAsJsonArray("dataao").size();
        assertEquals(all, records(yue).size());
        refreshWithExpiredSession(yue.findViewById(R.id.rv_Paging));
    }

    /** An account with no withdrawals sees the empty view. */
    @Test
    public void emptyLedgerShowsTheEmptyView() {
        login("13800000005", "123456");
        // The title extra selects the ledger, so the withdrawal ledger is opened directly without
        // going through the Mine tab.
        RecordActivity r = open(RecordActivity.class, "title", "提现记录");
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_DataNull).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.rv_Paging).getVisibility());
    }

    /** 彩钻 → 兑换: a wrong trade password is refused, the right one moves 彩钻 into 余额. */
    @Test
    public void exchangeNeedsTheTradePassword() {
        double caizuan = balance("chhzbi");
        double yue = balance("gather");
        IndexActivity home = mineHome();
        RecordActivity caizuanLedger = row(home, R.id.caizuanclick, RecordActivity.class);
        press(topBar(caizuanLedger, "right"));
        CduihuanXActivity ex = follow(caizuanLedger, CduihuanXActivity.class);
        type(ex, R.id.chhzbi, "10");
        // A wrong trade password comes first, and the 彩钻 balance must not move.
        type(ex, R.id.zf_password, "000000");
        click(ex, R.id.submit);
        assertEquals("交易密码错误", toast());
        assertFalse(ex.isFinishing());
        assertEquals(caizuan, balance("chhzbi"), 0.001);

        type(ex, R.id.zf_password, "123456");
        click(ex, R.id.submit);
        assertEquals("兑换成功", toast());
        assertTrue(ex.isFinishing());
        // The exchange is one to one: with 50 彩钻 and 20 余额 before, the balances become 40 and 30.
        assertEquals(caizuan - 10, balance("chhzbi"), 0.001);
        assertEquals(yue + 10, balance("gather"), 0.001);
        // The check goes through a new Mine home and 余额 ledger, whose newest row records the
        // exchange as +10.00.
        View newest = row(row(mineHome(), R.id.hongbaoclick, RecordActivity.class), R.id.rv_Paging, 0);
        assertEquals("彩钻兑换", text(newest, R.id.remark));
        assertEquals("+10.00", text(newest, R.id.number));
    }

    /** 余额 → 充值 opens the pay page of an unpaid recharge; nothing is added. */
    @Test
    public void rechargeOpensAnUnpaidPayPage() {
        double yue = balance("gather");
        RecordActivity yueLedger = row(mineHome(), R.id.hongbaoclick, RecordActivity.class);
        press(topBar(yueLedger, "right"));
        ChongzhiActivity pay = follow(yueLedger, ChongzhiActivity.class);
        type(pay, R.id.price, "50");
        click(pay, R.id.submit);
        // The 50 typed in appears on the pay page as 50.00, and the 余额 balance stays where it was.
        assertTrue(payPage(pay).contains("50.00"));
        assertEquals(yue, balance("gather"), 0.001);
    }
}
