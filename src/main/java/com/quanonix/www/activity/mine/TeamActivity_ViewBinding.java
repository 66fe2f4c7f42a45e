/*
 * Fills TeamActivity's twenty view fields by id from the decor view or a given root, casting each
 * to its field's type. Four of them, fuzhilianjie, haibailianjie, weishiming and yishiming, are
 * also kept in fields of this binder and get a debounced listener that sends the click to
 * onViewClicked. unbind nulls every field and then removes those four listeners; it works only
 * once. rv_Paging and sr_Paging are among the ids, and sr_Paging is the one BaseActivity.setPaging
 * looks up.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

/**
 * Binds TeamActivity's header, counts and list; the copy-link, poster and two tab labels
 * call onViewClicked.
 */
public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  /**
   * Views with listeners are held here, not only in the target, because unbind clears the target's
   * fields before it removes the listeners.
   */
  private View fuzhilianjieView;

  private View haibailianjieView;

  private View weishimingView;

  private View yishimingView;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // The decor view holds the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the target field, saved in
    // this binder, then given its listener.
    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.tophead = Utils.findRequiredViewAsType(source, R.id.tophead, "field 'tophead'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.shangji = Utils.findRequiredViewAsType(source, R.id.shangji, "field 'shangji'", TextView.class);
    // If fuzhilianjie is missing, the error text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.fuzhilianjie, "field 'fuzhilianjie' and method 'onViewClicked'");
    target.fuzhilianjie = Utils.castView(view, R.id.fuzhilianjie, "field 'fuzhilianjie'", TextView.class);
    fuzhilianjieView = view;
    // Debouncing drops a repeat click that comes too soon after the last one, so one tap yields
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven count and activity labels get no listener here.
    target.zhituirenshu = Utils.findRequiredViewAsType(source, R.id.zhituirenshu, "field 'zhituirenshu'", TextView.class);
    target.zhituishiming = Utils.findRequiredViewAsType(source, R.id.zhituishiming, "field 'zhituishiming'", TextView.class);
    target.tuanduirenshu = Utils.findRequiredViewAsType(source, R.id.tuanduirenshu, "field 'tuanduirenshu'", TextView.class);
    target.tuanduishiming = Utils.findRequiredViewAsType(source, R.id.tuanduishiming, "field 'tuanduishiming'", TextView.class);
    target.zhituihuoyuedu = Utils.findRequiredViewAsType(source, R.id.zhituihuoyuedu, "field 'zhituihuoyuedu'", TextView.class);
    target.tuanduihuoyuedu = Utils.findRequiredViewAsType(source, R.id.tuanduihuoyuedu, "field 'tuanduihuoyuedu'", TextView.class);
    target.daquhuoyuedu = Utils.findRequiredViewAsType(source, R.id.daquhuoyuedu, "field 'daquhuoyuedu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.haibailianjie, "field 'haibailianjie' and method 'onViewClicked'");
    target.haibailianjie = Utils.castView(view, R.id.haibailianjie, "field 'haibailianjie'", TextView.class);
    haibailianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // weishiming and yishiming share onViewClicked with the two link views; the clicked view is
    // passed through as p0.
    view = Utils.findRequiredView(source, R.id.weishiming, "field 'weishiming' and method 'onViewClicked'");
    target.weishiming = Utils.castView(view, R.id.weishiming, "field 'weishiming'", TextView.class);
    weishimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yishiming, "field 'yishiming' and method 'onViewClicked'");
    target.yishiming = Utils.castView(view, R.id.yishiming, "field 'yishiming'", TextView.class);
    yishimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty view, the list and the refresh layout are looked up last; a layout without any of
    // them fails the whole bind.
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    // A second unbind throws here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled so the activity no longer holds its views.
    target.view_MyTopBar = null;
    target.tophead = null;
    target.username = null;
    target.shangji = null;
    target.fuzhilianjie = null;
    target.zhituirenshu = null;
    target.zhituishiming = null;
    target.tuanduirenshu = null;
    target.tuanduishiming = null;
    target.zhituihuoyuedu = null;
    target.tuanduihuoyuedu = null;
    target.daquhuoyuedu = null;
    target.haibailianjie = null;
    target.weishiming = null;
    target.yishiming = null;
    target.llDataNull = null;
    target.rvPaging = null;
    target.srPaging = null;
    target.record_no = null;
    target.record_yes = null;

    // Listeners are removed through the saved views, since the target's fields are already null.
    fuzhilianjieView.setOnClickListener(null);
    fuzhilianjieView = null;
    haibailianjieView.setOnClickListener(null);
    haibailianjieView = null;
    weishimingView.setOnClickListener(null);
    weishimingView = null;
    yishimingView.setOnClickListener(null);
    yishimingView = null;
  }
}
