package com.quanonix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.bean.RenwuBean;

import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Steps shared by the tests of the index, task, plan, red-packet, web, auction and message screens. */
abstract class ScreenJobs extends AppTestBase {

    static void press(View v) {
        v.performClick();
        settle();
    }

    /** Taps a tab of the home screen and returns the fragment it shows. */
    static Fragment tab(IndexActivity home, int id) {
        press(home.findViewById(id));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    static View row(RecyclerView list, int n) {
        list.scrollToPosition(n);
        settle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(n);
        assertNotNull("no row " + n, h);
        return h.itemView;
    }

    static void tap(RecyclerView list, int n) {
        press(row(list, n));
    }

    static String rowText(RecyclerView list, int n, int id) {
        return ((TextView) row(list, n).findViewById(id)).getText().toString();
    }

    /** The rows of data a list holds (the load-more footer aside). */
    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The names of a list of task tiles (RenwuBean rows). */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : data(list)) {
            names.add(((RenwuBean.DataanBean) o).getName());
        }
        return names;
    }

    static void tapTile(RecyclerView list, String name) {
        tap(list, names(list).indexOf(name));
    }

    /** Opens the index tab of a new home screen and returns its tiles. */
    static RecyclerView indexTiles(IndexActivity home) {
        return tab(home, R.id.index).getView().findViewById(R.id.renwubox);
    }

    /** Scrolls to the list's end, which asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
    }

    static String topTitle(Activity a) {
        return ((TextView) a.getWindow().getDecorView().findViewWithTag("topbar_center")).getText().toString();
    }

    static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Answers the shown alert dialog. */
    static void answer(boolean ok) {
        AlertDialog d = (AlertDialog) shownDialog();
        assertNotNull("no dialog shown", d);
        press(d.getButton(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
    }

    /** A balance as the mine tab shows it (star 彩豆, caizuan 彩钻, hongbao 余额, jinrishouyi 彩钻收益). */
    BigDecimal balance(int id) {
        IndexActivity home = home();
        tab(home, R.id.mine);
        return new BigDecimal(text(home, id));
    }
}
