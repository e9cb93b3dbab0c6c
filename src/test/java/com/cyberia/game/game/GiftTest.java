/*
 * Claims a game's 新手礼包 from its detail screen, then checks that the code shows under 我的礼包 and that
 * the welfare tab offers the claimed pack to copy. The private claim helper drives the gift popup.
 * It taps 领取 and reads the code from the code popup that appears, then taps 复制. It returns null
 * when no code popup appears, which is how a refused second claim is asserted.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
        // Before any claim, the list shows its empty message; this is the baseline for the check
        // after the claim.
        assertTrue(App.texts(App.next(detail)).contains("暂无礼包，快去游戏详情页领取吧~"));

        String code = claim(detail);
        assertNotNull(code);
        // Claiming the same pack again must bring up no code popup, so claim closes the pager
        // popup and returns null.
        assertNull("a second claim is refused", claim(detail));

        App.tapText(detail, "我的礼包");
        Activity myGifts = App.next(detail);
        // The message argument prints every text on the screen if the code is missing.
        assertTrue(App.texts(myGifts).toString(), App.texts(myGifts).contains(code));
        assertFalse(App.texts(myGifts).contains("暂无礼包，快去游戏详情页领取吧~"));

        // the welfare centre's gift block offers this game's pack to copy, the others to claim
        Activity welfare = App.tab(main, R.id.tab_welfare);
        // Exactly one 复制 must be on the welfare tab: the claimed game's pack, while the other
        // packs still show their claim button.
        assertEquals(1, App.texts(welfare).stream().filter("复制"::equals).count());
    }

    @Test
    public void aGameWhoseOnlyPackIsAVipPackShowsIt() {
        MainActivity main = App.start();
        Activity detail = Games.open(main, "武侠江湖");
        assertTrue(App.texts(detail).toString(), App.texts(detail).contains("首充礼包"));
    }

    /** Opens the welfare tab's 新手礼包 and claims it; the code shown, or null if none. */
    private static String claim(Activity detail) {
        App.tapText(detail, "新手礼包");
        PagerBottomPopup popup = Screens.find(detail, PagerBottomPopup.class);
        App.tapText(popup, "领取");
        CustomPartShadowPopup shown = Screens.find(detail, CustomPartShadowPopup.class);
        // No code popup after 领取 means the claim was refused; the pager popup is then closed with
        // 关闭 so it does not stay open over the detail screen.
        if (shown == null) {
            App.tapText(popup, "关闭");
            return null;
        }
        // The title holds the code behind the prefix 礼包码：, which is stripped so the bare code is
        // returned; "礼包码：AB12" becomes "AB12".
        String code = shown.<TextView>findViewById(R.id.title_text).getText().toString().replace("礼包码：", "");
        App.tapText(shown, "复制");
        // Tapping 复制 must also dismiss the code popup.
        assertNull(Screens.find(detail, CustomPartShadowPopup.class));
        return code;
    }
}
