/*
 * Hosts up to four tabs over a ViewPager and keeps the highlighted tab in step with the visible
 * page. The first tab is always present; each of the other three gets a visible header and a page
 * only when DataUtil.getIsOpenDis, getIsOpenH5 or getIsOpenGm returns true. Because of this, a
 * page position does not map to a fixed tab. Page swipes and tab taps both end in showSelectView,
 * which remaps the requested tab to the one that owns that position when some tabs are hidden.
 * newTabSelected is a one-shot flag: a tap on game_new_text sets it, and the next showSelectView
 * call clears it.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseNewFragment;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseNewFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.game_new_text)
    TextView gameNewText;
    @BindView(R.id.game_new_tvgm)
    TextView game_new_tvgm;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    /**
     * Set just before showSelectView when game_new_text is tapped. It lets that call keep the news
     * highlight where a swipe would highlight game instead.
     */
    boolean newTabSelected = false;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_type_parent)
    RelativeLayout gameTypeParent;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_rank_parent)
    RelativeLayout gameRankParent;
    @BindView(R.id.game_new_view)
    View gameNewView;
    @BindView(R.id.game_new_vgm)
    View game_new_vgm;
    @BindView(R.id.game_new_parent)
    RelativeLayout gameNewParent;
    @BindView(R.id.game_new_rlgm)
    RelativeLayout game_new_rlgm;
    @BindView(R.id.top_parent)
    RelativeLayout topParent;

    /**
     * Pages are added in tab order and hidden tabs are skipped, so an enabled tab's page index
     * equals the number of enabled tabs before it.
     */
    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        TopBtFragment gameTypeFragment = new TopBtFragment();
        TopBtFragment gameRankFragment = new TopBtFragment();
        TopBtFragment gameNewFragment = new TopBtFragment();
        TopBtFragment gameShengmFragment = new TopBtFragment();

        fragments.add(gameTypeFragment);
        if (DataUtil.getIsOpenDis(mContext)) {
            gameRankParent.setVisibility(View.VISIBLE);
            fragments.add(gameRankFragment);
        } else {
            gameRankParent.setVisibility(View.GONE);
        }
        if (DataUtil.getIsOpenH5(mContext)) {
            gameNewParent.setVisibility(View.VISIBLE);
            fragments.add(gameNewFragment);
        } else {
            gameNewParent.setVisibility(View.GONE);
        }
        if (DataUtil.getIsOpenGm(mContext)) {
            game_new_rlgm.setVisibility(View.VISIBLE);
            fragments.add(gameShengmFragment);
        } else {
            game_new_rlgm.setVisibility(View.GONE);
        }
        viewPage.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        viewPage.setOnPageChangeListener(this);
    }

    /**
     * Each flag requests one tab to highlight. The checks below correct that choice with the same
     * switches that decided which pages exist.
     */
    private void showSelectView(boolean type, boolean rank, boolean news, boolean game) {
        // Example, position 2 with getIsOpenDis false: a swipe highlights game, while a tap on
        // game_new_text (newTabSelected true) keeps news.
        if (news && (!DataUtil.getIsOpenDis(mContext))) {
            if (newTabSelected) {
                news = true;
                rank = false;
                game = false;
            } else {
                news = false;
                rank = false;
                game = true;
            }
        }
        // Example, position 1 with both getIsOpenDis and getIsOpenH5 false: the second page
        // belongs to game, so game is highlighted.
        if (rank && (!DataUtil.getIsOpenDis(mContext)) && (!DataUtil.getIsOpenH5(mContext))) {
            news = false;
            rank = false;
            game = true;
        }

        // Example, position 1 with only getIsOpenDis false: the second page is the news one, so
        // news is highlighted.
        if (rank && (!DataUtil.getIsOpenDis(mContext))) {
            news = true;
            rank = false;
            game = false;
        }

        // News requested while getIsOpenH5 is false means the position belongs to game. For
        // example, position 2 with getIsOpenDis true ends up here.
        if (news && (!DataUtil.getIsOpenH5(mContext))) {
            news = false;
            rank = false;
            game = true;
        }
        // Consumed here, so any later call, including one from onPageSelected, runs without the
        // tap override.
        newTabSelected = false;
        // The selected tab gets color_13 for its text and underline; the others get color_14 text
        // and a transparent underline.
        if (type) {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_13));
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.color_13));
        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_14));
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (rank) {
            gameRankText.setTextColor(getResources().getColor(R.color.color_13));
            gameRankView.setBackgroundColor(getResources().getColor(R.color.color_13));
        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.color_14));
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }


        if (news) {
            gameNewText.setTextColor(getResources().getColor(R.color.color_13));
            gameNewView.setBackgroundColor(getResources().getColor(R.color.color_13));
        } else {
            gameNewText.setTextColor(getResources().getColor(R.color.color_14));
            gameNewView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (game) {
            game_new_tvgm.setTextColor(getResources().getColor(R.color.color_13));
            game_new_vgm.setBackgroundColor(getResources().getColor(R.color.color_13));
        } else {
            game_new_tvgm.setTextColor(getResources().getColor(R.color.color_14));
            game_new_vgm.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_classify;
    }


    @Override
    public void initView() {
        initViewPage();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position above 2 falls to the last branch, and showSelectView corrects positions 1
        // and 2 when tabs are hidden.
        if (position == 0) {
            showSelectView(true, false, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false, false);
        } else if (position == 2) {
            showSelectView(false, false, true, false);
        } else {
            showSelectView(false, false, false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.game_type_text, R.id.game_rank_text, R.id.game_new_text, R.id.game_new_tvgm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.game_type_text:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false);
                break;
            // When getIsOpenDis is false, the news page sits at index 1. setCurrentItem can fire
            // onPageSelected, which clears newTabSelected, so the flag is set only afterwards, for
            // the direct showSelectView call.
            case R.id.game_new_text:
                if (DataUtil.getIsOpenDis(mContext)) {
                    viewPage.setCurrentItem(2);
                } else {
                    viewPage.setCurrentItem(1);
                }
                newTabSelected = true;
                showSelectView(false, false, true, false);
                break;
            case R.id.game_new_tvgm:
                // Picks item 3 when getIsOpenDis is true and item 2 otherwise, then highlights
                // game directly.
                if (DataUtil.getIsOpenDis(mContext)) {
                    viewPage.setCurrentItem(3);
                } else {
                    viewPage.setCurrentItem(2);
                }
                showSelectView(false, false, false, true);
                break;
        }
    }

    public void setGameClassifyType(int typeId) {
    }

}
