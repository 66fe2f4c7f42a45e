/*
 * Connects AddressActivity's fields to views in its layout and routes clicks on the add button to
 * onViewClicked; unbind reverses both.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    private View view7f080045;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout, so a mismatch fails at
        // bind time rather than later.
        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi, "field 'shouhuodizhi'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        // Kept only so unbind can remove this listener.
        view7f080045 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // Because the first unbind clears target, a second call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.shouhuodizhi = null;
        target.add = null;

        view7f080045.setOnClickListener(null);
        view7f080045 = null;
    }
}
