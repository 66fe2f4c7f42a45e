/*
 * Binds order entries to rows with an image, text fields, optional logistics lines and an optional
 * button area. convert first hides every optional view. It then shows the logistics name and
 * number boxes only when those strings are not empty. Last, it shows the button box and its
 * receipt button only when the item's button list contains the matching label. Hiding first
 * matters because BaseQuickAdapter reuses row views, and a reused row would otherwise keep the
 * previous order's visibility.
 */
package com.quanonix.www.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.OrderBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataanBean, BaseViewHolder> implements LoadMoreModule{

    public OrderAdapter(int layoutResId, List<OrderBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.image_url);
        GlideUtils.loadImg(getContext(),item.getImage_url(),imageView);
        // The total text reuses the same price string rather than computing anything. Number "2"
        // with price "10.00" gives "x2" and a total line ending in "10.00".
        helper.setText(R.id.time,item.getCreate_time()).setText(R.id.status,item.getStatus()).setText(R.id.name,item.getName())
                .setText(R.id.price,item.getPrice()).setText(R.id.number,"x"+item.getNumber()).setText(R.id.zongji,"共"+item.getNumber()+"件商品，总计:￥"+item.getPrice());
        LinearLayout shouhuo = helper.getView(R.id.shouhuo);
        LinearLayout btnbox = helper.getView(R.id.btnbox);
        // Both are hidden before the button scan, so a row recycled from an order that showed the
        // button starts hidden again.
        btnbox.setVisibility(View.GONE);
        shouhuo.setVisibility(View.GONE);
        LinearLayout kuaidimcbox = helper.getView(R.id.kuaidimcbox);
        LinearLayout kuaididhbox = helper.getView(R.id.kuaididhbox);
        TextView kuaidimingcheng = helper.getView(R.id.kuaidimingcheng);
        TextView kuaididanhao = helper.getView(R.id.kuaididanhao);
        kuaidimingcheng.setText(item.getLogistics_name());
        kuaididanhao.setText(item.getLogistics_number());
        // All four logistics views start hidden and are shown below only for non-empty values.
        kuaidimcbox.setVisibility(View.GONE);
        kuaididhbox.setVisibility(View.GONE);
        kuaidimingcheng.setVisibility(View.GONE);
        kuaididanhao.setVisibility(View.GONE);
        // The literal is compared first, so a null name does not throw. A null name is also not
        // equal to the empty string, so it reveals the box as well.
        if(!"".equals(item.getLogistics_name())){
            kuaidimcbox.setVisibility(View.VISIBLE);        //物流名称
            kuaidimingcheng.setVisibility(View.VISIBLE);
        }
        if(!"".equals(item.getLogistics_number())){
            kuaididhbox.setVisibility(View.VISIBLE);        //物流单号
            kuaididanhao.setVisibility(View.VISIBLE);
        }
        // An empty button list leaves the box hidden. Several matching entries just set VISIBLE
        // again, so duplicates change nothing.
        for(int i=0;i<item.getButton().size();i++){
            if("收货".equals(item.getButton().get(i))){      //收货
                btnbox.setVisibility(View.VISIBLE);
                shouhuo.setVisibility(View.VISIBLE);
            }
        }
    }
}
