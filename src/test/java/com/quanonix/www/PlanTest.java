/*
 * Reaches the plans screen from the index tab's tile and claims plans through a confirm dialog.
 * Every claim is checked against the 彩钻 balance. The caihongbi tab shows the user's claimed plans,
 * and xianjinClick brings back the full list of four.
 */
package com.quanonix.www;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.faxian.JiHuaActivity;
import com.quanonix.www.activity.index.IndexActivity;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 8: the rainbow plans (JiHuaActivity), reached from the index tab's 彩虹计划 tile. */
public class PlanTest extends ScreenJobs {

    /**
     * Set by openPlans, which each test calls before any other step.
     */
    JiHuaActivity plans;
    RecyclerView grid;

    void openPlans() {
        IndexActivity home = home();
        tapTile(indexTiles(home), "彩虹计划");
        plans = follow(home, JiHuaActivity.class);
        grid = plans.findViewById(R.id.rv_Paging);
    }

    /**
     * Finds a plan by its shown name rather than its position, so the tests do not depend on the
     * order the server lists plans in.
     */
    int row(String name) {
        for (int i = 0; i < data(grid).size(); i++) {
            if (rowText(grid, i, R.id.name).equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no plan " + name);
    }

    void claim(String name) {
        tap(grid, row(name));
        assertEquals("确定领取？", dialogMessage());
        answer(true);
    }

    @Test
    public void claimingAPlanPaysItAndShowsItAmongMine() {
        openPlans();
        assertEquals(4, data(grid).size());
        assertEquals("立即领取", rowText(grid, row("彩虹计划·初级"), R.id.submit));
        assertEquals("100.00", rowText(grid, row("彩虹计划·初级"), R.id.chhzbi));
        BigDecimal diamonds = balance(R.id.caizuan);
        claim("彩虹计划·初级");
        assertEquals("领取成功", toast());
        // The price shown on the row, 100.00, is exactly what leaves the 彩钻 balance.
        assertEquals(diamonds.subtract(new BigDecimal("100")), balance(R.id.caizuan));

        click(plans, R.id.caihongbi);
        assertEquals("彩虹计划·初级", rowText(grid, 0, R.id.name));
        assertEquals("已领取", rowText(grid, 0, R.id.submit));
        // The claimed plan heads the list of the user's plans, with its daily income shown at two
        // decimals: 4.33 for this plan.
        assertEquals("日收益：4.33", rowText(grid, 0, R.id.nissan));
        click(plans, R.id.xianjinClick);
        assertEquals(4, data(grid).size());
    }

    @Test
    public void shortBalanceAndASecondClaimAreRefused() {
        openPlans();
        BigDecimal diamonds = balance(R.id.caizuan);
        claim("彩虹计划·高级"); // 1000 彩钻
        assertEquals("彩钻不足", toast());
        claim("彩虹计划·体验"); // already among mine
        assertEquals("该计划已领取", toast());
        // Neither refusal moves the balance, and the refused 高级 plan must not appear among the
        // user's plans.
        assertEquals(diamonds, balance(R.id.caizuan));
        click(plans, R.id.caihongbi);
        for (int i = 0; i < data(grid).size(); i++) {
            assertFalse(rowText(grid, i, R.id.name).equals("彩虹计划·高级"));
        }
    }
}
