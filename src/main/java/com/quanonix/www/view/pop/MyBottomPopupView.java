/*
 * Subclasses supply a layout id through getLayout, which the popup base reads via getImplLayoutId,
 * and set up views in initView, which onCreate calls.
 */
package com.quanonix.www.view.pop;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 底部弹窗：子类给出布局getLayout()，布局加载后initView()里查找控件、设置点击
 */
public abstract class MyBottomPopupView extends BasePopupView {

    public MyBottomPopupView(Context context) {
        super(context);
    }

    protected abstract int getLayout();

    public abstract void initView();

    @Override
    protected int getImplLayoutId() {
        return getLayout();
    }

    @Override
    protected void onCreate() {
        initView();
    }
}
