/*
 * Generated ButterKnife binder for KuangjiActivity. It assigns four view fields and attaches one
 * debouncing click listener to each of wodekuangji and yiguoqi, both calling the activity's
 * onViewClicked. unbind clears the fields and detaches those listeners using the views saved in
 * the binder's own fields.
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

public class KuangjiActivity_ViewBinding implements Unbinder {
    private KuangjiActivity target;

    /**
     * Held separately from the activity fields so the listeners can still be removed after those
     * fields are nulled.
     */
    private View view7f08053a;
    private View view7f080552;

    public KuangjiActivity_ViewBinding(KuangjiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KuangjiActivity_ViewBinding(final KuangjiActivity target, View source) {
        this.target = target;

        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.kuangjibox = Utils.findRequiredViewAsType(source, R.id.kuangjibox, "field 'kuangjibox'", RecyclerView.class);
        // The lookup fails at bind time if the layout lacks this id; castView then checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.wodekuangji, "field 'wodekuangji' and method 'onViewClicked'");
        target.wodekuangji = Utils.castView(view, R.id.wodekuangji, "field 'wodekuangji'", TextView.class);
        view7f08053a = view;
        // The listener passes the clicked view through, so onViewClicked can tell the two views
        // apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yiguoqi, "field 'yiguoqi' and method 'onViewClicked'");
        target.yiguoqi = Utils.castView(view, R.id.yiguoqi, "field 'yiguoqi'", TextView.class);
        view7f080552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KuangjiActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.kuangjibox = null;
        target.wodekuangji = null;
        target.yiguoqi = null;

        // Detaching the listeners releases their reference to the activity.
        view7f08053a.setOnClickListener(null);
        view7f08053a = null;
        view7f080552.setOnClickListener(null);
        view7f080552 = null;
    }
}
