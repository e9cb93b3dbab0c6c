package com.cyberia.game.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.util.DataUtil;

/** Test steps the account tests share. */
final class Steps {

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /** Hands the result that {@code callee} set on finishing back to {@code caller}, which started it for one. */
    static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        App.settle();
    }

    /** The account-safety screen, opened from the "mine" tab's account entry. */
    static Activity accountSafe(MainActivity main) {
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapText(mine, "账号：" + DataUtil.getUsername(main));
        return App.next(mine);
    }
}
