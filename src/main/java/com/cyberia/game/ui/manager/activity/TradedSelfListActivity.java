/*
 * Switches between two fragment pages from four tab labels. The all, bought and sold tabs share
 * page 0 and differ only in the type string handed to the all-records fragment, while the selling
 * tab shows page 1.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.TradingRecordAllFragment;
import com.cyberia.game.ui.fragment.TradingRecordSubmitFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录: the user's trades. Page 0 lists all, bought or sold ones (TradingRecordAllFragment's
 * types "1", "2", "4"), page 1 the ones put up for sale, which can be taken down.
 */
public class TradedSelfListActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPagerFixed vp;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_selling)
    TextView tv_selling;
    @BindView(R.id.tv_bought)
    TextView tv_bought;
    @BindView(R.id.tv_sold)
    TextView tv_sold;
    /**
     * Kept so that tab clicks can change its type without looking the fragment up again.
     */
    TradingRecordAllFragment allFragment;

    @Override
    public int getLayoutId() {
        return R.layout.act_traded_self_list;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.trade_records), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        allFragment = new TradingRecordAllFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(new TradingRecordSubmitFragment());
        vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        vp.setSlide(false);
        // The all tab starts selected to match page 0, which is shown first.
        tv_all.setSelected(true);
    }

    @OnClick({R.id.tv_all, R.id.tv_selling, R.id.tv_bought, R.id.tv_sold})
    public void onViewClicked(View view) {
        // Setting all four each time leaves exactly the tapped tab selected.
        tv_all.setSelected(view == tv_all);
        tv_selling.setSelected(view == tv_selling);
        tv_bought.setSelected(view == tv_bought);
        tv_sold.setSelected(view == tv_sold);
        switch (view.getId()) {
            // The selling tab only changes the page; the all-records fragment keeps its current
            // type.
            case R.id.tv_selling:
                vp.setCurrentItem(1);
                break;
            case R.id.tv_all:
                vp.setCurrentItem(0);
                // Each of these three cases moves to page 0 first and then passes the fragment its
                // type string.
                allFragment.settype("1");
                break;
            case R.id.tv_bought:
                vp.setCurrentItem(0);
                allFragment.settype("2");
                break;
            case R.id.tv_sold:
                vp.setCurrentItem(0);
                allFragment.settype("4");
                break;
        }
    }
}
