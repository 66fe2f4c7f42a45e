package com.quanonix.www;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: sets the layout, binds the views, then calls initUI. Also holds the
 * loading dialog, toasts, paging for BRVAH lists and picking a photo from the gallery or camera.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int REQUEST_GALLERY = 1001; //相册
    private static final int REQUEST_CAMERA = 1002; //拍照
    private static final int REQUEST_CAMERA_PERMISSION = 1003;

    /**
     * The screen itself, so callbacks can use it as a Context or call finish on it.
     */
    protected BaseActivity mContext;
    /**
     * Page the paged list is on; a reload from the start sets it back to 1.
     */
    protected int CurrentPage = 1;

    DialogLoading mDialogLoading;
    BaseQuickAdapter<?, ?> mPagingAdapter;
    SwipeRefreshLayout mSrPaging;
    String mPhotoPath = ""; //拍照保存路径

    protected abstract int getLayoutId();

    protected abstract void initUI();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initUI();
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
     * Shows or hides the loading dialog; the dialog is made once and reused.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (mDialogLoading == null) {
                mDialogLoading = new DialogLoading(this, R.style.lodingDialog);
            }
            if (!isFinishing()) {
                mDialogLoading.show();
            }
        } else {
            if (mDialogLoading != null && mDialogLoading.isShowing()) {
                mDialogLoading.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Paging for a BRVAH list (its adapter implements LoadMoreModule): reaching the end asks
     * getPagingData for the next page, and pulling the layout's sr_Paging (if it has one) asks for
     * page 1. refreshOnly: a list that is not paged, only pull-to-refresh is wired.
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
        View view = findViewById(R.id.sr_Paging);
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

    /**
     * Picks images from the gallery; the paths arrive in getPhotoSuccess.
     */
    public void getGallery(int count) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Takes a photo with the camera into a file of the cache dir; its path arrives in
     * getPhotoSuccess.
     */
    public void startPhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        mPhotoPath = file.getAbsolutePath();
        // The camera app writes through the FileProvider declared in the manifest
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPhoto();
            } else {
                doToast("请允许使用相机");
            }
        }
    }

    /**
     * The picked or taken images as file paths. Subclasses call super first.
     */
    public void getPhotoSuccess(List<String> paths) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            File file = new File(mPhotoPath);
            if (file.exists() && file.length() > 0) {
                paths.add(mPhotoPath);
            }
        } else if (requestCode == REQUEST_GALLERY && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    String path = uriToPath(clipData.getItemAt(i).getUri());
                    if (path != null) {
                        paths.add(path);
                    }
                }
            } else if (data.getData() != null) {
                String path = uriToPath(data.getData());
                if (path != null) {
                    paths.add(path);
                }
            }
        } else {
            return;
        }
        if (paths.size() > 0) {
            getPhotoSuccess(paths);
        } else {
            doToast("获取图片失败");
        }
    }

    /**
     * A file Uri gives its path; a content Uri is copied into the cache dir.
     */
    private String uriToPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
