/*
 * Builds a two-page tab screen of server-opening lists and keeps both fragments in fields so that
 * a filter choice can reach them. The title's right button opens KfSetctionDialogFragment primed
 * with the current classifyId. The chosen id comes back through getCallBack, which stores it and
 * passes it to both fragments.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.fragment.HistoryKfFragment;
import com.cyberia.game.ui.fragment.KfSetctionDialogFragment;
import com.cyberia.game.ui.fragment.WillKfFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服表：0 即将开服（按日期），1 已开服；右上角按分类筛选，两页一起生效
 */
public class HomeKFActivity extends BaseActivity implements FileCallBack {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    WillKfFragment willKfFragment;
    HistoryKfFragment historyKfFragment;
    /**
     * Empty until the first getCallBack, so the first dialog opens with "" and later dialogs open
     * with the last chosen id.
     */
    String classifyId = "";

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, HomeKFActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tab_pager;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.home_kf_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showRightBtn(getString(R.string.home_kf_filter), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KfSetctionDialogFragment dialog = new KfSetctionDialogFragment();
                dialog.setDjjType(classifyId);
                dialog.show(getSupportFragmentManager(), "kf");
            }
        });
        willKfFragment = new WillKfFragment();
        historyKfFragment = new HistoryKfFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(willKfFragment);
        fragments.add(historyKfFragment);
        viewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPage);
        // setupWithViewPager builds the tabs from the adapter, so the texts are set afterwards to
        // replace them; two fragments were added, so tabs 0 and 1 exist.
        tabLayout.getTabAt(0).setText(R.string.home_kf_will);
        tabLayout.getTabAt(1).setText(R.string.yyykf);
    }

    /**
     * 筛选框选中的分类 id（"0" 为全部）
     */
    @Override
    public void getCallBack(String classifyId) {
        // Stored so that reopening the filter dialog shows the same choice.
        this.classifyId = classifyId;
        willKfFragment.setgameClassifyType(classifyId);
        historyKfFragment.setgameClassifyType(classifyId);
    }
}
