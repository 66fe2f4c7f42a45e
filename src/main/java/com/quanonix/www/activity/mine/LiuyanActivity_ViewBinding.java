/*
 * Generated ButterKnife binder for LiuyanActivity. It assigns eight view fields from the window's
 * decor view and routes clicks on fasong through a debouncing listener to onViewClicked. unbind
 * nulls those fields and detaches the listener. findRequired lookups throw at bind time if any id
 * is missing or has the wrong type.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class LiuyanActivity_ViewBinding implements Unbinder {
    private LiuyanActivity target;

    /**
     * The fasong view is kept here so its listener can be removed after target.fasong is nulled.
     */
    private View view7f0800de;

    public LiuyanActivity_ViewBinding(LiuyanActivity target) {
        // The decor view as root means lookups span the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LiuyanActivity_ViewBinding(final LiuyanActivity target, View source) {
        this.target = target;

        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
        target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
        target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
        target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
        target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
        // The field leaveone is bound to the view with id content.
        target.leaveone = Utils.findRequiredViewAsType(source, R.id.content, "field 'leaveone'", EditText.class);
        // One lookup supplies both the fasong field and the view that receives the click listener.
        View view = Utils.findRequiredView(source, R.id.fasong, "field 'fasong' and method 'onViewClicked'");
        target.fasong = Utils.castView(view, R.id.fasong, "field 'fasong'", TextView.class);
        view7f0800de = view;
        // Rapid repeat taps are dropped by the debouncing listener, which keeps a double tap from
        // reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiuyanActivity target = this.target;
        // Setting target to null first makes any later unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.rvPaging = null;
        target.llDataNull = null;
        target.srPaging = null;
        target.record_no = null;
        target.record_yes = null;
        target.leaveone = null;
        target.fasong = null;

        // Removing the listener drops its captured reference to the activity.
        view7f0800de.setOnClickListener(null);
        view7f0800de = null;
    }
}
