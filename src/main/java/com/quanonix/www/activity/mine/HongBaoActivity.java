/*
 * Shows a paged list of HongBaoBean.DataanBean rows loaded from getchhzblist for the page held in
 * CurrentPage. initUI builds the adapter over recordList, registers it for paging and loads the
 * current page; later pages arrive through getPagingData. Tapping a row posts that row's id to
 * doaddcchzalone. On success CurrentPage is reset to 1 and the list is reloaded. The adapter and
 * the request callbacks share recordList, and each change to it is followed by
 * notifyDataSetChanged.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.HongBaoAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.HongBaoBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HongBaoActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;

    HongBaoAdapter hongBaoAdapter;
    /**
     * The adapter holds this same list, so it is cleared and filled in place rather than replaced.
     */
    List<HongBaoBean.DataanBean> recordList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("红包");
        hongBaoAdapter = new HongBaoAdapter(R.layout.adapter_hongbao, recordList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(hongBaoAdapter);
        setPaging(hongBaoAdapter, false);
        hongBaoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes recordList directly; this holds because the adapter was built
                // over this same list.
                lingqu(recordList.get(position).getId());
            }

        });
        getpaperecord();
    }

    private void lingqu(String aloneId) {
        OkGo.<CommonBean>post(HttpUrl.doaddcchzalone)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("alone_id", aloneId)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // Resetting to page 1 before reloading makes the callback clear
                                // the list first, so the refreshed rows replace the old ones
                                // instead of being appended.
                                CurrentPage=1;
                                getpaperecord();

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

    @Override
    public void getPagingData(int page) {
        super.getPagingData(page);
        getpaperecord();
    }

    private void getpaperecord() {
        OkGo.<HongBaoBean>post(HttpUrl.getchhzblist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<HongBaoBean>(mContext, false) {
                    @Override
                    protected void mySuccess(HongBaoBean bean) {
                        try {
                            // On page 1 the list is cleared before the reply's success is checked,
                            // so a failed first-page reply leaves the list empty with only a
                            // toast.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                recordList.clear();
                                hongBaoAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                // A non-empty page is appended. For example, page 2 with five rows
                                // grows recordList by five and passes 3 to isLastPage.
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // record_yes and record_no are switched only when rows arrive;
                                    // the empty branch leaves them as they were.
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    recordList.addAll(bean.getDataan());
                                    hongBaoAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    // A null or empty page passes CurrentPage itself, and only on
                                    // page 1 does it swap the list for llDataNull.
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Exceptions raised while applying the reply, for example from a null
                            // bean, go to sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }


}
