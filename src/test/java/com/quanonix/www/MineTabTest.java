/*
 * Checks the Mine tab against the server's own profile. The name, phone and five balances the tab
 * shows must equal the fields getmine returns, and each tappable row must start the expected
 * activity with the expected extra. A second test uses an account whose verification fee is unpaid
 * and checks that two taps in a row both end on a pay page.
 */
package com.quanonix.www;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 15: the Mine tab's profile, balances, rows and real-name state. */
public class MineTabTest extends MineTestBase {

    @Test
    public void profileBalancesAndRows() {
        IndexActivity home = mineHome();
        View mine = mine(home);
        // The test compares against the stored user's current getmine reply rather than fixed
        // numbers, so it still holds after other tests move the balances.
        JsonObject me = ask(HttpUrl.getmine);
        assertEquals(me.get("true_name").getAsString(), text(mine, R.id.username));
        assertEquals("13800000001", text(mine, R.id.mobile));
        // ids and keys pair up by index: jinrishouyi shows nowdesignation, hongbao shows gather,
        // and so on. A new balance must go into both arrays at the same position.
        int[] ids = {R.id.jinrishouyi, R.id.hongbao, R.id.star, R.id.caizuan, R.id.caihongbi};
        String[] keys = {"nowdesignation", "gather", "phistica", "chhzbi", "goodillustrate"};
        for (int i = 0; i < ids.length; i++) {
            // The key serves as the assertion message, so a failure names the field that differs.
            assertEquals(keys[i], me.get(keys[i]).getAsString(), text(mine, ids[i]));
        }

        // Each route holds a row id and the expected activity, and optionally an extra's name and
        // its value. Two-element routes only check which activity starts. Both quanbudingdan and
        // daifahuo expect status "1".
        Object[][] routes = {
                {R.id.jinrishouyiclick, RecordActivity.class, "title", "彩钻收益"},
                {R.id.hongbaoclick, RecordActivity.class, "title", "余额"},
                {R.id.starClick, RecordActivity.class, "title", "彩豆"},
                {R.id.caizuanclick, RecordActivity.class, "title", "彩钻"},
                {R.id.caihongbiclick, RecordActivity.class, "title", "彩虹糖"},
                {R.id.quanbudingdan, OrderActivity.class, "status", "1"},
                {R.id.daifahuo, OrderActivity.class, "status", "1"},
                {R.id.daishouhuo, OrderActivity.class, "status", "2"},
                {R.id.yiwancheng, OrderActivity.class, "status", "3"},
                {R.id.addresslist, AddressActivity.class, "toaddress", "qrdddds"},
                {R.id.goumaivip, HuiyuanActivity.class}, {R.id.jairuhuiyuan, HuiyuanActivity.class},
                {R.id.shareClick, ShareAcivity.class}, {R.id.myteam, TeamActivity.class},
                {R.id.shezhi, ShezhiActivity.class}, {R.id.zuanshihuzhuan, ZsHuzhuanActivity.class},
                {R.id.zhanghutixian, TixianActivity.class},
        };
        for (Object[] r : routes) {
            press(mine.findViewById((Integer) r[0]));
            Intent next = started(home, (Class<?>) r[1]);
            if (r.length > 2) {
                assertEquals(r[3], next.getStringExtra((String) r[2]));
            }
        }
    }

    /** The fee is asked for, its pay page is an unpaid order, and the next tap asks again. */
    @Test
    public void unpaidVerificationOpensThePayPage() {
        login("13800000002", "123456");
        IndexActivity home = mineHome();
        // Two passes are made. The first pay page leaves the fee unpaid, so the second tap must
        // ask again and open a pay page again rather than treat the fee as settled.
        for (int tap = 0; tap < 2; tap++) {
            press(mine(home).findViewById(R.id.shiming));
            assertEquals("是否进行实名认证？", dialogMessage());
            answer(true);
            assertEquals(true, payPage(home).contains("实名认证费用"));
        }
    }
}
