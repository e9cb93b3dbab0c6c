package com.cyberia.game.trade;

import static com.cyberia.game.App.logInAs;
import static com.cyberia.game.trade.Trade.market;
import static com.cyberia.game.Screens.page;
import static com.cyberia.game.trade.Trade.pick;
import static com.cyberia.game.trade.Trade.pickPictures;
import static com.cyberia.game.trade.Trade.rows;
import static com.cyberia.game.trade.Trade.sellForm;
import static com.cyberia.game.trade.Trade.sheet;
import static com.cyberia.game.App.tapText;
import static com.cyberia.game.trade.Trade.type;
import static com.cyberia.game.trade.TradeJobsTest.GM;
import static com.cyberia.game.trade.TradeJobsTest.SWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.fragment.DealCollectFragment;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.main.activity.DealCollectActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.TransferGameActivity;
import com.cyberia.game.ui.manager.activity.TransferGameApplyActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules the trade jobs rest on: who may sell and buy, what a trade needs, what a transfer needs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TradeRulesTest {

    /** Selling and buying need a login and a bound phone, buying a real name and an adult; nobody buys their own trade. */
    @Test
    public void sellingAndBuyingNeedALoginAndABoundPhoneAndNotOnesOwnTrade() {
        MainActivity main = App.start();
        Activity market = market(main);
        tapText(market, "我要卖号");
        assertTrue(App.next(market) instanceof LoginActivity);
        tapText(market, SWORD);
        tapText(App.next(market), "立即购买");
        assertTrue(App.next(market) instanceof LoginActivity);

        App.loginNewUser(main);
        tapText(market, "我要卖号");
        assertEquals(market.getString(R.string.yyqxbdcnfb), ShadowToast.getTextOfLatestToast());
        assertTrue(App.next(market) instanceof BindPhoneActivity);
        tapText(market, SWORD);
        Activity detail = App.next(market);
        tapText(detail, "立即购买");
        App.realName(detail, App.ADULT);
        tapText(detail, "立即购买");
        assertEquals(market.getString(R.string.yyxbdsjhcnm), ShadowToast.getTextOfLatestToast());
        assertTrue(App.next(detail) instanceof BindPhoneActivity);

        App.loginNewUser(main);
        tapText(market, SWORD);
        detail = App.next(market);
        tapText(detail, "立即购买");
        App.realName(detail, App.MINOR);
        tapText(detail, "立即购买");
        assertTrue(Screens.find(detail, JuvenilesPop.class) != null);
        assertEquals(null, App.next(detail));

        logInAs(main, "player2", "654321");
        tapText(market, SWORD);
        detail = App.next(market);
        App.tap(detail, R.id.ensure_btn);   // hidden from the seller: reaches buy()'s own check
        assertEquals(market.getString(R.string.yywfgmzjsp), ShadowToast.getTextOfLatestToast());
        assertEquals(null, App.next(detail));
    }

    /** A trade is refused without a price, under 6 yuan, with fewer than 3 screenshots, without the phone code or with a wrong one. */
    @Test
    public void aTradeNeedsAPriceThreeScreenshotsAndThePhoneCode() throws Exception {
        Activity sell = sellForm(App.start());
        tapText(sell, "游戏");
        pick(sell, 2);   // 剑侠情缘
        tapText(sell, "小号");
        pick(sell, 1);   // 剑侠小号2
        View form = sell.getWindow().getDecorView();
        type(form, R.id.game_qf_edit, "双线1服");
        type(form, R.id.title_edit, "剑侠小号");
        assertRefused(sell, R.string.yyqsrcsjg);
        type(form, R.id.price_edit, "5");
        assertRefused(sell, R.string.yycsjgbdly);
        type(form, R.id.price_edit, "30");
        App.tapPicture(sell, R.id.img_addPic);
        tapText(sell, "相册");
        pickPictures(sell, 2);
        assertRefused(sell, R.string.yyqxzjt);
        GridView pictures = sell.findViewById(R.id.noScrollgridview);
        pictures.performItemClick(null, 2, 0);   // the add tile after the two pictures
        tapText(sheet(sell, R.id.dialog_album), "相册");
        pickPictures(sell, 1);

        Thread.sleep(1100);
        tapText(sell, "提交");
        View code = sheet(sell, R.id.viv_yzm);
        ShadowToast.reset();
        tapText(code, "确定");
        assertEquals(sell.getString(R.string.simon_qsryzm), ShadowToast.getTextOfLatestToast());
        String sent = StandIn.server().lastCode("13800000000");
        type(code, R.id.viv_yzm, "000000".equals(sent) ? "111111" : "000000");
        tapText(code, "确定");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());
    }

    /** A sub-account picked for one game is dropped when another game is picked: the trade asks for one again. */
    @Test
    public void anotherGameNeedsItsOwnSubAccount() throws Exception {
        Activity sell = sellForm(App.start());
        tapText(sell, "游戏");
        pick(sell, 1);   // 三国霸业
        tapText(sell, "小号");
        pick(sell, 0);   // 三国小号1
        tapText(sell, "游戏");
        pick(sell, 2);   // 剑侠情缘
        assertRefused(sell, R.string.yyqxzxydxh);
    }

    /** A trade collected and then uncollected is no longer in my collections. */
    @Test
    public void anUncollectedTradeLeavesMyCollections() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity market = market(main);
        tapText(market, GM);
        Activity detail = App.next(market);
        tapText(detail, "收藏");
        tapText(detail, "收藏");
        assertEquals(detail.getString(R.string.yyqxsc), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.img_collection).isSelected());

        DealCollectActivity.startAction(main);
        Activity collections = App.next(main);
        tapText(collections, "交易收藏");
        assertFalse(rows(page(collections, DealCollectFragment.class)).contains(GM));
    }

    /** A transfer needs a game and roles: a user who played none has nothing to pick and can't submit. */
    @Test
    public void aTransferNeedsAPlayedGameAndItsRoles() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        main.startActivity(new Intent(main, TransferGameActivity.class));
        Activity transfers = App.next(main);
        tapText(transfers, "转游");
        Activity rule = App.next(transfers);
        tapText(rule, "转游");
        Activity apply = App.next(rule);
        tapText(apply, "转出游戏");
        assertEquals("暂无可选游戏", ShadowToast.getTextOfLatestToast());
        tapText(apply, "提交申请");
        assertEquals("请选择转出游戏名称", ShadowToast.getTextOfLatestToast());
        assertEquals(null, App.next(apply));
    }

    /** The transfer's details could not be had: 提交申请 asks for the game instead of crashing. */
    @Test
    public void submitWithoutTheDetailsAsksForTheGame() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        main.startActivity(new Intent(main, TransferGameApplyActivity.class).putExtra("id", "no-such-transfer"));
        Activity apply = App.next(main);
        tapText(apply, "提交申请");
        assertEquals("请选择转出游戏名称", ShadowToast.getTextOfLatestToast());
        assertEquals(null, App.next(apply));
    }

    /** Taps submit (a second after the last tap: the button drops taps closer than that, by the wall clock) and expects the screen to refuse with this message. */
    private static void assertRefused(Activity sell, int message) throws InterruptedException {
        Thread.sleep(1100);
        ShadowToast.reset();
        tapText(sell, "提交");
        assertEquals(sell.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());
    }
}
