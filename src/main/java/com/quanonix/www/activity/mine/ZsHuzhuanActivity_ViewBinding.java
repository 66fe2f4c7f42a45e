/*
 * Connects ZsHuzhuanActivity's annotated fields to views found under a root view. Clicks on four
 * views (the code button, submit and the two tab layouts) are forwarded to onViewClicked. The two
 * text views inside the tabs are only looked up and get no listener. Each lookup is required, so
 * the layout must be set before construction. unbind releases everything once: it nulls every
 * field and removes the four listeners.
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

public class ZsHuzhuanActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already released.
   */
  private ZsHuzhuanActivity target;

  /**
   * Keeps the code button so unbind can remove its listener.
   */
  private View view2131230961;

  /**
   * Keeps the submit button for the same reason.
   */
  private View view2131231888;

  /**
   * Keeps the first tab layout for the same reason.
   */
  private View view2131232070;

  /**
   * Keeps the second tab layout for the same reason.
   */
  private View view2131230833;

  public ZsHuzhuanActivity_ViewBinding(ZsHuzhuanActivity target) {
    // Without an explicit root, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ZsHuzhuanActivity_ViewBinding(final ZsHuzhuanActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type throws here, naming the field, so a layout change
    // must keep these ids and types.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.chhzbi = Utils.findRequiredViewAsType(source, R.id.chhzbi, "field 'chhzbi'", EditText.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
    target.codes = Utils.findRequiredViewAsType(source, R.id.code, "field 'codes'", EditText.class);
    // For clickable views the lookup and the cast are separate, so the same view is stored in the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
    target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
    view2131230961 = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked runs.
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
    // Only looked up: the activity recolors this text when a tab is tapped, but it takes no clicks
    // itself.
    target.xianjin = Utils.findRequiredViewAsType(source, R.id.xianjin, "field 'xianjin'", TextView.class);
    // The tab layout takes the click, not its inner text view, so a tap anywhere on the layout
    // reaches the tab case.
    view = Utils.findRequiredView(source, R.id.xianjinClick, "field 'xianjinClick' and method 'onViewClicked'");
    target.xianjinClick = Utils.castView(view, R.id.xianjinClick, "field 'xianjinClick'", LinearLayout.class);
    view2131232070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as xianjin: only recolored by the activity, with no listener.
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
  public void unbind() {
    ZsHuzhuanActivity target = this.target;
    // A second call throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.phone = null;
    target.chhzbi = null;
    target.zf_password = null;
    target.codes = null;
    target.getcodebox = null;
    target.submit = null;
    target.xianjin = null;
    target.xianjinClick = null;
    target.caihong = null;
    target.caihongbi = null;

    // Removing each listener drops the anonymous objects that hold the activity.
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231888.setOnClickListener(null);
    view2131231888 = null;
    view2131232070.setOnClickListener(null);
    view2131232070 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
