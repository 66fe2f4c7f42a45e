/*
 * Binds IndexActivity's container, its tab group and three of its tab buttons to fields, and
 * routes clicks on all five tab views to its onViewClicked. The xiaoxi and huodong views are
 * looked up only to attach listeners, so they have no field on the activity. Each clicked view is
 * kept in its own field so unbind can detach exactly those listeners. unbind works once and throws
 * on a second call.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;

public class IndexActivity_ViewBinding implements Unbinder {
    private IndexActivity target;

    private View indexClick;

    private View shopClick;

    private View mineClick;

    private View xiaoxiClick;

    private View huodongClick;

    @UiThread
    public IndexActivity_ViewBinding(IndexActivity target) {
        // Without a source view, the lookup runs over the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexActivity_ViewBinding(final IndexActivity target, View source) {
        this.target = target;

        target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", FrameLayout.class);
        // One view variable is reused for each clickable view; it is both cast into the field and
        // stored for unbinding.
        View view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", RadioButton.class);
        indexClick = view;
        // Clicks pass through a debouncing listener, so rapid repeated taps are filtered before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
        target.shop = Utils.castView(view, R.id.shop, "field 'shop'", RadioButton.class);
        shopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine, "field 'mine' and method 'onViewClicked'");
        target.mine = Utils.castView(view, R.id.mine, "field 'mine'", RadioButton.class);
        mineClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabbargroup = Utils.findRequiredViewAsType(source, R.id.tabbargroup, "field 'tabbargroup'", RadioGroup.class);
        // Found only for its click handler, yet a missing xiaoxi view still makes this required
        // lookup throw.
        view = Utils.findRequiredView(source, R.id.xiaoxi, "method 'onViewClicked'");
        xiaoxiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.huodong, "method 'onViewClicked'");
        huodongClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabbar = null;
        target.index = null;
        target.shop = null;
        target.mine = null;
        target.tabbargroup = null;

        // The listeners are removed so these views no longer hold the anonymous listeners that
        // reference the activity.
        indexClick.setOnClickListener(null);
        indexClick = null;
        shopClick.setOnClickListener(null);
        shopClick = null;
        mineClick.setOnClickListener(null);
        mineClick = null;
        xiaoxiClick.setOnClickListener(null);
        xiaoxiClick = null;
        huodongClick.setOnClickListener(null);
        huodongClick = null;
    }
}
