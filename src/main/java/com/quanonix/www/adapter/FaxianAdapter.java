/*
 * Renders discovery entries as image tiles. Each tile's bundled mipmap picture is chosen by
 * matching the item's name against seven fixed strings, instead of loading a remote URL. It
 * implements LoadMoreModule so the library's load-more paging can be attached.
 */
package com.quanonix.www.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.RenwuBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class FaxianAdapter extends BaseQuickAdapter<RenwuBean.DataanBean, BaseViewHolder>
        implements LoadMoreModule {
    public FaxianAdapter(int layoutResId, @Nullable List<RenwuBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RenwuBean.DataanBean item) {

        // Each check calls equals on the string literal, so a null name matches nothing instead of
        // throwing, and names must match exactly, including whitespace.
        if ("做任务".equals(item.getName())) {
            ImageView imageView1 = helper.getView(R.id.image);
            // A mipmap resource id is passed to GlideUtils.loadImg here, not an image URL.
            GlideUtils.loadImg(getContext(), R.mipmap.img_choujiang, imageView1);
        }

        if ("交友盲盒".equals(item.getName())) {
            ImageView imageView2 = helper.getView(R.id.image);
            GlideUtils.loadImg(getContext(), R.mipmap.img_manghe, imageView2);
        }
        if ("幸运大转盘".equals(item.getName())) {
            ImageView imageView3 = helper.getView(R.id.image);
            GlideUtils.loadImg(getContext(), R.mipmap.img_dazhuanpan, imageView3);
        }
        if ("分享红包".equals(item.getName())) {
            ImageView imageView3 = helper.getView(R.id.image);
            GlideUtils.loadImg(getContext(), R.mipmap.img_fenxiang, imageView3);
        }
        if ("彩虹计划".equals(item.getName())) {
            ImageView imageView3 = helper.getView(R.id.image);
            GlideUtils.loadImg(getContext(), R.mipmap.img_jihua, imageView3);
        }
        if ("直播板块".equals(item.getName())) {
            ImageView imageView3 = helper.getView(R.id.image);
            GlideUtils.loadImg(getContext(), R.mipmap.img_zhibo, imageView3);
        }
        // At most one branch can match a given name, and a name that matches none of the seven
        // leaves the image view as it was.
        if ("元宇宙".equals(item.getName())) {
            ImageView imageView3 = helper.getView(R.id.image);
            GlideUtils.loadImg(getContext(), R.mipmap.yuanyuzhou, imageView3);
        }


    }


}
