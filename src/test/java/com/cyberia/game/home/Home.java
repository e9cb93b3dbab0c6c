package com.cyberia.game.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;

/** What the home tests do on the screens: open the home tab, tap, type, read. */
final class Home {

    /** The home tab, its featured page loaded. */
    static Activity home(MainActivity main) {
        App.settle();
        return main.getCurrentTabActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the search field and waits for the answer. */
    static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.home_search_edit)).setText(text);
        App.settle();
    }

    /** Taps the first view inside that reacts to a tap (a banner's page). */
    static void tapFirst(View view) {
        View target = first(view);
        assertTrue(target != null);
        target.performClick();
        App.settle();
    }

    private static View first(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
