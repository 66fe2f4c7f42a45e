/*
 * Runs as 13800000003, chosen through mobile(). The test fills the real-name form and checks that
 * a missing ID number keeps the screen open. It then reads the saved record through getrealinfo
 * and checks that the Mine row now reports the user as verified.
 */
package com.quanonix.www;

import com.google.gson.JsonObject;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.index.RealActivity;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 15 and 23: a paid, unverified user is sent to RealActivity and verifies there. */
public class RealNameTest extends MineTestBase {

    @Override
    protected String mobile() {
        return "13800000003";
    }

    @Test
    public void paidUserVerifies() {
        IndexActivity home = mineHome();
        // For this account the row leads straight to RealActivity with a toast, not to the fee
        // dialog the unpaid account gets in MineTabTest.
        RealActivity real = row(home, R.id.shiming, RealActivity.class);
        assertEquals("尚未完成实名认证", toast());
        type(real, R.id.id_name, "王五");
        type(real, R.id.sex, "男");
        pickRegion(real);
        // The confirmed picker choice is shown as province-city-area; only the area, 东城区, is
        // checked in the saved record.
        assertEquals("北京市-北京市-东城区", text(real, R.id.diqu));
        click(real, R.id.submit);
        assertEquals("请输入身份证号码", toast());
        assertFalse(real.isFinishing());
        type(real, R.id.id_card, "110101199002023456");
        click(real, R.id.submit);
        assertEquals("实名认证成功", toast());
        assertTrue(real.isFinishing());

        JsonObject saved = ask(HttpUrl.getrealinfo);
        assertEquals("王五", saved.get("id_name").getAsString());
        assertEquals("110101199002023456", saved.get("id_card").getAsString());
        assertEquals("东城区", saved.get("area_name").getAsString());
        comeBack(home);
        press(mine(home).findViewById(R.id.shiming));
        assertEquals("已实名", toast());
    }
}
