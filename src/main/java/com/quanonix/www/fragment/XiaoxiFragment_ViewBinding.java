/*
 * Binds the fragment's top bar and four clickable LinearLayouts from an inflated view onto fields
 * of the fragment, and sends clicks on all four to the fragment's single onViewClicked handler
 * through debouncing listeners. The constructor runs on the UI thread once the source view exists,
 * and it fails with the given description if any id is absent from that view. unbind reverses the
 * work: it nulls the fragment's fields and detaches each listener. A second unbind throws, because
 * the first one clears target.
 */
package com.quanonix.www.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class XiaoxiFragment_ViewBinding implements Unbinder {
  private XiaoxiFragment target;

  /**
   * These four raw views are kept apart from the fragment's fields so unbind can still reach them
   * to remove their click listeners after those fields are nulled.
   */
  private View huodongView;
  private View orderView;
  private View xitongView;
  private View xitonglistView;

  @UiThread
  public XiaoxiFragment_ViewBinding(final XiaoxiFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable ids, so it holds only the most recently looked-up
    // view.
    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.huodong, "field 'huodong' and method 'onViewClicked'");
    target.huodong = Utils.castView(view, R.id.huodong, "field 'huodong'", LinearLayout.class);
    huodongView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four views share this one handler, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", LinearLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xitong, "field 'xitong' and method 'onViewClicked'");
    target.xitong = Utils.castView(view, R.id.xitong, "field 'xitong'", LinearLayout.class);
    xitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xitonglist, "field 'xitonglist' and method 'onViewClicked'");
    target.xitonglist = Utils.castView(view, R.id.xitonglist, "field 'xitonglist'", LinearLayout.class);
    xitonglistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoxiFragment target = this.target;
    // Reached when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's reference first is what makes any later unbind call throw at the
    // check above.
    this.target = null;

    target.view_MyTopBar = null;
    target.huodong = null;
    target.order = null;
    target.xitong = null;
    target.xitonglist = null;

    // Removing each listener drops the anonymous listeners, which hold a reference to the
    // fragment, so the views no longer keep it reachable.
    huodongView.setOnClickListener(null);
    huodongView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    xitongView.setOnClickListener(null);
    xitongView = null;
    xitonglistView.setOnClickListener(null);
    xitonglistView = null;
  }
}
