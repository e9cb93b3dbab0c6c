package com.cyberia.game.account;

import static com.cyberia.game.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.NickNameActivity;
import com.cyberia.game.ui.manager.activity.QQActivity;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void nicknameQqAndRealNameAreKeptOnTheAccount() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        assertFalse(DataUtil.getMemberInfo(main).isRealNameAuth());

        save(NickNameActivity.class, "小明");
        save(QQActivity.class, "123456");
        new XPopup.Builder(main).asCustom(new CertificationPop(main)).show();
        App.settle();
        CertificationPop pop = Screens.find(main, CertificationPop.class);
        type(pop, R.id.et_name, "张三");
        type(pop, R.id.et_card, "11010119900101123X");
        pop.findViewById(R.id.tv_confirm).performClick();
        App.settle();

        MemberInfo info = DataUtil.getMemberInfo(main);
        assertEquals("小明", info.getNick_name());
        assertEquals("123456", info.getQq());
        assertEquals("张三", info.getReal_name());
        assertTrue(info.isRealNameAuth());
        assertTrue(info.isAdult());
    }

    private static void save(Class<? extends Activity> screen, String value) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        type(activity, R.id.real_name_edit, value);
        App.tap(activity, R.id.save_btn);
        App.settle();
        assertTrue(activity.isFinishing());
    }
}
