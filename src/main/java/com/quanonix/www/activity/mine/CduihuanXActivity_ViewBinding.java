/*
 * Connects CduihuanXActivity's eight bound fields to views found by id. It gives submit,
 * xianjinClick and caihongbi a debouncing click listener that calls the activity's onViewClicked
 * with the tapped view. The three clickable views are also kept in fields so unbind can detach
 * their listeners. unbind clears every field and may run only once.
 */
package com.quanonix.www.activity.mine;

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

public class CduihuanXActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check at the start of unbind relies on this.
   */
  private CduihuanXActivity target;

  /**
   * This and the next two fields hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131231888;

  private View view2131232070;

  private View view2131230833;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public CduihuanXActivity_ViewBinding(CduihuanXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CduihuanXActivity_ViewBinding(final CduihuanXActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type makes the lookup throw IllegalStateException, naming
    // the quoted field.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.chhzbi = Utils.findRequiredViewAsType(source, R.id.chhzbi, "field 'chhzbi'", EditText.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231888 = view;
    // The debouncing listener ignores taps that arrive before it re-arms, so a rapid double tap on
    // submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xianjin and caihong are labels that the activity only recolours, so they are bound without a
    // listener.
    target.xianjin = Utils.findRequiredViewAsType(source, R.id.xianjin, "field 'xianjin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xianjinClick, "field 'xianjinClick' and method 'onViewClicked'");
    target.xianjinClick = Utils.castView(view, R.id.xianjinClick, "field 'xianjinClick'", LinearLayout.class);
    view2131232070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caihong = Utils.findRequiredViewAsType(source, R.id.caihong, "field 'caihong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caihongbi, "field 'caihongbi' and method 'onViewClicked'");
    target.caihongbi = Utils.castView(view, R.id.caihongbi, "field 'caihongbi'", LinearLayout.class);
    view2131230833 = view;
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
    CduihuanXActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing released views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.chhzbi = null;
    target.zf_password = null;
    target.submit = null;
    target.xianjin = null;
    target.xianjinClick = null;
    target.caihong = null;
    target.caihongbi = null;

    // Detaching the three listeners drops the anonymous classes that keep a reference to the
    // activity.
    view2131231888.setOnClickListener(null);
    view2131231888 = null;
    view2131232070.setOnClickListener(null);
    view2131232070 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
