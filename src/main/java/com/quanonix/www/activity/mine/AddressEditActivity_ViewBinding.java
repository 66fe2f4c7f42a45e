/*
 * Connects AddressEditActivity's fields to its layout views and sends clicks on the submit button
 * and the region row to onViewClicked; unbind undoes both.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class AddressEditActivity_ViewBinding implements Unbinder {
    private AddressEditActivity target;

    private View view7f080490;
    private View view7f0800ca;

    public AddressEditActivity_ViewBinding(AddressEditActivity target) {
        // Searching from the decor view covers the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing, and the typed variant also fails if
        // the view is not of the stated class, so layout mismatches surface at bind time.
        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
        target.pointof = Utils.findRequiredViewAsType(source, R.id.pointof, "field 'pointof'", EditText.class);
        // The same local variable is reused for each clickable view: the view is found, cast into
        // its field, remembered for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f080490 = view;
        // Debounced, so clicks arriving in quick succession reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.diquClick, "field 'diquClick' and method 'onViewClicked'");
        target.diquClick = Utils.castView(view, R.id.diquClick, "field 'diquClick'", LinearLayout.class);
        view7f0800ca = view;
        // Both listeners call the same onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressEditActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_MyTopBar = null;
        target.name = null;
        target.phone = null;
        target.diqu = null;
        target.pointof = null;
        target.submit = null;
        target.diquClick = null;

        // Removing the listeners means the views no longer hold the activity after unbinding.
        view7f080490.setOnClickListener(null);
        view7f080490 = null;
        view7f0800ca.setOnClickListener(null);
        view7f0800ca = null;
    }
}
