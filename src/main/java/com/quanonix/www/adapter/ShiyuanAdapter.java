/*
 * Shows ShiyuanBean goods from an activity response as rows with an image, name and price. It
 * supports load-more paging through LoadMoreModule.
 */
package com.quanonix.www.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.HuodongBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class ShiyuanAdapter extends BaseQuickAdapter<HuodongBean.DataanBean.ShiyuanBean, BaseViewHolder> implements LoadMoreModule {
    public ShiyuanAdapter(int layoutResId, @Nullable List<HuodongBean.DataanBean.ShiyuanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HuodongBean.DataanBean.ShiyuanBean item) {
        // The row layout needs an ImageView with id image, which is filled from the item's
        // img_url.
        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);
        // Price is set as the raw value with no currency prefix, unlike the shop list rows.
        helper.setText(R.id.name,item.getName())
                .setText(R.id.price,item.getPrice());
    }
}
