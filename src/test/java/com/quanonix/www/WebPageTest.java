package com.quanonix.www;

import android.webkit.WebView;

import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.utils.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: WebViewActivity loads the page its title names. */
public class WebPageTest extends AppTestBase {

    WebViewActivity page(String title) {
        WebViewActivity a = open(WebViewActivity.class, "title", title);
        assertEquals(title, topTitle(a));
        return a;
    }

    @Test
    public void eachTitleLoadsThePageTheServerAnswers() {
        assertTrue(get(load("卡券")).contains("<title>卡券中心</title>"));
        assertTrue(get(load("视频会员")).contains("<title>视频会员</title>"));
        for (String shop : Arrays.asList("奈雪の茶", "喜茶", "百果园", "瑞幸咖啡", "星巴克", "电影票", "必胜客", "肯德基", "麦当劳", "屈臣氏")) {
            String url = load(shop);
            assertTrue(url, url.startsWith(HttpUrl.IP + "page/"));
            assertTrue(shop, get(url).contains("<title>" + shop + "</title>"));
        }
        String umt = "?u=" + UserUtils.getUser(RuntimeEnvironment.getApplication()).getId() + "&m=" + mobile() + "&t="
                + UserUtils.getUser(RuntimeEnvironment.getApplication()).getToken();
        assertEquals(HttpUrl.manghe + umt, load("交友盲盒"));
        assertEquals(HttpUrl.choujiang + umt, load("幸运大转盘"));
    }

    String load(String title) {
        return shadowOf(webView(page(title))).getLastLoadedUrl();
    }

    @Test
    public void aPayLinkWithoutItsAppIsToldNotFollowed() {
        WebView web = webView(page("卡券"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no payment app installed
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067"));
        assertEquals("未安装支付应用", toast());
    }

    @Test
    public void backImageWalksTheWebHistoryThenCloses() {
        WebViewActivity a = page("卡券");
        ShadowWebView web = shadowOf(webView(a));
        String first = web.getLastLoadedUrl();
        web.pushEntryToHistory(first); // the engine records each page it shows
        web.pushEntryToHistory(HttpUrl.IP + "page/video");
        press(topBar(a, "left"));
        assertFalse(a.isFinishing());
        assertEquals(first, webView(a).getOriginalUrl());
        press(topBar(a, "left"));
        assertTrue(a.isFinishing());
    }
}
