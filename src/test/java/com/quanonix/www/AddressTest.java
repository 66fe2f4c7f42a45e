/*
 * Drives the address screens end to end for one account: adds an address after a refused submit,
 * edits it, then deletes it, checking toasts and list contents at each step.
 */
package com.quanonix.www;

import android.view.View;

import com.quanonix.www.activity.mine.*;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 21: the address list; add (with the city picker), edit and delete one. */
public class AddressTest extends MineTestBase {

    @Override
    protected String mobile() {
        return "13800000002";
    }

    @Test
    public void addEditAndDelete() {
        AddressActivity list = row(mineHome(), R.id.addresslist, AddressActivity.class);
        // Counting first keeps the test independent of existing addresses; the new one is then
        // expected last, at index n.
        int n = data(list, R.id.shouhuodizhi).size();
        click(list, R.id.add);
        AddressaddActivity add = follow(list, AddressaddActivity.class);
        type(add, R.id.name, "王小二");
        type(add, R.id.phone, "13900000000");
        pickRegion(add);
        assertEquals("北京市-北京市-东城区", text(add, R.id.diqu));
        // Submitting before the detail address is filled checks that the form refuses and stays
        // open.
        click(add, R.id.submit);
        assertEquals("请输入详细地址", toast());
        assertFalse(add.isFinishing());
        type(add, R.id.pointof, "人民路8号");
        click(add, R.id.submit);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        comeBack(list);
        assertEquals(n + 1, data(list, R.id.shouhuodizhi).size());
        View added = row(list, R.id.shouhuodizhi, n);
        assertEquals("王小二", text(added, R.id.name));
        // The list joins region and detail with no separator, while the add form shows the region
        // with dashes.
        assertEquals("北京市北京市东城区人民路8号", text(added, R.id.dizhi));

        press(added.findViewById(R.id.bianji));
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        assertEquals("人民路8号", text(edit, R.id.pointof));
        assertEquals("北京市北京市东城区", text(edit, R.id.diqu));
        type(edit, R.id.pointof, "人民路9号");
        // The region is picked again on edit; only the joined address is checked afterwards.
        pickRegion(edit);
        click(edit, R.id.submit);
        assertEquals("修改成功", toast());
        comeBack(list);
        assertEquals("北京市北京市东城区人民路9号", text(row(list, R.id.shouhuodizhi, n), R.id.dizhi));

        press(row(list, R.id.shouhuodizhi, n).findViewById(R.id.shanchu));
        assertEquals("确定删除？", dialogMessage());
        answer(true);
        assertEquals("删除成功", toast());
        assertEquals(n, data(list, R.id.shouhuodizhi).size());
    }
}
