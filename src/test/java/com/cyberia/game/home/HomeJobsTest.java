package com.cyberia.game.home;

import static com.cyberia.game.home.Home.home;
import static com.cyberia.game.Screens.page;
import static com.cyberia.game.App.tapText;
import static com.cyberia.game.home.Home.text;
import static com.cyberia.game.home.Home.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.ui.fragment.HandPickFragment;
import com.cyberia.game.ui.fragment.NewGameStartFragment;
import com.cyberia.game.ui.main.activity.HomeKFActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.NewTaskActivity;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.manager.activity.ActivityCenterActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.manager.activity.SpecialDetailsActivity;
import com.cyberia.game.util.DataRequestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The home and discovery jobs, each from the app's start against the stand-in, as a new user, on a
 * tall screen that shows whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeJobsTest {

    @Test
    public void featuredPageShowsTheGamesAndSectionsOfTheStandIn() {
        Activity home = home(App.start());
        List<String> texts = App.texts(page(home, HandPickFragment.class));
        // icons, the hot section's tips and games, the upcoming game of the reservation section
        assertTrue(texts.toString(), texts.containsAll(List.of("开服表", "仙侠精选", "大家都在玩", "剑侠情缘", "传奇霸主", "山海异闻录")));
        // the notice of the stand-in
        assertTrue(App.texts(home).contains("欢迎来到游戏中心，新用户注册即送代金券。"));
        tapText(home, "传奇霸主");   // a row of the hot list opens its game
        assertTrue(App.texts(App.next(home)).contains("传奇霸主"));
    }

    @Test
    public void newGamesChartAndUpcomingGamesShow() {
        Activity home = home(App.start());
        App.tapText(home, "新游");
        View newGames = page(home, NewGameStartFragment.class);
        assertTrue(App.texts(newGames).toString(), App.texts(newGames).containsAll(List.of("今日首发", "剑侠情缘", "魔域幻想")));
        App.tapText(newGames, "新游预约");
        assertTrue(App.texts(newGames).toString(), App.texts(newGames).contains("山海异闻录"));
    }

    @Test
    public void searchFindsTheGamesWithTheWordInTheirName() {
        Activity home = home(App.start());
        tapText(home, "搜索游戏");
        Activity search = App.next(home);
        assertTrue(search instanceof SearchGameActivity);

        type(search, "侠");
        List<String> found = App.texts(search);
        assertTrue(found.toString(), found.containsAll(List.of("剑侠情缘", "武侠江湖")));
        assertFalse(found.contains("三国霸业"));

        type(search, "足球");
        List<String> none = App.texts(search);
        assertFalse(none.contains("剑侠情缘") || none.contains("武侠江湖"));
        assertTrue(none.contains("换个关键词试试吧"));
    }

    @Test
    public void anUpcomingGameIsReservedThenCancelled() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity home = home(main);
        tapText(home, "预约");
        assertEquals("已预约", text(home, R.id.receive_bar));

        // the stand-in keeps it: the page loaded again still shows it reserved
        EventBus.getDefault().post("首页刷新");
        App.settle();
        assertEquals("已预约", text(home, R.id.receive_bar));

        tapText(home, "已预约");
        assertEquals("预约", text(home, R.id.receive_bar));
    }

    /** The first-charge icon of a user whose novice tasks are not done shows its popup; 领取 opens the novice tasks. */
    @Test
    public void theFirstChargePopupLeadsToTheNoviceTasks() {
        MainActivity main = App.start();
        Activity home = home(main);
        App.loginNewUser(main);
        App.tapPicture(page(home, HandPickFragment.class), R.id.sign_image);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取");
        assertTrue(App.next(main) instanceof NewTaskActivity);
    }

    /** The featured page's first-charge offer (its corner picture) shows until the user's novice tasks are all done. */
    @Test
    public void theFirstChargeOfferShowsUntilTheNoviceTasksAreDone() {
        MainActivity main = App.start();
        App.logInAs(main, "player2", "654321");   // each novice task done but following the official account
        Activity home = App.tab(main, R.id.tab_home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.sign_image).getVisibility());

        Activity welfare = App.tab(main, R.id.tab_welfare);
        tapText(welfare, "完成任务领金币");   // 新手任务
        Activity tasks = App.next(welfare);
        tapText(tasks, "关注公众号");   // the code the account gives
        View code = Screens.find(tasks, NewTaskActivity.WeixinShadowPopup.class);
        ((EditText) code.findViewById(R.id.et_input)).setText("WX8888");
        tapText(code, "确定");
        home = App.tab(main, R.id.tab_home);
        assertEquals(View.GONE, home.findViewById(R.id.sign_image).getVisibility());
    }

    /** The home page's activity popup (the event 11 its page posts while an activity runs): its picture opens the activity page. */
    @Test
    public void theActivityPopupOpensTheActivityPage() {
        MainActivity main = App.start();
        DataRequestUtil.getInstance(main).getActivity();   // the activity's picture, as a registration fetches it
        App.settle();
        EventBus.getDefault().post(11);
        App.settle();
        App.tapPicture(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.iv_tu);
        assertTrue(App.next(main) instanceof AdWebViewActivity);
    }

    @Test
    public void theNoticeOnTheHomePageOpensItsArticle() {
        Activity home = home(App.start());
        tapText(home, "我知道了");
        Activity article = App.next(home);
        assertTrue(article instanceof NewsDetailActivity);
        assertTrue(App.texts(article).contains("平台公告：新人福利上线"));
    }

    /** A themed collection shows its games, and a game's gift pack there is claimed and then offers its code to copy. */
    @Test
    public void aThemedCollectionOpensWithItsGames() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity home = home(main);
        tapText(home, "仙侠精选");
        Activity special = App.next(home);
        assertTrue(special instanceof SpecialDetailsActivity);
        assertTrue(App.texts(special).toString(), App.texts(special).containsAll(List.of("仙侠精选", "剑侠情缘", "武侠江湖")));
        View row = Screens.row(special.getWindow().getDecorView(), "新手礼包");   // 剑侠情缘's pack
        tapText(row, "领取");
        tapText(Screens.find(special, PagerBottomPopup.class), "领取");
        assertTrue(App.texts(row).toString(), App.texts(row).contains("复制"));
    }

    @Test
    public void theOpenServerListShowsTodaysAndPastServers() {
        Activity home = home(App.start());
        tapText(home, "开服表");
        Activity servers = App.next(home);
        assertTrue(servers instanceof HomeKFActivity);
        // today's servers on the first page, the past ones on the second
        assertTrue(App.texts(servers).toString(), App.texts(servers).containsAll(List.of("剑侠情缘", "双线2服", "双线1服")));
    }

    @Test
    public void theActivityBannerOpensTheActivityCentre() {
        Activity home = home(App.start());
        App.tapPicture(home.findViewById(R.id.banner_viewTwo), R.id.img);   // the banner's page
        Activity centre = App.next(home);
        assertTrue(centre instanceof ActivityCenterActivity);
        // the activities on the first page, the notices on the second
        assertTrue(App.texts(centre).containsAll(List.of("剑侠情缘 双线3服开服活动", "三国霸业 充值返利", "平台公告：新人福利上线")));
        tapText(centre, "三国霸业 充值返利");
        assertTrue(App.next(centre) instanceof NewsDetailActivity);
    }
}
