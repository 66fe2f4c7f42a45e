/*
 * Lets the user post a message and browse their past messages page by page. initUI sets up the
 * adapter, registers it for paging with the base activity, and loads page CurrentPage.
 * getPagingData, which the base class calls for paging, reloads through getpaperecord. A
 * successful submit resets CurrentPage to 1 and reloads, so the new entry appears in a freshly
 * rebuilt first page. All requests send the stored user's token, phone and id.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.LiuyanAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.LiuyanBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LiuyanActivity extends BaseActivity {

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
    @BindView(R.id.content)
    EditText leaveone;
    @BindView(R.id.fasong)
    TextView fasong;

    LiuyanAdapter liuyanAdapter;
    /**
     * The adapter is built over this same list, so pages are appended to it in place and followed
     * by notifyDataSetChanged.
     */
    List<LiuyanBean.DataanBean> liuyanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liuyan;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我要留言");
        liuyanAdapter = new LiuyanAdapter(R.layout.adapter_liuyan, liuyanList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(liuyanAdapter);
        // The paging setup happens before the first fetch so the base class is ready when the
        // first page arrives.
        setPaging(liuyanAdapter, false);

        getpaperecord();
    }

    @OnClick(R.id.fasong)
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.fasong:
                // submit sends the trimmed text as it is, including an empty string.
                submit();
                break;
        }
    }

    @Override
    public void getPagingData(int page) {
        // The base call runs first, so whatever it does with page is finished before getpaperecord
        // reads CurrentPage.
        super.getPagingData(page);
        getpaperecord();
    }

    private void submit(){
        OkGo.<CommonBean>post(HttpUrl.addleaveone)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("vectoring", leaveone.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext,false) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if(bean.isSuccess()){
                                doToast(bean.getMessage());
                                leaveone.setText("");
                                // Resetting to page 1 makes getpaperecord clear the list and
                                // refetch from the start. For example, after browsing three pages,
                                // a post leaves only the new first page shown.
                                CurrentPage = 1;
                                getpaperecord();
                            }else{
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    private void getpaperecord(){
        OkGo.<LiuyanBean>post(HttpUrl.getleaveonelist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<LiuyanBean>(mContext,false) {
                    @Override
                    protected void mySuccess(LiuyanBean bean) {
                        try {
                            // On page 1 the list is cleared before the success check, so a failed
                            // first-page reply leaves an empty list plus a toast.
                            if(CurrentPage == 1){
                                isFirstPage();
                                liuyanList.clear();
                                liuyanAdapter.notifyDataSetChanged();
                            }
                            if(bean.isSuccess()){
                                if(bean.getDataan() != null && bean.getDataan().size() > 0){
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    liuyanList.addAll(bean.getDataan());
                                    liuyanAdapter.notifyDataSetChanged();
                                    // When rows arrive, isLastPage receives the next page number;
                                    // for example, page 2 with data passes 3.
                                    isLastPage(CurrentPage + 1);
                                }else{
                                    // When a page comes back empty, isLastPage receives the
                                    // current page number. Only an empty page 1 shows the no-data
                                    // view; an empty later page keeps the rows already loaded.
                                    isLastPage(CurrentPage);
                                    // record_yes and record_no are switched only in the non-empty
                                    // branch, so an empty reply leaves them as they were.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            }else{
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the fasong click handler against this activity once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
