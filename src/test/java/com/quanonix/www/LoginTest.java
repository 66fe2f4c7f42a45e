/*
 * Logs in through LoginActivity from a logged-out start and checks success, refusal and the two
 * agreement pages. mobile() returns null, so the base class's @Before skips its own login. A
 * successful login finishes the login screen and opens IndexActivity on the shop tab. Refusals
 * keep the login screen open and start nothing. Each agreement link opens a WebViewActivity that
 * shows the link's title and loads its url.
 */
package com.quanonix.www;

import android.app.Activity;
import android.view.View;

import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.login.LoginActivity;
import com.quanonix.www.fragment.ShopFragment;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.utils.UserUtils;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: logging in from the launcher, refusals, and the two agreement links. */
public class LoginTest extends AppTestBase {

    @Override
    protected String mobile() {
        return null;
    }

    @Test
    public void seedAccountLandsOnShopTab() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, "13800000002");
        type(login, R.id.password, "123456");
        click(login, R.id.login);
        assertTrue(login.isFinishing());
        IndexActivity home = follow(login, IndexActivity.class);
        // The first fragment the home screen holds must be the shop tab.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof ShopFragment);
        // the session the server gave is what the shop's requests use: they were accepted
        assertEquals("13800000002", UserUtils.getUserPhone(home));
        // More than ten items means the shop list loaded with the session that was just stored.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_Paging)).getAdapter().getItemCount() > 10);
    }

    @Test
    public void refusedLoginShowsServerMessageAndStays() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, "13800000001");
        type(login, R.id.password, "654321");
        click(login, R.id.login);
        // A wrong password shows the server's message; an empty one is refused with 请输入密码.
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.password, "");
        click(login, R.id.login);
        assertEquals("请输入密码", toast());
        assertFalse(login.isFinishing());
        // Neither refusal starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.yonghuxieyi);
        // follow checks the started intent and uses it up, so the second link's intent is checked
        // on its own.
        assertPage(follow(login, WebViewActivity.class), "用户协议", HttpUrl.yonghuxieyi);
        click(login, R.id.yinsixieyi);
        assertPage(follow(login, WebViewActivity.class), "隐私协议", HttpUrl.yinsixieyi);
    }

    private void assertPage(Activity page, String title, String url) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds the title in any view of the window, so the check does not
        // depend on which view shows it.
        page.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title, found.isEmpty());
        // The WebView's last loaded url must be exactly the link's url.
        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());
    }
}
