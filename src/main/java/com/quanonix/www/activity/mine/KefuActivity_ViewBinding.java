/*
 * Generated ButterKnife binder that assigns the top bar and the kefubox RecyclerView of a
 * KefuActivity, and clears both fields on unbind.
 */
package com.quanonix.www.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class KefuActivity_ViewBinding implements Unbinder {
    private KefuActivity target;

    public KefuActivity_ViewBinding(KefuActivity target) {
        // The decor view is the lookup root, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public KefuActivity_ViewBinding(KefuActivity target, View source) {
        this.target = target;

        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.kefubox = Utils.findRequiredViewAsType(source, R.id.kefubox, "field 'kefubox'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KefuActivity target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.kefubox = null;
    }
}
