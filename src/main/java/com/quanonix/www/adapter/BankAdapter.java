/*
 * Shows a list of BankBean items as image-only rows. The base quick adapter inflates the layout
 * passed to the constructor and calls convert for each row, which loads the item's image URL
 * through GlideUtils.
 */
package com.quanonix.www.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.BankBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {


    public BankAdapter(int layoutResId, @Nullable List<BankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankBean item) {
        // The row layout must contain an ImageView with id iv_image.
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(), item.getImageUrl(), imageView);
    }


}
