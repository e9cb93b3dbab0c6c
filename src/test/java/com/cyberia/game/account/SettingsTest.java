/*
 * Drives the settings screen from the mine tab in two Robolectric tests. One taps the update check
 * and expects the update popup to show the changelog of a newer version. The other taps the
 * disclaimer entry and fetches the page that the next screen's WebView loaded. Both reach settings
 * the same way: they tap the setting_parent picture on the mine tab and take the activity it
 * starts.
 */
package com.cyberia.game.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.ui.dialog.UpdateAppPop;
import com.cyberia.game.ui.manager.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void updateCheckOffersTheNewerVersion() {
        Activity mine = App.tab(App.start(), R.id.tab_mine);
        App.tapPicture(mine, R.id.setting_parent);
        Activity settings = App.next(mine);
        assertTrue(settings instanceof SettingActivity);
        App.tapText(settings, "检查更新");
        UpdateAppPop pop = Screens.find(settings, UpdateAppPop.class);
        assertNotNull(pop);
        assertTrue(App.texts(pop).contains("1. 新增每日签到\n2. 修复已知问题"));
    }

    @Test
    public void theDisclaimerPageIsServed() throws IOException {
        Activity mine = App.tab(App.start(), R.id.tab_mine);
        App.tapPicture(mine, R.id.setting_parent);
        Activity settings = App.next(mine);
        App.tapText(settings, "免责声明");
        Activity page = App.next(settings);
        // Robolectric's WebView records the URL it is asked to load but does not fetch it, so the
        // test reads that URL from the shadow and opens the stream itself; try-with-resources
        // closes the stream.
        try (InputStream in = new URL(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>免责声明</h3>"));
        }
    }
}
