/*
 * Renders a two-sided message list. Each row layout holds both a left and a right box, and convert
 * shows exactly one of them, choosing by the item's type string.
 */
package com.quanonix.www.adapter.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.LiuyanBean;

import java.util.List;

public class LiuyanAdapter extends BaseQuickAdapter<LiuyanBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public LiuyanAdapter(int layoutResId, List<LiuyanBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuyanBean.DataanBean item) {
        LinearLayout leftbox = helper.getView(R.id.leftbox);
        LinearLayout rightbox = helper.getView(R.id.rightbox);
        // The literal is compared first, so a null type does not throw. Null, and any value other
        // than exactly "left", falls through to the right-side branch.
        if("left".equals(item.getType())){
            // Both visibilities are set in each branch because rows are recycled; a row last used
            // for the other side would otherwise keep its old box showing.
            leftbox.setVisibility(View.VISIBLE);
            rightbox.setVisibility(View.GONE);
            // Left messages write to whitebox and right ones to blackbox, while the text view in
            // the hidden box keeps whatever it held before.
            helper.setText(R.id.whitebox,item.getVectoring());
        }else {
            rightbox.setVisibility(View.VISIBLE);
            leftbox.setVisibility(View.GONE);
            helper.setText(R.id.blackbox,item.getVectoring());
        }
    }
}
