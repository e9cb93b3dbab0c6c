package com.cyberia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.DownloadGameActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * OkDownload and its records are one per process; in this JVM they would still hold an earlier
     * test's app (its storage folder and database), so this test's app gets its own.
     */
    @Before
    public void freshDownloads() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{OkDownload.class, DownloadManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void aGameDownloadsToTheEndAndAsksToBeInstalled() {
        MainActivity main = App.start();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = Games.open(main, "三国霸业");

        App.tapText(detail, "下载");
        StandIn.await(() -> DownloadManager.getInstance().get("2").status == Progress.FINISH);
        App.settle();

        File apk = new File(DownloadManager.getInstance().get("2").filePath);
        assertEquals(new File("stubs/server/files/apk/game_2.apk").length(), apk.length());
        // the finished download hands the package to the installer, over the download list it opened
        Intent install = shadowOf(detail).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        Activity downloads = App.next(detail);
        assertTrue(downloads instanceof DownloadGameActivity);
        assertTrue(App.texts(downloads).containsAll(Arrays.asList("三国霸业", "下载完成", "安装")));

        App.tapPicture(downloads, R.id.img_delete);   // deleted, once confirmed
        App.tapText(downloads, "确定");
        assertFalse(App.texts(downloads).contains("三国霸业"));
        assertNull(DownloadManager.getInstance().get("2"));
    }

    /** A download that failed (its server answers 404) says so in the download list and waits for the user's 继续. */
    @Test
    public void aFailedDownloadSaysSoAndWaitsForTheUser() throws IOException {
        MainActivity main = App.start();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File partial = new File(OkDownload.getInstance().getFolder(), "missing.apk");   // left by a broken-off download
        partial.getParentFile().mkdirs();
        partial.createNewFile();
        OkDownload.request("dead", OkGo.<File>post(main.getString(R.string.api_server) + "files/apk/missing.apk"))
                .extra1("断链游戏").save().start();
        StandIn.await(() -> DownloadManager.getInstance().get("dead").status == Progress.ERROR);

        DownloadGameActivity.startAction(main);
        Activity downloads = App.next(main);
        assertTrue(App.texts(downloads).containsAll(Arrays.asList("断链游戏", "下载失败", "继续")));
    }

    /** Finished downloads whose packages are gone leave the download list, the rows after the first too. */
    @Test
    public void finishedDownloadsWhosePackagesAreGoneLeaveTheList() {
        MainActivity main = App.start();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String name : new String[]{"gone1", "gone2", "gone3"}) {
            record(main, name, Progress.FINISH);
        }

        DownManagerNewActivity.startAction(main);
        Activity downloads = App.next(main);
        assertTrue(DownloadManager.getInstance().getAll().isEmpty());
        assertFalse(App.texts(downloads).contains("gone3"));
    }

    /**
     * A row ticked in the download list's edit mode is still shown ticked once a scroll has bound it
     * again, and a new edit after a cancelled select-all shows no ticks.
     */
    @Test
    public void aTickedDownloadStaysTickedAfterAScroll() throws InterruptedException {
        MainActivity main = App.start();
        for (int i = 0; i < 12; i++) {
            record(main, "paused" + i, Progress.PAUSE);
        }
        DownManagerNewActivity.startAction(main);
        Activity downloads = App.next(main);
        App.tapText(downloads, "编辑");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        App.tapPicture(Screens.row(downloads.getWindow().getDecorView(), "paused0"), R.id.checkbox_img);

        ListView list = Screens.find(downloads, ListView.class);
        for (int position : new int[]{11, 0}) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(Screens.row(downloads.getWindow().getDecorView(), "paused0").findViewById(R.id.checkbox_img).isSelected());

        // select all, then cancel: the next edit starts with nothing ticked, as nothing is selected
        App.tapText(downloads, "全选");
        for (String text : new String[]{"取消", "编辑"}) {
            Thread.sleep(1100);   // the button takes no second tap within a second
            App.tapText(downloads, text);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(Screens.row(downloads.getWindow().getDecorView(), "paused0").findViewById(R.id.checkbox_img).isSelected());
    }

    /** Stores a download record of this name and status, as an earlier download left it. */
    private static void record(Activity main, String name, int status) {
        Progress progress = new Progress();
        progress.tag = name;
        progress.url = main.getString(R.string.api_server) + "files/apk/" + name + ".apk";
        progress.folder = OkDownload.getInstance().getFolder();
        progress.fileName = name + ".apk";
        progress.filePath = new File(progress.folder, progress.fileName).getPath();
        progress.status = status;
        progress.extra1 = name;
        DownloadManager.getInstance().replace(progress);
    }
}
