/*
 * Shows two swipeable pages, recharge records at index 0 and consumption records at index 1, under
 * a titled header whose back action closes the screen. Tab header clicks and swipes both lead to
 * showSelectView. A header click sets the page and styles the tabs, while a swipe reaches
 * onPageSelected, which styles them by position. The starting style comes from the layout, since
 * showSelectView runs only after a click or a page change.
 */
package com.cyberia.game.ui.manager.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.ChongzhiFragment;
import com.cyberia.game.ui.fragment.XiaoFeiFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CurrencyDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.recharge_text)
    TextView rechargeText;
    @BindView(R.id.act_recommend_view)
    View rechargeUnderline;
    @BindView(R.id.recharge_parent)
    RelativeLayout rechargeParent;
    @BindView(R.id.consume_text)
    TextView consumeText;
    @BindView(R.id.act_sign_view)
    View consumeUnderline;
    @BindView(R.id.consume_parent)
    RelativeLayout consumeParent;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;

    @Override
    public void initView() {
        showTitle(getString(R.string.yyhbjl), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        initViewPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_currency_detail;
    }

    /**
     * 初始化展示资源数据
     */
    private void initViewPage() {
        //  用于装填Fragment的集合
        List<Fragment> fragmentList = new ArrayList<>();
        //实体化Fragment
        ChongzhiFragment firstFragment = new ChongzhiFragment();
        XiaoFeiFragment secondFragment = new XiaoFeiFragment();
        //  加入Fragment
        fragmentList.add(firstFragment);
        fragmentList.add(secondFragment);
        //实例化适配器
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(adapter);
        //添加监听
        viewPage.addOnPageChangeListener(this);
    }

    /**
     * Each header moves the pager to its page and restyles both tabs, passing one true flag and
     * one false flag.
     */
    @OnClick({R.id.recharge_parent, R.id.consume_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_parent:
                // Changing the pager's item also fires onPageSelected, so the tabs may be styled
                // twice, with the same result.
                viewPage.setCurrentItem(0);
                showSelectView(true, false);
                break;

            case R.id.consume_parent:
                viewPage.setCurrentItem(1);
                showSelectView(false, true);
                break;

        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist; any other position leaves the tab styling unchanged.
        if (position == 0) {
            showSelectView(true, false);
        } else if (position == 1) {
            showSelectView(false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A selected tab gets color_18, 17sp bold text and an orange4 underline. An unselected tab
     * gets gray2, 14sp normal text and a transparent underline.
     */
    private void showSelectView(boolean rechargeSelected, boolean consumeSelected) {
        // The two flags are handled on their own, so both tabs could be styled alike, but every
        // call here passes one true and one false.
        if (rechargeSelected) {
            rechargeText.setTextColor(getResources().getColor(R.color.color_18));
            // setTextSize with a bare number uses scaled pixels, so selected text grows from 14sp
            // to 17sp.
            rechargeText.setTextSize(17);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            rechargeUnderline.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            rechargeText.setTextColor(getResources().getColor(R.color.gray2));
            rechargeText.setTextSize(14);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            rechargeUnderline.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (consumeSelected) {
            consumeText.setTextColor(getResources().getColor(R.color.color_18));
            consumeText.setTextSize(17);
            consumeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            consumeUnderline.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            consumeText.setTextColor(getResources().getColor(R.color.gray2));
            consumeText.setTextSize(14);
            consumeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            consumeUnderline.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }
    
}
