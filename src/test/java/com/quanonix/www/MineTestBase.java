package com.quanonix.www;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.http.HttpUrl;

/** Steps of the mine-tab tests: its views and rows, the region picker, balances as the server holds them. */
public abstract class MineTestBase extends AppTestBase {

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
        press(mine(home).findViewById(id));
        return follow(home, expected);
    }

    /** Taps the region row and confirms the city picker's choice. */
    protected static void pickRegion(Activity a) {
        press(a.findViewById(R.id.diquClick));
        answer(true);
    }

    /** A balance as the server holds it now: the stored user's, or the one params name. */
    protected static double balance(String key, String... params) {
        return Double.parseDouble(ask(HttpUrl.getmine, params).get(key).getAsString());
    }
}
