/*
 * Wires the views of a TixianActivity layout into the activity's fields and sends taps on the
 * submit view to onViewClicked. The constructor finds each view by id under the given root and
 * assigns it to the target. unbind later nulls those same fields and detaches the listener. The
 * constructor must therefore run before unbind, and unbind may run only once.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

/**
 * Binds TixianActivity's views; only submit gets a click listener.
 */
public class TixianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards is what marks the bindings as cleared.
   */
  private TixianActivity target;

  /**
   * Kept apart from target.submit so that unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View submitView;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    // With no root given, the search runs under the activity window's decor view, so the content
    // view must already be set when this form is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.true_name = Utils.findRequiredViewAsType(source, R.id.true_name, "field 'true_name'", TextView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", TextView.class);
    target.wx_hao = Utils.findRequiredViewAsType(source, R.id.wx_hao, "field 'wx_hao'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
    // The required lookup fails when the id is absent. Its message names both the field and the
    // click method, because one missing submit view breaks both uses.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores a tap that follows too closely on an accepted one, so a
    // quick double tap reaches onViewClicked only once.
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
    TixianActivity target = this.target;
    // A second call to unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.true_name = null;
    target.zfb = null;
    target.wx_hao = null;
    target.bank = null;
    target.bank_number = null;
    target.number = null;
    target.zf_password = null;
    target.submit = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer holds on to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
