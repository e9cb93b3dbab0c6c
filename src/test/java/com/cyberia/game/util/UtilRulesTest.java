/*
 * Robolectric tests for two utilities. ClickUtils.isFastClick lets a tap through only when a
 * second has passed since the last accepted one, measured on the shadow clock. FileSizeUtil and
 * DataClearManager total file sizes over nested folders in a chosen unit, and clear the internal
 * and external cache folders.
 */
package com.cyberia.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * isFastClick returns true for a tap it lets through. A tap 999 ms after an accepted one is
     * refused, and the next tap at 1000 ms is accepted, so the refused tap did not restart the
     * interval.
     */
    @Test
    public void aTapLessThanASecondAfterTheLastAcceptedOneIsDropped() {
        // Moves the clock on first, so the first tap lies a full second past any earlier accepted
        // time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        assertFalse(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(ClickUtils.isFastClick());
    }

    @Test
    public void sizesAddUpOverFoldersInTheAskedUnit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getFilesDir(), "video.mp4");
        sized(video, 21 * 1024 * 1024);
        // Unit 3 gives megabytes and unit 2 kilobytes: 21 × 1024 × 1024 bytes is 21 MB, or 21 ×
        // 1024 = 21504 KB.
        assertEquals(21.0, FileSizeUtil.getFileOrFilesSize(video.getPath(), 3), 0);
        assertEquals(21504.0, FileSizeUtil.getFileOrFilesSize(video.getPath(), 2), 0);
        // A path that does not exist counts as size zero rather than failing.
        assertEquals(0.0, FileSizeUtil.getFileOrFilesSize(new File(context.getFilesDir(), "none").getPath(), 3), 0);

        // Mounted external storage lets the external cache folder count toward the total.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("0KB", DataClearManager.getTotalCacheSize(context));
        sized(new File(context.getCacheDir(), "glide/a/1.bin"), 1024 * 1024 + 512 * 1024);
        sized(new File(context.getExternalCacheDir(), "2.bin"), 256 * 1024);
        sized(new File(context.getExternalCacheDir(), "3.bin"), 256 * 1024);
        // 1.5 MB in a nested internal folder plus 0.25 MB twice outside gives 2.00 MB, so the
        // total walks subfolders and adds both caches.
        assertEquals("2.00MB", DataClearManager.getTotalCacheSize(context));
        assertEquals(2.0, FileSizeUtil.getFileOrFilesSize(context.getCacheDir().getPath(), 3)
                + FileSizeUtil.getFileOrFilesSize(context.getExternalCacheDir().getPath(), 3), 0);

        DataClearManager.clearAllCache(context);
        assertEquals("0KB", DataClearManager.getTotalCacheSize(context));
        // Clearing empties the cache folders, but the internal cache folder itself remains, and
        // files outside the caches are untouched.
        assertTrue(context.getCacheDir().isDirectory());
        assertTrue(video.exists());
    }

    /**
     * Makes a file of exactly this length by setting its length, creating the parent folders
     * first.
     */
    private static void sized(File file, long length) throws IOException {
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
    }
}
