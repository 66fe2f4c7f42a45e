/*
 * Binds LoginpsdActivity's top bar, its two password fields and its submit button from a view
 * tree, and sends submit taps to onViewClicked. unbind clears those fields and the listener.
 * unbind can run only once: it sets target to null, so a second call finds null and throws.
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

public class LoginpsdActivity_ViewBinding implements Unbinder {
  private LoginpsdActivity target;

  private View submitClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public LoginpsdActivity_ViewBinding(LoginpsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginpsdActivity_ViewBinding(final LoginpsdActivity target, View source) {
    this.target = target;

    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.password_old = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'password_old'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing, and its message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // Kept so that unbind can detach the listener from this same view.
    submitClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginpsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated unbind stops at the guard above.
    this.target = null;

    target.view_MyTopBar = null;
    target.password_old = null;
    target.password = null;
    target.submit = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
