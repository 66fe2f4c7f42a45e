/*
 * Asks the server for the latest version and, when that version number is above the installed
 * versionCode, shows a non-cancellable dialog whose button downloads the APK behind a progress
 * dialog. Once the download completes, it checks install permission, then verifies that the
 * archive's package name and signature set match the installed app before handing it to the
 * installer. The flag given to doUpdate decides whether failures are reported as toasts, so a
 * silent check can pass false. The progress dialog, download callback and download path are fields
 * shared between showDownloadDialog and the callbacks, and initCallBack must run before the
 * download starts.
 */
package com.quanonix.www.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quanonix.www.R;
import com.quanonix.www.bean.GengxinBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.ls.mylibrary.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.updatelibrary.InstallUtils;

import java.util.Arrays;
import java.util.HashSet;

public class UpdateVersionHandler {
    /**
     * Kept as an Activity because it is used for dialogs, permission requests and package lookups.
     */
    private Activity mContext;

    public UpdateVersionHandler(Activity context) {
        mContext = context;
    }


    /**
     * flag is also handed to OkGoCallBack. Here it gates every failure toast.
     */
    public void doUpdate(boolean flag) {

        // POST with no parameters. The reply reaches mySuccess as a GengxinBean.
        OkGo.<String>post(HttpUrl.gengxin)
                .execute(new OkGoCallBack<GengxinBean>(mContext, flag) {
                    @Override
                    protected void mySuccess(GengxinBean result) {
                        // Any exception while reading the result, such as a null getDataan(), is
                        // reported as a generic failure, and only when flag is set.
                        try {

                            if (result.isSuccess()) {


                                int versionCode = getVersionCode();
                                // Example: installed 5 and server 5 gives 0, so nothing happens.
                                // Server 6 gives -1, so the dialog is shown. The up-to-date case
                                // stays silent even when flag is true.
                                if (versionCode - result.getDataan().getBanbenhao() >= 0) {
                                } else {

                                    // Neither the back key nor an outside touch closes it. The
                                    // only listener set here is on tv_dialogLeft.
                                    Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                    dialog.getWindow().setContentView(R.layout.dialog_update);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.show();

                                    TextView content = dialog.getWindow().findViewById(R.id.content);
                                    content.setText("");
                                    TextView tv_dialogLeft = dialog.getWindow().findViewById(R.id.tv_dialogLeft);
                                    tv_dialogLeft.setText("立即更新");
                                    tv_dialogLeft.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // If storage permission is missing, showDownloadDialog
                                            // only requests it. Because this dialog is dismissed
                                            // anyway, the update check must run again before a
                                            // download can start.
                                            showDownloadDialog(result.getDataan().getUrl());
                                            dialog.dismiss();
                                        }
                                    });
                                }

                            } else {
                                if (flag) {
                                    ToastUtil.show(mContext, result.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            if (flag) {
                                ToastUtil.show(mContext, "获取最新版本失败");
                            }
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                        if (flag) {
                            ToastUtil.show(mContext, "获取最新版本失败");
                        }
                    }
                });
    }

    /**
     * Falls back to 1 when package info is unavailable, so any server version above 1 then counts
     * as newer.
     */
    public int getVersionCode() {
        PackageInfo packageInfo = getAppPackageInfo();
        if (packageInfo == null) {
            return 1;
        }
        return packageInfo.versionCode;
    }


    /**
     * Flags 0 ask for basic info only. A lookup failure is printed and turned into null.
     */
    private PackageInfo getAppPackageInfo() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*****
     * 下载APK时显示下载进度的对话框
     */
    private ProgressDialog dialog = null;

    /**
     * Relies on the ProgressDialog field, which stays null until permission has been granted and
     * is then created here before the download begins.
     */
    private void showDownloadDialog(String url) {
        // Must run before startDownload so the callback passed below is non-null and bound to this
        // handler.
        initCallBack();
        // 检查SD卡权限
        boolean isGranted = PermissionUtils.isGrantSDCardReadPermission(mContext);
        if (!isGranted) {
            // Request code 100. The method returns without downloading, so nothing starts until it
            // is called again.
            PermissionUtils.requestSDCardReadPermission(mContext, 100);
        } else {
            dialog = new ProgressDialog(mContext);
            dialog.setTitle("下载更新包");
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);    //水平进度条样式
            dialog.setButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling is handled only here. The callback's cancle method does nothing.
                    InstallUtils.cancleDownload();
                    // This dialog is the DialogInterface parameter, which shadows the
                    // ProgressDialog field of the same name.
                    dialog.dismiss();
                }
            });
            dialog.show();             //对话框显示出来

            InstallUtils.with(mContext)
                    //必须-下载地址
                    .setApkUrl(url)
                    //非必须-下载回调
                    .setCallBack(downloadCallBack)
                    //开始下载
                    .startDownload();
        }
    }

    /**
     * Written in onComplete and read by both install-permission callbacks, which may fire later
     * from the settings screen.
     */
    private String apkDownloadPath;
    private InstallUtils.DownloadCallBack downloadCallBack;

    /*****
     * 初始化下载回调
     */
    private void initCallBack() {
        // Every callback uses the ProgressDialog field. It is assigned before startDownload, so it
        // is set by the time these run.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                dialog.setProgress(0);
            }

            @Override
            public void onComplete(String path) {
                dialog.dismiss();
                apkDownloadPath = path;
                ToastUtil.show(mContext, "下载成功");
                // When install permission is already granted, installation goes straight ahead.
                // Otherwise the user is sent to system settings.
                InstallUtils.checkInstallPermission(mContext, new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        installApk(apkDownloadPath);
                    }

                    @Override
                    public void onDenied() {
                        //弹出弹框提醒用户手动打开
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The result of that settings screen decides whether the
                                        // same stored path is installed.
                                        InstallUtils.openInstallPermissionSetting(mContext, new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                installApk(apkDownloadPath);
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtil.show(mContext, "请设置相关权限");
                                            }
                                        });
                                    }
                                }).create();
                        alertDialog.show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying before dividing keeps precision. For example, 2,500,000 of
                // 10,000,000 gives 250,000,000 / 10,000,000 = 25. A total of 0 would throw,
                // because this is long division.
                int progress = (int) (current * 100 / total);
                dialog.setProgress(progress);
            }

            @Override
            public void onFail(Exception e) {
                // The toast is shown before the dialog is dismissed. No retry is offered.
                ToastUtil.show(mContext, "下载失败");
                dialog.dismiss();
            }

            // Left empty, since the cancel button already dismisses its dialog.
            @Override
            public void cancle() {
            }
        };
    }

    /**
     * 安装
     */
    private void installApk(String apkDownloadPath) {
        // Refuses any archive whose package name or signatures differ from this app, showing the
        // same message as an installer failure.
        if (!isSignedLikeApp(apkDownloadPath)) {
            ToastUtil.show(mContext, "安装失败");
            return;
        }
        InstallUtils.installAPK(mContext, apkDownloadPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(mContext, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.show(mContext, "安装失败");
            }
        });
    }

    /**
     * 检查安装包与当前应用的包名和签名是否一致
     */
    private boolean isSignedLikeApp(String path) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Rejects an unreadable archive or missing signatures. An empty archive signature list
            // is rejected too, because it would otherwise equal an empty installed list.
            if (archive == null || installed == null || archive.signatures == null || installed.signatures == null
                    || archive.signatures.length == 0) {
                return false;
            }
            if (!mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Compared as sets, so order and duplicates are ignored. Signature equality compares
            // the signature bytes.
            return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }
}
