/*
 * Screen with a list and two tab-like text views, wodekuangji and yiguoqi. initUI wires
 * kuangjiList into a vertical RecyclerView. Clicks on the two views come through the generated
 * binder to onViewClicked, which highlights the clicked view and dims the other.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.KuangjiAdapter;
import com.quanonix.www.bean.mine.KuangjiBean;
import com.ls.mylibrary.view.MyTopBar;

import java.util.ArrayList;
import java.util.List;

public class KuangjiActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.kuangjibox)
    RecyclerView kuangjibox;
    @BindView(R.id.wodekuangji)
    TextView wodekuangji;
    @BindView(R.id.yiguoqi)
    TextView yiguoqi;

    KuangjiAdapter kuangjiAdapter;
    /**
     * The adapter holds this instance, so any later change must be made in place and followed by a
     * notify.
     */
    List<KuangjiBean.DataanBean> kuangjiList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kuangji;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的矿机");
        kuangjibox.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        kuangjiAdapter = new KuangjiAdapter(R.layout.adapter_kuangji , kuangjiList);
        kuangjibox.setAdapter(kuangjiAdapter);

        kuangjiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    /**
     * Switches the highlight: the clicked view becomes red at 16sp and the other grey at 14sp.
     * Clicking the already-selected view reapplies the same styles, so nothing changes.
     */
    @OnClick({R.id.wodekuangji, R.id.yiguoqi})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.wodekuangji:
                wodekuangji.setTextColor(Color.parseColor("#FC4548"));
                // setTextSize with a single float argument uses scaled pixels, so the sizes follow
                // the user's font scale.
                wodekuangji.setTextSize(16);
                yiguoqi.setTextColor(Color.parseColor("#999999"));
                yiguoqi.setTextSize(14);
                break;
            case R.id.yiguoqi:
                yiguoqi.setTextColor(Color.parseColor("#FC4548"));
                yiguoqi.setTextSize(16);
                wodekuangji.setTextColor(Color.parseColor("#999999"));
                wodekuangji.setTextSize(14);
                break;
        }
    }

}
