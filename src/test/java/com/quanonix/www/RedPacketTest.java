/*
 * Opens the red-packet list from the 分享红包 tile and checks that it pages past ten rows. It claims
 * the top packet and checks the toast, the balance and the list, then tries to claim one packet
 * from two screens opened on it. The claimed amount is parsed out of the row's remark.
 */
package com.quanonix.www;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.HongBaoActivity;
import com.quanonix.www.bean.mine.HongBaoBean;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: red packets (HongBaoActivity), paged, each claimed once. */
public class RedPacketTest extends ScreenJobs {

    RecyclerView openPackets(IndexActivity home) {
        tapTile(indexTiles(home), "分享红包");
        return follow(home, HongBaoActivity.class).findViewById(R.id.rv_Paging);
    }

    /**
     * Keeps the number that follows a space and precedes a trailing 元; for example, "分享奖励 2.50元"
     * gives "2.50". A remark that does not match comes back whole.
     */
    static String amount(String remark) {
        return remark.replaceAll(".* ([0-9.]+)元$", "$1");
    }

    @Test
    public void pagedListAndAClaimRaisesTheBalanceOnce() {
        RecyclerView list = openPackets(home());
        assertEquals(10, data(list).size());
        scrollToEnd(list);
        int all = data(list).size();
        assertTrue("a second page", all > 10);

        BigDecimal balance = balance(R.id.hongbao);
        String remark = rowText(list, 0, R.id.remark);
        String id = ((HongBaoBean.DataanBean) data(list).get(0)).getId();
        tap(list, 0);
        assertEquals("领取成功，余额+" + amount(remark), toast());
        assertEquals(balance.add(new BigDecimal(amount(remark))), balance(R.id.hongbao));
        // The claimed packet leaves the list, so row 0 now carries another id. After paging to the
        // end, the total is one less than before.
        assertNotEquals(id, ((HongBaoBean.DataanBean) data(list).get(0)).getId());
        scrollToEnd(list);
        assertEquals(all - 1, data(list).size());
        refreshWithExpiredSession(list);
    }

    @Test
    public void claimingAgainFromAnOlderScreenIsRefused() {
        IndexActivity home = home();
        RecyclerView older = openPackets(home);
        RecyclerView newer = openPackets(home);
        String remark = rowText(older, 0, R.id.remark);
        assertEquals(remark, rowText(newer, 0, R.id.remark));
        // The packet is claimed on the newer screen. The older screen still shows it, and a tap
        // there must be refused without changing the balance.
        tap(newer, 0);
        assertEquals("领取成功，余额+" + amount(remark), toast());
        BigDecimal balance = balance(R.id.hongbao);
        tap(older, 0);
        assertEquals("该红包已领取", toast());
        assertEquals(balance, balance(R.id.hongbao));
    }
}
