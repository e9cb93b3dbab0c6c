/*
 * Pins the output of the date, number, size, hash and text helpers for fixed inputs. Before each
 * test the default time zone is set to Asia/Shanghai and restored after it, so a fixed instant
 * formats the same on every machine. The relative-time cases are computed from the current clock,
 * so they hold whenever they run.
 */
package com.cyberia.common.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyberia.common.security.Md5Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TextFormatsTest {

    // 2024-03-05 14:07:09 in Beijing
    private static final long T = 1709618829000L;
    /**
     * The default zone before the test, put back afterwards so later tests in the same JVM do not
     * run in Shanghai time.
     */
    private TimeZone saved;

    @Before
    public void beijing() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void datesAsScreensAndSignaturesShowThem() {
        assertEquals("2024-03-05 14:07:09", TimeUtil.formatData(TimeUtil.dateFormat, T));
        assertEquals("2024-03-05", TimeUtil.formatData(TimeUtil.dateFormatYMD, T));
        assertEquals("20240305", TimeUtil.formatData(TimeUtil.dateFormatYMD3, T));
        assertEquals("2024-03-05 14:07", TimeUtil.formatData(TimeUtil.dateFormatYMDHM, T));
        assertEquals("03-05 14:07", TimeUtil.formatData(TimeUtil.dateFormatMDHM, T));
        assertEquals("03-05 14:07:09", TimeUtil.formatData(TimeUtil.dateFormatMDHMS, T));
        assertEquals("03月05日 14:07", TimeUtil.formatData(TimeUtil.dateFormatMDHMD, T));
        assertEquals("03月05日", TimeUtil.formatData(TimeUtil.dateFormatMDofChinese, T));
        assertEquals("14:07", TimeUtil.formatData(TimeUtil.dateFormatHM, T));
    }

    @Test
    public void timesRelativeToNow() {
        long now = System.currentTimeMillis();
        // Under a minute reads 刚刚, then minutes and hours ago; at three days old the plain date is
        // shown instead.
        assertEquals("刚刚", TimeUtil.getDateCompareNow(now - 30 * 1000L));
        assertEquals("5分钟前", TimeUtil.getDateCompareNow(now - 5 * 60 * 1000L));
        assertEquals("3小时前", TimeUtil.getDateCompareNow(now - 3 * 3600 * 1000L));
        long old = now - 3 * 24 * 3600 * 1000L;
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatYMD, old), TimeUtil.getDateCompareNow(old));
        // today / yesterday labels of the new-game list compare server strings with these
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatYMD, now), TimeUtil.getCurrentDay3());
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatYMD, now - 24 * 3600 * 1000L), TimeUtil.getNextDays(-1));
        // a game whose first-release time (seconds) has passed is no longer reservable
        assertTrue(TimeUtil.compare_date(String.valueOf(now / 1000 - 60)));
        assertFalse(TimeUtil.compare_date(String.valueOf(now / 1000 + 3600)));
        // Three days between the two times gives 3.
        assertEquals(3, TimeUtil.getOffectDay(now, old));
    }

    @Test
    public void numbersAsDiscountsPricesAndSizes() {
        // Whole values lose their decimal part (8.0 gives 8); others keep theirs, whether one
        // digit or two (99.99 stays).
        assertEquals("7.5", StringUtil.getSingleDouble2("" + 0.75f * 10));
        assertEquals("8", StringUtil.getSingleDouble2("8.0"));
        assertEquals("7", StringUtil.getSingleDouble2("" + 0.7f * 10));
        assertEquals("99.99", StringUtil.getSingleDouble2("99.99"));
        // Pads to two decimals: 12.5 gives 12.50.
        assertEquals("12.50", StringUtil.getSingleDouble3("12.5"));
        assertTrue(StringUtil.isInteger("120"));
        assertFalse(StringUtil.isInteger("12.5"));
        // Under 1024 bytes shows whole bytes; 1536 is 1.5 × 1024, so 1.50KB; 5 × 1024 × 1024 gives
        // 5.00MB.
        assertEquals("512B", StringUtil.formatFileSize(512));
        assertEquals("1.50KB", StringUtil.formatFileSize(1536));
        assertEquals("5.00MB", StringUtil.formatFileSize(5 * 1024 * 1024));
        assertFalse(StringUtil.isEmoji("张三abc123"));
        // Chinese letters and digits are not emoji; a surrogate pair is.
        assertTrue(StringUtil.isEmoji("张三\uD83D\uDE00"));
    }

    @Test
    public void wireHelpers() {
        // The digest comes as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Security.getMD5("abc"));
        // Five letters or digits each time.
        assertTrue(DisplayUtil.getRandomString().matches("[A-Za-z0-9]{5}"));
        // splash ad images are cached as "#<link>%.jpg"
        assertEquals("123", FileUtil.InterceptMiddle("/cache/#123%.jpg"));
    }
}
