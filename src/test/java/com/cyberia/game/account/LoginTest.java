package com.cyberia.game.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void wrongPasswordFailsThenTheRightOneLogsInAndIsRemembered() {
        MainActivity main = App.start();
        App.register("lina", "secret1");
        LoginActivity.startAction(main);
        Activity login = App.next(main);

        App.logIn(login, "lina", "wrong");
        assertEquals(login.getString(R.string.yyloginfail), ShadowToast.getTextOfLatestToast());
        assertFalse(DataUtil.isLogin(main));

        App.enter(login, "lina", "secret1");
        assertTrue(login.isFinishing());
        assertEquals("lina", DataUtil.getMember_name(main));

        // the next login screen offers the account last logged in, with its password
        LoginActivity.startAction(main);
        Activity again = App.next(main);
        assertEquals("lina", ((EditText) again.findViewById(R.id.login_user_edit)).getText().toString());
        assertEquals("secret1", ((EditText) again.findViewById(R.id.login_pwd_edit)).getText().toString());
    }
}
