/*
 * Claims a voucher as a new user from a game opened in the voucher centre. The first 立即领取 is sent
 * to phone binding. There the test requests a code, reads it back from StandIn.server().lastCode
 * for that number, and saves. Back on the detail screen a second 立即领取 must toast 领取成功. 我的代金券 must
 * then list the voucher as usable only for that game.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    @Test
    public void aVoucherClaimedInTheVoucherCentreShowsInMyVouchers() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        // Settles so the home tab has loaded before getCurrentTabActivity is read.
        App.settle();
        Activity home = main.getCurrentTabActivity();
        App.tapText(home, "领券中心");
        Activity centre = App.next(home);
        App.tapText(centre, "剑侠情缘");
        // the game opened from the voucher centre shows its vouchers at once
        Activity detail = App.next(centre);

        // a voucher goes to a bound phone: the first tap asks for one
        App.tapText(detail, "立即领取");
        Activity bind = App.next(detail);
        assertTrue(bind instanceof BindPhoneActivity);
        ((EditText) bind.findViewById(R.id.login_phone_edit)).setText("13711112222");
        App.tapText(bind, "发送验证码");
        // Settles so the code request has been handled before lastCode is asked for this number.
        App.settle();
        ((EditText) bind.findViewById(R.id.login_code_edit)).setText(StandIn.server().lastCode("13711112222"));
        App.tapText(bind, "保存");
        App.settle();
        // Saving must finish the bind screen, which puts the detail screen back on top for the
        // second claim.
        assertTrue(bind.isFinishing());

        App.tapText(detail, "立即领取");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // The voucher centre activity is still alive behind the detail screen, so its 我的代金券 is
        // tapped directly.
        App.tapText(centre, "我的代金券");
        Activity mine = App.next(centre);
        assertTrue(App.texts(mine).containsAll(Arrays.asList("¥10", "仅限剑侠情缘充值使用", "可使用")));
    }
}
