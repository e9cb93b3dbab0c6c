/*
 * Hosts three list screens in one swipeable pager and keeps a row of three tab labels in sync with
 * whichever page is showing. initView fills the pager in a fixed order, so page indices 0, 1 and 2
 * are the playing, game-collect and deal-collect fragments. A label tap (onViewClicked) and a
 * swipe (onPageSelected) both end in showSelectView, which restyles all three tabs at once. Views
 * reach the fields through ButterKnife, so a binding must run before initView or any handler
 * touches them.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.DealCollectFragment;
import com.cyberia.game.ui.fragment.GameCollectFragment;
import com.cyberia.game.ui.fragment.IsPlayingFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the pager's page-change listener, so swipes and tab taps share
 * the same highlight logic.
 */
public class DealCollectActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.tv_is_playing)
    TextView tvIsPlaying;
    @BindView(R.id.v_is_playing)
    View vIsPlaying;

    @Override
    public int getLayoutId() {
        return R.layout.act_dealcollect;
    }

    @Override
    public void initView() {
        // The order in this list sets the page index of each fragment, and the click and
        // page-selected handlers hard-code 0, 1 and 2 against it; reordering here means changing
        // those numbers too.
        List<Fragment> fragments = new ArrayList<>();
        IsPlayingFragment isPlayingFragment = new IsPlayingFragment();
        GameCollectFragment gameCollectFragment = new GameCollectFragment();
        DealCollectFragment dealCollectFragment = new DealCollectFragment();
        fragments.add(isPlayingFragment);
        fragments.add(gameCollectFragment);
        fragments.add(dealCollectFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(adapter);
        // onPageSelected only needs to react to index changes, so onPageScrolled and
        // onPageScrollStateChanged are left empty.
        viewPage.setOnPageChangeListener(this);
    }

    @OnClick({R.id.back_img, R.id.game_type_text, R.id.game_rank_text, R.id.tv_is_playing})
    public void onViewClicked(View view) {
        // Each tab case first moves the pager and then restyles the tabs, so the pages and the
        // highlight stay paired; back_img just closes the activity.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_is_playing:
                viewPage.setCurrentItem(0);
                showSelectView(true,false,false);
                break;
            case R.id.game_type_text:
                // gameTypeText is the tab for page 1, which holds GameCollectFragment, not a
                // game-type list.
                viewPage.setCurrentItem(1);
                showSelectView(false,true,false);
                break;
            case R.id.game_rank_text:
                // gameRankText is the tab for page 2, which holds DealCollectFragment.
                viewPage.setCurrentItem(2);
                showSelectView(false,false,true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With only three pages, the final else handles position 2; a fourth fragment would also
        // get the deal-collect highlight unless a branch is added.
        if (position == 0) {
            showSelectView(true,false,false);
        } else if (position == 1) {
            showSelectView(false,true,false);
        } else {
            showSelectView(false,false,true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //正在玩|游戏收藏|交易收藏
    private void showSelectView(boolean isplay, boolean gameCollectM, boolean dealCollectM) {
        // Each flag restyles its own tab independently, and the callers pass exactly one true, so
        // one tab ends up highlighted: color_28, 17sp bold, with an orange4 underline view. The
        // other two get color_66, 14sp normal and a transparent underline.
        if (isplay) {
            tvIsPlaying.setTextColor(getResources().getColor(R.color.color_28));
            // setTextSize(int) takes scaled pixels, so the selected tab grows from 14sp to 17sp
            // and follows the user's font scale.
            tvIsPlaying.setTextSize(17);
            tvIsPlaying.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            vIsPlaying.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            tvIsPlaying.setTextColor(getResources().getColor(R.color.color_66));
            tvIsPlaying.setTextSize(14);
            tvIsPlaying.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            vIsPlaying.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (gameCollectM) {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_28));
            gameTypeText.setTextSize(17);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_66));
            gameTypeText.setTextSize(14);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (dealCollectM) {
            gameRankText.setTextColor(getResources().getColor(R.color.color_28));
            gameRankText.setTextSize(17);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.color_66));
            gameRankText.setTextSize(14);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Static launcher, so callers need only a Context and not the intent setup.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, DealCollectActivity.class);
        // NEW_TASK allows the start from a non-activity Context, such as an application context;
        // CLEAR_TOP reuses an existing instance in the task and closes any activities stacked
        // above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
