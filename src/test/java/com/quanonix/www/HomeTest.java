/*
 * Drives the home screen's tab host, its Back handling, and the version check the home screen
 * makes when it opens. BackendServer.setVersion switches what the server reports: at 1 no update
 * dialog shows; at 2 the dialog's tv_dialogLeft starts a download that ends at the package
 * installer. If the app's installed signature is not the release certificate, the download is
 * refused with 安装失败 and nothing starts. setVersion is static, so sameVersionAgain sets it back to
 * 1 after each test, before the next one opens a home screen.
 */
package com.quanonix.www;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.fragment.ShopFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the tab host, Back to exit, and the version check on opening. */
public class HomeTest extends AppTestBase {

    @After
    public void sameVersionAgain() {
        BackendServer.setVersion(1);
    }

    @Test
    public void shownTabRefreshesAndBackTwiceExits() {
        IndexActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_Paging);
        // row() scrolls to the last item, and that asks for the second page.
        scrollToEnd(list);
        assertEquals(14, list.getAdapter().getItemCount()); // both pages and the load-more row
        click(home, R.id.mine);
        assertTrue(shown(home) instanceof MineFragment);
        click(home, R.id.shop);
        assertTrue(shown(home) instanceof ShopFragment);
        // Switching tabs away and back keeps both loaded pages.
        assertEquals(14, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        settle();
        click(home, R.id.shop); // the shown tab again: back to page 1
        // Tapping the shown tab reloads page one only, so the count falls from 14 to 11.
        assertEquals(11, list.getAdapter().getItemCount());

        // The first Back only warns and keeps the screen open; the second one finishes it.
        back(home);
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerVersionDownloadsAndGoesToInstaller() {
        BackendServer.setVersion(2);
        // The device must also allow installs and storage, or the download would not reach the
        // installer.
        installedWith(BackendServer.releaseCertificate());
        IndexActivity home = home();
        press(updateDialog().findViewById(R.id.tv_dialogLeft)); // 立即更新
        // settle has waited for the download, so the latest dialog is the progress dialog at 100.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is handed the downloaded update.apk as a package archive.
        assertTrue(install.getData().getPath().endsWith("update.apk"));
        assertEquals("正在安装程序", toast());
    }

    @Test
    public void sameVersionShowsNothingAndForeignSignedApkIsRefused() {
        home();
        // At version 1, opening home shows no dialog that holds tv_dialogLeft.
        assertNull(updateDialog());

        BackendServer.setVersion(2);
        installedWith(new byte[]{1, 2, 3}); // the app as installed was signed by another key
        IndexActivity home = home();
        press(updateDialog().findViewById(R.id.tv_dialogLeft));
        assertEquals("安装失败", toast());
        // A refused install starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The device: the app carries this certificate, storage and "install unknown apps" are allowed. */
    private void installedWith(byte[] certificate) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Replaces the signatures in Robolectric's package info for this app, so the app reads the
        // given bytes as its own certificate.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature(certificate)};
        shadowOf(pm).setCanRequestPackageInstalls(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Dialog updateDialog() {
        // Looks through every shown dialog, not just the latest, and picks the update dialog by
        // its tv_dialogLeft view; returns null when none is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_dialogLeft) != null) {
                return d;
            }
        }
        return null;
    }

    private void back(IndexActivity home) {
        // Back is sent as a key down and then a key up, the way a hardware key press arrives;
        // settle lets the toast or finish take effect.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }
}
