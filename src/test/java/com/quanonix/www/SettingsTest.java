/*
 * Exercises the settings screen on accounts the other tests leave alone: 13800000005, set through
 * mobile(), and 13800000004 for payout accounts. It covers an avatar upload through a gallery
 * result, nickname edits, changing the login password and putting it back, and logout. It also
 * covers setting a trade password by SMS code and saving three payout accounts that the password
 * guards. Both password tests set the password back to 123456 at their end.
 */
package com.quanonix.www;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ls.mylibrary.utils.SpUtil;
import com.quanonix.www.activity.login.LoginActivity;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 22 on accounts the other tests leave alone: 13800000005 (profile, passwords, logout), 13800000004 (payout). */
public class SettingsTest extends MineTestBase {

    @Override
    protected String mobile() {
        return "13800000005";
    }

    /**
     * Each call goes through the Mine tab again, so the settings screen is opened anew every time.
     */
    private ShezhiActivity settings() {
        return row(mineHome(), R.id.shezhi, ShezhiActivity.class);
    }

    @Test
    public void avatarAndNickname() throws Exception {
        ShezhiActivity s = settings();
        click(s, R.id.headClick);
        // The tv_xc choice in the dialog must start an ACTION_GET_CONTENT intent.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xc));
        Intent gallery = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real 16x16 PNG is written to the cache, so the returned Uri points at actual image
        // bytes.
        File picture = new File(s.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result is delivered by hand with the file's Uri, and settle lets the upload
        // complete before the toast is read.
        shadowOf(s).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        assertEquals("上传成功", toast());
        String avatar = ask(HttpUrl.getmine).get("img_url").getAsString();
        assertTrue(avatar, avatar.contains("/upload/"));
        // The uploaded file must equal the local one. Both sides are compared as the UTF-8 text of
        // their bytes.
        assertEquals(new String(Files.readAllBytes(picture.toPath()), StandardCharsets.UTF_8), get(avatar));

        click(s, R.id.nicheng);
        UserNameActivity name = follow(s, UserNameActivity.class);
        assertEquals("钱七", text(name, R.id.name));
        // A single space counts as no nickname.
        type(name, R.id.name, " ");
        click(name, R.id.submit);
        assertEquals("请输入昵称", toast());
        type(name, R.id.name, "钱小七");
        click(name, R.id.submit);
        assertTrue(name.isFinishing());
        comeBack(s);
        assertEquals("钱小七", text(s, R.id.username));

        expireSession();
        ShezhiActivity noProfile = open(ShezhiActivity.class);
        click(noProfile, R.id.nicheng); // the profile never came: an empty name to edit
        assertEquals("", text(follow(noProfile, UserNameActivity.class), R.id.name));
    }

    /**
     * The new password is first sent with a wrong old one and must be refused. The same new
     * password then goes through with the right old one.
     */
    private void changeLoginPassword(Activity from, String old, String now) {
        click(from, R.id.loginpsd);
        LoginpsdActivity p = follow(from, LoginpsdActivity.class);
        type(p, R.id.oldpassword, "000000");
        type(p, R.id.password, now);
        click(p, R.id.submit);
        assertEquals("原密码错误", toast());
        type(p, R.id.oldpassword, old);
        click(p, R.id.submit);
        assertEquals("修改成功", toast());
    }

    @Test
    public void loginPasswordThenLogout() {
        changeLoginPassword(settings(), "123456", "654321");
        // Once the password is changed, login with the old one returns null and login with the new
        // one does not.
        assertNull(login("13800000005", "123456"));
        assertNotNull(login("13800000005", "654321"));
        // The password is set back to 123456, so later logins on this account keep working.
        changeLoginPassword(settings(), "654321", "123456");
        assertNotNull(login("13800000005", "123456"));

        ShezhiActivity s = settings();
        click(s, R.id.tuichu);
        assertEquals("确定退出？", dialogMessage());
        answer(true);
        // Logout clears the stored "user" string, finishes settings and starts LoginActivity.
        assertEquals("", SpUtil.getString(s, "user", ""));
        assertTrue(s.isFinishing());
        follow(s, LoginActivity.class);
    }

    private void setTradePassword(Activity from, String password) {
        click(from, R.id.jiaoyipsd);
        JiaoyipsdActivity j = follow(from, JiaoyipsdActivity.class);
        click(j, R.id.getcode);
        // The code is taken from the test server's last SMS, not from the screen.
        String code = server.lastSmsCode();
        type(j, R.id.password, password);
        // A code sure to differ from the real one: 111111 if the real code is 000000, otherwise
        // 000000.
        type(j, R.id.code, "000000".equals(code) ? "111111" : "000000");
        click(j, R.id.submit);
        assertEquals("验证码错误", toast());
        type(j, R.id.code, code);
        click(j, R.id.submit);
        assertEquals("交易密码设置成功", toast());
    }

    /** A new trade password (SMS code) guards the payout accounts; the old one is refused. Restored after. */
    @Test
    public void tradePasswordAndPayoutAccounts() {
        login("13800000004", "123456");
        ShezhiActivity s = settings();
        setTradePassword(s, "222222");
        // Each entry holds the settings row id, its screen, the field holding the account, that
        // account's key in getadjustinfo, and the new value. WxActivity's account field also has
        // the id zfb.
        Object[][] screens = {{R.id.zfb, ZfbActivity.class, R.id.zfb, "zfb", "zl@example.com"},
                {R.id.wx, WxActivity.class, R.id.zfb, "wx_hao", "zl_wx"},
                {R.id.yinhangka, YinhangkaActivity.class, R.id.bank_number, "bank_number", "6222000000000004"}};
        for (Object[] x : screens) {
            click(s, (Integer) x[0]);
            @SuppressWarnings("unchecked")
            Activity a = follow(s, (Class<? extends Activity>) x[1]);
            // Before editing, the field must show the account getadjustinfo holds now.
            assertEquals(ask(HttpUrl.getadjustinfo).get((String) x[3]).getAsString(), text(a, (Integer) x[2]));
            assertEquals("赵六", text(a, R.id.id_name));
            if (a instanceof YinhangkaActivity) {
                // Only the bank card screen has a bank name field to fill.
                type(a, R.id.bank, "中国银行");
            }
            click(a, R.id.getcode);
            type(a, R.id.code, server.lastSmsCode());
            type(a, (Integer) x[2], (String) x[4]);
            // 123456 was the trade password before this test, so after the change it must be
            // refused.
            type(a, R.id.zf_password, "123456");
            click(a, R.id.submit);
            assertEquals("交易密码错误", toast());
            type(a, R.id.zf_password, "222222");
            click(a, R.id.submit);
            assertEquals("保存成功", toast());
            assertEquals(x[4], ask(HttpUrl.getadjustinfo).get((String) x[3]).getAsString());
        }
        // The trade password is set back to 123456 through the same SMS flow.
        setTradePassword(s, "123456");
    }
}
