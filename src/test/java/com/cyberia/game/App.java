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
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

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

    /** Observables subscribed and not yet ended (the app's requests, until their answers are handled). */
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    static {
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> (Observable.OnSubscribe<Object>) subscriber -> {
            IN_FLIGHT.incrementAndGet();
            subscriber.add(Subscriptions.create(IN_FLIGHT::decrementAndGet));
            ((Observable.OnSubscribe<Object>) onSubscribe).call(subscriber);
        });
    }

    /**
     * Lets the app's pending work run: the main looper and the requests it makes, until every
     * answer has been handled and the stand-in has had nothing more to answer for a moment.
     */
    public static void settle() {
        long start = System.currentTimeMillis();
        StandIn.await(() -> System.currentTimeMillis() - start > 100 && IN_FLIGHT.get() == 0 && StandIn.server().quietFor(50));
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
