/*
 * Lists shop categories as rows that show only the item's name in the name view. LoadMoreModule
 * lets load-more paging be attached.
 */
package com.quanonix.www.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.ShopTypeBean;

import java.util.List;

public class ShopTypeAdapter extends BaseQuickAdapter<ShopTypeBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public ShopTypeAdapter(int layoutResId, @Nullable List<ShopTypeBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopTypeBean.DataanBean item) {
        // Nothing else in the row is bound, so other views keep whatever the layout defines.
        helper.setText(R.id.name,item.getName());
    }
}
