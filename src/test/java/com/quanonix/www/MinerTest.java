package com.quanonix.www;

import android.graphics.Color;
import android.widget.TextView;

import com.quanonix.www.activity.mine.*;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 26: the two tabs of My miners restyle; the chosen one red at 16sp, the other grey at 14sp. */
public class MinerTest extends MineTestBase {

    @Test
    public void tabsRestyle() {
        KuangjiActivity k = open(KuangjiActivity.class);
        int[] tabs = {R.id.yiguoqi, R.id.wodekuangji};
        for (int i = 0; i < 2; i++) {
            click(k, tabs[i]);
            TextView on = k.findViewById(tabs[i]);
            TextView off = k.findViewById(tabs[1 - i]);
            float sp = k.getResources().getDisplayMetrics().scaledDensity;
            assertEquals(Color.parseColor("#FC4548"), on.getCurrentTextColor());
            assertEquals(16 * sp, on.getTextSize(), 0.01);
            assertEquals(Color.parseColor("#999999"), off.getCurrentTextColor());
            assertEquals(14 * sp, off.getTextSize(), 0.01);
        }
    }
}
