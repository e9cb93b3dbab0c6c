/*
 * Runs Robolectric tests of the game detail screen: each test starts the app with App.start,
 * usually logs in a new user, and opens a game by name through Games.open, which searches from the
 * home tab and taps the match. Assertions read the screen's visible texts and the selected or
 * shown state of the collect icon and the hint. The collected state of one game must survive a
 * fresh open of that game within the same test, and it must not spill over to another game.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.ui.fragment.GdDetailFragment;
import com.cyberia.game.ui.main.activity.FeedbackActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {

    @Test
    public void twoGamesShowTheirTabsAndOneIsCollected() {
        MainActivity main = App.start();
        App.loginNewUser(main);

        Activity first = Games.open(main, "剑侠情缘");
        // intro, welfare (vouchers, gifts), servers, comments
        assertTrue(App.texts(first).containsAll(Arrays.asList("剑侠情缘", "上线送满级VIP，仙侠国战", "¥10", "新手礼包",
                "双线3服", "画面很好，福利也多。")));
        // Tapping 收藏 collects the game; the assertions treat the selected state of down_img as
        // "collected".
        App.tapText(first, "收藏");
        assertTrue(first.findViewById(R.id.down_img).isSelected());
        App.tapPicture(first, R.id.gold_hint_img);   // the first open's hint, tapped away for good
        assertFalse(first.findViewById(R.id.gold_hint_parent).isShown());

        Activity second = Games.open(main, "传奇霸主");
        assertTrue(App.texts(second).containsAll(Arrays.asList("传奇霸主", "GM后台免费刷元宝", "角色 传奇  丨 4.5万人在玩")));
        // A second game opens uncollected, so collecting is kept per game rather than as one flag
        // for the detail screen.
        assertFalse(second.findViewById(R.id.down_img).isSelected());
        assertFalse(second.findViewById(R.id.gold_hint_parent).isShown());

        // The game is reopened through the search, so this detail screen is new and its selected
        // icon has to come from state kept outside the first one.
        assertTrue("collected stays collected", Games.open(main, "剑侠情缘").findViewById(R.id.down_img).isSelected());
    }

    @Test
    public void aGamesIntroShowsItsFeatureAndItsFeedbackOpens() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity detail = Games.open(main, "三国霸业");
        assertTrue(App.texts(detail).contains("充值0.1折"));
        App.tapText(detail, "反馈");
        // App.next returns the activity started from the detail screen, here the one that 反馈
        // opens.
        assertTrue(App.next(detail) instanceof FeedbackActivity);
    }

    /** A game whose feature list is short (no VIP entry) still gets its introduction. */
    @Test
    public void aShortFeatureListStillShowsTheIntroduction() {
        MainActivity main = App.start();
        Activity detail = Games.open(main, "三国霸业");
        // The detail fragment is found by its type among the activity's support fragments; if none
        // matches, no data is set and the last assertion fails.
        for (Fragment fragment : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GdDetailFragment) {
                ((GdDetailFragment) fragment).setDate(new Gson().fromJson("{game_info: {game_id: '2', game_name: '三国霸业',"
                        + " game_introduce: '只有一条特色的游戏', game_feature_list: [{content: '充值0.1折'}]}}", GameDetailInfo.class));
            }
        }
        // Settles so the fragment's update runs before the screen's texts are read.
        App.settle();
        assertTrue(App.texts(detail).contains("只有一条特色的游戏"));
    }
}
