/*
 * Runs the home screen. It requests the home config and, in its callback, builds one pager page
 * per recognised nav entry, then links the pager to the custom tab layout. The title bar's
 * background alpha, text color, icons and status bar icons depend on the selected page. On the
 * "recommend" page they also follow the scroll position reported through setTitleBarPosition.
 * String events from EventBus scroll or refresh the pick page, switch pages, or step back from a
 * login-gated tab. Each page change also sends an analytics event. The activity registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.cyberia.game.ui.main.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseQActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.ConfigInfo;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.fragment.ActivityFragment;
import com.cyberia.game.ui.fragment.HandPickFragment;
import com.cyberia.game.ui.fragment.HomeRankingListFragment;
import com.cyberia.game.ui.fragment.NewGameStartFragment;
import com.cyberia.game.ui.fragment.OneGameRecommendFragment;
import com.cyberia.game.ui.fragment.SpecialFragment01;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ClickUtils;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.HomeTabLayout;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHomeActivity extends BaseQActivity {
    @BindView(R.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.ll_titleBar)
    LinearLayout ll_titleBar;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.img_customerService)
    ImageView img_customerService;

    List<Fragment> fragments = new ArrayList<>();
    /**
     * Window in milliseconds for counting taps on the tab row as a double tap.
     */
    private static int timeout = 200;
    private int clickCount = 0;
    private Handler handler;
    /**
     * Index of the selected page. It is shared by the page listener, the EventBus handler and the
     * login step-back.
     */
    int currentPosition = 0;
    /**
     * Last scroll offset and alpha passed to setTitleBarPosition. They are reapplied when the
     * "recommend" page is selected again.
     */
    int scrollY = 0;

    String titleTextColor;
    /**
     * White drawable whose alpha fades the tab row background in as content scrolls.
     */
    Drawable titleBarDrawable;
    HandPickFragment handPickFragment;
    String darkTextColor = "#FF000000";
    String lightTextColor = "#FFFFFF";
    int scrollAlpha = 0;

    ConfigInfo config;
    List<ConfigInfo.NavListBean> navList = new ArrayList<>();

    /**
     * Index of the last selected "active" page. Moving back one from it gets the user off a page
     * that needs login.
     */
    int loginTabPosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_home;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The config arrives asynchronously, and initPager runs only in its callback. Until then
        // config is null and the pager has no pages.
        requestData();

        handler = new Handler();
        ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds to the count and schedules a check 200 ms later. The first check
                // removes every pending check and resets the count. For example, taps at 0 and 120
                // ms make the check at 200 ms see 2 and call Istop, and the check due at 320 ms is
                // cancelled.
                clickCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount >= 2 && handPickFragment != null) {
                            handPickFragment.Istop();
                        }

                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, timeout);
            }
        });
        titleBarDrawable = getResources().getDrawable(R.color.white);
        // mutate gives this drawable its own state, so changing alpha does not affect other users
        // of the same color resource. An alpha of 0 starts the bar fully transparent.
        titleBarDrawable.mutate().setAlpha(0);
        ll_tab.setBackgroundDrawable(titleBarDrawable);
    }

    /**
     * 根据配置创建tab
     *
     */
    private void initPager() {
        navList = config.getNavList();


        // Nav types not listed below add no page.
        for (ConfigInfo.NavListBean item : config.getNavList()) {
            switch (item.getType()) {
                case "recommend":
                    handPickFragment = new HandPickFragment();
                    fragments.add(handPickFragment);
                    break;

                case "newGame":
                    fragments.add(new NewGameStartFragment());
                    break;

                case "topGame":
                    fragments.add(new HomeRankingListFragment());
                    break;

                case "special":
                    SpecialFragment01 specialFragment = new SpecialFragment01();

                    // The nav entry's value means something different per type: an id for special,
                    // a url for active, a game id for oneGame.
                    specialFragment.id = item.getValue();
                    specialFragment.style = item.getStyle();

                    fragments.add(specialFragment);
                    break;

                case "active":
                    //活动
                    ActivityFragment activityFragment = new ActivityFragment();
                    activityFragment.url = item.getValue();
                    fragments.add(activityFragment);
                    break;

                case "oneGame":
                    OneGameRecommendFragment oneGameRecommendFragment = new OneGameRecommendFragment();
                    oneGameRecommendFragment.gameId = item.getValue();
                    fragments.add(oneGameRecommendFragment);
                    break;
            }
        }

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        // ViewPager treats limits below 1 as 1, so neighbouring pages are still kept.
        viewPager.setOffscreenPageLimit(0);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.bindList(navList);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;

                // Looks up the page's type in the config list by position, so the styling depends
                // on pages and nav entries sharing indices.
                switch (config.getNavList().get(currentPosition).getType()) {
                    case "recommend":
                        // 600 is the scroll offset in pixels where the bar switches from light
                        // content on a clear bar to dark content.
                        if (scrollY > 600) {
                            tabLayout.setHomeIsWhite(false);
                        } else {
                            tabLayout.setHomeIsWhite(true);
                        }

                        if (scrollY > 600) {
                            titleTextColor = darkTextColor;
                            img_customerService.setImageResource(R.mipmap.ic_customer_service_black);
                            img_search.setImageResource(R.mipmap.search_black);
                            showDarkStatusBarIcons();
                        } else {
                            titleTextColor = lightTextColor;
                            img_customerService.setImageResource(R.mipmap.ic_customer_service_white);
                            img_search.setImageResource(R.mipmap.search_white);
                            showLightStatusBarIcons();
                        }
                        // Restores the bar opacity saved from the last scroll, not a fixed value.
                        titleBarDrawable.mutate().setAlpha(scrollAlpha);
                        break;

                    case "oneGame":
                        titleTextColor = lightTextColor;
                        img_customerService.setImageResource(R.mipmap.ic_customer_service_white);
                        img_search.setImageResource(R.mipmap.search_white);
                        showLightStatusBarIcons();
                        titleBarDrawable.mutate().setAlpha(0);
                        break;

                    case "active":
                        //活动
                        loginTabPosition = currentPosition;
                        titleTextColor = darkTextColor;
                        showDarkStatusBarIcons();
                        img_customerService.setImageResource(R.mipmap.ic_customer_service_black);
                        img_search.setImageResource(R.mipmap.search_black);

                        // When not logged in, this opens login and then, after one second, moves
                        // the pager back one page. For example, an active tab at index 3 returns
                        // to 2, and one at index 0 stays at 0 through Math.max.
                        if (!DataUtil.isLogin(mContext)) {
                            LoginActivity.startAction(NewHomeActivity.this, true, position);
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // The sleep runs on a background thread, so the pager change
                                    // is posted back to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            currentPosition = Math.max(0, loginTabPosition - 1);
                                            viewPager.setCurrentItem(currentPosition, true);
                                        }
                                    });

                                }
                            }.start();
                        }

                        titleBarDrawable.mutate().setAlpha(0);
                        break;

                    default:
                        titleTextColor = darkTextColor;
                        showDarkStatusBarIcons();
                        img_customerService.setImageResource(R.mipmap.ic_customer_service_black);
                        img_search.setImageResource(R.mipmap.search_black);

                        titleBarDrawable.mutate().setAlpha(0);
                        break;
                }

                // Analytics attributes come from the static user profile in Constants plus the
                // selected tab type.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);

                // A type not listed here sends the event without a "tab" key.
                switch (config.getNavList().get(currentPosition).getType()) {
                    case "recommend":
                        map.put("tab", "recommend");
                        break;
                    case "newGame":
                        map.put("tab", "newGame");
                        break;
                    case "topGame":
                        map.put("tab", "topGame");
                        break;
                    case "special":
                        map.put("tab", "special");
                        break;
                    case "active":
                        map.put("tab", "active");
                        break;
                    case "oneGame":
                        map.put("tab", "oneGame");
                        break;
                }

                MobclickAgent.onEventObject(NewHomeActivity.this, "ClickTheTopTabOfHomePage", map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void requestData() {
        DataRequestUtil.getInstance(this).getConfigDataHome(new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                config = (ConfigInfo) object;

                initPager();
            }
        });
    }

    // EventBus 事件回调
    public void onEventMainThread(String name) {
        if (currentPosition == 0) {
            switch (name) {
                case "首页置顶":
                    handPickFragment.Istop();
                    break;
                case "首页刷新":
                    handPickFragment.Refresh();
                    break;
            }
        }

        if (name.contains("切换")) {
            // The page index is whatever remains after removing the marker text. Integer.parseInt
            // throws if that remainder is not an integer.
            currentPosition = Integer.parseInt(name.replace("切换", ""));
            viewPager.setCurrentItem(currentPosition, true);
        }

        if (name.equals("活动往前挪")) {
            // Repeats the one-page step back from the active tab, but only if the user is still
            // not logged in.
            if (!DataUtil.isLogin(mContext)) {
                currentPosition = Math.max(0, loginTabPosition - 1);
                viewPager.setCurrentItem(currentPosition, true);
            }
        }
    }


    @OnClick({R.id.img_search, R.id.img_customerService})
    public void onViewClicked(View view) {
        // The click is handled only when isFastClick returns true; otherwise it is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_search:
                // In teen mode both buttons show the same toast instead of opening a screen.
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                } else {
                    SearchGameActivity.startAction(mContext);
                }
                break;

            case R.id.img_customerService:
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                } else {
                    startActivity(ServiceActivity.class);
                }
                break;
        }
    }

    /**
     * Tracks the current color scheme, so icons and text are swapped only when the scroll crosses
     * 600. The initial false makes the first call below 600 switch to light.
     */
    boolean isTitleWhite = false;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setTitleBarPosition(final int alpha, int scrollY) {
        // Both values are stored before the null check, so onPageSelected can reapply them later.
        this.scrollY = scrollY;
        this.scrollAlpha = alpha;

        // Also guards calls that arrive before views are bound.
        if (ll_tab != null) {
            titleBarDrawable.mutate().setAlpha(alpha);
            // An offset of exactly 600 matches neither branch and keeps the current scheme. For
            // example, scrolling to 700 while light switches to dark, and back to 500 switches to
            // light.
            if (scrollY > 600 && isTitleWhite) {
                tabLayout.refreshTextColor(darkTextColor);

                img_customerService.setImageResource(R.mipmap.ic_customer_service_black);
                img_search.setImageResource(R.mipmap.search_black);

                showDarkStatusBarIcons();

                isTitleWhite = false;
            } else if (scrollY < 600 && !isTitleWhite) {
                tabLayout.refreshTextColor(lightTextColor);

                img_customerService.setImageResource(R.mipmap.ic_customer_service_white);
                img_search.setImageResource(R.mipmap.search_white);
                isTitleWhite = true;
                showLightStatusBarIcons();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
