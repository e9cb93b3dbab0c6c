package com.cyberia.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyberia.game.ui.dialog.PrivacyPolicyPop;
import com.cyberia.game.ui.main.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test; see README): launches the app as a fresh install under
 * Robolectric, agrees to the privacy policy and prints the screen it reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyPolicyPop pop = Screens.find(welcome, PrivacyPolicyPop.class);
        System.out.println("Screen: " + welcome.getClass().getSimpleName() + (pop == null ? "" : " with the privacy policy"));
        pop.findViewById(R.id.tv_agree).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        List<String> texts = new ArrayList<>();
        Screens.texts(main.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Texts: " + texts);
    }
}
