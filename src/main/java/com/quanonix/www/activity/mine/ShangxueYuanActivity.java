/*
 * Shows a list of entries from the index endpoint under a "系统消息" top bar, and opens
 * WebDataActivity for a tapped entry. initUI builds the adapter over ominousList, attaches the
 * click handler and then calls getIndex. getIndex posts the stored user's token, phone and id. On
 * success it appends the response entries to that same list and notifies the adapter. The click
 * handler reads ominousList by position, so the list must stay the one the adapter was built with.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebDataActivity;
import com.quanonix.www.adapter.mine.ShangxueYuanAdapter;
import com.quanonix.www.bean.IndexBean;
import com.quanonix.www.bean.mine.ShangxueYuanBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ShangxueYuanActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    ShangxueYuanAdapter shangxueYuanAdapter;
    List<ShangxueYuanBean.DataanBean> shangxueyuanList = new ArrayList<>();

    /**
     * Backing list for the adapter and the click handler. getIndex appends to it and never clears
     * it, so a second successful call would show every entry twice.
     */
    List<IndexBean.DataanBean.OminousBean> ominousList = new ArrayList<>();

    /**
     * Empty-state panel; it is hidden once getIndex succeeds.
     */
    @BindView(R.id.record_no)
    LinearLayout record_no;
    /**
     * Panel shown when getIndex succeeds, together with the RecyclerView.
     */
    @BindView(R.id.record_yes)
    LinearLayout record_yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangxueyuan;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("系统消息");

        // The adapter gets this list object itself, and the activity later fills it in place. A
        // new list assigned to ominousList would stop the rows from updating and would break the
        // position lookup in the click handler.
        shangxueYuanAdapter = new ShangxueYuanAdapter(R.layout.adapter_notice, ominousList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(shangxueYuanAdapter);
        // Registers the adapter with BaseActivity's paging support; the false argument goes to
        // that method unchanged.
        setPaging(shangxueYuanAdapter, false);
        shangxueYuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, WebDataActivity.class);
                // The position indexes ominousList directly. This is valid because the adapter's
                // rows are that list, with no header offset added here.
                intent.putExtra("title", ominousList.get(position).getTitle());
                // WebDataActivity receives the entry's title under "title" and its getOminous()
                // content under "urlData".
                intent.putExtra("urlData", ominousList.get(position).getOminous());
                startActivity(intent);
            }
        });
        // Runs last, so the adapter and its listener are in place before any response can arrive.
        getIndex();
    }


    private void getIndex() {

        // Each of the three parameters comes from UserUtils's stored session: the token and user
        // id from the saved user, the mobile from the saved phone.
        PostRequest post = OkGo.<IndexBean>post(HttpUrl.getindex);
        post.params("token", UserUtils.getUser(mContext).getToken());
        post.params("mobile", UserUtils.getUserPhone(mContext));
        post.params("user_id", UserUtils.getUser(mContext).getId());
        post.execute(new OkGoCallBack<IndexBean>(mContext, true) {
            @Override
            protected void mySuccess(IndexBean model) {
                // Any exception while reading the model, for example a null getDataan() or
                // getOminous(), goes to sendError instead of crashing the callback.
                try {
                    if (model.isSuccess()) {
                        rvPaging.setVisibility(View.VISIBLE);
                        record_yes.setVisibility(View.VISIBLE);
                        record_no.setVisibility(View.GONE);
                        // Appends the entries, then notifies the whole data set, so every row is
                        // rebound.
                        ominousList.addAll(model.getDataan().getOminous());
                        shangxueYuanAdapter.notifyDataSetChanged();
                    } else {
                        // On a failed response the server message is shown as a toast, and the
                        // list and panels stay as they were.
                        doToast(model.getMessage());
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
    }

    private void getlist() {
        PostRequest post = OkGo.<ShangxueYuanBean>post(HttpUrl.getfacultylist);
        post.params("token", UserUtils.getUser(mContext).getToken());
        post.params("mobile", UserUtils.getUserPhone(mContext));
        post.params("user_id", UserUtils.getUser(mContext).getId());
        post.params("page", CurrentPage);
        post.execute(new OkGoCallBack<ShangxueYuanBean>(mContext, false) {
            @Override
            protected void mySuccess(ShangxueYuanBean model) {
                try {
                    if (CurrentPage == 1) {
                        isFirstPage();
                        shangxueyuanList.clear();
                    }
                    if (model.isSuccess()) {
                        if (model.getDataan() != null && model.getDataan().size() > 0) {
                            rvPaging.setVisibility(View.VISIBLE);
                            record_yes.setVisibility(View.VISIBLE);
                            record_no.setVisibility(View.GONE);
                            shangxueyuanList.addAll(model.getDataan());
                            shangxueYuanAdapter.notifyDataSetChanged();
                            isLastPage(CurrentPage + 1);
                        } else {
                            isLastPage(CurrentPage);
                            if (CurrentPage == 1) {
                                rvPaging.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        doToast(model.getMessage());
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
