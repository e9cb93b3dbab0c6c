/*
 * Tests of the account screen, each starting from a newly logged-in user. They cover the profile
 * fields, binding a phone and changing it, logging out, and closing the account. Every step goes
 * through the real screens with taps on their texts. The results are checked both on screen and in
 * what DataUtil stores. Verification codes are read back from the StandIn server.
 */
package com.cyberia.game.account;

import static com.cyberia.game.account.Steps.accountSafe;
import static com.cyberia.game.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.AffirmPropertyActivity;
import com.cyberia.game.ui.manager.activity.CloseAnAccountActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    /**
     * Sets the avatar through a faked gallery result, edits the nickname and QQ, certifies a real
     * name, then checks what the screen shows.
     */
    @Test
    public void avatarNicknameQqAndRealNameShowOnTheAccountScreen() throws IOException {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity safe = accountSafe(main);
        App.tapText(safe, "头像");
        App.tapText(safe, "相册");
        // The intent is captured so that receiveResult can answer this exact request, as if the
        // gallery had returned it.
        Intent gallery = shadowOf(safe).getNextStartedActivityForResult().intent;
        LocalMedia picked = new LocalMedia();
        // The compress path points to a real PNG written by picture(), so the file the app reads
        // exists.
        picked.setCompressPath(picture(safe));
        shadowOf(safe).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        App.settle();
        // The stored icon link has to contain the server's uploads path, which shows the file
        // reached the server.
        assertTrue(DataUtil.getMemberInfo(main).getIcon_link().contains("/files/uploads/"));

        save(safe, "昵称", "小明");
        save(safe, "QQ", "123456");

        App.tapText(safe, "实名认证");
        CertificationPop pop = Screens.find(safe, CertificationPop.class);
        type(pop, R.id.et_name, "张三");
        type(pop, R.id.et_card, "11010119900101123X");
        App.tapText(pop, "确定");

        assertEquals("小明", shown(safe, R.id.nick_name_text));
        assertEquals("123456", shown(safe, R.id.qq_text));
        // The expectation keeps the name's first character plus "*", and the number's first three
        // and last four characters. Between them are exactly five asterisks, even though the
        // 18-character number hides eleven.
        assertEquals("张*,110*****123X", shown(safe, R.id.identity_card_text));
        // After certifying with a card whose birth digits are 19900101, the stored member info has
        // to count as adult.
        assertTrue(DataUtil.getMemberInfo(main).isAdult());
    }

    @Test
    public void phoneIsBoundThenChangedToOneOfAnotherArea() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity safe = accountSafe(main);
        // newPhone takes numbers from a counter shared by the whole JVM, so no other test's
        // accounts share this phone.
        String phone = PhoneSetup.newPhone();
        App.tapText(safe, "绑定手机");
        Activity bind = App.next(safe);
        // Numbers of area 86 are looked up bare, the same way PhoneSetup.bind reads their codes.
        enterCode(bind, phone, phone);
        assertEquals(bind.getString(R.string.yysjbdcg), ShadowToast.getTextOfLatestToast());
        assertEquals(phone, DataUtil.getMemberInfo(main).getMobile());

        // change: the sheet's second entry, the old phone's code, then a new phone in Hong Kong
        App.tapText(safe, "绑定手机");
        App.tapText(safe, "更换手机号");
        Activity rebind = App.next(safe);
        // Changing the number first needs a code for the phone that is bound now, which is why the
        // same number is typed again.
        enterCode(rebind, phone, phone);
        Activity bindNew = App.next(rebind);
        App.tapText(bindNew, "+86");
        Activity areas = App.next(bindNew);
        App.tapText(areas, "香港");
        Steps.returnResult(bindNew, areas);
        // The bare number is typed, but its code is read under "852-51234567". Outside area 86 the
        // code is stored with the area prefix, and the stored mobile below carries that prefix as
        // well.
        enterCode(bindNew, "51234567", "852-51234567");

        assertTrue(bindNew.isFinishing());
        assertEquals("852-51234567", DataUtil.getMemberInfo(main).getMobile());
    }

    @Test
    public void logOutForgetsTheUser() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity safe = accountSafe(main);
        App.tapText(safe, "退出登录");
        assertTrue(safe.isFinishing());
        assertFalse(DataUtil.isLogin(main));
        assertEquals("", DataUtil.getUsername(main));
    }

    @Test
    public void closedAccountShowsWhatIsLostAndCannotLogInAgain() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity safe = accountSafe(main);
        App.tapText(safe, "注销账号");
        Activity close = App.next(safe);
        // The reading agreement has to be ticked before "下一步" moves on.
        App.tapText(close, "✓ 我已阅读并同意");
        App.tapText(close, "下一步");
        CloseAnAccountActivity.ChackShadowPopup check = Screens.find(close, CloseAnAccountActivity.ChackShadowPopup.class);
        // The same password that App.logIn is given below for this account.
        type(check, R.id.et_input, App.PASSWORD);
        App.tapText(check, "确定");

        Activity affirm = App.next(close);
        // A new account's level, "LV0", has to appear among the texts of the confirmation screen.
        assertTrue(App.texts(affirm).contains("LV0"));
        App.tapText(affirm, "下一步");
        App.tapText(Screens.find(affirm, AffirmPropertyActivity.ChackShadowPopup.class), "确定注销");
        assertEquals(affirm.getString(R.string.gyzxcg), ShadowToast.getTextOfLatestToast());
        assertFalse(DataUtil.isLogin(main));

        LoginActivity.startAction(main);
        Activity login = App.next(main);
        // Logging in again with the closed account's name and password has to leave the user
        // logged out.
        App.logIn(login, name, App.PASSWORD);
        assertFalse(DataUtil.isLogin(main));
    }

    /** Opens the entry's edit screen from the account screen, enters the value and saves. */
    private static void save(Activity safe, String entry, String value) {
        App.tapText(safe, entry);
        Activity edit = App.next(safe);
        // The nickname and QQ edit screens share the real_name_edit field id.
        type(edit, R.id.real_name_edit, value);
        App.tapText(edit, "保存");
        App.settle();
        // The edit screen finishing is what shows the save was accepted.
        assertTrue(edit.isFinishing());
    }

    /** On a phone screen: types the number, asks for a code, enters the one the stand-in made for {@code kept} and saves. */
    private static void enterCode(Activity screen, String phone, String kept) {
        type(screen, R.id.login_phone_edit, phone);
        App.tapText(screen, "发送验证码");
        // The code is read only after settling, so the send request has run before lastCode is
        // asked.
        App.settle();
        type(screen, R.id.login_code_edit, StandIn.server().lastCode(kept));
        App.tapText(screen, "保存");
        App.settle();
    }

    /** A small picture in the app's cache, as the gallery hands one back. */
    private static String picture(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 8 by 8 pixels is enough for an upload. PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static String shown(Activity activity, int id) {
        // Throws if the id is not on the screen or does not belong to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
