/*
 * Binds each entry to a row showing its remark and creation time; the layout id and the backing
 * list come in through the constructor, and paging comes from LoadMoreModule.
 */
package com.quanonix.www.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.HongBaoBean;

import java.util.List;

public class HongBaoAdapter extends BaseQuickAdapter<HongBaoBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public HongBaoAdapter(int layoutResId, List<HongBaoBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoBean.DataanBean item) {
        // Both strings are shown exactly as the bean holds them, since no formatting of the time
        // happens here.
        helper.setText(R.id.remark,item.getRemark()).setText(R.id.time,item.getCreate_time());
    }
}
