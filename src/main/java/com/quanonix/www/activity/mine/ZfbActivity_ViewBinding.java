/*
 * Connects ZfbActivity's annotated fields to views found under a root view and sends clicks on the
 * code and submit buttons to onViewClicked. The constructor has to run after the layout is set,
 * because every lookup is required and fails on a missing view. unbind undoes this once: it clears
 * the fields and removes both click listeners.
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

public class ZfbActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private ZfbActivity target;

  /**
   * Keeps the code button so unbind can remove its listener.
   */
  private View view2131230961;

  /**
   * Keeps the submit button for the same reason.
   */
  private View view2131231888;

  public ZfbActivity_ViewBinding(ZfbActivity target) {
    // Without an explicit root, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ZfbActivity_ViewBinding(final ZfbActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", EditText.class);
    target.codes = Utils.findRequiredViewAsType(source, R.id.code, "field 'codes'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same view ends up in
    // the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
    target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
    view2131230961 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231888 = view;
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
    ZfbActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.id_name = null;
    target.zfb = null;
    target.codes = null;
    target.getcodebox = null;
    target.submit = null;
    target.zf_password = null;

    // Removing the listeners drops the anonymous objects that still hold the activity.
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231888.setOnClickListener(null);
    view2131231888 = null;
  }
}
