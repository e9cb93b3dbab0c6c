package com.cyberia.game.game;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.ui.main.activity.MainActivity;

/** Test helper for the game jobs: opens a game from the home page, taps a shown text. */
final class Games {

    /** Finds the game with the home tab's search and taps it; its detail screen. */
    static Activity open(MainActivity main, String game) {
        App.settle();
        Activity home = main.getCurrentTabActivity();
        home.findViewById(R.id.home_search_edit).performClick();
        Activity search = App.next(home);
        ((EditText) search.findViewById(R.id.home_search_edit)).setText(game);
        App.settle();
        tapText(search, game);
        return App.next(search);
    }

    /** Taps the visible view that shows the text (or its clickable parent) and lets the app run. */
    static void tapText(Activity activity, String text) {
        View view = Screens.shown(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity + ": " + App.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list: the list's item click
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                App.settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        App.settle();
    }
}
