/*
 * Shows a three-column grid of items loaded from one of two server lists, and `type` decides which
 * list is loaded. `getdatalist` picks the endpoint from `type` and posts the stored token, phone
 * and user id. It then refills the shared `datalist` in place, or swaps to the `record_no` view
 * when the result is empty. The two tab containers set `type`, restyle themselves and reload.
 * Tapping an item while the default type is active asks for confirmation, posts that item's id to
 * `buycanteencopy` and reloads on success.
 */
package com.quanonix.www.activity.faxian;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.JiHuaAdapter;
import com.quanonix.www.bean.JiHuaBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class JiHuaActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    JiHuaAdapter jiHuaAdapter;

    /**
     * The adapter is built on this same list object, so every refresh clears it, refills it and
     * notifies the adapter instead of assigning a new list.
     */
    List<JiHuaBean.DataanBean> datalist = new ArrayList<>();
    @BindView(R.id.record_yes)
    LinearLayout record_yes;
    @BindView(R.id.record_no)
    LinearLayout record_no;

    @BindView(R.id.xianjin)
    TextView xianjin;
    @BindView(R.id.xianjinClick)
    LinearLayout xianjinClick;
    @BindView(R.id.caihong)
    TextView caihong;
    @BindView(R.id.caihongbi)
    LinearLayout caihongbi;
    /**
     * Read by `getdatalist` to choose the endpoint and by the item click handler to decide whether
     * a tap does anything. `onViewClicked` only ever assigns one of the two literals compared
     * there, starting from this default.
     */
    String type = "彩虹计划";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jihua;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("彩虹计划");
        rvPaging.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jiHuaAdapter = new JiHuaAdapter(R.layout.adapter_jihua, datalist);
        // This grid manager is set after the linear one, so items are laid out three per row.
        rvPaging.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPaging.setAdapter(jiHuaAdapter);
        setPaging(jiHuaAdapter, true);
        jiHuaAdapter.setOnItemClickListener(new OnItemClickListener() {//条目点击
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // While the second tab's value is in `type`, taps are ignored and no dialog or
                // request happens.
                if ("彩虹计划".equals(type)) {
                    DialogUtils.showDialog(mContext, "确定领取？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The item is read from `datalist` when the confirm button is pressed,
                            // not when it was tapped. Its id is sent together with the same three
                            // user fields as the list requests.
                            OkGo.<String>post(HttpUrl.buycanteencopy)
                                    .params("token", UserUtils.getUser(mContext).getToken())
                                    .params("mobile", UserUtils.getUserPhone(mContext))
                                    .params("user_id", UserUtils.getUser(mContext).getId())
                                    .params("canteencopy_id", datalist.get(position).getId())
                                    .execute(new OkGoCallBack<JiHuaBean>(mContext,false) {
                                        @Override
                                        protected void mySuccess(JiHuaBean bean) {
                                            try {
                                                if (bean.isSuccess()) {
                                                    doToast(bean.getMessage());
                                                    // On success the current tab is reloaded so the grid
                                                    // reflects the server. On failure only the message
                                                    // is shown and the list stays as it was.
                                                    getdatalist();
                                                }else {
                                                    doToast(bean.getMessage());
                                                }
                                            } catch (Exception e) {
                                                // Any exception while handling the response is
                                                // routed to `sendError` instead of escaping the
                                                // callback.
                                                sendError();
                                            }
                                        }

                                        @Override
                                        protected void myError(Response<String> response) {

                                        }
                                    });
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The cancel button only closes the dialog; nothing is posted.
                            dialogInterface.dismiss();
                        }
                    });
                }
            }
        });

        // The first load uses the default `type`, so the default tab's list is shown on entry.
        getdatalist();

    }

    /**
     * Each branch gives the clicked container the active drawable and white text and resets the
     * other to a white background and dark text, so one tab looks selected. It then sets `type`
     * and reloads. For example, tapping `caihongbi` sets the second value, so `getdatalist` posts
     * to `getowncanteencopylist`.
     */
    @OnClick({R.id.caihongbi, R.id.xianjinClick})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.caihongbi:
                type = "已领取";
                caihongbi.setBackground(getResources().getDrawable(R.drawable.zhtixian_active));
                xianjinClick.setBackgroundColor(Color.parseColor("#ffffff"));
                caihong.setTextColor(Color.parseColor("#ffffff"));
                xianjin.setTextColor(Color.parseColor("#333333"));
                getdatalist();
                break;
            case R.id.xianjinClick:
                type = "彩虹计划";
                xianjinClick.setBackground(getResources().getDrawable(R.drawable.zhtixian_active));
                caihongbi.setBackgroundColor(Color.parseColor("#ffffff"));
                xianjin.setTextColor(Color.parseColor("#ffffff"));
                caihong.setTextColor(Color.parseColor("#333333"));
                getdatalist();
                break;
        }
    }


    /**
     * Sends no paging parameters and replaces the whole list each time. `url` would stay empty
     * only if `type` held neither literal, which no code here assigns.
     */
    private void getdatalist() {
        String url = "";
        if ("彩虹计划".equals(type)) {
            url = HttpUrl.getcanteencopylist;
        } else if ("已领取".equals(type)) {
            url = HttpUrl.getowncanteencopylist;
        }
        OkGo.<String>post(url)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<JiHuaBean>(mContext,false) {
                    @Override
                    protected void mySuccess(JiHuaBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // A null or empty `getDataan()` hides both the list and
                                // `record_yes` and shows `record_no`. In that case `datalist`
                                // keeps its old items but they are not visible.
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // Clearing first makes a tab switch replace the previous tab's
                                    // items rather than append to them.
                                    datalist.clear();
                                    datalist.addAll(bean.getDataan());
                                    jiHuaAdapter.notifyDataSetChanged();
                                } else {
                                    rvPaging.setVisibility(View.GONE);
                                    record_yes.setVisibility(View.GONE);
                                    record_no.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // With `isSuccess()` false, visibility and list contents are left
                                // from the previous load.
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
