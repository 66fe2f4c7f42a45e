package com.quanonix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.bean.LogonBean;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mine-tab tests: screens kept with their controllers, rows, dialogs, server reads. */
public abstract class MineTestBase extends AppTestBase {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Home with the 我的 tab shown. */
    protected IndexActivity mineHome() {
        IndexActivity home = start(new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
        click(home, R.id.mine);
        return home;
    }

    /** The Mine tab's views. */
    protected View mine(IndexActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Taps a Mine row and opens the screen it started. */
    protected <T extends Activity> T row(IndexActivity home, int id, Class<T> expected) {
        mine(home).findViewById(id).performClick();
        settle();
        return go(home, expected);
    }

    /** Like follow(), but the screen can later come back to the front with comeBack(). */
    protected <T extends Activity> T go(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(next);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        ActivityController<T> c;
        try {
            c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        controllers.put(c.get(), c);
        settle();
        return c.get();
    }

    /** The screen is left and shown again (onPause, onResume), as after a screen above it closes. */
    protected void comeBack(Activity a) {
        controllers.get(a).pause().resume();
        settle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the button of the shown alert dialog. */
    protected static void answer(boolean yes) {
        Dialog d = ShadowDialog.getLatestDialog();
        int which = yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        settle();
    }

    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The rows a list's adapter holds. */
    protected static List<?> rows(Activity a, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter()).getData();
    }

    /** Row n of a list as shown (scrolled to when needed). */
    protected static View row(Activity a, int listId, int n) {
        RecyclerView rv = a.findViewById(listId);
        rv.scrollToPosition(n);
        settle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
        assertNotNull("no row " + n, h);
        return h.itemView;
    }

    /** Taps the region row and confirms the city picker's choice. */
    protected static void pickRegion(Activity a) {
        a.findViewById(R.id.diquClick).performClick();
        settle();
        answer(true);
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

    protected static String get(String url) {
        return get(new Request.Builder().url(url).build());
    }

    private static String get(Request request) {
        try (okhttp3.Response r = HTTP.newCall(request).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A balance of the stored user as the server holds it now. */
    protected static double balance(String key) {
        return Double.parseDouble(ask(com.quanonix.www.http.HttpUrl.getmine).get(key).getAsString());
    }

    /** The screen sent the user outside to a pay page; the page is an unpaid order. */
    protected static String payPage(Activity from) {
        Intent pay = shadowOf(from).getNextStartedActivity();
        assertNotNull("no pay page was opened", pay);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString(), pay.getDataString().contains("/pay/"));
        String page = get(pay.getDataString());
        assertTrue(page, page.contains("未支付"));
        return page;
    }
}
