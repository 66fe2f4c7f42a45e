/*
 * Shows a customer-service list. initUI creates an adapter over kefuList and then calls
 * getcustomer once. On a successful response, getcustomer replaces the list's contents and
 * refreshes the adapter. Because the adapter holds this same list, the data is changed in place
 * rather than replaced with a new list.
 */
package com.quanonix.www.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.KefuAdapter;
import com.quanonix.www.bean.mine.KefuBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class KefuActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.kefubox)
    RecyclerView kefubox;

    KefuAdapter kefuAdapter;
    /**
     * The same list instance is passed to KefuAdapter, so it must be mutated in place and followed
     * by a notify call for rows to update.
     */
    List<KefuBean.DataanBean> kefuList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("客服中心");
        // The layout manager is vertical and not reversed, so the first entry appears at the top.
        kefubox.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        kefuAdapter = new KefuAdapter(R.layout.adapter_kefu , kefuList);
        kefubox.setAdapter(kefuAdapter);
        kefuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        // The list is loaded only here, once per initUI, and is not reloaded on return to the
        // screen.
        getcustomer();
    }

    /**
     * Posts the stored user's token, phone and id to HttpUrl.getcustomer, expecting a KefuBean in
     * reply.
     */
    private void getcustomer(){
        OkGo.<KefuBean>post(HttpUrl.getcustomer)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<KefuBean>(mContext,true) {
                    @Override
                    protected void mySuccess(KefuBean bean) {
                        try {
                            if(bean.isSuccess()){
                                // Clearing before addAll replaces the previous contents instead of
                                // appending duplicates on a repeat call.
                                kefuList.clear();
                                kefuList.addAll(bean.getDataan());
                                kefuAdapter.notifyDataSetChanged();
                            }else{
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
                            // Any exception in handling the reply, such as addAll receiving a null
                            // getDataan, is routed to sendError instead of crashing.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

}
