/*
 * Connects `JiHuaActivity`'s annotated fields to views found under a source view. Clicks on the
 * two tab containers are routed to its `onViewClicked` through debouncing listeners. `unbind`
 * nulls those fields, detaches the listeners and can succeed only once.
 */
package com.quanonix.www.activity.faxian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class JiHuaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; `unbind` sets it to null to mark the bindings as cleared.
   */
  private JiHuaActivity target;

  /**
   * Kept, like `caihongbiView`, only so `unbind` can remove the click listener it installed.
   */
  private View xianjinClickView;
  private View caihongbiView;

  public JiHuaActivity_ViewBinding(JiHuaActivity target) {
    // Looks up every id in the activity's whole window by using its decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public JiHuaActivity_ViewBinding(JiHuaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted string
    // names the field in that error.
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.xianjin = Utils.findRequiredViewAsType(source, R.id.xianjin, "field 'xianjin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xianjinClick, "field 'xianjinClick' and method 'onViewClicked'");
    target.xianjinClick = Utils.castView(view, R.id.xianjinClick, "field 'xianjinClick'", LinearLayout.class);
    xianjinClickView = view;
    // Repeated clicks that arrive before the previous one has been handled are dropped, so rapid
    // taps do not start duplicate reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.caihong = Utils.findRequiredViewAsType(source, R.id.caihong, "field 'caihong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caihongbi, "field 'caihongbi' and method 'onViewClicked'");
    target.caihongbi = Utils.castView(view, R.id.caihongbi, "field 'caihongbi'", LinearLayout.class);
    caihongbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JiHuaActivity target = this.target;
    // A second `unbind` throws; `target` is cleared first so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.record_yes = null;
    target.record_no = null;
    target.xianjin = null;
    target.xianjinClick = null;
    target.caihong = null;
    target.caihongbi = null;

    // The listeners capture the activity, so detaching them stops these views from keeping it
    // reachable.
    xianjinClickView.setOnClickListener(null);
    xianjinClickView = null;
    caihongbiView.setOnClickListener(null);
    caihongbiView = null;
  }
}
