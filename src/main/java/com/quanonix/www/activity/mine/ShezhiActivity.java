/*
 * Shows the settings screen. It loads the profile through getMine to fill the avatar and name,
 * opens a child screen for each settings row, lets the user pick or take a new avatar and upload
 * it, and logs out after confirmation. onViewClicked handles the bound rows, and onClick handles
 * the three buttons of the avatar popup that showPopImage builds. getPhotoSuccess puts the chosen
 * path into mImagePath for uploadimagesface, and a successful upload calls getMine again so the
 * new avatar is shown. getMine runs from initUI and again on every onResume, and its reply is the
 * only place userInfo is assigned.
 */
package com.quanonix.www.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.login.LoginActivity;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.bean.UploadImageBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.quanonix.www.view.pop.MyBottomPopupView;
import com.ls.mylibrary.utils.SpUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

public class ShezhiActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.headClick)
    LinearLayout headClick;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.nicheng)
    LinearLayout nicheng;
    @BindView(R.id.loginpsd)
    LinearLayout loginpsd;
    @BindView(R.id.jiaoyipsd)
    LinearLayout jiaoyipsd;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.zfb)
    LinearLayout zfb;
    @BindView(R.id.yinhangka)
    LinearLayout yinhangka;
    @BindView(R.id.wx)
    LinearLayout wx;


    /**
     * Set by getPhotoSuccess just before uploadimagesface reads it as the file to send; it starts
     * empty.
     */
    String mImagePath = ""; //头像路径
    UploadImageBean.DataanBean mUploadImageBean; //头像上传结果
    /**
     * Built on the first showPopImage call and reused after that. onClick dismisses it, and its
     * three buttons exist only inside this popup, so it is already set when they are tapped.
     */
    BasePopupView mPopImage; //照相弹窗
    /**
     * Filled by getMine. It supplies the current nickname that is passed to UserNameActivity; until
     * the profile has loaded there is none to pass.
     */
    MineBean.DataanBean userInfo; //个人信息


    /**
     * Sets the title and starts the first profile load; the reply arrives later through the
     * callback in getMine.
     */
    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("设置");
        getMine();
    }

    /**
     * Reached through the debounced listeners that ShezhiActivity_ViewBinding attaches for the
     * eight ids listed here; each id picks one branch below.
     */
    @OnClick({R.id.headClick, R.id.zfb,R.id.loginpsd,R.id.jiaoyipsd,R.id.yinhangka,R.id.wx, R.id.nicheng, R.id.tuichu})
    public void onViewClicked(View view) {
        // One Intent serves the rows that open a screen. Only the target class, and for the
        // nickname row the "nicheng" extra, differ.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.headClick:
                showPopImage();
                break;
            case R.id.nicheng:
                //修改昵称
                intent.putExtra("nicheng",userInfo == null ? null : userInfo.getTrue_name());
                intent.setClass(mContext, UserNameActivity.class);
                startActivity(intent);
                break;
            case R.id.zfb:
                intent.setClass(mContext, ZfbActivity.class);
                startActivity(intent);
                break;
            case R.id.yinhangka:
                intent.setClass(mContext, YinhangkaActivity.class);
                startActivity(intent);
                break;
            case R.id.wx:
                intent.setClass(mContext, WxActivity.class);
                startActivity(intent);
                break;
            case R.id.loginpsd:
                intent.setClass(mContext, LoginpsdActivity.class);
                startActivity(intent);
                break;
            case R.id.jiaoyipsd:
                intent.setClass(mContext, JiaoyipsdActivity.class);
                startActivity(intent);
                break;
            case R.id.tuichu:
                // Logout runs only from the positive button. The second listener just closes the
                // dialog and leaves stored data in place.
                DialogUtils.showDialog(mContext, "确定退出？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The SpUtil store is cleared before LoginActivity starts, and finish
                        // removes this screen so it is not left on the stack beneath the login
                        // screen.
                        SpUtil.clear(mContext);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        mContext.finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xc:
                //相册
                getGallery(1);
                mPopImage.dismiss();
                break;
            case R.id.tv_pz:
                //拍照
                startPhoto();
                mPopImage.dismiss();
                break;
            case R.id.tv_qx:
                mPopImage.dismiss();
                break;
        }

    }

    //图片上传弹窗
    private void showPopImage() {
        // The popup is built once. Later taps on the avatar reshow the same instance, so its
        // button listeners are attached only once.
        if (mPopImage == null) {
            mPopImage = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        public void initView() {
                            // ShezhiActivity.this::onClick sends these taps to the activity's
                            // onClick, where the ids are told apart.
                            findViewById(R.id.tv_xc).setOnClickListener(ShezhiActivity.this::onClick);
                            findViewById(R.id.tv_pz).setOnClickListener(ShezhiActivity.this::onClick);
                            findViewById(R.id.tv_qx).setOnClickListener(ShezhiActivity.this::onClick);
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }
                    }).show();
        } else {
            mPopImage.show();
        }
    }

    @Override
    public void getPhotoSuccess(List<String> photos) {
        super.getPhotoSuccess(photos);
        mImagePath = photos.get(0);
        uploadimagesface();
    }

    /**
     * Posts token, mobile and user_id with mImagePath as the file part. On success it shows the
     * server message, keeps the returned data in mUploadImageBean and calls getMine so the avatar
     * is redrawn from the server's copy. On a failed reply it shows the message only.
     */
    private void uploadimagesface() {
        OkGo.<String>post(HttpUrl.uploadimagehanker)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageBean>(mContext, true) {
                    @Override
                    protected void mySuccess(UploadImageBean bean) {
                        // Any exception while reading the reply goes to sendError instead of
                        // escaping the callback.
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                mUploadImageBean = bean.getDataan();
                                getMine();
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
     * A successful reply stores the profile in userInfo, loads img_url into head through
     * GlideUtils.loadCrileImg and shows true_name in username. A failed reply only toasts its
     * message, so the old values stay on screen.
     */
    private void getMine() {
        OkGo.<String>post(HttpUrl.getmine)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                userInfo = bean.getDataan();

                                GlideUtils.loadCrileImg(mContext, bean.getDataan().getImg_url(), head);
                                username.setText(bean.getDataan().getTrue_name());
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
    public void onResume() {
        super.onResume();
        getMine();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind creates ShezhiActivity_ViewBinding, which looks views up in the
        // window's decor view. The views of the getLayoutId layout must already be in the window
        // when this runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shezhi;
    }
}
