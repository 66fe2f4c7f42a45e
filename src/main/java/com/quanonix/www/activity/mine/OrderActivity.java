/*
 * Shows the user's orders in a paged list split across three status tabs, and lets a row confirm
 * receipt. initUI reads the starting status from the intent, highlights its tab, wires up the
 * adapter and paging, then loads the first page. A tab tap resets status and CurrentPage before
 * reloading, and getPagingData fetches later pages. Every loader shares status, CurrentPage and
 * orderlist, and getdatalist copies the first two when it sends, so a reply can be checked against
 * them. After a confirmed receipt the code posts to the server and, on success, reloads page one.
 */
package com.quanonix.www.activity.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.OrderAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.OrderBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.daifahuo)
    LinearLayout daifahuo;
    @BindView(R.id.daishouhuo)
    LinearLayout daishouhuo;
    @BindView(R.id.yiwancheng)
    LinearLayout yiwancheng;
    @BindView(R.id.daifahuoview)
    View daifahuoview;
    @BindView(R.id.daishouhuoview)
    View daishouhuoview;
    @BindView(R.id.yiwanchengview)
    View yiwanchengview;
    /**
     * Status code sent to the server. "1", "2" and "3" go with the daifahuo, daishouhuo and
     * yiwancheng tabs in that order, both in initUI and in onViewClicked.
     */
    String status = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的订单");
        // Replaces the default with the intent's value. Any other value leaves every underline at
        // its layout colour, but it is still sent as the status.
        status = getIntent().getStringExtra("status");
        // Each case paints the chosen tab's underline in the highlight colour and the other two
        // white, the same way onViewClicked does.
        switch (status) {
            case "1":
                daifahuoview.setBackgroundColor(Color.parseColor("#E93534"));
                daishouhuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                yiwanchengview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case "2":
                daifahuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                daishouhuoview.setBackgroundColor(Color.parseColor("#E93534"));
                yiwanchengview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case "3":
                daifahuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                daishouhuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                yiwanchengview.setBackgroundColor(Color.parseColor("#E93534"));
                break;
        }
        // The adapter holds the same orderlist instance that getdatalist clears and fills, so a
        // change to the list only needs notifyDataSetChanged.
        orderAdapter = new OrderAdapter(R.layout.adapter_myorder, orderlist);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(orderAdapter);
        setPaging(orderAdapter, false);

        // The shouhuo child must be registered here, or the child-click listener below never fires
        // for it.
        orderAdapter.addChildClickViewIds(R.id.shouhuo);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shouhuo) {
                    // Asks the user to confirm first. Only the positive button posts the receipt,
                    // and both buttons dismiss the dialog.
                    DialogUtils.showDialog(mContext, "确定收货？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Looks up the order in orderlist by the tapped row's position and
                            // sends that order's id.
                            shouhuoClick(orderlist.get(position).getId());
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });


        // First load, for the status read from the intent.
        getdatalist();
    }

    /**
     * Each tab tap repaints the three underlines, switches status, resets to page 1 and reloads.
     * The old list is cleared only when the page-1 reply arrives.
     */
    @OnClick({R.id.daifahuo, R.id.daishouhuo, R.id.yiwancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daifahuo:
                daifahuoview.setBackgroundColor(Color.parseColor("#E93534"));
                daishouhuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                yiwanchengview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                status = "1";
                CurrentPage = 1;
                getdatalist();
                break;
            case R.id.daishouhuo:
                daifahuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                daishouhuoview.setBackgroundColor(Color.parseColor("#E93534"));
                yiwanchengview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                status = "2";
                CurrentPage = 1;
                getdatalist();
                break;
            case R.id.yiwancheng:
                daifahuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                daishouhuoview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                yiwanchengview.setBackgroundColor(Color.parseColor("#E93534"));
                status = "3";
                CurrentPage = 1;
                getdatalist();
                break;
        }
    }

    OrderAdapter orderAdapter;
    /**
     * List shared with orderAdapter. Only getdatalist adds entries or clears it.
     */
    List<OrderBean.DataanBean> orderlist = new ArrayList<>();

    /**
     * getdatalist ignores the page argument and reads CurrentPage, so it sends whatever
     * CurrentPage holds after the super call.
     */
    @Override
    public void getPagingData(int page) {
        super.getPagingData(page);
        getdatalist();
    }

    /**
     * Posts the receipt confirmation for one order, with the user's token, phone and id. On
     * success it shows the message and reloads page one so the list reflects the change. On
     * failure it only shows the message.
     */
    private void shouhuoClick(String fabricationId) {
        OkGo.<CommonBean>post(HttpUrl.doroster)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("fabrication_id", fabricationId)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                CurrentPage = 1;
                                getdatalist();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply goes to sendError instead of
                            // propagating.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    /**
     * Fetches one page for the current status. A reply for page 1 clears the list first. Later
     * pages append to it. The reply is judged by the page it asked for, and a reply for a tab that
     * is no longer chosen is dropped.
     */
    private void getdatalist() {
        // These copies are taken when the request is sent. For example, if the user taps tab 2
        // while a tab-1 reply is still pending, listStatus "1" no longer equals status "2" and
        // that reply is ignored. The copy in page decides whether this reply clears the list and
        // shows the empty view.
        final String listStatus = status;
        final int page = CurrentPage;
        OkGo.<OrderBean>post(HttpUrl.getrosterlist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("status", status)
                .execute(new OkGoCallBack<OrderBean>(mContext, false) {
                    @Override
                    protected void mySuccess(OrderBean bean) {
                        if (!listStatus.equals(status)) {
                            return;
                        }
                        try {
                            //清空第一页数据
                            if (page == 1) {
                                // Page one resets paging, empties the list and refreshes the view
                                // before anything is appended. This happens even when the reply
                                // then turns out to be a failure.
                                isFirstPage();
                                orderlist.clear();
                                orderAdapter.notifyDataSetChanged();
                            }
                            //判断服务器返回的数据
                            if (bean.isSuccess()) {
                                // A null or empty page marks the end of paging. Only on page one
                                // does it also swap the list for the empty-data view.
                                if (bean.getDataan() == null || bean.getDataan().size() <= 0) {
                                    //没有数据处理
                                    isLastPage(CurrentPage);
                                    if (page == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A non-empty reply always brings the list back, undoing any
                                    // empty view shown earlier.
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    //想列表中添加获取的数据
                                    orderlist.addAll(bean.getDataan());
                                    //刷新页面
                                    orderAdapter.notifyDataSetChanged();
                                    //判断是否为最后一页
                                    isLastPage(CurrentPage + 1);
                                }
                            } else {
                                // A failed reply only shows the message; on page one the list has
                                // already been cleared above.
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
}
