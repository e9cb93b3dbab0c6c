/*
 * Login tests through the real screens against the StandIn server. They cover a password login
 * that is remembered for the next login screen, registering from the login screen, and SMS login.
 * SMS login is tried for a phone with one account and for a phone shared by two. They also cover
 * another app's quick login through LoginActivitys. Each test checks the outcome in what DataUtil
 * stores.
 */
package com.cyberia.game.account;

import static com.cyberia.game.account.Steps.text;
import static com.cyberia.game.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.dialog.SelectLoginAccountNumberPop;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.ui.user.activity.LoginActivitys;
import com.cyberia.game.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void wrongPasswordFailsThenTheRightOneLogsInAndIsRemembered() {
        MainActivity main = App.start();
        App.register("lina", "secret1");
        LoginActivity.startAction(main);
        Activity login = App.next(main);

        // A wrong password shows the yyloginfail toast and leaves the user logged out.
        App.logIn(login, "lina", "wrong");
        assertEquals(login.getString(R.string.yyloginfail), ShadowToast.getTextOfLatestToast());
        assertFalse(DataUtil.isLogin(main));

        App.enter(login, "lina", "secret1");
        // A successful login finishes the login screen and stores the member name.
        assertTrue(login.isFinishing());
        assertEquals("lina", DataUtil.getMember_name(main));

        // the next login screen offers the account last logged in, with its password
        LoginActivity.startAction(main);
        Activity again = App.next(main);
        assertEquals("lina", text(again, R.id.login_user_edit));
        assertEquals("secret1", text(again, R.id.login_pwd_edit));
    }

    @Test
    public void registeringFromTheLoginScreenLogsTheNewAccountIn() {
        MainActivity main = App.start();
        LoginActivity.startAction(main);
        Activity login = App.next(main);
        App.tapText(login, "注册账号");
        Activity register = App.next(login);
        type(register, R.id.et_accountNumber, "rita");
        type(register, R.id.et_pwd, "secret3");
        // The agreement picture has to be tapped before "注册" is sent.
        App.tapPicture(register, R.id.img_agree);
        App.tapText(register, "注册");
        App.settle();
        assertTrue(register.isFinishing());

        // Only once the register screen's result reaches the login screen does that screen close
        // with the new account logged in.
        Steps.returnResult(login, register);
        assertTrue(login.isFinishing());
        assertEquals("rita", DataUtil.getMember_name(main));
    }

    @Test
    public void smsCodeLogsInTheAccountBoundToThePhone() {
        MainActivity main = App.start();
        LoginActivity.startAction(main);
        Activity login = App.next(main);
        smsLogin(login, "13800000000");

        assertTrue(login.isFinishing());
        // The expected result is that the server's existing "demo" account owns 13800000000.
        assertEquals("demo", DataUtil.getMember_name(main));
    }

    @Test
    public void smsLoginOnAPhoneWithTwoAccountsLogsInThePickedOne() {
        MainActivity main = App.start();
        String phone = PhoneSetup.newPhone();
        App.loginNewUser(main);
        PhoneSetup.bind(phone);
        String second = App.loginNewUser(main);
        PhoneSetup.bind(phone);
        // Clearing the data logs out the second account, so the SMS login below starts logged out.
        DataUtil.clearData(main);

        LoginActivity.startAction(main);
        Activity login = App.next(main);
        smsLogin(login, phone);
        // With two accounts on the phone, the SMS login does not log in by itself; it waits for a
        // choice in the popup.
        assertFalse(DataUtil.isLogin(main));
        SelectLoginAccountNumberPop pop = Screens.find(login, SelectLoginAccountNumberPop.class);
        ListView accounts = pop.findViewById(R.id.newListView);
        // Exactly two rows, because newPhone gave this test a number that no other test binds.
        assertEquals(2, accounts.getAdapter().getCount());
        App.tapText(accounts, second);

        assertTrue(login.isFinishing());
        assertEquals(second, DataUtil.getMember_name(main));
    }

    /** Switches to SMS login, asks for a code for the phone and logs in with it. */
    private static void smsLogin(Activity login, String phone) {
        App.tapText(login, "验证码登录");
        type(login, R.id.login_user_edit, phone);
        App.tapText(login, "发送验证码");
        // Settling comes before lastCode, so the code has already been asked for.
        App.settle();
        type(login, R.id.et_code, StandIn.server().lastCode(phone));
        App.tapPicture(login, R.id.img_agree);
        App.tapText(login.findViewById(R.id.login_btn), "登录");   // the title reads 登录 too
        App.settle();
    }

    @Test
    public void anotherAppsQuickLoginClosesOnceTheUserHasLoggedIn() {
        App.start();
        App.register("quick1", "secret2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivitys.class)
                .putExtra("quicklogin", "quicklogin").putExtra("packName", "com.example.somegame");
        // The extras mark the launch as a quick login coming from another app's package. The test
        // expects this screen to open the login screen.
        Activity entry = Robolectric.buildActivity(LoginActivitys.class, intent).setup().get();
        Activity login = App.next(entry);
        App.logIn(login, "quick1", "secret2");
        assertTrue(login.isFinishing());

        Steps.returnResult(entry, login);
        assertTrue(entry.isFinishing());
        // Both the entry closing and the stored name show that the quick login passed on the
        // account.
        assertEquals("quick1", DataUtil.getMember_name(entry));
    }
}
