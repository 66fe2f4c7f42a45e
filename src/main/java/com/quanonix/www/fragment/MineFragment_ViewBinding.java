/*
 * Binds a MineFragment to views in an inflated layout and routes their clicks back to the
 * fragment. The constructor looks up each required id under the source view, casts it to the
 * expected widget type and stores it in the matching fragment field. Nineteen of those views also
 * get a debouncing click listener that forwards to target.onViewClicked, and a private copy of
 * each is kept here. The constructor must run first, and unbind may then run exactly once: it
 * nulls the fragment fields, detaches the listeners, and throws if called again.
 */
package com.quanonix.www.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; non-null from construction until unbind, which uses null as
   * its "already cleared" marker.
   */
  private MineFragment target;

  /**
   * Private copy of the clickable view, kept only so unbind can detach its listener; every other
   * View field below follows the same pattern for its own id.
   */
  private View jinrishouyiclickView;

  private View hongbaoclickView;

  private View starClickView;

  private View shezhiView;

  private View myteamView;

  private View shareClickView;

  private View addresslistView;

  private View quanbudingdanView;

  private View daifahuoView;

  private View daishouhuoView;

  private View yiwanchengView;

  private View zuanshihuzhuanView;

  private View zhanghutixianView;

  private View goumaivipView;

  private View shimingView;

  private View jairuhuiyuanView;

  private View jiamengClickView;

  private View caizuanclickView;

  private View caihongbiclickView;

  /**
   * source is the root of the inflated layout, and every lookup searches beneath it; a missing id
   * or a view of the wrong class stops binding with an exception naming the field, so the layout
   * and these ids must stay in step.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch slot: each clickable view is first fetched as a plain View, then cast and
    // stored in three places (fragment field, private copy, listener owner).
    View view;
    target.Head = Utils.findRequiredViewAsType(source, R.id.head, "field 'Head'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.jinrishouyi = Utils.findRequiredViewAsType(source, R.id.jinrishouyi, "field 'jinrishouyi'", TextView.class);
    // The description names both the field and the method, so an error for a missing id points at
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.jinrishouyiclick, "field 'jinrishouyiclick' and method 'onViewClicked'");
    // castView checks the view against LinearLayout; if the layout changes this widget's class,
    // binding fails here rather than at first use.
    target.jinrishouyiclick = Utils.castView(view, R.id.jinrishouyiclick, "field 'jinrishouyiclick'", LinearLayout.class);
    // Saved before the listener is attached, so unbind can reach the same view even if the
    // fragment later reassigns or nulls its own field.
    jinrishouyiclickView = view;
    // Every clickable view shares the single target method and passes itself as the argument, so
    // onViewClicked must tell the views apart, e.g. by id. The debouncing base class drops clicks
    // that arrive before the previous one is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only view: bound with findRequiredViewAsType and no listener, so there is no private
    // copy, and unbind only nulls the fragment field.
    target.hongbao = Utils.findRequiredViewAsType(source, R.id.hongbao, "field 'hongbao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hongbaoclick, "field 'hongbaoclick' and method 'onViewClicked'");
    target.hongbaoclick = Utils.castView(view, R.id.hongbaoclick, "field 'hongbaoclick'", LinearLayout.class);
    hongbaoclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container starClick and the text field star are bound in separate steps; each lookup
    // depends only on source, so their order has no effect.
    view = Utils.findRequiredView(source, R.id.starClick, "field 'starClick' and method 'onViewClicked'");
    target.starClick = Utils.castView(view, R.id.starClick, "field 'starClick'", LinearLayout.class);
    starClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only; no listener, like hongbao.
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    // Same pattern as jinrishouyiclick: fetch, cast to LinearLayout, keep a private copy, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", LinearLayout.class);
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myteam, "field 'myteam' and method 'onViewClicked'");
    target.myteam = Utils.castView(view, R.id.myteam, "field 'myteam'", LinearLayout.class);
    myteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "field 'shareClick' and method 'onViewClicked'");
    target.shareClick = Utils.castView(view, R.id.shareClick, "field 'shareClick'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addresslist, "field 'addresslist' and method 'onViewClicked'");
    target.addresslist = Utils.castView(view, R.id.addresslist, "field 'addresslist'", LinearLayout.class);
    addresslistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanbudingdan, "field 'quanbudingdan' and method 'onViewClicked'");
    target.quanbudingdan = Utils.castView(view, R.id.quanbudingdan, "field 'quanbudingdan'", LinearLayout.class);
    quanbudingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifahuo, "field 'daifahuo' and method 'onViewClicked'");
    target.daifahuo = Utils.castView(view, R.id.daifahuo, "field 'daifahuo'", LinearLayout.class);
    daifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo' and method 'onViewClicked'");
    target.daishouhuo = Utils.castView(view, R.id.daishouhuo, "field 'daishouhuo'", LinearLayout.class);
    daishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "field 'yiwancheng' and method 'onViewClicked'");
    target.yiwancheng = Utils.castView(view, R.id.yiwancheng, "field 'yiwancheng'", LinearLayout.class);
    yiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as jinrishouyiclick: fetch, cast to LinearLayout, keep a private copy, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.zuanshihuzhuan, "field 'zuanshihuzhuan' and method 'onViewClicked'");
    target.zuanshihuzhuan = Utils.castView(view, R.id.zuanshihuzhuan, "field 'zuanshihuzhuan'", LinearLayout.class);
    zuanshihuzhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanghutixian, "field 'zhanghutixian' and method 'onViewClicked'");
    target.zhanghutixian = Utils.castView(view, R.id.zhanghutixian, "field 'zhanghutixian'", LinearLayout.class);
    zhanghutixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goumaivip, "field 'goumaivip' and method 'onViewClicked'");
    target.goumaivip = Utils.castView(view, R.id.goumaivip, "field 'goumaivip'", LinearLayout.class);
    goumaivipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiming, "field 'shiming' and method 'onViewClicked'");
    target.shiming = Utils.castView(view, R.id.shiming, "field 'shiming'", LinearLayout.class);
    shimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jairuhuiyuan, "field 'jairuhuiyuan' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is cast to TextView, so the layout must declare
    // it as a TextView or a subclass.
    target.jairuhuiyuan = Utils.castView(view, R.id.jairuhuiyuan, "field 'jairuhuiyuan'", TextView.class);
    jairuhuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiamengClick, "field 'jiamengClick' and method 'onViewClicked'");
    target.jiamengClick = Utils.castView(view, R.id.jiamengClick, "field 'jiamengClick'", LinearLayout.class);
    jiamengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // jiameng and caizuan are display-only fields with no listener.
    target.jiameng = Utils.findRequiredViewAsType(source, R.id.jiameng, "field 'jiameng'", TextView.class);
    target.caizuan = Utils.findRequiredViewAsType(source, R.id.caizuan, "field 'caizuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caizuanclick, "field 'caizuanclick' and method 'onViewClicked'");
    target.caizuanclick = Utils.castView(view, R.id.caizuanclick, "field 'caizuanclick'", LinearLayout.class);
    caizuanclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only partner of caihongbiclick, bound just before it.
    target.caihongbi = Utils.findRequiredViewAsType(source, R.id.caihongbi, "field 'caihongbi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caihongbiclick, "field 'caihongbiclick' and method 'onViewClicked'");
    target.caihongbiclick = Utils.castView(view, R.id.caihongbiclick, "field 'caihongbiclick'", LinearLayout.class);
    caihongbiclickView = view;
    // Last listener; the fragment receives the same callback as for the eighteen views above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up; the fragment must not touch the bound fields
   * afterwards, because they read as null.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before any other work, while the fields below
    // are still reached through the local.
    MineFragment target = this.target;
    // A second call, or a call after a failed teardown cleared target, lands here; this also keeps
    // the listener loop below from hitting views it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the fragment even if a later step throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy, so
    // views that are gone are not kept alive through the fragment.
    target.Head = null;
    target.username = null;
    target.dengji = null;
    target.mobile = null;
    target.jinrishouyi = null;
    target.jinrishouyiclick = null;
    target.hongbao = null;
    target.hongbaoclick = null;
    target.starClick = null;
    target.star = null;
    target.shezhi = null;
    target.myteam = null;
    target.shareClick = null;
    target.addresslist = null;
    target.quanbudingdan = null;
    target.daifahuo = null;
    target.daishouhuo = null;
    target.yiwancheng = null;
    target.zuanshihuzhuan = null;
    target.zhanghutixian = null;
    target.goumaivip = null;
    target.shiming = null;
    target.jairuhuiyuan = null;
    target.jiamengClick = null;
    target.jiameng = null;
    target.caizuan = null;
    target.caizuanclick = null;
    target.caihongbi = null;
    target.caihongbiclick = null;

    // Each anonymous listener captures the fragment. Removing them keeps views that outlive this
    // binding from holding the fragment. These private copies, not the fragment's fields, are
    // used, so the field clearing above does not affect this.
    jinrishouyiclickView.setOnClickListener(null);
    // Dropping the private copy as well means this binding no longer holds any view once unbind
    // returns.
    jinrishouyiclickView = null;
    hongbaoclickView.setOnClickListener(null);
    hongbaoclickView = null;
    starClickView.setOnClickListener(null);
    starClickView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    myteamView.setOnClickListener(null);
    myteamView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    addresslistView.setOnClickListener(null);
    addresslistView = null;
    quanbudingdanView.setOnClickListener(null);
    quanbudingdanView = null;
    daifahuoView.setOnClickListener(null);
    daifahuoView = null;
    daishouhuoView.setOnClickListener(null);
    daishouhuoView = null;
    yiwanchengView.setOnClickListener(null);
    yiwanchengView = null;
    zuanshihuzhuanView.setOnClickListener(null);
    zuanshihuzhuanView = null;
    zhanghutixianView.setOnClickListener(null);
    zhanghutixianView = null;
    goumaivipView.setOnClickListener(null);
    goumaivipView = null;
    shimingView.setOnClickListener(null);
    shimingView = null;
    jairuhuiyuanView.setOnClickListener(null);
    jairuhuiyuanView = null;
    jiamengClickView.setOnClickListener(null);
    jiamengClickView = null;
    caizuanclickView.setOnClickListener(null);
    caizuanclickView = null;
    // Last clickable view; after this line, all nineteen private copies are null and no view
    // carries a forwarding listener.
    caihongbiclickView.setOnClickListener(null);
    caihongbiclickView = null;
  }
}
