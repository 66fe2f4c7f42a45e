/*
 * Wires an AddressaddActivity to its layout: the constructor looks up seven views by id, stores
 * them in the activity's fields, and gives submit and diquClick one click handler each that
 * forwards to the activity's onViewClicked. The two clickable views are also held here so unbind
 * can detach their listeners. Binding needs the layout already placed on the window. unbind may
 * run once; a second call throws.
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

public class AddressaddActivity_ViewBinding implements Unbinder {
  private AddressaddActivity target;

  /**
   * Kept so unbind can remove the listener placed on the submit view.
   */
  private View view2131231888;

  /**
   * Kept so unbind can remove the listener placed on the diquClick row.
   */
  private View view2131230922;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or every lookup fails.
   */
  @UiThread
  public AddressaddActivity_ViewBinding(AddressaddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressaddActivity_ViewBinding(final AddressaddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from the layout or the view has a different type.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    target.pointof = Utils.findRequiredViewAsType(source, R.id.pointof, "field 'pointof'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231888 = view;
    // ButterKnife's debouncing listener drops taps that arrive before it re-arms, so a quick
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diquClick, "field 'diquClick' and method 'onViewClicked'");
    target.diquClick = Utils.castView(view, R.id.diquClick, "field 'diquClick'", LinearLayout.class);
    view2131230922 = view;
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
    AddressaddActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.name = null;
    target.phone = null;
    target.diqu = null;
    target.pointof = null;
    target.submit = null;
    target.diquClick = null;

    // Removes the listeners so the views stop holding anonymous classes that reference the
    // activity.
    view2131231888.setOnClickListener(null);
    view2131231888 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
  }
}
