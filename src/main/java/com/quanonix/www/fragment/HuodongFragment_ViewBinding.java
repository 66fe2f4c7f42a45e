/*
 * Binds HuodongFragment's four view fields to views found by id under the given root view, and
 * unbind sets them back to null.
 */
package com.quanonix.www.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class HuodongFragment_ViewBinding implements Unbinder {
  private HuodongFragment target;

  public HuodongFragment_ViewBinding(HuodongFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, naming the
    // field in that error.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.yiyuanbox = Utils.findRequiredViewAsType(source, R.id.yiyuanbox, "field 'yiyuanbox'", RecyclerView.class);
    target.wuyuanbox = Utils.findRequiredViewAsType(source, R.id.wuyuanbox, "field 'wuyuanbox'", RecyclerView.class);
    target.shiyuanbox = Utils.findRequiredViewAsType(source, R.id.shiyuanbox, "field 'shiyuanbox'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuodongFragment target = this.target;
    // A second unbind fails here because target was nulled on the first call; the local copy lets
    // the fields be cleared after the field itself is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.yiyuanbox = null;
    target.wuyuanbox = null;
    target.shiyuanbox = null;
  }
}
