package com.cyberia.game.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;

/** What the home tests do on the screens: open the home tab, type, read. */
final class Home {

    /** The home tab, its featured page loaded. */
    static Activity home(MainActivity main) {
        App.settle();
        return main.getCurrentTabActivity();
    }

    /** The upcoming games, opened from the reservation section's 更多. */
    static Activity upcoming(Activity home) {
        View row = home.findViewById(R.id.receive_bar);
        while (row.findViewById(R.id.rl_rm) == null) {
            row = (View) row.getParent();
        }
        App.tapText(row, "更多");
        return App.next(home);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the search field and waits for the answer. */
    static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.home_search_edit)).setText(text);
        App.settle();
    }
}
