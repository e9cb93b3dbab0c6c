/*
 * Tests the rules behind the home tab's reservations and its open-server list, each from App.start
 * on a tall screen. Reservations are reached through Home.upcoming, which climbs from the reserve
 * bar to the section row and taps its 更多. The tests check that a guest is sent to log in and that
 * 我的预约 holds a reserved game until it is cancelled there. They also check that cancelling in the
 * upcoming list clears the reserved label. The server test picks the day two days ahead and then
 * the 卡牌 category in the filter dialog.
 */
package com.cyberia.game.home;

import static com.cyberia.game.home.Home.home;
import static com.cyberia.game.App.tapText;
import static com.cyberia.game.home.Home.text;
import static com.cyberia.game.home.Home.upcoming;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.ForeshowActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Rules the home jobs rest on: who may reserve, whose reservations a list holds, and the open-server
 * list's day and category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeRulesTest {

    @Test
    public void aGuestWhoTapsReserveIsSentToLogIn() {
        Activity home = home(App.start());
        // Tapping 预约 without logging in must open the login screen.
        tapText(home, "预约");
        assertTrue(App.next(home) instanceof LoginActivity);
        // The bar still reads 预约, so the guest's tap reserved nothing.
        assertEquals("预约", text(home, R.id.receive_bar));
    }

    @Test
    public void myReservationsHoldWhatIReservedTillICancelIt() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        // the reservation section's "more", 预约 in its list of upcoming games, then "my reservations"
        Activity upcoming = upcoming(home(main));
        // Reserves from the upcoming list rather than the home section, so 我的预约 must pick up
        // reservations made from either place.
        tapText(upcoming, "预约");
        tapText(upcoming, "我的预约");
        Activity mine = App.next(upcoming);
        assertTrue(mine instanceof ForeshowActivity);
        assertTrue(App.texts(mine).contains("山海异闻录"));

        // Tapping 已预约 in 我的预约 cancels the reservation, and the game must leave the list at once,
        // without reopening it.
        tapText(mine, "已预约");
        assertFalse(App.texts(mine).contains("山海异闻录"));
    }

    @Test
    public void aReservationCancelledInTheUpcomingListShowsAsCancelled() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity upcoming = upcoming(home(main));
        tapText(upcoming, "预约");
        // After reserving, the label reads 已预约, and tapping it cancels; afterwards no entry in the
        // list may still read 已预约.
        tapText(upcoming, "已预约");   // cancelled: a second tap would reserve it again
        assertFalse(App.texts(upcoming).contains("已预约"));
    }

    @Test
    public void theOpenServerListShowsTheDayAndTheCategoryPicked() {
        Activity home = home(App.start());
        tapText(home, "开服表");
        Activity servers = App.next(home);

        // Calendar.add carries over month and year ends, so the label matches the day tab's name
        // even near a month's end.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 2);
        // Day tabs are labelled in MM-dd form, two-digit month and day joined by a hyphen.
        tapText(servers, new SimpleDateFormat("MM-dd", Locale.CHINA).format(later.getTime()));
        List<String> day = App.texts(servers);
        // 双线3服 opens on that day, while 双线2服 must not show there.
        assertTrue(day.contains("双线3服"));
        assertFalse(day.contains("双线2服"));

        // category 卡牌: 剑侠情缘 and 魔域幻想 only
        tapText(servers, "筛选");
        // The filter dialog is looked up by its fragment tag "kf"; if no fragment has that tag,
        // this returns null and the next line fails.
        DialogFragment filter = (DialogFragment) ((FragmentActivity) servers).getSupportFragmentManager().findFragmentByTag("kf");
        tapText(filter.getDialog().getWindow().getDecorView(), "卡牌");
        List<String> picked = App.texts(servers);
        assertTrue(picked.containsAll(List.of("剑侠情缘", "魔域幻想")));
        // 三国霸业 is outside 卡牌, so it must drop out of the list once the category is picked.
        assertFalse(picked.contains("三国霸业"));
    }
}
