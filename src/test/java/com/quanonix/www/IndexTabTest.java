package com.quanonix.www;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.faxian.JiHuaActivity;
import com.quanonix.www.activity.faxian.ZuoRenwuActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.HongBaoActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the index tab's tiles, their routes, and the sign-in and exchange behind them. */
public class IndexTabTest extends ScreenJobs {

    static final List<String> TILES = Arrays.asList("每日签到", "会员做任务", "做任务", "红包", "分享红包", "兑换7日钻石分红",
            "彩虹计划", "卡券", "视频会员", "交友盲盒", "幸运大转盘", "直播板块", "元宇宙");

    IndexActivity home;
    RecyclerView tiles;

    void openIndexTab() {
        home = home();
        tiles = indexTiles(home);
    }

    List<String> names() {
        return names(tiles);
    }

    void tapTile(String name) {
        tapTile(tiles, name);
    }

    @Test
    public void tilesRouteAsNamedAndSignInRunsAfterTheVideoOnceADay() {
        openIndexTab();
        assertEquals(TILES, names());
        Object[][] routes = {{"红包", HongBaoActivity.class}, {"分享红包", HongBaoActivity.class}, {"做任务", ZuoRenwuActivity.class},
                {"彩虹计划", JiHuaActivity.class}, {"卡券", WebViewActivity.class}, {"视频会员", WebViewActivity.class},
                {"交友盲盒", WebViewActivity.class}, {"幸运大转盘", WebViewActivity.class}};
        for (Object[] r : routes) {
            tapTile((String) r[0]);
            Intent next = started(home, (Class<?>) r[1]);
            if (r[1] == WebViewActivity.class) {
                assertEquals(r[0], next.getStringExtra("title"));
            }
        }
        for (String soon : Arrays.asList("直播板块", "元宇宙")) {
            tapTile(soon);
            assertEquals("即将开放", toast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }

        BigDecimal beans = balance(R.id.star);
        tapTile("每日签到"); // the reward video plays; its close signs in
        String first = toast();
        tapTile("每日签到");
        assertEquals("今日已签到", toast());
        BigDecimal gained = balance(R.id.star).subtract(beans);
        if (first.startsWith("签到成功")) {
            assertEquals("签到成功，彩豆+10.00", first);
            assertEquals(new BigDecimal("10.00"), gained);
        } else {
            assertEquals("今日已签到", first); // another test signed this account in today
            assertEquals(0, gained.signum());
        }
        assertEquals("the reload keeps the index tiles", TILES, names());
    }

    @Test
    public void exchangeTurnsOneHundredBeansIntoSevenDiamonds() {
        openIndexTab();
        BigDecimal beans = balance(R.id.star);
        BigDecimal diamonds = balance(R.id.caizuan);
        tapTile("兑换7日钻石分红");
        assertEquals("兑换成功", toast());
        assertEquals(beans.subtract(new BigDecimal("100")), balance(R.id.star));
        assertEquals(diamonds.add(new BigDecimal("7")), balance(R.id.caizuan));
        assertEquals(TILES, names());
    }

    @Test
    public void memberTaskAndExchangeAreRefusedWithTheServersMessage() {
        login("13800000002", "123456"); // not VIP, 20 彩豆
        openIndexTab();
        BigDecimal beans = balance(R.id.star);
        BigDecimal income = balance(R.id.jinrishouyi);
        tapTile("会员做任务");
        assertEquals("请先开通VIP会员", toast());
        tapTile("兑换7日钻石分红");
        assertEquals("彩豆不足", toast());
        assertEquals(beans, balance(R.id.star));
        assertEquals(income, balance(R.id.jinrishouyi));
    }
}
