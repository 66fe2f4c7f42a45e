/*
 * Shows a shop page: a banner, a horizontal strip of product types and a two-column paged grid of
 * products. initUI binds each view to its adapter, then fires three independent requests, and each
 * reply updates only its own adapter. Tapping a type resets to page 1 and reloads the grid for
 * that type, tapping a product opens its detail screen with the product id, and paging comes back
 * through getPagingData.
 */
package com.quanonix.www.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.activity.shop.ShopDetailActivity;
import com.quanonix.www.adapter.IndexBannerAdapter;
import com.quanonix.www.adapter.ShopListAdapter;
import com.quanonix.www.adapter.ShopTypeAdapter;
import com.quanonix.www.bean.IndexBean;
import com.quanonix.www.bean.ShopListBean;
import com.quanonix.www.bean.mine.ShopTypeBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

//商城
public class ShopFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.typebox)
    RecyclerView typebox;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    IndexBannerAdapter bannerAdapter;
    /**
     * Handed to the banner adapter at creation; replies go to updateData, so this list is not
     * refilled here.
     */
    List<IndexBean.DataanBean.BannerBean> bannerList = new ArrayList<>();

    ShopTypeAdapter shopTypeAdapter;
    /**
     * Shared with the type adapter and refilled by gettype with clear then addAll, so click
     * positions index straight into it.
     */
    List<ShopTypeBean.DataanBean> typeList = new ArrayList<>();

    /**
     * The adapter holds this same list; it is refilled in place, never reassigned.
     */
    ShopListAdapter shopListAdapter;
    List<ShopListBean.DataanBean> shopList = new ArrayList<>();

    /**
     * Sent as type_id; "0" lists every type.
     */
    String type_id = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initUI() {
        ImmersionBar.with(this).statusBarColor("#FF485D").init();

        bannerAdapter = new IndexBannerAdapter(bannerList, mContext);
        banner.setAdapter(bannerAdapter);

        // Horizontal, so the types scroll sideways in one row.
        typebox.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        shopTypeAdapter = new ShopTypeAdapter(R.layout.adapter_shoptype, typeList);
        typebox.setAdapter(shopTypeAdapter);
        shopTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // 按分类筛选，从第一页重新加载
                type_id = typeList.get(i).getId();
                // type_id must be set before getshoplist runs, because the request captures it for
                // both the parameter and the stale-reply check.
                CurrentPage = 1;
                getshoplist();
            }
        });

        rvPaging.setLayoutManager(new GridLayoutManager(mContext, 2));
        shopListAdapter = new ShopListAdapter(R.layout.adapter_shoplist, shopList);
        rvPaging.setAdapter(shopListAdapter);
        setPaging(shopListAdapter, false);
        shopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent();
                // Reads by position from shopList, the same list the adapter shows, so the tapped
                // row and the id sent match.
                intent.putExtra("id", shopList.get(i).getId());
                intent.setClass(mContext, ShopDetailActivity.class);
                startActivity(intent);
            }
        });

        // The three requests run asynchronously, so their replies may come in any order; each
        // touches only its own list and adapter.
        getIndex();
        gettype();
        getshoplist();
    }

    /**
     * Banner images from the index content.
     */
    private void getIndex() {
        OkGo.<IndexBean>post(HttpUrl.getindex)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<IndexBean>(mContext, false) {
                    @Override
                    protected void mySuccess(IndexBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // A null dataan throws here, and the catch turns any throw into
                                // sendError.
                                bannerAdapter.updateData(bean.getDataan().getBanner());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Network or parse failures end here and change nothing on screen.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    /**
     * Product types, as the server lists them (全部 is type_id 0).
     */
    private void gettype() {
        OkGo.<ShopTypeBean>post(HttpUrl.gettypelist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShopTypeBean>(mContext, false) {
                    @Override
                    protected void mySuccess(ShopTypeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Cleared and refilled rather than replaced, so the adapter keeps
                                // pointing at the same list.
                                typeList.clear();
                                typeList.addAll(bean.getDataan());
                                shopTypeAdapter.notifyDataSetChanged();
                            } else {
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

    /**
     * getshoplist sends CurrentPage rather than the page argument, after the super call.
     */
    @Override
    public void getPagingData(int page) {
        super.getPagingData(page);
        getshoplist();
    }

    /**
     * One page of products of the chosen type; page 1 replaces the list. The reply is judged by the
     * page it asked for, and a reply for a type that is no longer chosen is dropped.
     */
    private void getshoplist() {
        // listType and page freeze what this request asked for. Example: page 1 of type 0 is sent,
        // the user taps type 3 so type_id becomes 3; when the type 0 reply lands, 0 differs from 3
        // and it is dropped, leaving the grid to type 3's reply.
        final String listType = type_id;
        final int page = CurrentPage;
        OkGo.<ShopListBean>post(HttpUrl.getfabricationlist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("name", "")
                .params("type_id", type_id)
                .execute(new OkGoCallBack<ShopListBean>(mContext, false) {
                    @Override
                    protected void mySuccess(ShopListBean bean) {
                        if (!listType.equals(type_id)) {
                            return;
                        }
                        try {
                            // Only a page-1 reply clears the list, and this runs before success is
                            // checked.
                            if (page == 1) {
                                isFirstPage();
                                shopList.clear();
                            }
                            if (bean.isSuccess()) {
                                // A null or empty list takes the else branch. Example on page 2:
                                // rows give isLastPage(3), no rows give isLastPage(2).
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    shopList.addAll(bean.getDataan());
                                    shopListAdapter.notifyDataSetChanged();
                                    // 有数据：可能还有下一页
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    shopListAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage);
                                }
                            } else {
                                // A failed reply still notifies, so a failed page-1 reply leaves
                                // an empty grid.
                                shopListAdapter.notifyDataSetChanged();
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

    /**
     * Does nothing while isInit is true; otherwise it reloads banner, types and page 1 of the
     * current type_id, which keeps the last chosen type.
     */
    public void refreshData() {
        // 再次点击当前标签：从第一页重新加载
        if (!isInit) {
            CurrentPage = 1;
            getIndex();
            gettype();
            getshoplist();
        }
    }
}
