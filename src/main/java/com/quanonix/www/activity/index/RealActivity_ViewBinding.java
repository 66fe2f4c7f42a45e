/*
 * Binds RealActivity's title bar, four text inputs, submit button and region row to fields, and
 * routes clicks on the submit button and the region row to its onViewClicked. Those two clicked
 * views are also kept here so unbind can remove their listeners. unbind clears every field and
 * throws if it is called a second time.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class RealActivity_ViewBinding implements Unbinder {
    private RealActivity target;

    private View submitClick;

    /**
     * Holds the same view as the activity's diquClick field, so its listener can still be removed
     * after that field is cleared.
     */
    private View diquClickView;

    @UiThread
    public RealActivity_ViewBinding(RealActivity target) {
        // Searches the window's decor view, so every required id must exist in the activity's
        // layout or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealActivity_ViewBinding(final RealActivity target, View source) {
        this.target = target;

        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", EditText.class);
        target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", EditText.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
        // The description names both the field and the handler, and appears in the error raised
        // when the id is missing.
        View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.diquClick, "field 'diquClick' and method 'onViewClicked'");
        target.diquClick = Utils.castView(view, R.id.diquClick, "field 'diquClick'", LinearLayout.class);
        diquClickView = view;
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
        RealActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.id_name = null;
        target.sex = null;
        target.diqu = null;
        target.id_card = null;
        target.submit = null;
        target.diquClick = null;

        submitClick.setOnClickListener(null);
        submitClick = null;
        diquClickView.setOnClickListener(null);
        diquClickView = null;
    }
}
