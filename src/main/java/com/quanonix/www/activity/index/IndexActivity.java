/*
 * Hosts the main screen as one FrameLayout container whose content switches among five fragments
 * as the tab views are clicked. Each fragment is created on its first click, added to the
 * container once, and afterwards only hidden or shown, so the same instance is kept across tab
 * switches. currentFragment records which fragment is visible, and that fragment is the one hidden
 * on the next switch. Tapping the tab that is already visible asks that fragment to refresh
 * instead. Closing the activity with back takes two presses within two seconds.
 */
package com.quanonix.www.activity.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.fragment.HuodongFragment;
import com.quanonix.www.fragment.IndexFragment;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.fragment.ShopFragment;
import com.quanonix.www.fragment.XiaoxiFragment;
import com.quanonix.www.utils.UpdateVersionHandler;
import com.ls.mylibrary.utils.ToastUtil;

public class IndexActivity extends BaseActivity {

    @BindView(R.id.index)
    RadioButton index;
    @BindView(R.id.shop)
    RadioButton shop;
    @BindView(R.id.mine)
    RadioButton mine;
    @BindView(R.id.tabbargroup)
    RadioGroup tabbargroup;
    @BindView(R.id.tabbar)
    FrameLayout tabbar;
    /**
     * Null until first needed; the same instance is reused on every later switch to its tab.
     */
    IndexFragment indexfragment;
    ShopFragment shopfragment;
    MineFragment minefragment;
    XiaoxiFragment xiaoxiFragment;
    HuodongFragment huodongFragment;
    /**
     * The fragment now shown in the container; addOrShowFragment hides it before showing another.
     */
    Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initUI() {
        initFragment();
        new UpdateVersionHandler(this).doUpdate(false);
    }

    /**
     * Each case creates its fragment if it is missing and hands it, with a fresh transaction, to
     * addOrShowFragment.
     */
    @OnClick({R.id.shop, R.id.huodong, R.id.index, R.id.xiaoxi, R.id.mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huodong:
                if (huodongFragment == null) {
                    huodongFragment = new HuodongFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), huodongFragment);
                break;
            case R.id.index:
                if (indexfragment == null) {
                    indexfragment = new IndexFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), indexfragment);
                break;
            case R.id.mine:
                if (minefragment == null) {
                    minefragment = new MineFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), minefragment);
                break;
            case R.id.shop:
                if (shopfragment == null) {
                    shopfragment = new ShopFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), shopfragment);
                break;
            case R.id.xiaoxi:
                if (xiaoxiFragment == null) {
                    xiaoxiFragment = new XiaoxiFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), xiaoxiFragment);
                break;
        }
    }

    private void initFragment() {
        if (shopfragment == null) {
            shopfragment = new ShopFragment();
        }
        // The isAdded check stops the same instance from being added twice, and currentFragment is
        // set only when this add happens.
        if (!shopfragment.isAdded()) {
            // 提交事务
            getSupportFragmentManager().beginTransaction().add(R.id.tabbar, shopfragment).commit();
            // 记录当前Fragment
            currentFragment = shopfragment;
        }
    }

    /**
     * 判断Fragment是否添加 .
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // The same fragment as the visible one means its tab was tapped again: nothing is hidden,
        // and only the matching fragment's refreshData runs before returning.
        if (currentFragment == fragment) {
            if (indexfragment != null && currentFragment == indexfragment) {
                indexfragment.refreshData();
            }
            if (shopfragment != null && currentFragment == shopfragment) {
                shopfragment.refreshData();
            }
            if (xiaoxiFragment != null && currentFragment == xiaoxiFragment) {
                xiaoxiFragment.refreshData();
            }
            if (huodongFragment != null && currentFragment == huodongFragment) {
                huodongFragment.refreshData();
            }
            if (minefragment != null && currentFragment == minefragment) {
                minefragment.refreshData();
            }
            return;
        }

        // A fragment is added only the first time; later switches use show, so the existing
        // instance and its views are reused.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment).add(R.id.tabbar, fragment).commit();

        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Updated after the commit so the next switch hides this fragment.
        currentFragment = fragment;
    }

    /**
     * Time of the last back press that showed the hint; at 0 the first press always shows the
     * hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t sets exitTime to t and shows the hint; a second press at
            // t+1500 ms is within 2000 ms and finishes, while one at t+2500 ms shows the hint
            // again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtil.show(mContext, "再按一次退出程序");
            } else {
                finish();
            }
            // Returning true consumes the back key, so super.onKeyDown never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity's views.
        ButterKnife.bind(this);

    }


}
