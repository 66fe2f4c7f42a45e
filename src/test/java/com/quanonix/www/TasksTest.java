package com.quanonix.www;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.faxian.ZuoRenwuActivity;
import com.quanonix.www.activity.mine.HongBaoActivity;
import com.quanonix.www.activity.index.IndexActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 7: the task list (ZuoRenwuActivity), reached from the index tab's 做任务 tile. */
public class TasksTest extends ScreenJobs {

    ZuoRenwuActivity tasks;
    RecyclerView list;

    /** A VIP account of its own (10 彩豆), so its sign-in and task are this class's. */
    @Override
    protected String mobile() {
        return "13800000004";
    }

    void openTasks() {
        IndexActivity home = home();
        tapTile(indexTiles(home), "做任务");
        tasks = follow(home, ZuoRenwuActivity.class);
        list = tasks.findViewById(R.id.renwubox);
    }

    @Test
    public void signInAndDailyTaskRunAfterTheVideoThenRoute() {
        BigDecimal beans = balance(R.id.star);
        BigDecimal income = balance(R.id.jinrishouyi);
        openTasks();
        List<String> names = names(list);
        assertEquals(Arrays.asList("每日签到", "每日任务", "兑换7日彩钻分红", "红包", "卡券", "视频会员"), names);
        assertTrue(text(tasks, R.id.jidu).startsWith("今日任务进度："));

        tap(list, 0);
        String signIn = toast();
        assertTrue(signIn, signIn.equals("签到成功，彩豆+10.00") || signIn.equals("今日已签到"));
        assertNull("loading dialog closed", shownDialog());
        assertEquals("已签到", rowText(list, 0, R.id.btn));
        tap(list, 0);
        assertEquals("今日已签到", toast());

        click(tasks, R.id.meiri);
        String task = toast();
        assertTrue(task, task.equals("任务完成，彩钻收益+2.00") || task.equals("今日任务已完成"));
        assertNull(shownDialog());
        assertEquals("今日任务进度：1/1", text(tasks, R.id.jidu));
        tap(list, 1);
        assertEquals("今日任务已完成", toast());
        assertNull(shownDialog());
        assertEquals(beans.add(new BigDecimal(signIn.startsWith("签到成功") ? "10" : "0")), balance(R.id.star));
        assertEquals(income.add(new BigDecimal(task.startsWith("任务完成") ? "2" : "0")), balance(R.id.jinrishouyi));

        tapTile(list, "红包");
        started(tasks, HongBaoActivity.class);
        for (String title : Arrays.asList("卡券", "视频会员")) {
            tapTile(list, title);
            assertEquals(title, started(tasks, WebViewActivity.class).getStringExtra("title"));
        }
    }

    @Test
    public void exchangeTurnsOneHundredBeansIntoSevenDiamonds() {
        login("13800000001", "123456");
        openTasks();
        BigDecimal beans = balance(R.id.star);
        BigDecimal diamonds = balance(R.id.caizuan);
        tap(list, 2);
        assertEquals("兑换成功", toast());
        assertEquals(beans.subtract(new BigDecimal("100")), balance(R.id.star));
        assertEquals(diamonds.add(new BigDecimal("7")), balance(R.id.caizuan));
    }

    @Test
    public void memberTaskAndExchangeAreRefusedWithTheServersMessage() {
        login("13800000002", "123456"); // not VIP, 20 彩豆
        openTasks();
        BigDecimal beans = balance(R.id.star);
        BigDecimal income = balance(R.id.jinrishouyi);
        BigDecimal diamonds = balance(R.id.caizuan);
        tap(list, 1);
        assertEquals("请先开通VIP会员", toast());
        tap(list, 2);
        assertEquals("彩豆不足", toast());
        assertNull(shownDialog());
        assertEquals(beans, balance(R.id.star));
        assertEquals(income, balance(R.id.jinrishouyi));
        assertEquals(diamonds, balance(R.id.caizuan));
    }
}
