/*
 * Shows a sharing statistics screen with a header of profile and number fields, a share link that
 * can be copied, and a paged list split into two tabs. initUI fires three independent requests.
 * getbloodlineinfo fills the header, getshare stores shareInfo for the copy button, and getlist
 * loads page 1 into teamList, the list behind teamAdapter. The tabs set concern to "1" or "2" and
 * restart at page 1, and getPagingData asks getlist for later pages. The tab handlers, paging and
 * the list callback share CurrentPage and concern.
 */
package com.quanonix.www.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.TeamAdapter;
import com.quanonix.www.bean.mine.ShareBean;
import com.quanonix.www.bean.mine.TeamBean;
import com.quanonix.www.bean.mine.TeamListBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.tophead)
    ImageView tophead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.shangji)
    TextView shangji;
    @BindView(R.id.fuzhilianjie)
    TextView fuzhilianjie;
    @BindView(R.id.zhituirenshu)
    TextView zhituirenshu;
    @BindView(R.id.zhituishiming)
    TextView zhituishiming;
    @BindView(R.id.tuanduirenshu)
    TextView tuanduirenshu;
    @BindView(R.id.tuanduishiming)
    TextView tuanduishiming;
    @BindView(R.id.zhituihuoyuedu)
    TextView zhituihuoyuedu;
    @BindView(R.id.tuanduihuoyuedu)
    TextView tuanduihuoyuedu;
    @BindView(R.id.daquhuoyuedu)
    TextView daquhuoyuedu;
    @BindView(R.id.haibailianjie)
    TextView haibailianjie;
    @BindView(R.id.weishiming)
    TextView weishiming;
    @BindView(R.id.yishiming)
    TextView yishiming;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;

    /**
     * Created in initUI before getlist runs. getlist's callback notifies it after each change to
     * teamList.
     */
    TeamAdapter teamAdapter;
    /**
     * Page 1 replies clear this list, and each non-empty page is appended to it.
     */
    List<TeamListBean.DataanBean> teamList = new ArrayList<>();
    /**
     * Sent as the concern parameter: "1" for the weishiming tab, which is the default, and "2" for
     * yishiming.
     */
    String concern = "1";
    /**
     * Only a successful getshare reply sets this.
     */
    ShareBean.DataanBean shareInfo; //分享


    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("分享统计");
        // These requests run independently, so their replies may arrive in any order. Only getlist
        // uses the adapter, and it is set up before getlist is called.
        getbloodlineinfo();
        getshare();
        teamAdapter = new TeamAdapter(R.layout.adapter_team, teamList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(teamAdapter);
        setPaging(teamAdapter, false);
        getlist();

    }

    @OnClick({R.id.fuzhilianjie, R.id.haibailianjie, R.id.weishiming, R.id.yishiming})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.fuzhilianjie:
                // Copies the link as plain text under the label "simple text", once getshare() has
                // brought it.
                if (shareInfo == null) {
                    break;
                }
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("simple text", shareInfo.getZhucetraction_url()));
                doToast("复制成功");
                break;
            case R.id.haibailianjie:
                intent.setClass(mContext, ShareAcivity.class);
                startActivity(intent);
                break;
            case R.id.weishiming:
                // The chosen tab is drawn red at 16sp and the other grey at 14sp, so the highlight
                // changes together with concern.
                weishiming.setTextColor(Color.parseColor("#FC4548"));
                weishiming.setTextSize(16);
                yishiming.setTextColor(Color.parseColor("#999999"));
                yishiming.setTextSize(14);
                // Resetting CurrentPage to 1 makes the reply clear the old tab's rows before it
                // adds new ones. A reply still pending for the old tab is dropped by the concern
                // check in getlist.
                concern = "1";
                CurrentPage = 1;
                getlist();
                break;
            case R.id.yishiming:
                yishiming.setTextColor(Color.parseColor("#FC4548"));
                yishiming.setTextSize(16);
                weishiming.setTextColor(Color.parseColor("#999999"));
                weishiming.setTextSize(14);
                concern = "2";
                CurrentPage = 1;
                getlist();
                break;

        }
    }

    /**
     * Fills the header from the reply's dataan. The avatar goes into tophead through
     * GlideUtils.loadCrileImg, then user_name, pid_mobile and seven *_number values go into their
     * TextViews. A failed reply only toasts, and any exception, such as from a null dataan, goes
     * to sendError.
     */
    private void getbloodlineinfo() {
        OkGo.<String>post(HttpUrl.getbloodlineinfo)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<TeamBean>(mContext, true) {
                    @Override
                    protected void mySuccess(TeamBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                GlideUtils.loadCrileImg(mContext, bean.getDataan().getImg_url(), tophead);
                                username.setText(bean.getDataan().getUser_name());
                                shangji.setText(bean.getDataan().getPid_mobile());
                                zhituirenshu.setText(bean.getDataan().getIntersperse_number());
                                zhituishiming.setText(bean.getDataan().getInterspersename_number());
                                tuanduirenshu.setText(bean.getDataan().getInterspersetd_number());
                                tuanduishiming.setText(bean.getDataan().getInterspersenametd_number());
                                zhituihuoyuedu.setText(bean.getDataan().getInterspersezthy_number());
                                tuanduihuoyuedu.setText(bean.getDataan().getInterspersetdhy_number());
                                daquhuoyuedu.setText(bean.getDataan().getInterspersedqhy_number());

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
     * Keeps the reply's dataan in shareInfo without displaying anything; the copy button reads it
     * later.
     */
    private void getshare() {
        OkGo.<String>post(HttpUrl.getadvertcodema)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShareBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShareBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                shareInfo = bean.getDataan();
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
        getlist();
    }

    /**
     * Requests one page for the current concern and CurrentPage. The reply is judged by the page it
     * asked for, and a reply for a tab that is no longer chosen is dropped.
     */
    private void getlist() {
        // The values are copied before sending so the callback can compare against the request's
        // own tab and page after the user may have switched tabs.
        final String listConcern = concern;
        final int page = CurrentPage;
        OkGo.<String>post(HttpUrl.getbloodlinelist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("concern", concern)
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<TeamListBean>(mContext, false) {
                    @Override
                    protected void mySuccess(TeamListBean bean) {
                        // Example: the user taps yishiming while page 1 for concern "1" is in
                        // flight. That reply carries listConcern "1" while concern is now "2", so
                        // it returns without touching teamList.
                        if (!listConcern.equals(concern)) {
                            return;
                        }
                        try {
                            // A first-page reply clears the list before the success check, so even
                            // a failed page 1 leaves the list empty.
                            if (page == 1) {
                                isFirstPage();
                                teamList.clear();
                                teamAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                // A non-empty page shows the list and record_yes, appends its rows
                                // and passes CurrentPage + 1 to isLastPage. For example, 10 rows
                                // on page 1 append 10 and pass 2.
                                if (bean.getDataan() != null &&
                                        bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    teamList.addAll(bean.getDataan());
                                    teamAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    // An empty or null page passes CurrentPage itself. Only on
                                    // page 1 does the empty view replace the list, so an empty
                                    // later page keeps the rows already loaded.
                                    isLastPage(CurrentPage);
                                    if (page == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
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
    protected int getLayoutId() {
        return R.layout.activity_team;
    }
}
