/*
 * Binds each team member entry to a row with an avatar and seven text fields, all taken as strings
 * from the bean.
 */
package com.quanonix.www.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.TeamListBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<TeamListBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public TeamAdapter(int layoutResId, List<TeamListBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.DataanBean item) {
        ImageView tophead = helper.getView(R.id.tophead);
        // This adapter uses GlideUtils.loadCrileImg, not loadImg as the other adapters here do, so
        // the avatar takes a different load path.
        GlideUtils.loadCrileImg(getContext(),item.getImg_url(),tophead);
        // The views are not filled by matching names: shangji shows mobile and state shows
        // auspicious. The four *_number getters fill zhituirenshu, zhituituandui, zhituishiming
        // and tuanduishiming in that order.
        helper.setText(R.id.username,item.getUser_name()).setText(R.id.shangji,item.getMobile())
                .setText(R.id.zhituirenshu,item.getIntersperse_number()).setText(R.id.state,item.getAuspicious())
                .setText(R.id.zhituituandui,item.getInterspersetd_number()).setText(R.id.zhituishiming,item.getInterspersename_number())
                .setText(R.id.tuanduishiming,item.getInterspersenametd_number());
    }
}
