package com.cyberia.game.game;

import android.app.Activity;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;

import java.util.List;

/** Test helper for the game jobs: opens a game from the home page, reads a kind of messages. */
final class Games {

    /** Finds the game with the home tab's search and taps it; its detail screen. */
    static Activity open(MainActivity main, String game) {
        App.settle();
        Activity home = main.getCurrentTabActivity();
        App.tapText(home, "搜索游戏");
        Activity search = App.next(home);
        ((EditText) search.findViewById(R.id.home_search_edit)).setText(game);
        App.settle();
        App.tapText(search, game);
        return App.next(search);
    }

    /** The texts of the user's messages of a kind (评论消息, 问答消息), opened from the mine tab's message centre. */
    static List<String> messages(MainActivity main, String kind) {
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapPicture(mine, R.id.my_msg_parent);
        Activity centre = App.next(mine);
        App.tapText(centre, kind);
        return App.texts(App.next(centre));
    }

}
