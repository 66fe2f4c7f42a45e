/*
 * Binds WxActivity's seven view fields by id and routes taps on the getcode and submit views to
 * the same onViewClicked, each through its own debouncing listener. Lookups throw when an id is
 * missing or the view type differs. unbind nulls every field and detaches both listeners, and a
 * second call throws.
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

public class WxActivity_ViewBinding implements Unbinder {
  private WxActivity target;

  private View getcodeView;

  private View submitView;

  public WxActivity_ViewBinding(WxActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WxActivity_ViewBinding(final WxActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", EditText.class);
    target.codes = Utils.findRequiredViewAsType(source, R.id.code, "field 'codes'", EditText.class);
    // The code field is bound to the field codes, while this view goes to getcodebox, which the
    // countdown toggles.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
    target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
    // Kept so unbind can remove the listener after getcodebox is cleared.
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
    WxActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.id_name = null;
    target.zfb = null;
    target.codes = null;
    target.getcodebox = null;
    target.submit = null;
    target.zf_password = null;

    getcodeView.setOnClickListener(null);
    getcodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
