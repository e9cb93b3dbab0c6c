/*
 * Robolectric tests for the home tab's short-video feed, run on Wi-Fi with the shadow player
 * giving one minute of each video and recording every source. openFeed starts the app, optionally
 * logs in a new user, opens the video title and keeps the NewVideoFragment in open. The helpers
 * read the first list item as the page on screen, parse its like and comment counts, and read the
 * danmaku by drawing its view onto a shadow canvas. The fragment listens on the EventBus, so each
 * test unregisters it afterwards.
 */
package com.cyberia.game.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.videogame.newvideo.NewVideoFragment;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.dueeeke.videoplayer.player.VideoView;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 6: the home tab's short-video feed: it plays with its comments as danmaku, takes a like and a comment. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    /**
     * Every data source the shadow player received, in order; the last one is the video playing
     * now.
     */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * Set by openFeed; the logged-out test logs in on it partway through.
     */
    private MainActivity main;
    /**
     * The video fragment of the latest openFeed, unregistered from the EventBus in leave().
     */
    private NewVideoFragment open;

    /** The phone: on Wi-Fi; its player has a minute of each video. */
    @Before
    public void phone() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active, connected Wi-Fi network, so the player plays without stopping at the
        // mobile-data tip.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
    }

    /** The video page left: it no longer hears the double taps of the next test's page. */
    @After
    public void leave() {
        EventBus.getDefault().unregister(open);
    }

    @Test
    public void theFeedPlaysWithItsCommentsAsDanmakuAndTakesALikeAndAComment() {
        FragmentActivity home = openFeed(true);
        View page = page(home);
        assertTrue(App.texts(page).contains("剑侠情缘"));
        // The feed's first item plays the server's game_1 file, and it is the latest source handed
        // to the player.
        assertEquals(DataSource.toDataSource("http://127.0.0.1:" + StandIn.server().port() + "/files/video/game_1.mp4"), played.get(played.size() - 1));
        // The page's container holds the player as its first child.
        assertEquals(VideoView.STATE_PLAYING, ((VideoView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0)).getCurrentPlayState());
        assertTrue(danmaku(home).contains("画面很好，福利也多。"));
        // The counts are read before acting, so each change is checked against its own starting
        // value.
        int likes = likes(page);
        int comments = comments(page);

        App.tapPicture(page, R.id.iv_like);
        assertTrue(page.findViewById(R.id.iv_like).isSelected());
        assertEquals(likes + 1, likes(page));

        // The comment button's text is the count followed by R.string.simon_tpl, and it is tapped
        // by that text.
        App.tapText(page, comments + home.getString(R.string.simon_tpl));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText box = sheet.findViewById(R.id.tv);
        box.setText("画面精美，打击感也很爽快，推荐");
        App.tapText(sheet.getWindow().getDecorView(), "发送");
        List<String> texts = App.texts(sheet.getWindow().getDecorView());
        // The sheet's header shows the count one higher than before the comment was sent.
        assertEquals((comments + 1) + home.getString(R.string.simon_tpl), texts.get(0));
        // newest first, under its author's name
        assertEquals("画面精美，打击感也很爽快，推荐", texts.get(2));
    }

    @Test
    public void aLoggedOutDoubleTapAsksForALoginAndAShortCommentIsRefused() {
        FragmentActivity home = openFeed(false);
        View page = page(home);
        int likes = likes(page);
        doubleTap(page);
        // The double tap started the login screen rather than liking the video.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(likes, likes(page));

        App.loginNewUser(main);
        App.tapText(page, comments(page) + home.getString(R.string.simon_tpl));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.tv)).setText("好玩");
        App.tapText(sheet.getWindow().getDecorView(), "发送");
        // The two-character comment is refused with the R.string.yyplnr toast.
        assertEquals(home.getString(R.string.yyplnr), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPullToRefreshShowsEachVideoOnce() {
        FragmentActivity home = openFeed(true);
        RecyclerView list = videos(home).getView().findViewById(R.id.rv);
        int videos = list.getAdapter().getItemCount();

        View refresh = videos(home).getView().findViewById(R.id.refreshLayout);
        // A drag from y 100 down to 900 in 50-pixel steps, each event timed y ms after the start,
        // then released at 950 ms.
        long at = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(at, at + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(at, at + 950, MotionEvent.ACTION_UP, 100, 900, 0));
        // Two seconds of main-looper time let the refresh finish and the list reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.settle();

        // The same item count after the refresh means the reloaded videos replaced the list
        // instead of being added to it.
        assertEquals(videos, list.getAdapter().getItemCount());
    }

    @Test
    public void theMenuHidesTheDanmakuAndItsFootprintListsTheLikedVideosUntilASecondLikeTakesItBack() {
        FragmentActivity home = openFeed(true);
        View page = page(home);
        int likes = likes(page);

        // The menu's first action hides the danmaku view.
        videos(home).oNactionBtn0();
        assertFalse(home.findViewById(R.id.mMyDanmakuView).isShown());

        doubleTap(page);
        assertEquals(likes + 1, likes(page));
        // The menu's second action opens the footprint screen, which lists the liked video.
        videos(home).oNactionBtn1();
        assertTrue(App.texts(App.next(home)).contains("剑侠情缘"));

        // A second double tap on the same video takes the like back, and the footprint no longer
        // lists it.
        doubleTap(page);
        assertEquals(likes, likes(page));
        assertFalse(page.findViewById(R.id.iv_like).isSelected());
        videos(home).oNactionBtn1();
        assertFalse(App.texts(App.next(home)).contains("剑侠情缘"));
    }

    /** From the app's start (a new user logged in, or not) the home tab's video page (its third title), its first video playing a moment. */
    private FragmentActivity openFeed(boolean loggedIn) {
        main = App.start();
        if (loggedIn) {
            App.loginNewUser(main);
        }
        // App.tab switches to the home tab and returns its screen.
        FragmentActivity home = (FragmentActivity) App.tab(main, R.id.tab_home);
        App.tapText(home, "视频");
        // Two seconds of main-looper time let the first video start before any test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.settle();
        open = videos(home);
        return home;
    }

    private static NewVideoFragment videos(FragmentActivity home) {
        // Returns the first NewVideoFragment the home screen holds, and fails the test with an
        // AssertionError if there is none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewVideoFragment) {
                return (NewVideoFragment) fragment;
            }
        }
        throw new AssertionError("no video page");
    }

    /** The page on screen. */
    private static View page(FragmentActivity home) {
        return ((RecyclerView) videos(home).getView().findViewById(R.id.rv)).getChildAt(0);
    }

    /** The comments the danmaku view draws now. */
    private static List<String> danmaku(FragmentActivity home) {
        // Draws the danmaku view onto a fresh canvas whose shadow records every text drawn, then
        // collects those texts in drawing order.
        Canvas canvas = new Canvas();
        videos(home).getView().findViewById(R.id.mMyDanmakuView).draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            texts.add(drawn.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    private static int likes(View page) {
        // The like count is shown as a bare number, so it parses directly.
        return Integer.parseInt(((TextView) page.findViewById(R.id.tv_like_num)).getText().toString());
    }

    private static int comments(View page) {
        // Strips every non-digit before parsing, so the count survives any label shown with it.
        return Integer.parseInt(((TextView) page.findViewById(R.id.tv_comment_num)).getText().toString().replaceAll("\\D", ""));
    }

    /** Two taps on the video within the double-tap time. */
    private static void doubleTap(View page) {
        View video = page.findViewById(R.id.tiktok_View);
        // Two clicks back to back, then 400 ms of main-looper time, so any work timed off the taps
        // has run before the counts are read.
        video.performClick();
        video.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        App.settle();
    }
}
