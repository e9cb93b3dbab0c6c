/*
 * Checks that an H5 game's 开始游戏 opens a web page whose query carries the logged-in user's name. It
 * also checks that a payment started from the page's JavaScript bridge reports result 0 back to
 * the page. It registers a package with the Alipay package name in Robolectric's package manager
 * and calls the bridge object registered as "maiyou" directly. Then it waits for a toast before
 * reading the last URL the WebView loaded.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.H5GameWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H5GameTest {

    @Test
    public void anH5GameOpensItsPageAndItsPaymentEndsUnpaid() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity detail = Games.open(main, "萌宠消消乐");

        App.tapText(detail, "开始游戏");
        Activity game = App.next(detail);
        WebView page = game.findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must end with the name loginNewUser returned, so a page opened for any other
        // user fails.
        assertTrue(url, url.endsWith("/files/pages/h5game.html?username=" + name));

        // the page's pay button hands the order to Alipay, whose stand-in answers "not paid"
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Only the package name is set; Robolectric's package manager then lists the package as
        // installed.
        shadowOf(game.getPackageManager()).installPackage(alipay);
        ((H5GameWebActivity.JsToJava) shadowOf(page).getJavascriptInterface("maiyou")).alipayapp("order=1");
        // Polls until the latest toast equals the string resource instead of asserting at once,
        // because the toast comes after the bridge call returns.
        StandIn.await(() -> game.getString(R.string.yyzfsb).equals(ShadowToast.getTextOfLatestToast()));
        // The result reaches the page as a javascript: URL loaded into the WebView; its argument
        // must be 0.
        assertEquals("javascript:window.MAIYOU_PAY.getResult(0)", shadowOf(page).getLastLoadedUrl());
    }
}
