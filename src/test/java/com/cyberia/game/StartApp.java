package com.cyberia.game;

import android.app.Activity;

import com.cyberia.game.ui.dialog.PrivacyPolicyPop;
import com.cyberia.game.ui.main.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not a test; see README): launches the app as a fresh install under
 * Robolectric, agrees to the privacy policy and prints the screen it reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandIn.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyPolicyPop pop = Screens.find(welcome, PrivacyPolicyPop.class);
        System.out.println("Screen: " + welcome.getClass().getSimpleName() + (pop == null ? "" : " with the privacy policy"));
        pop.findViewById(R.id.tv_agree).performClick();
        Activity main = App.next(welcome);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Texts: " + App.texts(main));
    }
}
