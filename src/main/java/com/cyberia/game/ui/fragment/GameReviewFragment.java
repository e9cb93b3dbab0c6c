/*
 * Hosts a four-page pager of child fragments, each given the userId read from the host activity's
 * intent, and keeps a row of four tab headers in step with it. A header tap jumps the pager to its
 * page and restyles the headers. A swipe reaches onPageSelected, which restyles them the same way.
 * The pages are, in order, MyDianpinFragment, MyPlayGameFragment, MyTiwenFragment and
 * MyHuiDaFragment, and showSelectView takes its flags in that same order.
 */
package com.cyberia.game.ui.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameReviewFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.recharge_parent)
    RelativeLayout rechargeParent;
    @BindView(R.id.recharge_text)
    TextView rechargeText;
    @BindView(R.id.act_recommend_view)
    View actRecommendView;
    @BindView(R.id.consume_parent)
    RelativeLayout consumeParent;
    @BindView(R.id.consume_text)
    TextView consumeText;
    @BindView(R.id.act_sign_view)
    View actSignView;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.tv_mytiwen)
    TextView tv_mytiwen;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.rl_mytiwen)
    RelativeLayout rl_mytiwen;
    @BindView(R.id.rl_huida)
    RelativeLayout rl_huida;
    @BindView(R.id.v_huida)
    View v_huida;
    @BindView(R.id.v_tiwen)
    View v_tiwen;
    /**
     * Starts as empty, but initView overwrites it with the intent extra, which is null when the
     * activity was started without "userId".
     */
    String userId="";
    @Override
    protected int getLayoutResource() {
        return R.layout.act_game_review;
    }

    private void initViewPage() {
        // Children are built with userId already set, so initView must read the extra before
        // calling this method. The order of the list fixes page indices 0 to 3.
        List<Fragment> fragmentList = new ArrayList<>();
        MyDianpinFragment fragment1 = new MyDianpinFragment();
        fragment1.setuserId(userId);
        MyPlayGameFragment fragment2 = new MyPlayGameFragment();
        fragment2.setuserId(userId);
        MyTiwenFragment fragment3 = new MyTiwenFragment();
        fragment3.setuserId(userId);
        MyHuiDaFragment fragment4 = new MyHuiDaFragment();
        fragment4.setuserId(userId);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPage.setAdapter(adapter);
        // Registers this fragment so that swipes restyle the headers through onPageSelected.
        viewPage.setOnPageChangeListener(this);
    }

    @Override
    public void initView() {
        userId = getActivity().getIntent().getStringExtra("userId");

        initViewPage();
    }

    @OnClick({R.id.recharge_parent, R.id.consume_parent,R.id.rl_mytiwen,R.id.rl_huida})
    public void onViewClicked(View view) {
        // Maps each header to a page: recharge_parent to 0, rl_mytiwen to 1, consume_parent to 2,
        // rl_huida to 3. showSelectView is also called directly here, so the highlight follows the
        // tap without relying on the pager's callback.
        switch (view.getId()) {
            case R.id.recharge_parent:
                viewPage.setCurrentItem(0);
                showSelectView(true, false,false,false);
                break;
            case R.id.consume_parent:
                viewPage.setCurrentItem(2);
                showSelectView(false, false,true,false);
                break;
            case R.id.rl_mytiwen:
                viewPage.setCurrentItem(1);
                showSelectView(false, true,false,false);
                break;
            case R.id.rl_huida:
                viewPage.setCurrentItem(3);
                showSelectView(false, false,false,true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 3 leave the headers as they are.
        if (position == 0) {
            showSelectView(true, false,false,false);

        } else if (position == 1) {
            showSelectView(false, true,false,false);
        } else if (position == 2) {
            showSelectView(false, false,true,false);
        }else if (position == 3) {
            showSelectView(false, false,false,true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Gives the header whose flag is true the selected style: color_28, 16sp bold text and an
     * orange indicator. The other three get the normal style: color_66, 14sp normal text and a
     * transparent indicator. Headers pair with indicators as rechargeText with actRecommendView,
     * tv_mytiwen with v_tiwen, consumeText with actSignView, and tv_huida with v_huida. With no
     * flag true nothing changes.
     */
    private void showSelectView(boolean mRecharge, boolean mTiwen,boolean mConsume,boolean mHuida) {
        if (mRecharge) {
            rechargeText.setTextColor(getResources().getColor(R.color.color_28));
            rechargeText.setTextSize(16f);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.orange));
            tv_mytiwen.setTextColor(getResources().getColor(R.color.color_66));
            tv_mytiwen.setTextSize(14f);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.transparent));
            actSignView.setBackgroundColor(getResources().getColor(R.color.transparent));
            consumeText.setTextColor(getResources().getColor(R.color.color_66));
            consumeText.setTextSize(14f);
            consumeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            tv_huida.setTextColor(getResources().getColor(R.color.color_66));
            tv_huida.setTextSize(14f);
            tv_huida.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_huida.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        // Each block restyles all four headers, so with several flags true the later block wins;
        // for example, (true, true, false, false) ends with tv_mytiwen selected.
        if (mTiwen) {
            rechargeText.setTextColor(getResources().getColor(R.color.color_66));
            rechargeText.setTextSize(14f);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_mytiwen.setTextColor(getResources().getColor(R.color.color_28));
            tv_mytiwen.setTextSize(16f);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.orange));
            actSignView.setBackgroundColor(getResources().getColor(R.color.transparent));
            consumeText.setTextColor(getResources().getColor(R.color.color_66));
            consumeText.setTextSize(14f);
            consumeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            tv_huida.setTextColor(getResources().getColor(R.color.color_66));
            tv_huida.setTextSize(14f);
            tv_huida.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_huida.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (mConsume) {
            rechargeText.setTextColor(getResources().getColor(R.color.color_66));
            rechargeText.setTextSize(14f);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_mytiwen.setTextColor(getResources().getColor(R.color.color_66));
            tv_mytiwen.setTextSize(14f);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.transparent));
            consumeText.setTextColor(getResources().getColor(R.color.color_28));
            consumeText.setTextSize(16f);
            consumeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            actSignView.setBackgroundColor(getResources().getColor(R.color.orange));
            tv_huida.setTextColor(getResources().getColor(R.color.color_66));
            tv_huida.setTextSize(14f);
            tv_huida.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_huida.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (mHuida) {
            rechargeText.setTextColor(getResources().getColor(R.color.color_66));
            rechargeText.setTextSize(14f);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_mytiwen.setTextColor(getResources().getColor(R.color.color_66));
            tv_mytiwen.setTextSize(14f);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.transparent));
            consumeText.setTextColor(getResources().getColor(R.color.color_66));
            consumeText.setTextSize(14f);
            consumeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actSignView.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_huida.setTextColor(getResources().getColor(R.color.color_28));
            tv_huida.setTextSize(16f);
            tv_huida.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            v_huida.setBackgroundColor(getResources().getColor(R.color.orange));
        }
    }
}
