/*
 * Fills task rows with text only, putting each item's name, title and status into the name, gray
 * and btn views. LoadMoreModule lets load-more paging be attached.
 */
package com.quanonix.www.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.RenwuBean;

import java.util.List;

public class RenwuAdapter extends BaseQuickAdapter<RenwuBean.DataanBean, BaseViewHolder>
        implements LoadMoreModule {
    public RenwuAdapter(int layoutResId, @Nullable List<RenwuBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RenwuBean.DataanBean item) {
        // The status string is shown on the btn view as is, with no mapping applied.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.gray, item.getTitle())
                .setText(R.id.btn, item.getStatus());
    }


}
