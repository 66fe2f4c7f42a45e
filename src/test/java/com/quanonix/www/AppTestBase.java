package com.quanonix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ls.mylibrary.view.webview.SpringWebView;
import com.lzy.okgo.OkGo;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.login.LoginActivity;
import com.quanonix.www.bean.LogonBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.utils.UserUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in (one per JVM, started before the
 * first test touches HttpUrl) and drives its screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The screens this test opened, with their controllers (see comeBack and controller). */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @BeforeClass
    public static void startServer() {
        server = BackendServer.startOnce();
    }

    /** The seed account that tests log in as unless they say otherwise. */
    protected String mobile() {
        return "13800000001";
    }

    @Before
    public void logIn() {
        if (mobile() != null) {
            login(mobile(), "123456");
        }
    }

    /** Logs in through LoginActivity as a user does; returns the screen it opens. */
    protected Activity login(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, mobile);
        type(login, R.id.password, password);
        click(login, R.id.login);
        Intent next = shadowOf(login).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /** Lets the main looper and the requests in flight settle: a reply may start the next request. */
    protected static void settle() {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while ((OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(cls, intent);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        settle();
        return c.get();
    }

    /** The controller of a screen this test opened, to move it through its lifecycle. */
    protected ActivityController<?> controller(Activity a) {
        return controllers.get(a);
    }

    /** The screen is left and shown again (onPause, onResume), as after a screen above it closes. */
    protected void comeBack(Activity a) {
        controller(a).pause().resume();
        settle();
    }

    /** The next screen the given one started, which must be of the given class, opened. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(started(from, expected));
    }

    /** The intent of the next screen the given one started, which must be of the given class. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected IndexActivity home() {
        return open(IndexActivity.class);
    }

    /** The tab fragment the home screen shows. */
    protected static Fragment shown(IndexActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Taps a tab of the home screen and returns the fragment it shows. */
    protected static Fragment tab(IndexActivity home, int id) {
        press(home.findViewById(id));
        return shown(home);
    }

    /** Home with the 我的 tab shown. */
    protected IndexActivity mineHome() {
        IndexActivity home = home();
        tab(home, R.id.mine);
        return home;
    }

    /** A balance as the mine tab shows it (star 彩豆, caizuan 彩钻, hongbao 余额, jinrishouyi 彩钻收益). */
    protected BigDecimal balance(int id) {
        return new BigDecimal(text(mineHome(), id));
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void press(View v) {
        v.performClick();
        settle();
    }

    protected void click(Activity a, int id) {
        press(a.findViewById(id));
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A view of the top bar: side is left, center or right. */
    protected static View topBar(Activity a, String side) {
        return a.getWindow().getDecorView().findViewWithTag("topbar_" + side);
    }

    protected static String topTitle(Activity a) {
        return ((TextView) topBar(a, "center")).getText().toString();
    }

    protected static WebView webView(Activity a) {
        return ((SpringWebView) a.findViewById(R.id.wv_WebView)).getWebView();
    }

    /** Row n of a list as shown (scrolled to when needed). */
    protected static View row(RecyclerView list, int n) {
        list.scrollToPosition(n);
        settle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(n);
        assertNotNull("no row " + n, h);
        return h.itemView;
    }

    protected static View row(Activity a, int listId, int n) {
        return row((RecyclerView) a.findViewById(listId), n);
    }

    protected static void tap(RecyclerView list, int n) {
        press(row(list, n));
    }

    protected static String rowText(RecyclerView list, int n, int id) {
        return text(row(list, n), id);
    }

    /** The rows of data a list holds (the load-more footer aside). */
    protected static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    protected static List<?> data(Activity a, int listId) {
        return data((RecyclerView) a.findViewById(listId));
    }

    /** Scrolls to the list's end, which asks for the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
    }

    /** The dialog shown now, or null. */
    protected static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static Dialog dialog() {
        Dialog d = shownDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    protected static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a button of the shown alert dialog (androidx or platform). */
    protected static void answer(boolean yes) {
        Dialog d = dialog();
        int which = yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        press(d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An app request as the stored user (later params override); the reply's dataao. */
    protected static JsonObject ask(String url, String... params) {
        return reply(url, params).getAsJsonObject("dataao");
    }

    protected static JsonObject reply(String url, String... params) {
        LogonBean.DataanBean u = UserUtils.getUser(RuntimeEnvironment.getApplication());
        FormBody.Builder form = new FormBody.Builder().add("token", u.getToken()).add("user_id", u.getId());
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        return JsonParser.parseString(get(new Request.Builder().url(url).post(form.build()).build())).getAsJsonObject();
    }

    /** The body of what the server answers at url (which must be 200). */
    protected static String get(String url) {
        return get(new Request.Builder().url(url).build());
    }

    private static String get(Request request) {
        try (okhttp3.Response r = HTTP.newCall(request).execute()) {
            assertEquals(request.url().toString(), 200, r.code());
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stored session expires: the server refuses it from now on. */
    protected static void expireSession() {
        LogonBean.DataanBean u = UserUtils.getUser(RuntimeEnvironment.getApplication());
        u.setToken("expired");
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), new Gson().toJson(u));
    }

    /**
     * The session expires and the list is pulled to refresh: the server's message shows and no row
     * of the old list stays on screen to be tapped.
     */
    protected void refreshWithExpiredSession(RecyclerView list) {
        expireSession();
        ((BaseActivity) list.getContext()).getPagingData(1);
        settle();
        assertEquals("登录已过期，请重新登录", toast());
        assertEquals(0, list.getChildCount());
    }

    /** The screen sent the user outside to a pay page; the page is an unpaid order. */
    protected static String payPage(Activity from) {
        Intent pay = shadowOf(from).getNextStartedActivity();
        assertNotNull("no pay page was opened", pay);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString(), pay.getDataString().startsWith(HttpUrl.IP + "pay/"));
        String page = get(pay.getDataString());
        assertTrue(page, page.contains("未支付"));
        return page;
    }
}
