/*
 * Connects ShezhiActivity's bound fields to views in the window and routes clicks on its eight
 * clickable rows to onViewClicked. The constructor looks up every view and casts it to the field's
 * type. It attaches a debouncing listener to each clickable view and keeps that view in a field of
 * its own. unbind reverses this once: it nulls the activity's fields, detaches each listener and
 * drops the stored views, and a second call throws.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShezhiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShezhiActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after it has cleared the activity's fields.
   */
  private View headClickView;
  private View nichengView;
  private View loginpsdView;
  private View jiaoyipsdView;
  private View tuichuView;
  private View zfbView;
  private View yinhangkaView;
  private View wxView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public ShezhiActivity_ViewBinding(ShezhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShezhiActivity_ViewBinding(final ShezhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is absent from source. The
    // description string names the field, and the method when there is one, in that error.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.headClick, "field 'headClick' and method 'onViewClicked'");
    target.headClick = Utils.castView(view, R.id.headClick, "field 'headClick'", LinearLayout.class);
    headClickView = view;
    // DebouncingOnClickListener drops taps that come in before the previous one has been handled,
    // so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // head and username are only looked up. They get no listener because onViewClicked does not
    // handle them.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nicheng, "field 'nicheng' and method 'onViewClicked'");
    target.nicheng = Utils.castView(view, R.id.nicheng, "field 'nicheng'", LinearLayout.class);
    nichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpsd, "field 'loginpsd' and method 'onViewClicked'");
    target.loginpsd = Utils.castView(view, R.id.loginpsd, "field 'loginpsd'", LinearLayout.class);
    loginpsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyipsd, "field 'jiaoyipsd' and method 'onViewClicked'");
    target.jiaoyipsd = Utils.castView(view, R.id.jiaoyipsd, "field 'jiaoyipsd'", LinearLayout.class);
    jiaoyipsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb' and method 'onViewClicked'");
    target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", LinearLayout.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhangka, "field 'yinhangka' and method 'onViewClicked'");
    target.yinhangka = Utils.castView(view, R.id.yinhangka, "field 'yinhangka'", LinearLayout.class);
    yinhangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onViewClicked'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", LinearLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShezhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.headClick = null;
    target.head = null;
    target.username = null;
    target.nicheng = null;
    target.loginpsd = null;
    target.jiaoyipsd = null;
    target.tuichu = null;
    target.zfb = null;
    target.yinhangka = null;
    target.wx = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that holds the
    // activity, so the views no longer reference it.
    headClickView.setOnClickListener(null);
    headClickView = null;
    nichengView.setOnClickListener(null);
    nichengView = null;
    loginpsdView.setOnClickListener(null);
    loginpsdView = null;
    jiaoyipsdView.setOnClickListener(null);
    jiaoyipsdView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    yinhangkaView.setOnClickListener(null);
    yinhangkaView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
