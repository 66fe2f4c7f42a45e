/*
 * Shows YiyuanBean goods from an activity response as rows with an image loaded from img_url and a
 * name. It supports load-more paging through LoadMoreModule.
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

public class YiyuanAdapter extends BaseQuickAdapter<HuodongBean.DataanBean.YiyuanBean, BaseViewHolder> implements LoadMoreModule {
    public YiyuanAdapter(int layoutResId, @Nullable List<HuodongBean.DataanBean.YiyuanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HuodongBean.DataanBean.YiyuanBean item) {
        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);
        // Only the image and name are bound, the same shape as WuyuanAdapter, so the layout passed
        // to the constructor must provide views with ids image and name.
        helper.setText(R.id.name,item.getName());
    }
}
