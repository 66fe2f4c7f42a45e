/*
 * Shows the signed-in user's delivery addresses in a list and lets them pick, delete or edit one,
 * or open the add screen. getlist fetches the list on every onResume into datalist, which the
 * adapter displays directly, so a refresh replaces that list's contents in place and notifies the
 * adapter. A delete goes through a confirm dialog that stores the row's id in pointof_id before
 * deleteRess posts it, and a successful delete reloads the list. When the "toaddress" extra equals
 * "qrdd", tapping a row records its index and closes the screen.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.AddressAdapter;
import com.quanonix.www.bean.mine.AddressBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.utils.SpUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {

    AddressAdapter addressAdapter;
    @BindView(R.id.shouhuodizhi)
    RecyclerView shouhuodizhi;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    /**
     * This is the adapter's backing list; it is only cleared and refilled, never replaced, so the
     * adapter always sees the current rows.
     */
    List<AddressBean.DataanBean> datalist = new ArrayList<>();
    /**
     * Holds the "toaddress" extra, which is null when absent; the "qrdd".equals check below
     * handles that null, and only "qrdd" turns a row tap into a selection.
     */
    String qrddtext = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的地址");
        qrddtext = getIntent().getStringExtra("toaddress");
        addressAdapter = new AddressAdapter(R.layout.adapter_address, datalist);
        shouhuodizhi.setLayoutManager(new LinearLayoutManager(mContext));
        shouhuodizhi.setAdapter(addressAdapter);
        setPaging(addressAdapter, false);
        // Only these three child views report clicks to the listener below.
        addressAdapter.addChildClickViewIds(R.id.bianji, R.id.shanchu, R.id.ressbox);
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            switch (view.getId()) {
                case R.id.ressbox:
                    if ("qrdd".equals(qrddtext)) {
                        // Saves the tapped row's position in the list, not the address id, under
                        // "ressNumber" before closing; in any other mode the tap does nothing.
                        SpUtil.putInt(mContext, "ressNumber", position);
                        finish();
                    }
                    break;
                case R.id.shanchu:
                    DialogUtils.showDialog(mContext, "确定删除？", (dialog, which) -> {
                        // The id is read when the user confirms, from whatever row sits at that
                        // position then, and must be stored before deleteRess, which reads this
                        // field instead of taking a parameter.
                        pointof_id = datalist.get(position).getId();
                        deleteRess();
                    }, (dialog, which) -> dialog.dismiss());

                    break;
                case R.id.bianji:
                    // The edit screen loads the address by this id.
                    intent.putExtra("pointof_id", datalist.get(position).getId());
                    intent.setClass(mContext, AddressEditActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick(R.id.add)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add:
                // Returning from the add screen runs onResume, which reloads the list.
                intent.setClass(mContext, AddressaddActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Id of the address to delete; the confirm handler writes it and deleteRess reads it.
     */
    String pointof_id;

    private void deleteRess() {
        // Posts the id held in pointof_id together with the user's token, phone and user id.
        OkGo.<AddressBean>post(HttpUrl.deletepointof)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("pointof_id", pointof_id)
                .execute(new OkGoCallBack<AddressBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AddressBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // Reload so the deleted row disappears; on failure the list stays
                                // as it was.
                                getlist();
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

    private void getlist() {
        OkGo.<AddressBean>post(HttpUrl.getpointoflist)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AddressBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AddressBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Rows are replaced rather than appended, so a reload after a
                                // delete or edit shows no duplicates.
                                datalist.clear();
                                datalist.addAll(bean.getDataan());
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while applying the response, for example addAll
                            // receiving a null list, goes to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Loads the list on first start and again after returning from the add or edit screens, so
     * their changes appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        getlist();
    }
}
