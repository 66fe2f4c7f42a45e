/*
 * Binds each record entry to a row of three texts: the remark, the number and the creation time,
 * each set straight from the bean.
 */
package com.quanonix.www.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.RecordBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public RecordAdapter(int layoutResId, List<RecordBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.DataanBean item) {
        // The calls chain because each setText returns the same helper. The number is shown as
        // given, with no sign or unit added here.
        helper.setText(R.id.remark,item.getRemark()).setText(R.id.number,item.getNumber()).setText(R.id.time,item.getCreate_time());
    }
}
