/*
 * Runs five main screens as child activities of an ActivityGroup and shows only the selected one's
 * window inside main_content. Tab clicks and Integer events from EventBus both go through
 * selectTab. That method switches screens, or, for the tab already shown, posts the scroll-to-top
 * and refresh strings instead. The EventBus registration lasts from onCreate to onDestroy.
 */
package com.cyberia.game.ui.main.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.util.DialogUtil;

import de.greenrobot.event.EventBus;

/**
 * 主界面：底部五个标签，每个标签是一个 Activity，嵌在 main_content 里。
 * 再点一次当前标签时发出 "X置顶"、"X刷新" 给该标签页。
 */
@SuppressWarnings("deprecation")
public class MainActivity extends ActivityGroup {

    /** 标签名（也是刷新、置顶事件的前缀） */
    private static final String[] TAB_NAMES = {"首页", "交易", "福利", "客服", "我的"};
    /**
     * Indexes shared by TAB_NAMES, TAB_ACTIVITIES, TAB_IDS and tabs, which all follow one order.
     */
    private static final int TAB_HOME = 0, TAB_TRADE = 1, TAB_WELFARE = 2, TAB_MINE = 4;
    private static final Class<?>[] TAB_ACTIVITIES = {HomeActivity.class, HomeTradeActivity.class, WelfareCenterActivity.class, ServiceActivity.class, MenuFourActivity.class};
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_trade, R.id.tab_welfare, R.id.tab_service, R.id.tab_mine};

    private FrameLayout mainContent;
    private final TextView[] tabs = new TextView[TAB_IDS.length];
    /**
     * -1 matches no tab, so the first selectTab(TAB_HOME) switches screens instead of posting
     * refresh events.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        mainContent = findViewById(R.id.main_content);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // Registered before the first tab starts, so an Integer posted while a tab screen is being
        // created is already delivered here.
        EventBus.getDefault().register(this);
        selectTab(TAB_HOME);
    }

    private void selectTab(int index) {
        // Example: with the home tab shown, tapping it again posts "首页置顶" and then "首页刷新" and
        // leaves the screen as it is.
        if (index == currentTab) {
            EventBus.getDefault().post(TAB_NAMES[index] + "置顶");
            EventBus.getDefault().post(TAB_NAMES[index] + "刷新");
            return;
        }
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        Intent intent = new Intent(this, TAB_ACTIVITIES[index]);
        // The tab name is the child's id in the local activity manager. The returned window's
        // decor view replaces whatever the container held, so only one tab's content is attached
        // at a time.
        Window window = getLocalActivityManager().startActivity(TAB_NAMES[index], intent);
        mainContent.removeAllViews();
        mainContent.addView(window.getDecorView(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 各页面发给主界面的请求：4 我的，5 交易，6 福利，8 首充弹窗（领取去新手任务），11 活动弹窗（图片打开活动页）
     */
    public void onEventMainThread(Integer code) {
        // Codes other than these are ignored. Codes 4, 5 and 6 switch tabs the same way a click
        // does, so a code for the tab already shown posts that tab's refresh events.
        switch (code) {
            case 8:
                DialogUtil.showShouChongView(this, new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        NewTaskActivity.startAction(MainActivity.this, 0);
                    }
                });
                break;
            case 11:
                DialogUtil.showWuYiActivityView(this, new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        AdWebViewActivity.startAction(MainActivity.this, "nulls");
                    }
                });
                break;
            case 4:
                selectTab(TAB_MINE);
                break;
            case 5:
                selectTab(TAB_TRADE);
                break;
            case 6:
                selectTab(TAB_WELFARE);
                break;
        }
    }

    /** 当前显示的标签页 */
    public Activity getCurrentTabActivity() {
        return getLocalActivityManager().getCurrentActivity();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches this activity while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
