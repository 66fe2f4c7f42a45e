/*
 * Generated ButterKnife binder that looks up the views of a JiaoyipsdActivity layout, stores them
 * in the activity's fields, and routes clicks on the getcode and submit views to the activity's
 * onViewClicked. The constructor does all lookups and listener wiring at once, and unbind reverses
 * both, so each binder instance is used for one bind followed by at most one unbind.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class JiaoyipsdActivity_ViewBinding implements Unbinder {
    private JiaoyipsdActivity target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners after the activity fields
     * have been nulled.
     */
    private View view7f0800f1;
    private View view7f080490;

    public JiaoyipsdActivity_ViewBinding(JiaoyipsdActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public JiaoyipsdActivity_ViewBinding(final JiaoyipsdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a MyTopBar, so a
        // layout mismatch fails at bind time rather than later.
        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.codes = Utils.findRequiredViewAsType(source, R.id.code, "field 'codes'", EditText.class);
        // A single lookup serves both the getcodebox field and the click listener.
        View view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
        target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
        view7f0800f1 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f080490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiaoyipsdActivity target = this.target;
        // Nulling target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.password = null;
        target.codes = null;
        target.getcodebox = null;
        target.submit = null;

        view7f0800f1.setOnClickListener(null);
        view7f0800f1 = null;
        view7f080490.setOnClickListener(null);
        view7f080490 = null;
    }
}
