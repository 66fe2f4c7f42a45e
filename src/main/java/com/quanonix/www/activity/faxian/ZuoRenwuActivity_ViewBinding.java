/*
 * Connects ZuoRenwuActivity's view fields to views found by id in a source view, and sends clicks
 * on the meiri view to the activity's onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind must run once after binding: it clears the fields and the click
 * listener, and a second call throws.
 */
package com.quanonix.www.activity.faxian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ZuoRenwuActivity_ViewBinding implements Unbinder {
    private ZuoRenwuActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was attached to.
     */
    private View meiriClick;

    @UiThread
    public ZuoRenwuActivity_ViewBinding(ZuoRenwuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZuoRenwuActivity_ViewBinding(final ZuoRenwuActivity target, View source) {
        this.target = target;

        target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
        target.renwubox = Utils.findRequiredViewAsType(source, R.id.renwubox, "field 'renwubox'", RecyclerView.class);
        target.jidu = Utils.findRequiredViewAsType(source, R.id.jidu, "field 'jidu'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.meiri, "field 'meiri' and method 'onViewClicked'");
        target.meiri = Utils.castView(view, R.id.meiri, "field 'meiri'", LinearLayout.class);
        meiriClick = view;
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
        ZuoRenwuActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails at once instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMyTopBar = null;
        target.renwubox = null;
        target.jidu = null;
        target.meiri = null;

        meiriClick.setOnClickListener(null);
        meiriClick = null;
    }
}
