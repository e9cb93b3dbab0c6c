/*
 * Hosts two pages in a ViewPager, with two text labels above it acting as tabs. Tapping a label
 * moves the pager. Every page change, by tap or by swipe, reaches showSelectView through
 * onPageSelected, which recolours the labels so that only the current page's label has color_28.
 * The title bar's back button closes the screen, and its right button opens the guide.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.FlsqViewFragment;
import com.cyberia.game.ui.fragment.FlsqViewSFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.activity.FlsqAlreadyViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利申请：第 0 页可申请返利的充值（FlsqViewFragment），第 1 页申请记录（FlsqAlreadyViewActivity，一个 Fragment）；
 * 标题栏右侧打开返利指南
 */
public class FlsqAlreadyActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.flsq_btn_text)
    TextView flsqBtnText;
    @BindView(R.id.sqjl_btn_text)
    TextView sqjlBtnText;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;

    @Override
    public int getLayoutId() {
        return R.layout.act_flsq_already;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.flsq_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn(getString(R.string.simon_flzn), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(FlsqViewSFragment.class);
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FlsqViewFragment());
        fragments.add(new FlsqAlreadyViewActivity());
        viewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPage.addOnPageChangeListener(this);
        // The pager starts on page 0 without calling onPageSelected, so the labels are coloured
        // for page 0 by hand here.
        showSelectView(0);
    }

    private void showSelectView(int page) {
        // Each label is highlighted only when page equals its index; for page 1 the first label
        // turns color_66 and the second color_28.
        flsqBtnText.setTextColor(getResources().getColor(page == 0 ? R.color.color_28 : R.color.color_66));
        sqjlBtnText.setTextColor(getResources().getColor(page == 1 ? R.color.color_28 : R.color.color_66));
    }

    @OnClick({R.id.flsq_btn_text, R.id.sqjl_btn_text})
    public void onViewClicked(View view) {
        // Any click that is not on the first label, which here means the second label, selects
        // page 1.
        viewPage.setCurrentItem(view.getId() == R.id.flsq_btn_text ? 0 : 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showSelectView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
