/*
 * Butter Knife binding that assigns the fragment's renwubox from the inflated view and clears that
 * field on unbind.
 */
package com.quanonix.www.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // A required lookup, so a layout without renwubox fails here.
    target.renwubox = Utils.findRequiredViewAsType(source, R.id.renwubox, "field 'renwubox'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renwubox = null;
  }
}
