/*
 * Robolectric tests for the platform intro video screen and the player's error view. Setup
 * switches off the player's mobile-data permission, so a video first shows the mobile-data tip and
 * plays only after 继续播放; the setting is put back after each test. A shadow media provider gives
 * each source one minute of media and logs it in played. While decodes is false, each media
 * scheduled from then on fails 100 ms in.
 */
package com.cyberia.game.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.PTVideoActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 53: the platform intro video; and the player's error view, which every video screen has. */
@RunWith(RobolectricTestRunner.class)
public class IntroVideoTest {

    /**
     * Every data source the shadow player was given, in order, so a test can check what was played
     * and how often.
     */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * Read each time the provider builds media, so flipping it between plays changes only the next
     * play.
     */
    private boolean decodes = true;
    /**
     * The mobile-data setting read in setup, written back to the player manager after each test.
     */
    private boolean mobileDataAgreed;

    /**
     * The phone: on mobile data, the user not asked yet whether videos may use it; its player has a
     * minute of video, or one that fails a moment in when it can't decode it.
     */
    @Before
    public void phone() {
        mobileDataAgreed = xyz.doikki.videoplayer.player.VideoViewManager.instance().playOnMobileNetwork();
        // With this off, the player stops at the mobile-data tip instead of playing at once.
        VideoViewManager.instance().setPlayOnMobileNetwork(false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60000, 0);
            if (!decodes) {
                // The error fires 100 ms into playback, well inside the one second the failing
                // test idles.
                video.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            return video;
        });
    }

    @After
    public void mobileDataAsBefore() {
        VideoViewManager.instance().setPlayOnMobileNetwork(mobileDataAgreed);
    }

    private static String introUrl() {
        return "http://127.0.0.1:" + StandIn.server().port() + "/files/video/intro.mp4";
    }

    @Test
    public void theIntroEntryPlaysTheVideoTheConfigNamesOnceMobileDataIsAgreedTo() {
        MainActivity main = App.start();
        // the mine tab's 平台介绍: the tab reads the config when it shows, the entry opens its video
        DataRequestUtil.getInstance(main).getConfigData();
        App.settle();
        PTVideoActivity.startAction(main, DataUtil.getvideo_url(main));
        Activity intro = App.next(main);
        assertTrue(App.texts(intro).contains(intro.getString(R.string.dkplayer_wifi_tip)));
        // Nothing has reached the player yet: the tip comes before any source is set.
        assertTrue(played.isEmpty());

        App.tapText(intro, "继续播放");
        // Exactly one play, of the intro file on the StandIn server's port, so the URL came from
        // the config.
        assertEquals(Collections.singletonList(DataSource.toDataSource(introUrl())), played);
        assertEquals(VideoView.STATE_PLAYING, ((VideoView) intro.findViewById(R.id.video_view)).getCurrentPlayState());
    }

    @Test
    public void aVideoThatFailsShowsTheErrorAndItsRetryPlaysItAgain() {
        decodes = false;
        MainActivity main = App.start();
        PTVideoActivity.startAction(main, introUrl());
        Activity intro = App.next(main);
        App.tapText(intro, "继续播放");
        // Runs a second of main-looper time, past the scheduled error at 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoView player = intro.findViewById(R.id.video_view);
        assertEquals(VideoView.STATE_ERROR, player.getCurrentPlayState());
        assertTrue(App.texts(intro).contains(intro.getString(R.string.dkplayer_error_message)));

        // Set before the retry so the new play's media does not fail.
        decodes = true;
        App.tapText(intro, "点此重试");
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        assertFalse(App.texts(intro).contains(intro.getString(R.string.dkplayer_error_message)));
    }
}
