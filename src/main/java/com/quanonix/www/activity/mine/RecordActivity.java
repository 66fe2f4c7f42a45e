/*
 * Shows a paged history list whose server endpoint is chosen by the title passed in the intent.
 * For two of the titles it also adds a top-bar action that opens another screen. initUI stores the
 * title in status, wires up the adapter and paging, and loads page one; getPagingData loads later
 * pages. getpaperecord reads status and CurrentPage on every call and appends the reply to
 * recordList, which the adapter shares. getMine fetches the user's profile and shows the summary
 * views.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.RecordAdapter;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.bean.mine.RecordBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.duodoubi)
    TextView duodoubi;
    @BindView(R.id.mingxiText)
    TextView mingxiText;
    @BindView(R.id.duodoubox)
    LinearLayout duodoubox;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;
    @BindView(R.id.record_no)
    LinearLayout record_no;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initUI() {
        // The same title extra is both the top-bar text and the key that picks the endpoint in
        // getpaperecord, so it must exactly match one of the strings compared there.
        view_MyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        status = getIntent().getStringExtra("title");
        recordAdapter = new RecordAdapter(R.layout.adapter_yue, recordList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(recordAdapter);
        setPaging(recordAdapter, false);

        // Only these two titles set a right-hand action here; the other titles leave the top bar's
        // right text untouched.
        if ("彩钻".equals(status)) {
            view_MyTopBar.setRightTextVisibility(true);
            view_MyTopBar.setRightText("兑换");
            view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CduihuanXActivity through an explicit class intent with no extras.
                    Intent intent = new Intent();
                    intent.setClass(mContext, CduihuanXActivity.class);
                    startActivity(intent);
                }
            });
        }
        if ("余额".equals(status)) {
            view_MyTopBar.setRightTextVisibility(true);
            view_MyTopBar.setRightText("充值");
            view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ChongzhiActivity.class);
                    startActivity(intent);
                }
            });
        }
        // First load, for whatever CurrentPage holds at this point.
        getpaperecord();
    }

    RecordAdapter recordAdapter;
    List<RecordBean.DataanBean> recordList = new ArrayList<>();

    /**
     * Holds the intent title, not a numeric code. Only initUI sets it, so it stays the same for
     * the life of the screen after that.
     */
    String status = "";

    @Override
    public void getPagingData(int page) {
        super.getPagingData(page);
        getpaperecord();
    }

    /**
     * Set only by a successful reply in getMine.
     */
    MineBean.DataanBean userInfo;

    /**
     * Posts the user's token, phone and id to fetch the profile. On success it stores the data and
     * shows the summary box and the detail text; otherwise it shows the server message.
     */
    private void getMine() {
        OkGo.<MineBean>post(HttpUrl.getmine)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                userInfo = bean.getDataan();
                                duodoubox.setVisibility(View.VISIBLE);
                                mingxiText.setVisibility(View.VISIBLE);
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
     * Each title maps to one endpoint. The checks are separate ifs, but the titles all differ, so
     * at most one matches; for example the title "余额" selects HttpUrl.getgatherlist.
     */
    private void getpaperecord() {
        String url = "";
        if ("彩钻".equals(status)) {
            url = HttpUrl.getchhzbilist;
        }
        if ("总收益".equals(status)) {
            url = HttpUrl.getdesignationlist;
        }
        if ("彩钻收益".equals(status)) {
            url = HttpUrl.getnowdesignationlist;
        }
        if ("提现记录".equals(status)) {
            url = HttpUrl.getadjustloglist;
        }
        if ("彩豆".equals(status)) {
            url = HttpUrl.getphisticalist;
        }
        if ("余额".equals(status)) {
            url = HttpUrl.getgatherlist;
        }
        if ("彩虹糖".equals(status)) {
            url = HttpUrl.getgoodillustratelist;
        }
        // Unlike the order screen, no status is sent: the endpoint alone picks the record type,
        // and only the page number changes between calls.
        OkGo.<RecordBean>post(url)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<RecordBean>(mContext, false) {
                    @Override
                    protected void mySuccess(RecordBean bean) {
                        try {
                            //清空第一页数据
                            if (CurrentPage == 1) {
                                isFirstPage();
                                recordList.clear();
                                recordAdapter.notifyDataSetChanged();
                            }
                            //判断服务器返回的数据
                            if (bean.isSuccess()) {
                                // A null or empty page ends paging. On page one the empty-data
                                // view replaces the list.
                                if (bean.getDataan() == null || bean.getDataan().size() <= 0) {
                                    //没有数据处理
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                } else {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // record_yes and record_no are switched only here, on a
                                    // non-empty reply. An empty result does not switch them back.
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    //想列表中添加获取的数据
                                    recordList.addAll(bean.getDataan());
                                    //刷新页面
                                    recordAdapter.notifyDataSetChanged();
                                    //判断是否为最后一页
                                    isLastPage(CurrentPage + 1);
                                }
                            } else {
                                // A failure only shows the message; on page one the list was
                                // already cleared above.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Network errors take no action here.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
