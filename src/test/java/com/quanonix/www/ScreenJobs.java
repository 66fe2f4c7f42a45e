package com.quanonix.www;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.bean.RenwuBean;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the tests of the task tiles: the index tab, the task list, plans and red packets. */
abstract class ScreenJobs extends AppTestBase {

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
}
