/*
 * Generated ButterKnife binding for ShangxueYuanActivity. Its constructor looks up four views by
 * id in a source view and assigns them to the activity's fields. It throws if any of them is
 * missing or has the wrong type. unbind clears those fields and drops the activity reference.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShangxueYuanActivity_ViewBinding implements Unbinder {
    private ShangxueYuanActivity target;

    public ShangxueYuanActivity_ViewBinding(ShangxueYuanActivity target) {
        // With no source view given, the lookups search the window's decor view, which covers the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public ShangxueYuanActivity_ViewBinding(ShangxueYuanActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the id is absent or of
        // another type.
        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
        target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
        target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShangxueYuanActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.rvPaging = null;
        target.record_no = null;
        target.record_yes = null;
    }
}
