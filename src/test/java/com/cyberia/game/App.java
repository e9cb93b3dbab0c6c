package com.cyberia.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyberia.game.ui.dialog.PrivacyPolicyPop;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.WelcomeActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test driver: does the phone's part. Starts the stand-in server, launches the app as a fresh
 * install, agrees to the privacy policy and opens the screens that the app starts.
 */
public final class App {

    /** Fresh start: WelcomeActivity, the privacy policy agreed, MainActivity on its first tab. */
    public static MainActivity start() {
        StandIn.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyPolicyPop pop = Screens.find(welcome, PrivacyPolicyPop.class);
        if (pop != null) {
            pop.findViewById(R.id.tv_agree).performClick();
        }
        return (MainActivity) next(welcome);
    }

    /** Taps MainActivity's tab (its view id, e.g. R.id.tab_mine) and returns the tab's screen. */
    public static Activity tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        settle();
        return main.getCurrentTabActivity();
    }

    /** The activity that {@code from} started last, created and shown; null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app's pending work run: the main looper, and answers from the stand-in. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        StandIn.await(() -> System.currentTimeMillis() > end);
    }

    /** The texts a screen shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        Screens.texts(view, out);
        return out;
    }
}
