/*
 * Drives the messages tab through the app's real screens. Every test starts from row(), which
 * opens the home screen, switches to the messages tab, taps a row and follows the activity that
 * row starts. The tests cover four row destinations, a notice list that leads to a web page,
 * messages sent into a paged list, and a blank message being refused. Results are read back from
 * list adapters, toasts and text views.
 */
package com.quanonix.www;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.WebDataActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.KefuActivity;
import com.quanonix.www.activity.mine.LiuyanActivity;
import com.quanonix.www.activity.mine.OrderActivity;
import com.quanonix.www.activity.mine.ShangxueYuanActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 12-14: the messages tab, system messages, leaving a message and customer service. */
public class MessagesTest extends AppTestBase {

    /** Taps a row of the messages tab and opens the screen it starts. */
    <T extends Activity> T row(int id, Class<T> screen) {
        IndexActivity home = home();
        View tab = tab(home, R.id.xiaoxi).getView();
        // The row is looked up inside the messages tab's own view rather than the activity, so the
        // id resolves among that tab's views.
        press(tab.findViewById(id));
        return follow(home, screen);
    }

    /**
     * The order, notice and message screens checked here all use the rv_Paging id, so one lookup
     * serves each of them.
     */
    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_Paging);
    }

    @Test
    public void fourRowsOpenTheirScreens() {
        OrderActivity orders = row(R.id.order, OrderActivity.class);
        // The order row passes status "1", and its first order carries the 待发货 label, the same
        // pairing OrdersTest expects for that tab.
        assertEquals("1", orders.getIntent().getStringExtra("status"));
        assertEquals("待发货", rowText(list(orders), 0, R.id.status));
        // The row ids go by their own names: xitong opens the notice list, huodong the message
        // form and xitonglist customer service.
        assertEquals("系统消息", topTitle(row(R.id.xitong, ShangxueYuanActivity.class)));
        assertEquals("我要留言", topTitle(row(R.id.huodong, LiuyanActivity.class)));
        KefuActivity kefu = row(R.id.xitonglist, KefuActivity.class);
        RecyclerView staff = kefu.findViewById(R.id.kefubox);
        // Customer service lists exactly three staff, so index 2 is the last row.
        assertEquals(3, data(staff).size());
        assertEquals("客服小美", rowText(staff, 0, R.id.name));
        assertEquals("售后专员", rowText(staff, 2, R.id.name));
    }

    @Test
    public void aNoticeOpensWithItsTitleAndText() {
        ShangxueYuanActivity notices = row(R.id.xitong, ShangxueYuanActivity.class);
        assertEquals(3, data(list(notices)).size());
        assertEquals("五一活动公告", rowText(list(notices), 0, R.id.content));
        tap(list(notices), 1);
        WebDataActivity notice = follow(notices, WebDataActivity.class);
        assertEquals("系统升级通知", topTitle(notice));
        assertEquals("系统将于本周日凌晨升级维护。", text(notice, R.id.content));
    }

    @Test
    public void aSentMessageTopsMyMessagesWhichPage() {
        LiuyanActivity liuyan = row(R.id.huodong, LiuyanActivity.class);
        int before = data(list(liuyan)).size();
        // Each of the ten sends is checked at once: the toast, the cleared input, and the new text
        // at row 0. So the newest message always sits on top.
        for (int i = 1; i <= 10; i++) {
            type(liuyan, R.id.content, "留言" + i);
            click(liuyan, R.id.fasong);
            assertEquals("留言成功", toast());
            assertEquals("", text(liuyan, R.id.content));
            assertEquals("留言" + i, rowText(list(liuyan), 0, R.id.blackbox));
        }
        // After ten sends the list holds exactly ten rows, one page. Because each send went on
        // top, 留言10 is at row 0 and 留言1 at row 9.
        assertEquals(10, data(list(liuyan)).size());
        scrollToEnd(list(liuyan));
        // Scrolling to the end brings in older messages, so the total must reach at least the
        // starting count plus the ten sent.
        assertTrue(data(list(liuyan)).size() >= before + 10);
        assertEquals("留言1", rowText(list(liuyan), 9, R.id.blackbox));
        refreshWithExpiredSession(list(liuyan));
    }

    @Test
    public void anEmptyMessageIsRefusedWithTheServersMessage() {
        LiuyanActivity liuyan = row(R.id.huodong, LiuyanActivity.class);
        String top = rowText(list(liuyan), 0, R.id.blackbox);
        int rows = data(list(liuyan)).size();
        // The input is spaces only. It is refused with a toast, and neither the row count nor the
        // top row may change.
        type(liuyan, R.id.content, "   ");
        click(liuyan, R.id.fasong);
        assertEquals("请输入留言内容", toast());
        assertEquals(rows, data(list(liuyan)).size());
        assertEquals(top, rowText(list(liuyan), 0, R.id.blackbox));
    }
}
