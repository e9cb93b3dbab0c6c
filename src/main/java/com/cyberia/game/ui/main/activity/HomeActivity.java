/*
 * Home screen that hosts three pages in a ViewPagerFixed (NewGameStartFragment, HandPickFragment
 * and NewVideoFragment) and keeps a custom tab header in step with them. A swipe reaches
 * onPageSelected and a header tap reaches onViewClicked. Both paths meet in showSelectView(int),
 * which restyles the header, calls zanting or jixu on NewVideoFragment, posts an Integer on
 * EventBus, records the page in selectedTab and logs an analytics event. selectedTab also gates
 * incoming String EventBus messages, which reach HandPickFragment only while page 1 is selected. A
 * double tap on the title bar, a daily new-game badge and a popup menu for the video page complete
 * the screen.
 */
package com.cyberia.game.ui.main.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseQActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.HandPickFragment;
import com.cyberia.game.ui.fragment.NewGameStartFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.main.videogame.newvideo.NewVideoFragment;
import com.cyberia.game.ui.manager.activity.DownloadGameActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to its own ViewPager, so a page change made by swiping drives the same header update as
 * a tap.
 */
public class HomeActivity extends BaseQActivity implements
        ViewPager.OnPageChangeListener {

    /**
     * Items of the actionBtn2 popup menu. initView replaces these defaults with string resources,
     * choosing the first entry from the sp_key_is_danmaku_view preference, and popup item 0
     * rebuilds the array the same way.
     */
    String[] tabTitles = new String[]{"关闭弹幕", "足迹"};
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;


    @BindView(R.id.home_search_edit)
    TextView homeSearchEdit;

    @BindView(R.id.share_img)
    TextView share_img;

    /**
     * Double-tap window in milliseconds. The runnable posted by a tap checks the tap count once
     * this delay has passed.
     */
    private static int timeout = 200;
    private Handler handler;
    /**
     * Taps on top_parent counted since the last check. The delayed runnable resets it to 0.
     */
    private int clickCount = 0;
    /**
     * Index of the page whose header styling is applied. It starts at 1 to match setCurrentItem(1)
     * in initView, and showSelectView returns early for the index already stored here, so it
     * changes nothing for page 1 until another page has been chosen.
     */
    int selectedTab = 1;
    NewGameStartFragment newGameFragment;
    HandPickFragment handPickFragment;
    NewVideoFragment newVideoFragment;
    @BindView(R.id.img_newGame)
    ImageView img_newGame;

    @BindView(R.id.new_game_view)
    View newGameView;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_rank_view)
    View gameRankView;

    @BindView(R.id.new_game_text)
    TextView newGameText;
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.top_parent)
    RelativeLayout top_parent;
    @BindView(R.id.rl_xs)
    RelativeLayout rl_xs;



    @BindView(R.id.actionBtn2)
    QMUIRoundButton actionBtn2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives String
        // events for the activity's whole lifetime.
        EventBus.getDefault().register(this);
        List<Fragment> fragments = new ArrayList<>();
        newGameFragment = new NewGameStartFragment();
        handPickFragment = new HandPickFragment();
        newVideoFragment = new NewVideoFragment();
        // The add order fixes the page indexes used everywhere else: 0 is the new-game page, 1 the
        // hand-pick page and 2 the video page.
        fragments.add(newGameFragment);
        fragments.add(handPickFragment);
        fragments.add(newVideoFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(fragmentAdapter);
        viewPage.addOnPageChangeListener(this);
        viewPage.setCurrentItem(selectedTab); // 从第二个开始

        // Created on the UI thread, so the delayed runnables run there and can update clickCount
        // and the fragment without locking.
        handler = new Handler();
        // A tap counts as a double tap when a second tap lands within timeout of the first; only
        // then is HandPickFragment.Istop called.
        top_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击处理
                clickCount++;
                //从第一次点击开始延迟，等待执行双击事件
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each tap posts its own runnable, and the first one to run decides. For
                        // taps at 0 ms and 120 ms, at 200 ms clickCount is 2, so Istop runs. A
                        // single tap finds 1 and only resets the count.
                        if (clickCount >= 2) {
                            handPickFragment.Istop();
                            //执行双击事件
                        }
                        // Clears every pending runnable on this handler, including those queued by
                        // later taps in the same window. This way a double tap triggers Istop
                        // once, and the next tap starts a fresh count.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;

                    }
                }, timeout);
            }

        });
        // Defaults to true when the key is absent; the result chooses gygbdm or gydkdm as the
        // first popup item.
        if (SPUtils.getSharedBooleanData(HomeActivity.this, "sp_key_is_danmaku_view", true)) {
            tabTitles = new String[]{getString(R.string.gygbdm), getString(R.string.gyzj)};
        } else {
            tabTitles = new String[]{getString(R.string.gydkdm), getString(R.string.gyzj)};
        }
        // The badge shows whenever the value saved on opening the new-game page does not equal
        // today's getCurrentDay3 string. Selecting page 0 saves that string and hides the badge.
        if (!TimeUtil.getCurrentDay3().equals(SPUtils.getSharedStringData(mContext, "sp_key_newgame_first_open"))) {
            img_newGame.setVisibility(View.VISIBLE);
        } else {
            img_newGame.setVisibility(View.GONE);
        }

    }

    /**
     * EventBus calls this on the main thread for each posted String. Only while page 1 is selected
     * does it forward one of the two matched messages to HandPickFragment as Refresh or Istop; any
     * other string, or any other page, is ignored.
     */
    public void onEventMainThread(final String message) {
        if (selectedTab == 1) {
            switch (message) {

                case "首页刷新":
                    handPickFragment.Refresh();
                    break;
                case "首页置顶":
                    handPickFragment.Istop();
                    break;

            }
            return;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // On moving to page 0, if HandPickFragment is scrolled less than 245 dp it is pushed to
        // 285 dp, past that threshold, and the bar takes colorPrimary.
        if (position == 0) {
            if (handPickFragment != null) {
                if (handPickFragment.scrollView != null) {
                    if (handPickFragment.scrollView.getScrollY() < DisplayUtil.dip2px(245)) {
                        handPickFragment.scrollView.scrollTo(0, DisplayUtil.dip2px(285));
                    }
                    top_parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                }
            }
            // When the change began with a header tap, showSelectView has already stored
            // selectedTab, so this call stops at its guard instead of repeating the work.
            showSelectView(0);
        } else if (position == 1) {
            // On page 1 the bar colour follows HandPickFragment's scroll: transparent below 245
            // dp, colorPrimary at or beyond it. The colour is chosen before the scroll is reset to
            // the top just below.
            if (handPickFragment.scrollView != null) {
                if (handPickFragment.scrollView.getScrollY() < DisplayUtil.dip2px(245)) {
                    top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    top_parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                }
            } else {
                top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));

            }
            showSelectView(1);
            if (handPickFragment.scrollView != null) {
                handPickFragment.scrollView.scrollTo(0, 0);
            }
        } else {
            // Page 2 applies the same 245 dp check and 285 dp scroll as page 0, but leaves the bar
            // transparent.
            if (handPickFragment != null) {
                if (handPickFragment.scrollView != null) {
                    if (handPickFragment.scrollView.getScrollY() < DisplayUtil.dip2px(245)) {
                        handPickFragment.scrollView.scrollTo(0, DisplayUtil.dip2px(285));
                    }
                    top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));

                }
            }
            showSelectView(2);
        }
    }

    /**
     * Applies a page choice and returns at once when tab equals selectedTab. Otherwise it resets
     * all three headers to 17 sp normal text with hidden indicators, then styles the chosen one at
     * 18 sp bold. selectedTab is set before viewPage.setCurrentItem, so the onPageSelected that
     * call triggers re-enters here and stops at the guard. A value outside 0 to 2 only resets the
     * headers.
     */
    private void showSelectView(int tab) {
        if (selectedTab == tab) {
            return;
        }
        selectedTab = tab;
        rl_xs.setVisibility(View.GONE);
        actionBtn2.setVisibility(View.GONE);
        // Runs on every change, so for page 2 the jixu call below follows this zanting.
        newVideoFragment.zanting();
        newGameView.setVisibility(View.GONE);
        newGameText.setTextSize(17);
        newGameText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        gameTypeView.setVisibility(View.GONE);
        gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        gameTypeText.setTextSize(17);
        gameRankView.setVisibility(View.GONE);
        gameRankText.setTextSize(17);
        gameRankText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        switch (tab) {
            case 0: {
                rl_xs.setVisibility(View.VISIBLE);
                actionBtn2.setVisibility(View.GONE);
                // Pages 0 and 1 post Integer 101 and page 2 posts 102 to EventBus subscribers.
                EventBus.getDefault().post(101);
                newVideoFragment.zanting();
                newGameText.setTextSize(18);
                newGameText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                newGameView.setVisibility(View.VISIBLE);
                // Saving the current getCurrentDay3 string keeps the img_newGame badge hidden on
                // later launches until that string changes.
                SPUtils.setSharedStringData(this, "sp_key_newgame_first_open", TimeUtil.getCurrentDay3());
                img_newGame.setVisibility(View.GONE);
                viewPage.setCurrentItem(0);

                // Each tab event carries the same four user attributes from Constants. Age is
                // converted to a String; the others are put as they are.
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("age1", String.valueOf(Constants.age));
                param.put("sex", Constants.sex);
                param.put("level", Constants.level);
                param.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickTheNewGameTab", param);
                break;
            }
            case 1: {
                rl_xs.setVisibility(View.VISIBLE);
                actionBtn2.setVisibility(View.GONE);
                EventBus.getDefault().post(101);
                newVideoFragment.zanting();
                gameTypeText.setTextSize(18);
                gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                gameTypeView.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(1);
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("age1", String.valueOf(Constants.age));
                param.put("sex", Constants.sex);
                param.put("level", Constants.level);
                param.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickTheFeaturedTab", param);
                break;
            }
            case 2:
                rl_xs.setVisibility(View.GONE);
                actionBtn2.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(102);
                newVideoFragment.jixu();
                gameRankText.setTextSize(18);
                gameRankText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                gameRankView.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(2);
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("age1", String.valueOf(Constants.age));
                param.put("sex", Constants.sex);
                param.put("level", Constants.level);
                param.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickTheVideoTab", param);
                break;
        }
    }

    private void showSelectView(boolean showTypeTab, boolean showRankTab) {
        if (showTypeTab) {
            rl_xs.setVisibility(View.VISIBLE);
            actionBtn2.setVisibility(View.GONE);
            EventBus.getDefault().post(101);
            newVideoFragment.zanting();
            gameTypeText.setTextSize(19);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.white));
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("age1", String.valueOf(Constants.age));
            param.put("sex", Constants.sex);
            param.put("level", Constants.level);
            param.put("username", Constants.username);
            MobclickAgent.onEventObject(this, "ClickTheFeaturedTab", param);
        } else {
            rl_xs.setVisibility(View.GONE);
            actionBtn2.setVisibility(View.VISIBLE);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameTypeText.setTextSize(16);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (showRankTab) {
            rl_xs.setVisibility(View.GONE);
            actionBtn2.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(102);
            newVideoFragment.jixu();
            gameRankText.setTextSize(19);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.white));
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("age1", String.valueOf(Constants.age));
            param.put("sex", Constants.sex);
            param.put("level", Constants.level);
            param.put("username", Constants.username);
            MobclickAgent.onEventObject(this, "ClickTheVideoTab", param);
        } else {
            actionBtn2.setVisibility(View.GONE);
            rl_xs.setVisibility(View.VISIBLE);
            newVideoFragment.zanting();
            gameRankText.setTextSize(16);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further String events are delivered to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Shifts the title bar vertically by position pixels. A visibility of 0 makes it transparent
     * and any other value colorPrimary. Nothing happens while top_parent is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setTitleBarPosition(int position, int visibility) {
        if (top_parent != null) {
            top_parent.setTranslationY(position);
            if (visibility == 0)
                top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));
            else
                top_parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Single handler for the six views wired in HomeActivity_ViewBinding. The three header parents
     * map to pages 0, 1 and 2.
     */
    @OnClick({R.id.new_game_parent, R.id.game_type_parent, R.id.game_rank_parent, R.id.home_search_edit, R.id.share_img, R.id.actionBtn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_game_parent:
                showSelectView(0);
                break;
            case R.id.game_type_parent:
                showSelectView(1);

                break;
            case R.id.game_rank_parent:
                showSelectView(2);
                break;
            case R.id.home_search_edit:
                // In teen mode, both search and share_img show the is_youth_model toast and open
                // nothing.
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                SearchGameActivity.startAction(mContext);

                break;
            case R.id.share_img:
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                DownloadGameActivity.startAction(mContext);
                break;

            case R.id.actionBtn2:
                // Builds a fresh popup from the current tabTitles on every press, so a title
                // rebuilt by item 0 shows the next time the button is pressed.
                ArrayList<String> listItems = new ArrayList<>();
                Collections.addAll(listItems, tabTitles);
                final ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.simple_list_item, listItems);
                final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Item 0 calls oNactionBtn0; item 1 and any other position call
                        // oNactionBtn1.
                        switch (position) {
                            case 0:
                                // The new first title follows the preference as oNactionBtn0
                                // leaves it, read as at start.
                                newVideoFragment.oNactionBtn0();
                                if (SPUtils.getSharedBooleanData(HomeActivity.this, "sp_key_is_danmaku_view", true)) {
                                    tabTitles = new String[]{getString(R.string.gygbdm), getString(R.string.gyzj)};
                                } else {
                                    tabTitles = new String[]{getString(R.string.gydkdm), getString(R.string.gyzj)};
                                }
                                break;

                            case 1:
                                newVideoFragment.oNactionBtn1();
                                break;
                            default:
                                newVideoFragment.oNactionBtn1();
                                break;
                        }

                        // The listener reads mNormalPopup when an item is clicked, after the
                        // assignment below has run, so it dismisses the popup that was shown.
                        if (mNormalPopup != null) {
                            mNormalPopup.dismiss();
                        }
                    }
                };
                // Sized with 80 dp and 200 dp arguments, grows from the centre, prefers to open
                // above the anchor with a 5 dp offset when it does, and uses a shadow and the
                // default skin manager.
                mNormalPopup = QMUIPopups.listPopup(this,
                        QMUIDisplayHelper.dp2px(this, 80),
                        QMUIDisplayHelper.dp2px(this, 200),
                        adapter,
                        onItemClickListener)
                        .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                        .preferredDirection(QMUIPopup.DIRECTION_TOP)
                        .shadow(true)
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                        .skinManager(QMUISkinManager.defaultInstance(this))
                        .show(view);
                break;
        }

    }


    /**
     * Latest popup opened by actionBtn2. It is replaced on each press and read by the item
     * listener to dismiss it.
     */
    private QMUIPopup mNormalPopup;

}
