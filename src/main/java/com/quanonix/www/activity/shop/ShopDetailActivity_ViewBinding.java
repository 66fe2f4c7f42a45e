/*
 * Connects ShopDetailActivity's annotated view fields to views found under a root view and routes
 * clicks on buy and huiyuan to onViewClicked. The fields are only usable after the constructor has
 * run. unbind clears everything once, and a second call throws IllegalStateException.
 */
package com.quanonix.www.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;
import com.youth.banner.Banner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view7f08006f;

  private View view7f080106;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Searches from the window's decor view, so each bound id must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, with the quoted text naming the field
    // in the error.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    view7f08006f = view;
    // A click that arrives before the previous one has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuan, "field 'huiyuan' and method 'onViewClicked'");
    target.huiyuan = Utils.castView(view, R.id.huiyuan, "field 'huiyuan'", LinearLayout.class);
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before clearing the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.view_MyTopBar = null;
    target.banner = null;
    target.kucun = null;
    target.price = null;
    target.name = null;
    target.buy = null;
    target.huiyuan = null;
    target.wvWebView = null;

    // Clearing the listeners removes the references that the anonymous listener classes hold to
    // the activity.
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
  }
}
