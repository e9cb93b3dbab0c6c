package com.cyberia.game.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.popup.CustomPartShadowPopup;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Test
    public void aGiftCodeIsHandedOutOnceAndShowsInMyGiftPacks() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity detail = Games.open(main, "剑侠情缘");
        App.tapText(detail, "我的礼包");
        assertTrue(App.texts(App.next(detail)).contains("暂无礼包，快去游戏详情页领取吧~"));

        String code = claim(detail);
        assertNotNull(code);
        assertNull("a second claim is refused", claim(detail));

        App.tap(detail, R.id.rl_mylibao);
        Activity myGifts = App.next(detail);
        assertTrue(App.texts(myGifts).toString(), App.texts(myGifts).contains(code));
        assertFalse(App.texts(myGifts).contains("暂无礼包，快去游戏详情页领取吧~"));
    }

    /** Opens the first gift of the welfare tab and claims it; the code shown, or null if none. */
    private static String claim(Activity detail) {
        ListView gifts = detail.findViewById(R.id.gift_list_content_parent);
        gifts.performItemClick(null, 0, 0);
        App.settle();
        PagerBottomPopup popup = Screens.find(detail, PagerBottomPopup.class);
        popup.findViewById(R.id.receive_btn).performClick();
        App.settle();
        CustomPartShadowPopup shown = Screens.find(detail, CustomPartShadowPopup.class);
        if (shown == null) {
            popup.findViewById(R.id.ll_guanbi).performClick();
            App.settle();
            return null;
        }
        String code = shown.<TextView>findViewById(R.id.title_text).getText().toString().replace("礼包码：", "");
        shown.findViewById(R.id.tv_confirm).performClick();
        App.settle();
        assertNull(Screens.find(detail, CustomPartShadowPopup.class));
        return code;
    }
}
