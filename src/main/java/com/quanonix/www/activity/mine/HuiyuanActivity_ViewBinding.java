/*
 * Binds HuiyuanActivity's fields to views in its layout and routes clicks on the three plan cards
 * and the submit button to its onViewClicked. The constructor looks up each view by id and casts
 * it to its field type, and it keeps the four clickable views so their listeners can be removed
 * later. unbind clears the activity's fields and detaches those listeners, and it may run only
 * once per binding.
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

public class HuiyuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private HuiyuanActivity target;

  /**
   * The four view fields hold the clickable views bound below (yueka, jika, nianka and submit), so
   * unbind can remove their listeners without looking the views up again.
   */
  private View view7f08055b;

  private View view7f080143;

  private View view7f0803aa;

  private View view7f080490;

  /**
   * Searches the activity's whole window, so the content view must already be set; otherwise the
   * required-view lookups fail.
   */
  public HuiyuanActivity_ViewBinding(HuiyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public HuiyuanActivity_ViewBinding(final HuiyuanActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    // Lookup and cast are separate steps because this view is needed both as a typed field and as
    // a plain View that receives a listener; the description string names both uses in the
    // lookup's error message.
    view = Utils.findRequiredView(source, R.id.yueka, "field 'yueka' and method 'onViewClicked'");
    target.yueka = Utils.castView(view, R.id.yueka, "field 'yueka'", LinearLayout.class);
    view7f08055b = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jika, "field 'jika' and method 'onViewClicked'");
    target.jika = Utils.castView(view, R.id.jika, "field 'jika'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nianka, "field 'nianka' and method 'onViewClicked'");
    target.nianka = Utils.castView(view, R.id.nianka, "field 'nianka'", LinearLayout.class);
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.yuekaname = Utils.findRequiredViewAsType(source, R.id.yuekaname, "field 'yuekaname'", TextView.class);
    target.jikaname = Utils.findRequiredViewAsType(source, R.id.jikaname, "field 'jikaname'", TextView.class);
    target.niankaname = Utils.findRequiredViewAsType(source, R.id.niankaname, "field 'niankaname'", TextView.class);
    target.yueprice = Utils.findRequiredViewAsType(source, R.id.yueprice, "field 'yueprice'", TextView.class);
    target.jikaprice = Utils.findRequiredViewAsType(source, R.id.jikaprice, "field 'jikaprice'", TextView.class);
    target.niankaprice = Utils.findRequiredViewAsType(source, R.id.niankaprice, "field 'niankaprice'", TextView.class);
    target.yuexufei = Utils.findRequiredViewAsType(source, R.id.yuexufei, "field 'yuexufei'", TextView.class);
    target.jikaxurfei = Utils.findRequiredViewAsType(source, R.id.jikaxurfei, "field 'jikaxurfei'", TextView.class);
    target.niankaxufei = Utils.findRequiredViewAsType(source, R.id.niankaxufei, "field 'niankaxufei'", TextView.class);
    target.yuekaImg = Utils.findRequiredViewAsType(source, R.id.yuekaImg, "field 'yuekaImg'", ImageView.class);
    target.jikaImg = Utils.findRequiredViewAsType(source, R.id.jikaImg, "field 'jikaImg'", ImageView.class);
    target.niankaImg = Utils.findRequiredViewAsType(source, R.id.niankaImg, "field 'niankaImg'", ImageView.class);
    // The submit button is bound like the cards and reaches the same onViewClicked, which tells
    // the four views apart by id.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f080490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call finds null and throws instead of clearing the fields
   * twice.
   */
  @Override
  public void unbind() {
    HuiyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.yueka = null;
    target.jika = null;
    target.nianka = null;
    target.yuekaname = null;
    target.jikaname = null;
    target.niankaname = null;
    target.yueprice = null;
    target.jikaprice = null;
    target.niankaprice = null;
    target.yuexufei = null;
    target.jikaxurfei = null;
    target.niankaxufei = null;
    target.yuekaImg = null;
    target.jikaImg = null;
    target.niankaImg = null;
    target.submit = null;

    // Removing the listeners drops each view's reference to the activity held by the captured
    // target.
    view7f08055b.setOnClickListener(null);
    view7f08055b = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f080490.setOnClickListener(null);
    view7f080490 = null;
  }
}
