/*
 * Renders shop product rows with a picture, sales count, name and prices. Load-more paging is
 * available through LoadMoreModule.
 */
package com.quanonix.www.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.ShopListBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public ShopListAdapter(int layoutResId, @Nullable List<ShopListBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopListBean.DataanBean item) {
        // The product picture goes into the view with id banner and is loaded from img_url.
        ImageView imageView = helper.getView(R.id.banner);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);
        // Labels are built by concatenation. A price of 9.9 shows as ￥9.9 in both price and
        // price2, and ufacture is shown after a slash, as /￥ plus its value.
        helper.setText(R.id.sale,"已售："+item.getSales())
                .setText(R.id.name,item.getName())
                .setText(R.id.price,"￥"+item.getPrice())
                .setText(R.id.price2,"￥"+item.getPrice())
                .setText(R.id.ufacture,"/￥"+item.getUfacture());
    }
}
