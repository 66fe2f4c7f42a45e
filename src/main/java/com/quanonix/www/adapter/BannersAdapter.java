/*
 * Feeds shop-detail banner images to a ViewPager2-based banner. onCreateHolder builds a full-size
 * ImageView page in code, and onBindView loads the banner's image URL into it. updateData replaces
 * the contents of the shared item list in place and then refreshes the banner.
 */
package com.quanonix.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.www.bean.ShopDetailBean;
import com.quanonix.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannersAdapter extends BannerAdapter<ShopDetailBean.DataanBean.BannerBean, ImageHolder> {

    /**
     * Context kept from construction and handed to GlideUtils on every bind.
     */
    Context mContext;

    public BannersAdapter(List<ShopDetailBean.DataanBean.BannerBean> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    //更新数据
    public void updateData(List<ShopDetailBean.DataanBean.BannerBean> data) {
        //这里的代码自己发挥，只要最后调用notifyDataSetChanged()方法即可
        mDatas.clear();
        // The list is refilled in place, so data must not be null, because addAll throws
        // NullPointerException on null.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //重写onCreateViewHodler
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    //重写onBindView
    @Override
    public void onBindView(ImageHolder holder, ShopDetailBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext,data.getImage_url(),holder.imageView);
    }
}
