/*
 * Hosts three game-list pages in a ViewPager and keeps a row of header tabs in step with it.
 * initView logs a view event, records the current day in shared preferences, and adds the pages in
 * index order: NewGameFragment, WeekNewGame10Fragment, ForeshowsFragment. Swipes arrive through
 * onPageSelected and header taps through onViewClicked. Both end in showSelectView, which colours
 * the matching indicator and logs an analytics event with user attributes read from Constants. The
 * index each header and position maps to must match the order in which the pages are added.
 */
package com.cyberia.game.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseVideoFragment;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewGameStartFragment extends BaseVideoFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.game_rank_parent)
    LinearLayout game_rank_parent;

    @BindView(R.id.game_new_view)
    View gameNewView;
    @BindView(R.id.game_new_text)
    TextView gameNewText;
    @BindView(R.id.game_new_parent)
    LinearLayout game_new_parent;

    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;

    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_type_parent)
    LinearLayout game_type_parent;
    /**
     * Page instances are created on each initViewPage call; the adapter holds these same objects.
     */
    FragmentAdapter fragmentAdapter;
    NewGameFragment newGameFragment;
    WeekNewGame10Fragment weekNewGame10Fragment;
    ForeshowsFragment foreshowsFragment;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new_game_star;
    }

    @Override
    protected void initData() {

    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, NewGameStartFragment.class));
    }

    @Override
    public void initView() {
        initViewPage();
    }


    public void initViewPage() {
//新游
        Map<String, Object> map = new HashMap<>();
        // Event attributes: age is converted to a string and the other Constants values go in as
        // they are. showSelectView builds the same four keys again for each tab event.
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(getActivity(), "NewGamesViewAppear", map);
        // Overwrites the stored day on every call, so the key holds the day of the latest
        // initialization, not only the first.
        SPUtils.setSharedStringData(getActivity(), "sp_key_newgame_first_open", TimeUtil.getCurrentDay3());

        List<Fragment> fragmentviews = new ArrayList<>();
        newGameFragment = new NewGameFragment();
        weekNewGame10Fragment = new WeekNewGame10Fragment();
        foreshowsFragment = new ForeshowsFragment();

        fragmentviews.add(newGameFragment);
        fragmentviews.add(weekNewGame10Fragment);
        fragmentviews.add(foreshowsFragment);

        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentviews);
        viewPage.setAdapter(fragmentAdapter);
        // Selection callbacks fire only on a page change, so the indicators shown before the first
        // change come from the layout.
        viewPage.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 2 leave every indicator unchanged. Because this also fires on
        // swipes, the tab events are logged whether the user swiped or tapped.
        if (position == 0) {
            showSelectView(true, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false);
        } else if (position == 2) {
            showSelectView(false, false, true);
        }
    }

    /**
     * Exactly one flag should be true. isSelectType maps to gameTypeView (page 0), isSelectRank to
     * gameRankView (page 1) and isSelectNew to gameNewView (page 2). The chosen indicator turns
     * orange4 and logs its event, and the others turn transparent.
     */
    private void showSelectView(boolean isSelectType, boolean isSelectRank, boolean isSelectNew) {
        // Each branch logs its own event before colouring. A call with one flag set therefore logs
        // one event, and a call with all flags false logs none and clears every indicator.
        if (isSelectType) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "ClickStartingTodayTab", map);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isSelectRank) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "ClickTop10OOfTheWeekTab", map);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isSelectNew) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "ClickNewGameReservationsTab", map);
            gameNewView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameNewView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each header switches to the page at the same index as in initViewPage. The indicators are
     * updated here only when that page already shows; otherwise onPageSelected updates them.
     */
    @OnClick({R.id.game_type_parent, R.id.game_rank_parent, R.id.game_new_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.game_type_parent:
                if (viewPage.getCurrentItem() == 0) {
                    showSelectView(true, false, false);
                }
                viewPage.setCurrentItem(0);
                break;
            case R.id.game_rank_parent:
                if (viewPage.getCurrentItem() == 1) {
                    showSelectView(false, true, false);
                }
                viewPage.setCurrentItem(1);
                break;
            case R.id.game_new_parent:
                if (viewPage.getCurrentItem() == 2) {
                    showSelectView(false, false, true);
                }
                viewPage.setCurrentItem(2);
                break;
        }
    }
}
