/*
 * Looks up HongBaoActivity's top bar, list, empty view, refresh layout and the record_no and
 * record_yes containers by id, and stores them in the activity's fields. No view gets a listener
 * here. unbind only clears the six fields, and it may run once.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class HongBaoActivity_ViewBinding implements Unbinder {
  private HongBaoActivity target;

  @UiThread
  public HongBaoActivity_ViewBinding(HongBaoActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HongBaoActivity_ViewBinding(HongBaoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view type differs.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongBaoActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.record_no = null;
    target.record_yes = null;
  }
}
