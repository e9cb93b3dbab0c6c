/*
 * Checks that the mine tab opens MenuFourActivity and shows the logged-in account's name.
 */
package com.cyberia.game.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.MenuFourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheLoggedInAccount() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity mine = App.tab(main, R.id.tab_mine);
        assertTrue(mine instanceof MenuFourActivity);
        List<String> texts = App.texts(mine);
        // The whole string "账号：" plus the name has to be one of the texts. On failure the message
        // prints every collected text.
        assertTrue(texts.toString(), texts.contains("账号：" + name));
    }
}
