/*
 * Checks that SPUtils writes a string, a serialised object and an area code to the preferences
 * file config and reads each back, comparing the file's XML with the values written.
 */
package com.cyberia.common.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void valuesAreWrittenToDiskAndObjectsComeBackEqual() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<String> object = new ArrayList<>(Arrays.asList("a", "b"));
        SPUtils.setSharedStringData(context, "sp_key_user_name", "tom");
        SPUtils.setSharedObjectData(context, "sp_key_list", object);
        SPUtils.putAreaCode(context, "852");
        // Waits for queued preference writes, so the file on disk is complete before it is read.
        QueuedWork.waitToFinish();

        String file = new String(Files.readAllBytes(new File(context.getDataDir(), "shared_prefs/config.xml").toPath()),
                StandardCharsets.UTF_8);
        // The XML entry must carry the key as its name attribute and the text as its content.
        assertTrue(file.contains("\"sp_key_user_name\">tom<"));
        assertTrue(file.contains("\"sp_key_list\""));
        assertEquals("tom", SPUtils.getUserName(context));
        assertEquals(object, SPUtils.getSharedObjectData(context, "sp_key_list"));
        // Stored as 852, the area code comes back with a leading plus sign.
        assertEquals("+852", SPUtils.getAreaCode(context));
    }
}
