/*
 * Invite-friend screen. initUI sends two requests: getshare fills the QR image, the invite-code
 * text and shareInfo, and getMine fills the avatar and name. The copy button puts shareInfo's link
 * on the clipboard. The save button renders sharebox to a bitmap and writes it as a PNG on a
 * worker thread. The worker hands the path to a main-thread Handler, which registers the image
 * with the media store. If storage permission is missing, the save is started again from
 * onRequestPermissionsResult under request code 1.
 */
package com.quanonix.www.activity.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.bean.mine.ShareBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.Sha1Utils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.utils.DateUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAcivity extends BaseActivity {

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.uername)
    TextView uername;
    @BindView(R.id.yaoqingcode)
    ImageView yaoqingcode;
    @BindView(R.id.baocuntupian)
    TextView baocuntupian;
    @BindView(R.id.fuzhilianjie)
    TextView fuzhilianjie;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    /**
     * Null until getshare succeeds. The copy branch reads it.
     */
    ShareBean.DataanBean shareInfo;
    /**
     * The layout whose current drawing becomes the saved image.
     */
    @BindView(R.id.sharebox)
    LinearLayout sharebox;
    @BindView(R.id.yaoqingma)
    TextView yaoqingma;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newshare;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("邀请好友");
        getshare();
        getMine();
    }

    @OnClick({R.id.baocuntupian, R.id.fuzhilianjie})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.baocuntupian:
                // Both read and write permissions must be held. If either is missing, both are
                // requested with code 1 and nothing is drawn now; the save runs later in
                // onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请读写存储权限
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    Bitmap bitmap = createViewBitmap(sharebox);
                    saveMyBitmap(bitmap);
                }
                break;
            case R.id.fuzhilianjie:
                // shareInfo is assigned only when getshare() succeeds; until then there is no link.
                if (shareInfo == null) {
                    break;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the registration link from the share response is copied. "simple text" is
                // just the clip's label.
                ClipData clip = ClipData.newPlainText("simple text", shareInfo.getZhucetraction_url());
                clipboard.setPrimaryClip(clip);
                doToast("复制成功");
                break;
        }
    }


    private void getMine() {
        PostRequest post = OkGo.<MineBean>post(HttpUrl.getmine);
        post.params("token", UserUtils.getUser(mContext).getToken());
        post.params("mobile", UserUtils.getUserPhone(mContext));
        post.params("user_id", UserUtils.getUser(mContext).getId());
        post.execute(new OkGoCallBack<MineBean>(mContext, true) {
            @Override
            protected void mySuccess(MineBean model) {
                try {
                    if (model.isSuccess()) {
                        GlideUtils.loadCrileImg(mContext, model.getDataan().getImg_url(), head);
                        uername.setText(model.getDataan().getTrue_name());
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

    private void getshare() {

        PostRequest post = OkGo.<ShareBean>post(HttpUrl.getadvertcodema);

        // Unlike getMine, this request takes its token from Sha1Utils instead of the stored user's
        // token.
        post.params("token", Sha1Utils.getToken());
        post.params("mobile", UserUtils.getUserPhone(mContext));
        post.params("user_id", UserUtils.getUser(mContext).getId());
        post.execute(new OkGoCallBack<ShareBean>(mContext, true) {
            @Override
            protected void mySuccess(ShareBean model) {
                try {
                    if (model.isSuccess()) {
                        // Stored before the image and text are set. If a later line throws, the
                        // copy button can still use the link.
                        shareInfo = model.getDataan();
                        GlideUtils.loadImg(mContext, model.getDataan().getTractionma_url(), yaoqingcode);
                        // The invite code is shown with the "邀请码：" prefix.
                        yaoqingma.setText("邀请码：" + model.getDataan().getTractionma());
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Matches the request code passed to requestPermissions in onViewClicked.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Repeats the save branch of onViewClicked once permission is granted.
                        // Here an exception is only printed.
                        Bitmap bitmap = createViewBitmap(sharebox);
                        saveMyBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 权限被拒绝时提示用户
                    Toast.makeText(mContext, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there. That lets the worker thread in saveMyBitmap touch views through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The title given to the media store is the last path segment; for a path ending in
            // /Camera/x.png it is x.png.
            String filePath[] = path.split("/");
            String fileName = filePath[filePath.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the written file so gallery apps list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            doToast("图片保存图库成功");
            // Hides the loading view that saveMyBitmap showed.
            showLoading(false);

        }
    };

    // 将指定View绘制为Bitmap
    public Bitmap createViewBitmap(View v) {
        // The bitmap takes the view's current laid-out size, so the view must already be measured;
        // Bitmap.createBitmap throws for a width or height of zero. At ARGB_8888 each pixel uses 4
        // bytes, so a 1080×1600 view needs 6,912,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;

    }


    /**
     * Runs the file write off the main thread; the loading view stays up until the handler
     * receives the path or the write fails.
     */
    public void saveMyBitmap(final Bitmap bitmap) {
        showLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                // The name comes from the current time to the second. Two saves within the same
                // second target the same file: createNewFile leaves it in place and the stream
                // overwrites it.
                File imageFile = new File(path + "/DCIM/Camera/" + DateUtil.getCurrentTime("yyyyMMddHHmmss") + ".png");
                try {
                    imageFile.getParentFile().mkdirs(); // DCIM/Camera may not exist yet
                    imageFile.createNewFile();
                    FileOutputStream desfis = new FileOutputStream(imageFile);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, desfis);
                    Message msg = Message.obtain();
                    msg.obj = imageFile.getPath();
                    handler.sendMessage(msg);
                    desfis.flush();
                    desfis.close();
                } catch (IOException e) {
                    // No path reaches the handler, so the loading view is hidden and the failure
                    // told here.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(false);
                            doToast("图片保存失败");
                        }
                    });
                }
            }
        }).start();
    }

}
