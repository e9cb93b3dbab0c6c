/*
 * Password tests. A successful change logs the user out, and afterwards only the new password
 * works. A change refused for a wrong current password keeps the login and the remembered
 * password. A forgotten password is reset with a code sent to a Hong Kong phone. changePassword
 * drives the change form from the account screen.
 */
package com.cyberia.game.account;

import static com.cyberia.game.account.Steps.text;
import static com.cyberia.game.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void changedPasswordIsTheOneThatWorksNext() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity modify = changePassword(main, App.PASSWORD, "changed9");

        assertEquals(modify.getString(R.string.yymmxgcg), ShadowToast.getTextOfLatestToast());
        // After a successful change the user is logged out, and the next screen opened is a login
        // screen.
        assertFalse(DataUtil.isLogin(main));
        Activity login = App.next(modify);
        App.logIn(login, name, App.PASSWORD);
        // The old password no longer logs in; only "changed9" does.
        assertFalse(DataUtil.isLogin(main));
        App.enter(login, name, "changed9");
        assertTrue(DataUtil.isLogin(main));
    }

    @Test
    public void aRefusedChangeKeepsTheRememberedPassword() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        // "wrong99" is not the current password, so the change is refused and the user stays
        // logged in.
        Activity modify = changePassword(main, "wrong99", "changed9");
        assertTrue(DataUtil.isLogin(main));

        LoginActivity.startAction(main);
        Activity login = App.next(main);
        assertEquals(name, text(login, R.id.login_user_edit));
        // The refusal leaves the remembered password, App.PASSWORD, filled in on the next login
        // screen.
        assertEquals(App.PASSWORD, text(login, R.id.login_pwd_edit));
    }

    /** The bound phone is in Hong Kong: the code goes to "852-61234567", the reset names the bare number. */
    @Test
    public void forgottenPasswordIsResetWithACodeSentToTheBoundPhone() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        PhoneSetup.bind("852-61234567");
        // Clearing the data logs the user out, so the reset starts from the login screen.
        DataUtil.clearData(main);

        LoginActivity.startAction(main);
        Activity login = App.next(main);
        App.tapText(login, "忘记密码");
        Activity forget = App.next(login);
        App.tapText(forget, "+86");
        Activity areas = App.next(forget);
        App.tapText(areas, "香港");
        Steps.returnResult(forget, areas);
        // The bare number is typed once Hong Kong is picked, while the code is read under the
        // prefixed form.
        type(forget, R.id.login_user_edit, "61234567");
        type(forget, R.id.login_pwd_edit, "reset777");
        App.tapText(forget, "发送验证码");
        App.settle();
        type(forget, R.id.login_code_edit, StandIn.server().lastCode("852-61234567"));
        App.tapText(forget, "确定");
        App.settle();
        assertEquals(forget.getString(R.string.yyycgzhmm), ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // The reset password works on the login screen that is still open.
        App.logIn(login, name, "reset777");
        assertTrue(DataUtil.isLogin(main));
    }

    /** Saves a new password on the change-password form, typing old as the current one. */
    private static Activity changePassword(MainActivity main, String old, String changed) {
        Activity safe = Steps.accountSafe(main);
        App.tapText(safe, "修改密码");
        Activity modify = App.next(safe);
        type(modify, R.id.old_pwd_edit, old);
        type(modify, R.id.new_pwd_edit, changed);
        // Both new-password fields get the same value, so the confirmation matches.
        type(modify, R.id.ensure_new_pwd_edit, changed);
        App.tapText(modify, "保存");
        App.settle();
        return modify;
    }
}
