package com.quanonix.www;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ls.mylibrary.utils.ToastUtil;

/**
 * Base of the tab fragments: inflates getLayoutId, binds the views, then calls initUI. Paging
 * works as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity holding this fragment.
     */
    protected Activity mContext;
    /**
     * True until the view is built and initUI has run (and again once the view is gone).
     */
    protected boolean isInit = true;
    protected int CurrentPage = 1;

    View rootView;
    Unbinder unbinder;
    BaseQuickAdapter<?, ?> mPagingAdapter;
    SwipeRefreshLayout mSrPaging;

    protected abstract int getLayoutId();

    protected abstract void initUI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isInit = true;
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initUI();
        isInit = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = true;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void doToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    /**
     * The reply could not be read.
     */
    public void sendError() {
        doToast("数据解析失败");
    }

    /**
     * Same as BaseActivity.setPaging; sr_Paging is looked up in this fragment's view.
     */
    public void setPaging(BaseQuickAdapter<?, ?> adapter, boolean refreshOnly) {
        mPagingAdapter = adapter;
        if (!refreshOnly) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getPagingData(CurrentPage + 1);
                }
            });
        }
        View view = rootView == null ? null : rootView.findViewById(R.id.sr_Paging);
        if (view instanceof SwipeRefreshLayout) {
            mSrPaging = (SwipeRefreshLayout) view;
            mSrPaging.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPagingData(1);
                }
            });
        }
    }

    /**
     * Subclasses call super first (it records the page), then load CurrentPage.
     */
    public void getPagingData(int page) {
        CurrentPage = page;
    }

    /**
     * Page 1 has arrived: ends the pull-to-refresh.
     */
    public void isFirstPage() {
        if (mSrPaging != null) {
            mSrPaging.setRefreshing(false);
        }
    }

    /**
     * n greater than CurrentPage: more may follow; otherwise the list has reached its end.
     */
    public void isLastPage(int n) {
        if (mSrPaging != null) {
            mSrPaging.setRefreshing(false);
        }
        if (mPagingAdapter == null) {
            return;
        }
        if (n > CurrentPage) {
            mPagingAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mPagingAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
