/*
 * Reads every activity the package manager lists for the app and opens each with one shared set of
 * extras; none may finish right away. A second test checks which fragment the home screen shows
 * first, and the fragment type behind each of five tab ids.
 */
package com.quanonix.www;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.fragment.HuodongFragment;
import com.quanonix.www.fragment.IndexFragment;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.fragment.ShopFragment;
import com.quanonix.www.fragment.XiaoxiFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Every screen of the manifest opens with a stored user, and each of the five tabs shows. */
public class ScreensTest extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // More than 30 activities are required, so an almost empty list cannot let the loop pass
        // with little checked.
        assertTrue(activities.length > 30);
        for (ActivityInfo info : activities) {
            // The same extras go to every screen, so any screen that reads one of these keys finds
            // a value.
            Activity a = open((Class<? extends Activity>) Class.forName(info.name),
                    "id", "1", "title", "余额", "status", "1", "pointof_id", "1", "nicheng", "张三", "urlData", "-");
            // The activity's class name is the failure message, which names the screen that
            // closed.
            assertFalse(info.name, a.isFinishing());
        }
    }

    @Test
    public void fiveTabsShow() {
        IndexActivity home = home();
        // The shop fragment is shown before any tab is chosen; the loop ends on the shop tab
        // again.
        assertTrue(shown(home) instanceof ShopFragment);
        int[] tabs = {R.id.index, R.id.huodong, R.id.xiaoxi, R.id.mine, R.id.shop};
        Class<?>[] fragments = {IndexFragment.class, HuodongFragment.class, XiaoxiFragment.class, MineFragment.class, ShopFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(fragments[i], tab(home, tabs[i]).getClass());
        }
    }
}
