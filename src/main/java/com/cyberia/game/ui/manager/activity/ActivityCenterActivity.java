/*
 * Shows two tabbed pages, the activity list and the announcements, inside a ViewPagerFixed; the
 * title bar's back button closes the screen.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.MyActivityFragment;
import com.cyberia.game.ui.fragment.MyActivityGgFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心：0 活动，1 公告
 */
public class ActivityCenterActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;

    @Override
    public int getLayoutId() {
        return R.layout.act_tab_pager;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.home_activity_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyActivityFragment());
        fragments.add(new MyActivityGgFragment());
        // FragmentAdapter receives the list in this order, so page 0 is MyActivityFragment and
        // page 1 is MyActivityGgFragment.
        viewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPage);
        // setupWithViewPager builds one tab per adapter page, so tabs 0 and 1 exist only after
        // that call; their labels are set afterwards, matched by index.
        tabLayout.getTabAt(0).setText(R.string.yyhd);
        tabLayout.getTabAt(1).setText(R.string.home_activity_notice);
    }
}
