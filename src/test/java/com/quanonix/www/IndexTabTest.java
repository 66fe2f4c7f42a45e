/*
 * Checks the index tab's seven tiles in order, and where each one leads when tapped. The tiles are
 * read and tapped by name through the inherited indexTiles, names and tapTile. Five tiles start a
 * screen, and two show 即将开放 and start nothing.
 */
package com.quanonix.www;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.faxian.JiHuaActivity;
import com.quanonix.www.activity.faxian.ZuoRenwuActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.HongBaoActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the index tab's tiles (the names its adapter draws, and 元宇宙) and their routes. */
public class IndexTabTest extends ScreenJobs {

    @Test
    public void sevenTilesRouteAsNamed() {
        IndexActivity home = home();
        RecyclerView tiles = indexTiles(home);
        assertEquals(Arrays.asList("做任务", "分享红包", "彩虹计划", "交友盲盒", "幸运大转盘", "直播板块", "元宇宙"), names(tiles));
        Object[][] routes = {{"做任务", ZuoRenwuActivity.class}, {"分享红包", HongBaoActivity.class},
                {"彩虹计划", JiHuaActivity.class}, {"交友盲盒", WebViewActivity.class}, {"幸运大转盘", WebViewActivity.class}};
        for (Object[] r : routes) {
            tapTile(tiles, (String) r[0]);
            // started takes the next started intent and asserts its class, so each tile's intent
            // is used up before the next tap.
            Intent next = started(home, (Class<?>) r[1]);
            if (r[1] == WebViewActivity.class) {
                // The two tiles that open WebViewActivity pass their own name as the "title"
                // extra.
                assertEquals(r[0], next.getStringExtra("title"));
            }
        }
        for (String soon : Arrays.asList("直播板块", "元宇宙")) {
            tapTile(tiles, soon);
            assertEquals("即将开放", toast());
            // Every earlier intent was used up by started, so null here means this tile started
            // nothing.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }
}
