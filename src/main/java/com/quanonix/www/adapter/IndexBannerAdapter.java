package com.quanonix.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.www.bean.IndexBean;
import com.quanonix.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pager for IndexBean banner images. Its pages are built the same way as in BannersAdapter.
 */
public class IndexBannerAdapter extends BannerAdapter<IndexBean.DataanBean.BannerBean, ImageHolder> {

    Context mContext;

    public IndexBannerAdapter(List<IndexBean.DataanBean.BannerBean> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    //更新数据
    public void updateData(List<IndexBean.DataanBean.BannerBean> data) {
        //这里的代码自己发挥，只要最后调用notifyDataSetChanged()方法即可
        mDatas.clear();
        // The same list is cleared and then refilled, so old pages are gone before
        // notifyDataSetChanged runs. A null argument throws.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //重写onCreateViewHodler
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY fills the page exactly and may distort the image.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    //重写onBindView
    @Override
    public void onBindView(ImageHolder holder, IndexBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext,data.getImag_url(),holder.imageView);
    }
}
