/*
 * Fills ShopFragment's four bound view fields from a root view and clears them again on unbind;
 * the fragment must not use those fields afterwards, as they are then null.
 */
package com.quanonix.www.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Looks up each bound view by id. A missing view or a wrong type throws.
   */
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    // target is kept only so unbind can reach the same fragment later.
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.typebox = Utils.findRequiredViewAsType(source, R.id.typebox, "field 'typebox'", RecyclerView.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.typebox = null;
    target.rvPaging = null;
    target.srPaging = null;
  }
}
