/*
 * Shows three RecyclerView sections, each backed by its own list and adapter, and fills all three
 * from one POST request. initUI wires each section's layout manager, adapter and item click, and a
 * click opens PaiMaiDetailActivity with the tapped item's id. getdatalist sends the user's token,
 * phone and id with the current page and, on success, replaces each list's contents in place and
 * notifies its adapter. onResume and refreshData both reset the page to 1 before calling
 * getdatalist, so the screen reloads on every resume.
 */
package com.quanonix.www.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.activity.shop.PaiMaiDetailActivity;
import com.quanonix.www.adapter.ShiyuanAdapter;
import com.quanonix.www.adapter.WuyuanAdapter;
import com.quanonix.www.adapter.YiyuanAdapter;
import com.quanonix.www.bean.HuodongBean;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//活动
public class HuodongFragment extends BaseFragment {
    private Context context;
    MineBean.DataanBean userInfo;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.yiyuanbox)
    RecyclerView yiyuanbox;
    YiyuanAdapter yiyuanAdapter;
    /**
     * The adapter is built on this very list object, so the list must only be changed in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<HuodongBean.DataanBean.YiyuanBean> yiyuanList = new ArrayList<>();

    @BindView(R.id.wuyuanbox)
    RecyclerView wuyuanbox;
    WuyuanAdapter wuyuanAdapter;
    List<HuodongBean.DataanBean.WuyuanBean> wuyuanList = new ArrayList<>();

    @BindView(R.id.shiyuanbox)
    RecyclerView shiyuanbox;
    ShiyuanAdapter shiyuanAdapter;
    List<HuodongBean.DataanBean.ShiyuanBean> shiyuanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huodong;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("活动");
        ImmersionBar.with(this).statusBarColor("#FF485D").init();

        // The grid set two lines later replaces this manager, so the yiyuan section lays out in
        // three columns.
        yiyuanbox.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        yiyuanAdapter = new YiyuanAdapter(R.layout.adapter_yiyuan, yiyuanList);
        yiyuanbox.setLayoutManager(new GridLayoutManager(mContext, 3));
        yiyuanbox.setAdapter(yiyuanAdapter);
        setPaging(yiyuanAdapter, false);
        yiyuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent();
                // Position i indexes yiyuanList directly, which matches because the adapter
                // displays that same list.
                intent.putExtra("id", yiyuanList.get(i).getId());
                intent.setClass(mContext, PaiMaiDetailActivity.class);
                startActivity(intent);
            }
        });

        // Horizontal scrolling, so wuyuan items sit in a single row.
        wuyuanbox.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        wuyuanAdapter = new WuyuanAdapter(R.layout.adapter_wuyuan, wuyuanList);
        wuyuanbox.setAdapter(wuyuanAdapter);
        setPaging(wuyuanAdapter, false);
        wuyuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("id", wuyuanList.get(i).getId());
                intent.setClass(mContext, PaiMaiDetailActivity.class);
                startActivity(intent);
            }
        });

        shiyuanbox.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        shiyuanAdapter = new ShiyuanAdapter(R.layout.adapter_shiyuan, shiyuanList);
        // Replaces the manager set above with another vertical linear one, so the orientation
        // stays the same.
        shiyuanbox.setLayoutManager(new LinearLayoutManager(mContext));
        shiyuanbox.setAdapter(shiyuanAdapter);
        setPaging(shiyuanAdapter, false);
        shiyuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("id", shiyuanList.get(i).getId());
                intent.setClass(mContext, PaiMaiDetailActivity.class);
                startActivity(intent);
            }
        });

    }

    private void getdatalist() {
        // Each call asks for one page with an empty name and type_id 0; token and user_id come
        // from the stored user, so UserUtils.getUser must return a user before this runs.
        OkGo.<HuodongBean>post(HttpUrl.getfabricationpaimailist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("name", "")
                .params("type_id", 0)
                .execute(new OkGoCallBack<HuodongBean>(mContext, false) {
                    @Override
                    protected void mySuccess(HuodongBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Clear then addAll keeps the list identity the adapter holds;
                                // since both callers set the page to 1, each reply replaces the
                                // rows rather than appending to them.
                                yiyuanList.clear();
                                // ArrayList.addAll throws on a null collection, so a reply missing
                                // a section drops into the catch, and sections refreshed before it
                                // keep their new rows.
                                yiyuanList.addAll(bean.getDataan().getYiyuan());
                                yiyuanAdapter.notifyDataSetChanged();

                                wuyuanList.clear();
                                wuyuanList.addAll(bean.getDataan().getWuyuan());
                                wuyuanAdapter.notifyDataSetChanged();

                                shiyuanList.clear();
                                shiyuanList.addAll(bean.getDataan().getShiyuan());
                                shiyuanAdapter.notifyDataSetChanged();
                            } else {
                                // A reply with success false keeps the previous lists and shows
                                // the server's message.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before the fetch so the request goes out with page 1; coming back from
        // PaiMaiDetailActivity therefore reloads all three sections.
        CurrentPage = 1;
        getdatalist();
    }

    public void refreshData() {
        // Reloads only while the inherited isInit flag is false.
        if (!isInit) {
            CurrentPage = 1;
            getdatalist();
        }
    }
}
