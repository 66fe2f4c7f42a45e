/*
 * Binds each entry to a row with an image and a name; the image URL is handed to GlideUtils along
 * with the adapter's own context, and the name goes straight into a text view.
 */
package com.quanonix.www.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.KefuBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class KefuAdapter extends BaseQuickAdapter<KefuBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public KefuAdapter(int layoutResId, List<KefuBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuBean.DataanBean item) {
        // The image view is looked up on every bind, so a recycled row starts a load for the
        // current item's URL each time it is reused.
        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.loadImg(getContext(),item.getImage_url(),imageView);
        helper.setText(R.id.name,item.getTrue_name());
    }
}
