package com.cyberia.game.game;

import android.app.Activity;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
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
        App.tapText(search, game);
        return App.next(search);
    }

}
