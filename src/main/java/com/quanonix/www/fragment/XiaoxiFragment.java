/*
 * Shows a titled page of four rows, each opening another screen. The rows are wired by annotation
 * to onViewClicked, which builds one Intent, picks the target by view id and starts it; only the
 * order row adds an extra.
 */
package com.quanonix.www.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.activity.mine.KefuActivity;
import com.quanonix.www.activity.mine.LiuyanActivity;
import com.quanonix.www.activity.mine.OrderActivity;
import com.quanonix.www.activity.mine.ShangxueYuanActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.ls.mylibrary.view.MyTopBar;

//消息
public class XiaoxiFragment extends BaseFragment {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.order)
    LinearLayout order;
    @BindView(R.id.xitong)
    LinearLayout xitong;
    @BindView(R.id.huodong)
    LinearLayout huodong;
    @BindView(R.id.xitonglist)
    LinearLayout xitonglist;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaoxi;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("消息");
        ImmersionBar.with(this).statusBarColor("#FF485D").init();
    }

    /**
     * Each listed id must exist in fragment_xiaoxi, since ButterKnife fails binding for a missing
     * required view.
     */
    @OnClick({R.id.order, R.id.xitong, R.id.huodong, R.id.xitonglist})
    public void onViewClicked(View view) {
        // Made fresh on each click, so an extra set for one row never leaks into the next.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.order:
                //订单消息
                intent.putExtra("status", "1");
                intent.setClass(mContext, OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.xitong:
                //系统消息
                intent.setClass(mContext, ShangxueYuanActivity.class);
                startActivity(intent);
                break;
            case R.id.huodong:
                //我要留言
                intent.setClass(mContext, LiuyanActivity.class);
                startActivity(intent);
                break;
            case R.id.xitonglist:
                //客服中心
                intent.setClass(mContext, KefuActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void refreshData() {
        // The rows are fixed; nothing to reload.
    }
}
