/*
 * Assigns WebDataActivity's top bar and text view fields by looking their ids up in a source view,
 * and nulls them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that source.
 */
package com.quanonix.www.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class WebDataActivity_ViewBinding implements Unbinder {
  private WebDataActivity target;

  public WebDataActivity_ViewBinding(WebDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDataActivity_ViewBinding(WebDataActivity target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    WebDataActivity target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.content = null;
  }
}
