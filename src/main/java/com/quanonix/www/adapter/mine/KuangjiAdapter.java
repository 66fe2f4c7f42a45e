/*
 * Binds each entry to a row of six text views: name, a daily figure with a fixed label prefix, a
 * total, the duobaobi value, and open and end times.
 */
package com.quanonix.www.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.KuangjiBean;

import java.util.List;

public class KuangjiAdapter extends BaseQuickAdapter<KuangjiBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public KuangjiAdapter(int layoutResId, List<KuangjiBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KuangjiBean.DataanBean item) {
        // Only richan gets a prefix. Every other value is set as the raw string from the bean, so
        // no formatting of amounts or times happens here.
        helper.setText(R.id.name,item.getName()).setText(R.id.richan,"日产量："+item.getRichan()).setText(R.id.zongchan,item.getZongchan())
                .setText(R.id.xuzhifu,item.getDuobaobi()).setText(R.id.kaishi,item.getOpen_time()).setText(R.id.jieshu,item.getEnd_time());
    }
}
