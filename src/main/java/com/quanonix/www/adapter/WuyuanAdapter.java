/*
 * Shows WuyuanBean goods from an activity response as rows with a Glide-loaded image and a name.
 * Load-more paging is available through LoadMoreModule.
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

public class WuyuanAdapter extends BaseQuickAdapter<HuodongBean.DataanBean.WuyuanBean, BaseViewHolder> implements LoadMoreModule {
    public WuyuanAdapter(int layoutResId, @Nullable List<HuodongBean.DataanBean.WuyuanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HuodongBean.DataanBean.WuyuanBean item) {
        // Unlike ShiyuanAdapter, no price is bound here. The layout needs an ImageView with id
        // image for the item's img_url.
        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);
        helper.setText(R.id.name,item.getName());
    }
}
