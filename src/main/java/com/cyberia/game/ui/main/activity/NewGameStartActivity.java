/*
 * Pages through three game lists in a ViewPager under three tab headers, each with an underline
 * view that turns orange4 when its tab is selected. Tab clicks move the pager and repaint the
 * underlines, and swiping reaches onPageSelected, which repaints them the same way. Opening the
 * screen also sends an analytics event built from the profile values in Constants. It then stores
 * today's date under a preferences key.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.ForeshowsFragment;
import com.cyberia.game.ui.fragment.NewGameFragment;
import com.cyberia.game.ui.fragment.WeekNewGame10Fragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewGameStartActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.game_new_text)
    TextView gameNewText;
    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;

    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_new_view)
    View gameNewView;
    @BindView(R.id.game_type_parent)
    LinearLayout game_type_parent;
    @BindView(R.id.game_rank_parent)
    LinearLayout game_rank_parent;
    @BindView(R.id.game_new_parent)
    LinearLayout game_new_parent;

    NewGameFragment newGameFragment;
    WeekNewGame10Fragment weekNewGameFragment;
    ForeshowsFragment foreshowsFragment;

    FragmentAdapter adapter;

    /**
     * Each flag independently paints one underline orange4 or transparent; every caller passes
     * exactly one true, so one tab shows as selected.
     */
    private void showSelectView(boolean isSelectType, boolean isSelectRank, boolean isSelectNew) {
        if (isSelectType){
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.orange4));
        }else {
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (isSelectRank){
            gameRankView.setBackgroundColor(getResources().getColor(R.color.orange4));
        }else {
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (isSelectNew){
            gameNewView.setBackgroundColor(getResources().getColor(R.color.orange4));
        }else {
            gameNewView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * No intent flags are set, so a new instance is pushed on the caller's task each time.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, NewGameStartActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_new_game_star;
    }



    @Override
    public void initView() {

        initViewPage();
    }

    public void initViewPage() {
        // age is converted with String.valueOf; sex, level and username are stored as they are in
        // the event map.
        Map<String, Object> newgame_appear = new HashMap<>();
        newgame_appear.put("age1", String.valueOf(Constants.age));
        newgame_appear.put("sex", Constants.sex);
        newgame_appear.put("level", Constants.level);
        newgame_appear.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "NewGamesViewAppear", newgame_appear);

        // Overwrites the stored date every time the screen opens, so the key always holds the day
        // of the latest visit.
        SPUtils.setSharedStringData(this, "sp_key_newgame_first_open", TimeUtil.getCurrentDay3());


        List<Fragment> fragmentList = new ArrayList<>();
        newGameFragment = new NewGameFragment();
        weekNewGameFragment = new WeekNewGame10Fragment();
        foreshowsFragment = new ForeshowsFragment();

        // Insertion order fixes the page index: 0 new games, 1 weekly list, 2 foreshows. The
        // position checks in onPageSelected and onViewClicked depend on this order.
        fragmentList.add(newGameFragment);
        fragmentList.add(weekNewGameFragment);
        fragmentList.add(foreshowsFragment);

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);

        viewPage.setAdapter(adapter);
        // setOnPageChangeListener holds a single listener and replaces any set before it.
        viewPage.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // A position outside 0 to 2 leaves the underlines as they were.
        if (position == 0){
            showSelectView(true,false,false);
        }else if (position == 1){
            showSelectView(false,true,false);
        }else  if (position == 2){
            showSelectView(false,false,true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick({R.id.game_type_parent, R.id.game_rank_parent, R.id.game_new_parent,R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.game_type_parent:
                // When the item changes, the pager also calls onPageSelected, so the underline is
                // painted twice. The direct call covers tapping the tab that is already shown,
                // where no page change fires.
                viewPage.setCurrentItem(0);
                showSelectView(true,false,false);
                break;
            case R.id.game_rank_parent:
                viewPage.setCurrentItem(1);
                showSelectView(false,true,false);
                break;
            case R.id.game_new_parent:
                viewPage.setCurrentItem(2);
                showSelectView(false,false,true);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }


}
