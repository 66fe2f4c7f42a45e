/*
 * Binds ChongzhiActivity's top bar, price input and submit view by id, and forwards debounced taps
 * on submit to onViewClicked. unbind clears those fields, detaches the listener and may run only
 * once.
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

public class ChongzhiActivity_ViewBinding implements Unbinder {
  private ChongzhiActivity target;

  private View view2131231888;

  @UiThread
  public ChongzhiActivity_ViewBinding(ChongzhiActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongzhiActivity_ViewBinding(final ChongzhiActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if the id is missing or the view has
    // a different type.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231888 = view;
    // Taps arriving before the debouncing listener re-arms are dropped, which keeps a double tap
    // from posting twice.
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
    ChongzhiActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.price = null;
    target.submit = null;

    view2131231888.setOnClickListener(null);
    view2131231888 = null;
  }
}
