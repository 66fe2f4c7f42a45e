/*
 * Generated ButterKnife binding for ShareAcivity. It assigns the activity's view fields by id and
 * routes clicks on the save and copy views to onViewClicked. It keeps its own references to those
 * two views so that unbind can remove their listeners. unbind nulls the fields, detaches both
 * listeners and drops the activity, and a second call throws.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShareAcivity_ViewBinding implements Unbinder {
    private ShareAcivity target;

    /**
     * Held only so unbind can clear the click listeners after the activity's fields are nulled.
     */
    private View baocuntupianView;
    private View fuzhilianjieView;

    public ShareAcivity_ViewBinding(ShareAcivity target) {
        // Lookups search the window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    public ShareAcivity_ViewBinding(final ShareAcivity target, View source) {
        this.target = target;

        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.uername = Utils.findRequiredViewAsType(source, R.id.uername, "field 'uername'", TextView.class);
        target.yaoqingma = Utils.findRequiredViewAsType(source, R.id.yaoqingma, "field 'yaoqingma'", TextView.class);
        target.yaoqingcode = Utils.findRequiredViewAsType(source, R.id.yaoqingcode, "field 'yaoqingcode'", ImageView.class);
        View view;
        // A single lookup serves both the field and the click listener. The description names
        // both, for the message thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.baocuntupian, "field 'baocuntupian' and method 'onViewClicked'");
        target.baocuntupian = Utils.castView(view, R.id.baocuntupian, "field 'baocuntupian'", TextView.class);
        baocuntupianView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread handles
        // its posted reset. A rapid double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fuzhilianjie, "field 'fuzhilianjie' and method 'onViewClicked'");
        target.fuzhilianjie = Utils.castView(view, R.id.fuzhilianjie, "field 'fuzhilianjie'", TextView.class);
        fuzhilianjieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound after the click wiring. Order does not matter here, since every lookup reads the
        // same source view.
        target.sharebox = Utils.findRequiredViewAsType(source, R.id.sharebox, "field 'sharebox'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareAcivity target = this.target;
        // Guards against clearing twice; the second call finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.head = null;
        target.uername = null;
        target.yaoqingma = null;
        target.yaoqingcode = null;
        target.baocuntupian = null;
        target.fuzhilianjie = null;
        target.sharebox = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and so the
        // activity, reachable after unbind.
        baocuntupianView.setOnClickListener(null);
        baocuntupianView = null;
        fuzhilianjieView.setOnClickListener(null);
        fuzhilianjieView = null;
    }
}
