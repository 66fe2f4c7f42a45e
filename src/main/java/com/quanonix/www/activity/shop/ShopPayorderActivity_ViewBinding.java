/*
 * Connects the activity's annotated fields and its click handler to views found by id, and removes
 * those connections again. The constructor looks up every bound id under the source view and casts
 * each view to its field's type. For the four clickable ids it also keeps the view in a field and
 * installs a listener that forwards to onViewClicked. unbind clears the target's fields and
 * removes those four listeners, and it may run only once.
 */
package com.quanonix.www.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShopPayorderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShopPayorderActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View view7f08043e;

  private View view7f0804c2;

  private View view7f0803d1;

  private View view7f0803d0;

  public ShopPayorderActivity_ViewBinding(ShopPayorderActivity target) {
    // With the decor view as the root, every id in the activity's window layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayorderActivity_ViewBinding(final ShopPayorderActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.ress_show = Utils.findRequiredViewAsType(source, R.id.ress_show, "field 'ress_show'", TextView.class);
    target.ress_username = Utils.findRequiredViewAsType(source, R.id.ress_username, "field 'ress_username'", TextView.class);
    target.shop_url = Utils.findRequiredViewAsType(source, R.id.shop_url, "field 'shop_url'", ImageView.class);
    target.shopshangpin_name = Utils.findRequiredViewAsType(source, R.id.shopshangpin_name, "field 'shopshangpin_name'", TextView.class);
    target.shopshangpin_price = Utils.findRequiredViewAsType(source, R.id.shopshangpin_price, "field 'shopshangpin_price'", TextView.class);
    target.shopshangpin_num = Utils.findRequiredViewAsType(source, R.id.shopshangpin_num, "field 'shopshangpin_num'", TextView.class);
    target.shop_heji = Utils.findRequiredViewAsType(source, R.id.shop_heji, "field 'shop_heji'", TextView.class);
    // The message names both the field and the method, and it appears in the exception thrown when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ship_submit, "field 'ship_submit' and method 'onViewClicked'");
    target.ship_submit = Utils.castView(view, R.id.ship_submit, "field 'ship_submit'", TextView.class);
    view7f08043e = view;
    // The ButterKnife debouncing listener drops quick repeat clicks, which limits duplicate
    // purchase requests from the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toaddress, "field 'toaddress' and method 'onViewClicked'");
    target.toaddress = Utils.castView(view, R.id.toaddress, "field 'toaddress'", LinearLayout.class);
    view7f0804c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payzfb, "field 'payzfb' and method 'onViewClicked'");
    target.payzfb = Utils.castView(view, R.id.payzfb, "field 'payzfb'", LinearLayout.class);
    view7f0803d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payyue, "field 'payyue' and method 'onViewClicked'");
    target.payyue = Utils.castView(view, R.id.payyue, "field 'payyue'", LinearLayout.class);
    view7f0803d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuecheckImage = Utils.findRequiredViewAsType(source, R.id.yuecheckImage, "field 'yuecheckImage'", ImageView.class);
    target.zfbcheckImage = Utils.findRequiredViewAsType(source, R.id.zfbcheckImage, "field 'zfbcheckImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopPayorderActivity target = this.target;
    // A second call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.ress_show = null;
    target.ress_username = null;
    target.shop_url = null;
    target.shopshangpin_name = null;
    target.shopshangpin_price = null;
    target.shopshangpin_num = null;
    target.shop_heji = null;
    target.ship_submit = null;
    target.toaddress = null;
    target.payzfb = null;
    target.payyue = null;
    target.yuecheckImage = null;
    target.zfbcheckImage = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // onViewClicked.
    view7f08043e.setOnClickListener(null);
    view7f08043e = null;
    view7f0804c2.setOnClickListener(null);
    view7f0804c2 = null;
    view7f0803d1.setOnClickListener(null);
    view7f0803d1 = null;
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
  }
}
