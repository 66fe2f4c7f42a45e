/*
 * Binds the OminousBean items nested inside IndexBean.DataanBean to rows, showing each title in
 * the content view beside its creation time.
 */
package com.quanonix.www.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.IndexBean;

import java.util.List;

public class ShangxueYuanAdapter extends BaseQuickAdapter<IndexBean.DataanBean.OminousBean, BaseViewHolder> implements LoadMoreModule{

    public ShangxueYuanAdapter(int layoutResId, List<IndexBean.DataanBean.OminousBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean.DataanBean.OminousBean item) {
        // The title goes into the view with id content, not one named title, so a layout change
        // must keep that id.
        helper.setText(R.id.content,item.getTitle()).setText(R.id.time,item.getCreate_time());
    }
}
