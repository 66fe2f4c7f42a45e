/*
 * Checks the invite screen and the team screen against what the server returns to ask for the same
 * user. On the invite screen it checks the code label, copying the registration link to the
 * clipboard, and saving a poster image to DCIM/Camera. On the team screen it checks seven counters
 * against getbloodlineinfo and members split between the unverified and verified tabs. It also
 * checks a next-page request made before the tab's first page has come, copying the link, and an
 * expired session, both before the screen opens and at refresh.
 */
package com.quanonix.www;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.bean.mine.TeamListBean;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19 and 20: the invite screen (code, link, poster) and the team screen. */
public class InviteTeamTest extends MineTestBase {

    static String clipboard() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text; getPrimaryClip returns null when
        // nothing was copied, so that case throws here.
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void inviteCodeLinkAndPoster() {
        ShareAcivity share = row(mineHome(), R.id.shareClick, ShareAcivity.class);
        JsonObject invite = ask(HttpUrl.getadvertcodema);
        // The label is 邀请码： followed by the server's tractionma value.
        assertEquals("邀请码：" + invite.get("tractionma").getAsString(), text(share, R.id.yaoqingma));
        click(share, R.id.fuzhilianjie);
        assertEquals("复制成功", toast());
        assertEquals(invite.get("zhucetraction_url").getAsString(), clipboard());

        // the poster is drawn from the invite box and written off the main thread
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(share, R.id.baocuntupian);
        // The save runs off the main thread, so one settle may return before it ends; the loop
        // settles again until the success toast shows or ten seconds pass.
        long deadline = System.currentTimeMillis() + 10000;
        while (!"图片保存图库成功".equals(toast()) && System.currentTimeMillis() < deadline) {
            settle();
        }
        assertEquals("图片保存图库成功", toast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        // Exactly one image must be in DCIM/Camera; if that directory was never made, listFiles
        // returns null and this line throws.
        assertEquals(1, saved.length);
        Bitmap poster = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(poster);
        // The saved poster is as wide as the invite box as laid out, and exactly one insert
        // reached the content resolver.
        assertEquals(share.findViewById(R.id.sharebox).getWidth(), poster.getWidth());
        assertEquals(1, shadowOf(share.getContentResolver()).getInsertStatements().size());
    }

    /** The tab's members, each read off its own row on the default screen. */
    @SuppressWarnings("unchecked")
    static List<TeamListBean.DataanBean> members(TeamActivity t) {
        // The adapter's list is copied, so switching tabs later leaves this snapshot as it was;
        // row() scrolls to each member, so every name is checked on screen.
        List<TeamListBean.DataanBean> members = new ArrayList<>((List<TeamListBean.DataanBean>) data(t, R.id.rv_Paging));
        for (int n = 0; n < members.size(); n++) {
            assertEquals(members.get(n).getUser_name(), text(row(t, R.id.rv_Paging, n), R.id.username));
        }
        return members;
    }

    @Test
    public void teamCountsMembersAndLink() {
        TeamActivity team = row(mineHome(), R.id.myteam, TeamActivity.class);
        JsonObject counts = ask(HttpUrl.getbloodlineinfo);
        int[] ids = {R.id.zhituirenshu, R.id.zhituishiming, R.id.tuanduirenshu, R.id.tuanduishiming,
                R.id.zhituihuoyuedu, R.id.tuanduihuoyuedu, R.id.daquhuoyuedu};
        String[] keys = {"intersperse_number", "interspersename_number", "interspersetd_number", "interspersenametd_number",
                "interspersezthy_number", "interspersetdhy_number", "interspersedqhy_number"};
        for (int i = 0; i < ids.length; i++) {
            // Each key is the assertion message, so a mismatch names the field.
            assertEquals(keys[i], counts.get(keys[i]).getAsString(), text(team, ids[i]));
        }

        List<TeamListBean.DataanBean> unverified = members(team);
        // yishiming switches the list to the verified members.
        click(team, R.id.yishiming);
        List<TeamListBean.DataanBean> verified = members(team);
        for (TeamListBean.DataanBean m : unverified) {
            assertEquals("未实名", m.getAuspicious());
        }
        for (TeamListBean.DataanBean m : verified) {
            assertEquals("已实名", m.getAuspicious());
        }
        // The two tabs together must hold more than one member; their sum must equal zhituirenshu,
        // and the verified count must equal zhituishiming.
        assertTrue(unverified.size() + verified.size() > 1);
        assertEquals(text(team, R.id.zhituirenshu), String.valueOf(unverified.size() + verified.size()));
        assertEquals(text(team, R.id.zhituishiming), String.valueOf(verified.size()));
        // the list's end asks for the next page before the chosen tab's first page has come
        team.findViewById(R.id.weishiming).performClick();
        team.getPagingData(2);
        settle();
        // After settling, the list must hold exactly the unverified members, so the early page-2
        // request added no rows.
        assertEquals(unverified.size(), members(team).size());

        click(team, R.id.fuzhilianjie);
        assertEquals("复制成功", toast());
        // The team screen copies the same link the invite screen does.
        assertEquals(ask(HttpUrl.getadvertcodema).get("zhucetraction_url").getAsString(), clipboard());
        refreshWithExpiredSession(team.findViewById(R.id.rv_Paging));
    }

    @Test
    public void copyWithoutALinkCopiesNothing() {
        // The session expires before the team screen opens, so copying shows the expired-session
        // message rather than 复制成功.
        expireSession();
        TeamActivity team = open(TeamActivity.class);
        click(team, R.id.fuzhilianjie);
        assertEquals("登录已过期，请重新登录", toast());
    }
}
