/*
 * Robolectric tests of the app's launch. One test runs a first start through the privacy policy
 * and then launches again. The other checks that the home screen App.start gives back carries no
 * update popup.
 */
package com.cyberia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyberia.game.ui.dialog.PrivacyPolicyPop;
import com.cyberia.game.ui.dialog.UpdateAppPop;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsThePolicyAndAgreeingOpensMainOnce() {
        // Starts the server once per JVM and publishes its port through the property that
        // StandInRoute reads.
        StandIn.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyPolicyPop pop = Screens.find(welcome, PrivacyPolicyPop.class);
        assertNotNull(pop);
        // Tapping "同意" on the popup is what makes WelcomeActivity start MainActivity; the next
        // line reads the intent Robolectric recorded for that start.
        App.tapText(pop, "同意");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();

        // A second launch in the same test keeps the agreement stored by the first. So no popup
        // appears, and MainActivity is started at once.
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(Screens.find(again, PrivacyPolicyPop.class));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The start checks for no update (only Settings does), so no update popup covers the home page. */
    @Test
    public void theStartShowsNoUpdatePopup() {
        // Screens.find returning null means no UpdateAppPop exists anywhere in MainActivity's
        // window tree.
        assertNull(Screens.find(App.start(), UpdateAppPop.class));
    }
}
