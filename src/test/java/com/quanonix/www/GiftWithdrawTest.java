/*
 * Checks gifting two currencies to a friend and withdrawing from the balance, both reached through
 * rows of the mine tab. Each check reads balances before and after the action and compares them
 * within 0.001. A gift goes through ZsHuzhuanActivity with an SMS code taken from the server, a
 * pay password and an amount of 5. A withdrawal goes through TixianActivity: its account fields
 * are compared with the server's getadjustinfo reply, then an amount above the balance is
 * submitted, then 10.
 */
package com.quanonix.www;

import com.google.gson.JsonObject;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.utils.Sha1Utils;

import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 24 and 25: gifts to a friend and withdrawals. */
public class GiftWithdrawTest extends MineTestBase {

    private static double friends(String key) {
        // Passes user_id "4" and the token from Sha1Utils.getToken() as extra parameters, so the
        // friend's side of a gift can be read.
        return balance(key, "user_id", "4", "token", Sha1Utils.getToken());
    }

    /** 彩钻, then 彩虹币 (彩虹糖), move to 13800000004; an unknown phone is refused. */
    @Test
    public void giftsMoveToTheFriend() {
        IndexActivity home = mineHome();
        // Each pair holds the view that picks the currency on the gift screen and the key its
        // balance is read by.
        Object[][] kinds = {{R.id.xianjinClick, "chhzbi"}, {R.id.caihongbi, "goodillustrate"}};
        for (Object[] k : kinds) {
            String key = (String) k[1];
            double mine = balance(key);
            double friend = friends(key);
            // A fresh gift screen is opened each round, because a successful gift finishes the
            // previous one.
            ZsHuzhuanActivity g = row(home, R.id.zuanshihuzhuan, ZsHuzhuanActivity.class);
            click(g, (Integer) k[0]);
            // The code must be requested first, or server.lastSmsCode() has no code for this gift.
            click(g, R.id.getcode);
            type(g, R.id.code, server.lastSmsCode());
            type(g, R.id.zf_password, "123456");
            type(g, R.id.chhzbi, "5");
            // An unknown phone is tried first; the same form is then resubmitted with only the
            // phone changed.
            type(g, R.id.phone, "13900000009");
            click(g, R.id.submit);
            assertEquals("好友账号不存在", toast());
            type(g, R.id.phone, "13800000004");
            click(g, R.id.submit);
            assertEquals("赠送成功", toast());
            assertTrue(g.isFinishing());
            assertEquals(mine - 5, balance(key), 0.001);
            assertEquals(friend + 5, friends(key), 0.001);
        }
    }

    /** The payout accounts show; more than 余额 is refused; an amount lowers 余额 and is listed. */
    @Test
    public void withdrawLowersTheBalance() {
        double yue = balance("gather");
        IndexActivity home = mineHome();
        TixianActivity t = row(home, R.id.zhanghutixian, TixianActivity.class);
        JsonObject accounts = ask(HttpUrl.getadjustinfo);
        String[] keys = {"true_name", "zfb", "wx_hao", "bank", "bank_number"};
        int[] ids = {R.id.true_name, R.id.zfb, R.id.wx_hao, R.id.bank, R.id.bank_number};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(accounts.get(keys[i]).getAsString(), text(t, ids[i]));
        }
        // One more than the balance, so 100.5 is typed as "101.5", and it must be refused.
        type(t, R.id.number, String.valueOf(yue + 1));
        type(t, R.id.zf_password, "123456");
        click(t, R.id.submit);
        assertEquals("余额不足", toast());
        type(t, R.id.number, "10");
        click(t, R.id.submit);
        assertEquals("提现申请已提交", toast());
        assertTrue(t.isFinishing());
        // The accepted 10 is taken from gather at once, before any later step.
        assertEquals(yue - 10, balance("gather"), 0.001);

        TixianActivity again = row(home, R.id.zhanghutixian, TixianActivity.class);
        // The top bar's right view leads to RecordActivity, whose first row must show the
        // withdrawal as -10.00.
        press(topBar(again, "right"));
        RecordActivity log = follow(again, RecordActivity.class);
        assertEquals("-10.00", text(row(log, R.id.rv_Paging, 0), R.id.number));
    }
}
