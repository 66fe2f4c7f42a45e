/*
 * Binds OrderActivity's top bar, list, empty view, refresh layout, three tab containers and their
 * underline views from a view tree. Taps on all three tabs go to a single onViewClicked, which
 * tells them apart by view id. unbind sets every bound field to null and detaches the three click
 * listeners. It can run only once, because it clears target and throws when target is already
 * null.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View daifahuoClickView;

  private View daishouhuoClickView;

  private View yiwanchengClickView;

  /**
   * Uses the window's decor view as the search root, so the layout must be inflated first.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    View view;
    // Each tab view is looked up once, cast for its field, kept for unbind and given a debounced
    // listener. A missing id throws, naming the field and the method.
    view = Utils.findRequiredView(source, R.id.daifahuo, "field 'daifahuo' and method 'onViewClicked'");
    target.daifahuo = Utils.castView(view, R.id.daifahuo, "field 'daifahuo'", LinearLayout.class);
    // Kept here rather than read back from the activity, because unbind sets the activity's fields
    // to null before it detaches the listeners.
    daifahuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo' and method 'onViewClicked'");
    target.daishouhuo = Utils.castView(view, R.id.daishouhuo, "field 'daishouhuo'", LinearLayout.class);
    daishouhuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "field 'yiwancheng' and method 'onViewClicked'");
    target.yiwancheng = Utils.castView(view, R.id.yiwancheng, "field 'yiwancheng'", LinearLayout.class);
    yiwanchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as plain View with no cast, because the activity only sets
    // their background colour.
    target.daifahuoview = Utils.findRequiredView(source, R.id.daifahuoview, "field 'daifahuoview'");
    target.daishouhuoview = Utils.findRequiredView(source, R.id.daishouhuoview, "field 'daishouhuoview'");
    target.yiwanchengview = Utils.findRequiredView(source, R.id.yiwanchengview, "field 'yiwanchengview'");
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the guard instead of running again.
    this.target = null;

    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.daifahuo = null;
    target.daishouhuo = null;
    target.yiwancheng = null;
    target.daifahuoview = null;
    target.daishouhuoview = null;
    target.yiwanchengview = null;

    // Removing each listener drops the view's reference, through the anonymous class, to the
    // activity.
    daifahuoClickView.setOnClickListener(null);
    daifahuoClickView = null;
    daishouhuoClickView.setOnClickListener(null);
    daishouhuoClickView = null;
    yiwanchengClickView.setOnClickListener(null);
    yiwanchengClickView = null;
  }
}
