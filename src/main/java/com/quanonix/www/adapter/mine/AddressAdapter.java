/*
 * Binds each address entry to one list row, filling the name, phone and a single combined address
 * line; BaseQuickAdapter with LoadMoreModule handles the list and paging.
 */
package com.quanonix.www.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public AddressAdapter(int layoutResId, List<AddressBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataanBean item) {
        // The four parts are joined with no separator, so province "A", city "B", area "C" and
        // pointof "D" show as "ABCD"; a null part becomes the text "null" through string
        // concatenation.
        String address = item.getProvince_name()+item.getCity_name()+item.getArea_name()+item.getPointof();
        helper.setText(R.id.name,item.getName()).setText(R.id.phone,item.getPhone()).setText(R.id.dizhi,address);

    }
}
