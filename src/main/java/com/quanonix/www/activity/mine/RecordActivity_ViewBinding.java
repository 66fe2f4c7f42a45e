/*
 * Fills RecordActivity's nine view fields from the window's decor view or a given root, each
 * looked up by id and cast to its field's type, and sets them all back to null on unbind. srPaging
 * is bound to sr_Paging, the same id BaseActivity.setPaging looks up for pull-to-refresh.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

/**
 * Binds RecordActivity's list, its empty and record views and the balance box. No click
 * listeners are set.
 */
public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // BaseActivity.onCreate binds after setContentView, which this decor-view root needs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // hold all nine views.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.duodoubi = Utils.findRequiredViewAsType(source, R.id.duodoubi, "field 'duodoubi'", TextView.class);
    target.mingxiText = Utils.findRequiredViewAsType(source, R.id.mingxiText, "field 'mingxiText'", TextView.class);
    target.duodoubox = Utils.findRequiredViewAsType(source, R.id.duodoubox, "field 'duodoubox'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws: target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.duodoubi = null;
    target.mingxiText = null;
    target.duodoubox = null;
    target.record_yes = null;
    target.record_no = null;
  }
}
