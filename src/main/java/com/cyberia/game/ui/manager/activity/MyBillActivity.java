/*
 * Shows a bill screen with four tabs: a one-row RecyclerView of tab buttons above a ViewPager
 * holding four MyBillFragment pages, one per type key ("money", "ptb", "coin", "voucher"). A tab
 * click reaches the activity through CommCallBack as the tab index, which highlights that tab and
 * moves the pager to it. Swiping the pager feeds the new index back into the same tab highlight,
 * so tabs and pages stay in step. Tabs and pages are linked only by list position, so the order in
 * initTab and initPager must match.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.fragment.MyBillFragment;
import com.cyberia.game.ui.fragment.TransferGameRecordFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.adapter.MyBillTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Shared by the tab click callback and the page-change listener; it is assigned in initTab,
     * before initPager adds the listener that calls it.
     */
    MyBillTabAdapter tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_bill;
    }

    @Override
    public void initView() {

        // initTab must run first because the page listener added in initPager calls update on
        // tabAdapter.
        initTitle();
        initTab();
        initPager();
    }

    private void initTitle() {
        showTitle(getString(R.string.my_bill_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initTab() {
        // Each Bean's index in this list is the pager page it selects, so the order here must
        // match the fragment order in initPager.
        List<Bean> tags = new ArrayList<>();

        tags.add(new Bean(getResources().getString(R.string.my_bill_tab_cash), R.mipmap.ic_my_bill_tab_cash, R.mipmap.ic_my_bill_tab_cash_check, "money"));
        tags.add(new Bean(getResources().getString(R.string.my_bill_tab_tab_cash), R.mipmap.ic_my_bill_tab_tab_cash, R.mipmap.ic_my_bill_tab_tab_cash_check, "ptb"));
        tags.add(new Bean(getResources().getString(R.string.my_bill_tab_gold_coin), R.mipmap.ic_my_bill_tab_gold_coin, R.mipmap.ic_my_bill_tab_gold_coin_check, "coin"));
        tags.add(new Bean(getResources().getString(R.string.my_bill_tab_cash_coupon), R.mipmap.ic_my_bill_tab_cash_coupon, R.mipmap.ic_my_bill_tab_cash_coupon_check, "voucher"));

        // Span count 4 with vertical orientation puts all four tabs in a single row.
        rv_tab.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        tabAdapter = new MyBillTabAdapter(this, tags, new CommCallBack() {
            @Override
            public void getCallBack(Object data) {
                // The callback value must be an Integer tab position, or the cast throws
                // ClassCastException.
                int i = (int) data;
                tabAdapter.update(i);
                // If the index differs from the current page, ViewPager also fires onPageSelected,
                // which calls update again with the same index.
                vp.setCurrentItem(i);
            }
        });
        rv_tab.setAdapter(tabAdapter);

    }

    private void initPager() {
        List<Fragment> list = new ArrayList<>();
        // Each fragment gets the same type key as the tab at its index; for example, index 2 is
        // "coin" in both lists.
        MyBillFragment f1 = new MyBillFragment("money");
        MyBillFragment f2 = new MyBillFragment("ptb");
        MyBillFragment f3 = new MyBillFragment("coin");
        MyBillFragment f4 = new MyBillFragment("voucher");

        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);

        TransferGameRecordFragment msgT = new TransferGameRecordFragment();
        FragmentAdapter fragmentAdapter =
                new FragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(fragmentAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Covers swipes, so the highlighted tab follows pages the user reaches without
                // tapping a tab.
                tabAdapter.update(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Holds one tab's label, plain and checked icon resource ids, and its type key. Being a
     * non-static inner class, each instance also keeps a reference to the activity.
     */
    public class Bean {
        private String str;
        private int icon;
        private int iconCheck;
        private String money_type;

        public Bean(String str, int icon, int iconCheck, String money_type) {
            this.str = str;
            this.icon = icon;
            this.iconCheck = iconCheck;
            this.money_type = money_type;
        }

        public int getIcon() {
            return icon;
        }

        public int getIconCheck() {
            return iconCheck;
        }

        public String getMoney_type() {
            return money_type;
        }

        public String getStr() {
            return str;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setIconCheck(int iconCheck) {
            this.iconCheck = iconCheck;
        }

        public void setMoney_type(String money_type) {
            this.money_type = money_type;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
