package com.cyberia.game.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.AffirmPropertyActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {

    @Test
    public void closedAccountShowsWhatIsLostAndCannotLogInAgain() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity affirm = Robolectric.buildActivity(AffirmPropertyActivity.class).setup().get();
        App.settle();
        assertTrue(App.texts(affirm).contains("LV0"));

        App.tap(affirm, R.id.tv_next);
        Screens.find(affirm, AffirmPropertyActivity.ChackShadowPopup.class).findViewById(R.id.tv_confirm).performClick();
        App.settle();
        assertEquals(affirm.getString(R.string.gyzxcg), ShadowToast.getTextOfLatestToast());
        assertFalse(DataUtil.isLogin(main));

        LoginActivity.startAction(main);
        Activity login = App.next(main);
        App.logIn(login, name, App.PASSWORD);
        assertFalse(DataUtil.isLogin(main));
        assertEquals(login.getString(R.string.yyloginfail), ShadowToast.getTextOfLatestToast());
    }
}
