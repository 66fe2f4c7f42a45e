package com.quanonix.www;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.HuiyuanActivity;
import com.quanonix.www.activity.shop.ShopDetailActivity;
import com.quanonix.www.activity.shop.ShopPayorderActivity;
import com.quanonix.www.adapter.ShopListAdapter;
import com.quanonix.www.bean.ShopListBean;
import com.quanonix.www.fragment.ShopFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the shop tab (banner, types, paged products) and a product's detail. */
public class ShopTest extends AppTestBase {

    @Test
    public void shopTabFiltersByTypePagesAndOpensDetail() {
        IndexActivity home = home();
        assertEquals(3, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        RecyclerView types = home.findViewById(R.id.typebox);
        RecyclerView list = home.findViewById(R.id.rv_Paging);
        assertEquals("数码", rowText(types, 3, R.id.name));

        tap(types, 3);
        List<String> digital = names(list);
        assertEquals(Arrays.asList("蓝牙耳机", "充电宝10000mAh", "数据线三合一", "智能手环"), digital);

        tap(types, 0);
        assertEquals(10, names(list).size());
        row(list, 10); // scrolling to the end loads the next page
        settle();
        assertEquals(13, names(list).size());

        row(list, 12).performClick();
        ShopDetailActivity detail = follow(home, ShopDetailActivity.class);
        assertEquals("13", detail.getIntent().getStringExtra("id"));
        assertEquals("红枣1kg", text(detail, R.id.name));

        // the list's end asks for the next page before the chosen type's first page has come
        row(types, 3).performClick();
        ((ShopFragment) shown(home)).getPagingData(2);
        settle();
        assertEquals(digital, names(list));
    }

    @Test
    public void detailShowsProductAndLeadsToOrderAndVip() {
        ShopDetailActivity detail = open(ShopDetailActivity.class, "id", "1");
        assertEquals(2, ((Banner) detail.findViewById(R.id.banner)).getRealCount());
        assertEquals("东北大米5kg", text(detail, R.id.name));
        assertEquals("59.90", text(detail, R.id.price));
        assertTrue(text(detail, R.id.kucun).matches("库存：\\d+"));
        WebView description = detail.findViewById(R.id.wv_WebView);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("当季新米"));

        click(detail, R.id.buy);
        ShopPayorderActivity order = follow(detail, ShopPayorderActivity.class);
        assertEquals("1", order.getIntent().getStringExtra("id"));
        assertEquals("东北大米5kg", text(order, R.id.shopshangpin_name));

        click(detail, R.id.huiyuan);
        follow(detail, HuiyuanActivity.class);
    }

    @Test
    public void unknownProductShowsServerMessage() {
        ShopDetailActivity detail = open(ShopDetailActivity.class, "id", "999");
        assertEquals("商品不存在", toast());
        assertEquals("", text(detail, R.id.name));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (ShopListBean.DataanBean p : ((ShopListAdapter) list.getAdapter()).getData()) {
            names.add(p.getName());
        }
        return names;
    }
}
