/*
 * Binds plan items to rows with load-more paging, and chooses between two label sets depending on
 * whether the item has a start time.
 */
package com.quanonix.www.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.JiHuaBean;

import java.util.List;

public class JiHuaAdapter extends BaseQuickAdapter<JiHuaBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public JiHuaAdapter(int layoutResId, @Nullable List<JiHuaBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JiHuaBean.DataanBean item) {
        // A null or empty open_time selects the unclaimed layout, which shows the period, daily
        // income, total income and claim text. Any non-empty value selects the claimed layout.
        if (item.getOpen_time() == null || item.getOpen_time().isEmpty()) {
            helper.setText(R.id.chhzbi,item.getChhzbi())
                    .setText(R.id.name,item.getName())
                    .setText(R.id.period,"周期："+item
                    .getPeriod())
                    .setText(R.id.nissan,"日收益："+item.getNissan())
                    .setText(R.id.makings,"总收益："+item
                    .getMakings())
                    .setText(R.id.submit,"立即领取");
        }else {
            // In the claimed branch the period view shows the end time, the makings view shows the
            // start time, and the submit view shows the claimed text.
            helper.setText(R.id.chhzbi,item.getChhzbi())
                    .setText(R.id.name,item.getName())
                    .setText(R.id.period,"结束时间："+item
                    .getEnd_time())
                    .setText(R.id.nissan,"日收益："+item.getNissan())
                    .setText(R.id.makings,"开始时间："+item
                    .getOpen_time())
                    .setText(R.id.submit,"已领取");
        }


    }


}
