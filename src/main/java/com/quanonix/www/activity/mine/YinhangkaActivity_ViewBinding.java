/*
 * Binds YinhangkaActivity's eight view fields by id and sends taps on getcode and submit to its
 * onViewClicked, each through its own debouncing listener. Every lookup throws when an id is
 * missing or its view has another type, so the layout must contain all of them. unbind nulls the
 * fields, removes both listeners and throws if called again.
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

public class YinhangkaActivity_ViewBinding implements Unbinder {
  private YinhangkaActivity target;

  private View getcodeView;

  private View submitView;

  public YinhangkaActivity_ViewBinding(YinhangkaActivity target) {
    // Looks views up under the window's decor view, which holds the content only after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public YinhangkaActivity_ViewBinding(final YinhangkaActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", EditText.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", EditText.class);
    // The layout id code is stored in the field codes.
    target.codes = Utils.findRequiredViewAsType(source, R.id.code, "field 'codes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
    target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
    // Held separately because unbind detaches the listener after clearing getcodebox.
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
  }

  @Override
  public void unbind() {
    YinhangkaActivity target = this.target;
    // A cleared target marks an earlier unbind; failing here keeps the listener views from being
    // used after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.id_name = null;
    target.bank = null;
    target.bank_number = null;
    target.codes = null;
    target.getcodebox = null;
    target.submit = null;
    target.zf_password = null;

    // Removing the listeners stops a late tap from calling onViewClicked on a screen whose fields
    // are now null.
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
