package com.quanonix.www;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanonix.www.activity.mine.*;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 16: the three VIP packages, choosing one, and its (never paid) pay page. */
public class VipTest extends MineTestBase {

    @Test
    public void choosePackageAndPay() {
        HuiyuanActivity vip = row(mineHome(), R.id.goumaivip, HuiyuanActivity.class);
        JsonArray packages = reply(HttpUrl.getcanteenlist).getAsJsonArray("dataao");
        int[][] cards = {{R.id.yuekaname, R.id.yueprice, R.id.yuexufei}, {R.id.jikaname, R.id.jikaprice, R.id.jikaxurfei},
                {R.id.niankaname, R.id.niankaprice, R.id.niankaxufei}};
        for (int i = 0; i < 3; i++) {
            JsonObject p = packages.get(i).getAsJsonObject();
            assertEquals(p.get("name").getAsString(), text(vip, cards[i][0]));
            TextView was = vip.findViewById(cards[i][1]);
            assertEquals(p.get("makings").getAsString(), was.getText().toString());
            assertTrue((was.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals("限时优惠 ￥" + p.get("chhzbi").getAsString(), text(vip, cards[i][2]));
        }

        click(vip, R.id.nianka);
        int[] colors = {Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#FCE49E")};
        for (int i = 0; i < 3; i++) {
            assertEquals(colors[i], ((TextView) vip.findViewById(cards[i][0])).getCurrentTextColor());
        }
        click(vip, R.id.submit);
        assertTrue(payPage(vip).contains("会员：" + packages.get(2).getAsJsonObject().get("name").getAsString()));
    }
}
