/*
 * Robolectric tests that drive the trade screens from a fresh App.start() against the StandIn
 * server, each through the same pattern: tapText on a screen, then App.next to take the activity
 * that tap started. The tests cover sorting and filtering the market, collecting and paying for a
 * trade, selling a sub-account, the collections lists and game transfer applications. They assert
 * on the texts a screen shows, on toasts and on the type of the next activity. The constants SWORD
 * and GM name two trades listed on the server and are shared with TradeRulesTest.
 */
package com.cyberia.game.trade;

import static com.cyberia.game.trade.Trade.agree;
import static com.cyberia.game.App.logInAs;
import static com.cyberia.game.trade.Trade.market;
import static com.cyberia.game.Screens.page;
import static com.cyberia.game.trade.Trade.pick;
import static com.cyberia.game.trade.Trade.pickPictures;
import static com.cyberia.game.trade.Trade.rows;
import static com.cyberia.game.trade.Trade.sellForm;
import static com.cyberia.game.trade.Trade.sheet;
import static com.cyberia.game.trade.Trade.sort;
import static com.cyberia.game.App.tapText;
import static com.cyberia.game.trade.Trade.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.fragment.DealCollectFragment;
import com.cyberia.game.ui.fragment.GameCollectFragment;
import com.cyberia.game.ui.fragment.IsPlayingFragment;
import com.cyberia.game.ui.fragment.TransferGameRecordWaitExamineFragment;
import com.cyberia.game.ui.main.activity.DealCollectActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.main.activity.TradeSubmitActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.PayWebActivity;
import com.cyberia.game.ui.manager.activity.TradedSelfListActivity;
import com.cyberia.game.ui.manager.activity.TransferGameActivity;
import com.cyberia.game.ui.manager.activity.TransferGameApplyActivity;
import com.cyberia.game.ui.manager.activity.TransferGameRecordActivity;
import com.cyberia.game.ui.manager.activity.TransferGameRuleActivity;
import com.cyberia.game.ui.manager.activity.TransferGameSubmitSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The trade jobs, each from the app's start against the stand-in, on a tall screen that
 * shows whole lists. The mine tab, which opens my collections and the game transfer, is not in the
 * build yet: those two screens are opened as its entries open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TradeJobsTest {

    /**
     * Its price on the pay page is ¥888, so a 100 to 500 filter leaves it out.
     */
    static final String SWORD = "剑侠情缘 满V大号";
    static final String GM = "传奇霸主 GM号";

    /** Job 21: the market sorted by price both ways, then filtered by a price range. */
    @Test
    public void theMarketListsTradesSortedByPriceAndFiltered() {
        Activity market = market(App.start());
        sort(market, "最新发布", "价格升序");
        List<String> cheapFirst = App.texts(market);
        // The first check is needed because indexOf gives -1 for a missing row, and -1 would pass
        // the ordering check on its own; the list is the failure message, so a failure shows the
        // order seen.
        assertTrue(cheapFirst.toString(), cheapFirst.indexOf(GM) >= 0 && cheapFirst.indexOf(GM) < cheapFirst.indexOf(SWORD));
        sort(market, "价格升序", "价格降序");
        List<String> dearFirst = App.texts(market);
        assertTrue(dearFirst.indexOf(SWORD) < dearFirst.indexOf(GM));

        tapText(market, "筛选");
        DialogFragment filter = (DialogFragment) ((FragmentActivity) market).getSupportFragmentManager().findFragmentByTag("");
        View sheet = filter.getDialog().getWindow().getDecorView();
        // The sheet's two price fields, by id, get 100 and 500; GM must fall inside that range and
        // SWORD at 888 must not.
        type(sheet, R.id.et_zuidi, "100");
        type(sheet, R.id.et_zuigao, "500");
        tapText(sheet, "确定");
        List<String> range = App.texts(market);
        assertTrue(range.contains(GM));
        assertFalse(range.contains(SWORD));
    }

    /** Job 22: a trade opened from the market, collected, bought: Alipay answers unpaid, it stays on sale. */
    @Test
    public void aTradeIsCollectedAndItsPurchaseEndsUnpaid() throws IOException {
        MainActivity main = App.start();
        logInAs(main, "demo", "123456");
        Activity market = market(main);
        tapText(market, SWORD);
        Activity detail = App.next(market);
        assertTrue(detail instanceof TradeDetailActivity);
        assertTrue(App.texts(detail).containsAll(List.of(SWORD, "VIP15，战力 50 万，坐骑齐全", "双线1服")));

        // Collecting only flips the heart's selected state here; the collections test checks that
        // the server kept it.
        tapText(detail, "收藏");
        assertTrue(detail.findViewById(R.id.img_collection).isSelected());

        tapText(detail, "立即购买");
        App.realName(detail, App.ADULT);   // the server's policy: a real name before paying
        // The first tap stopped at the real-name step, so the purchase is asked for again once an
        // adult name is on record.
        tapText(detail, "立即购买");
        agree(detail, "确认购买");
        Activity pay = App.next(detail);
        assertTrue(pay instanceof PayWebActivity);
        // the pay page's button asks the app to pay with Alipay (installed on this phone)
        String url = shadowOf((WebView) pay.findViewById(R.id.webview)).getLastLoadedUrl();
        // The shadowed WebView only records the URL it was asked to load, so the test fetches the
        // page itself to read its script.
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains(SWORD) && page.contains("¥888"));
        // Group 1 captures the single-quoted argument of the page's alipayapp(...) call, which is
        // the order string the page's button would pass on.
        Matcher order = Pattern.compile("alipayapp\\('([^']*)'\\)").matcher(page);
        assertTrue(order.find());
        // Registers the payment app's package so the app finds it installed and goes on to pay
        // through it.
        shadowOf(pay.getPackageManager()).installPackage(alipay());
        // Cleared so the toast compared below can only come from this payment attempt.
        ShadowToast.reset();
        ((PayWebActivity.JsToJava) shadowOf((WebView) pay.findViewById(R.id.webview)).getJavascriptInterface("maiyou")).alipayapp(order.group(1));
        // Blocks until the pay screen finishes, which happens however the payment ends.
        StandIn.await(pay::isFinishing);
        // The latest toast must not be the R.string.yyzfcg text, so the purchase did not end as
        // paid.
        assertNotEquals(pay.getString(R.string.yyzfcg), ShadowToast.getTextOfLatestToast());

        // still on sale: the market, loaded again, lists it
        assertTrue(App.texts(market(App.start())).contains(SWORD));
    }

    /** A trade collected (its detail loaded again) previews its screenshots, each once. */
    @Test
    public void aCollectedTradePreviewsEachScreenshotOnce() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity market = market(main);
        tapText(market, SWORD);
        Activity detail = App.next(market);
        tapText(detail, "收藏");
        // Lets the detail's reload after collecting finish before the screenshot grid is read.
        App.settle();
        GridView screenshots = detail.findViewById(R.id.pic_parent);
        // This opens the first screenshot. With the detail's two screenshots the preview counts
        // "1/2", and a list doubled by the reload would give a larger total.
        screenshots.performItemClick(screenshots.getChildAt(0), 0, 0);
        App.settle();
        List<String> preview = App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(preview.toString(), preview.contains("1/2"));
    }

    /** Job 23: demo sells a sub-account with three screenshots after a phone code; it shows in the market, with them, and in my trades. */
    @Test
    public void anAccountSoldShowsInTheMarketAndInMyTrades() throws IOException {
        Activity sell = sellForm(App.start());
        assertTrue(sell instanceof TradeSubmitActivity);

        tapText(sell, "游戏");
        pick(sell, 1);   // demo's games, the latest played first: 星际征途, 三国霸业, 剑侠情缘
        tapText(sell, "小号");
        pick(sell, 0);   // 三国小号1
        // The form's views are reached through the decor view because type takes a root view and a
        // field id.
        type(sell.getWindow().getDecorView(), R.id.game_qf_edit, "双线1服");
        type(sell.getWindow().getDecorView(), R.id.price_edit, "66");
        type(sell.getWindow().getDecorView(), R.id.title_edit, "三国小号转让");
        App.tapPicture(sell, R.id.img_addPic);
        tapText(sell, "相册");
        // Three pictures is the fewest the form accepts (TradeRulesTest is refused with two).
        pickPictures(sell, 3);

        tapText(sell, "提交");
        // Submitting opens a sheet with the code field viv_yzm, and the trade is sent only once it
        // is confirmed.
        View code = sheet(sell, R.id.viv_yzm);
        // Reads the code the server last sent to demo's phone number, so the test types what a
        // user would have received.
        type(code, R.id.viv_yzm, StandIn.server().lastCode("13800000000"));
        ShadowToast.reset();
        tapText(code, "确定");
        // The form closes itself on success, and the R.string.yysjtjcgshz toast is read only after
        // that.
        StandIn.await(sell::isFinishing);
        assertEquals(sell.getString(R.string.yysjtjcgshz), ShadowToast.getTextOfLatestToast());

        Activity reloaded = market(App.start());
        tapText(reloaded, "三国小号转让");
        // The market is reloaded from a fresh start, so the trade and its three screenshots must
        // come back from the server, not from the form.
        GridView screenshots = App.next(reloaded).findViewById(R.id.pic_parent);
        assertEquals(3, screenshots.getAdapter().getCount());
        // The trade record entry is tapped on the reloaded market and opens the user's own trades.
        tapText(reloaded, "交易记录");
        Activity mine = App.next(reloaded);
        assertTrue(mine instanceof TradedSelfListActivity);
        assertTrue(App.texts(mine).contains("三国小号转让"));
    }

    /**
     * Three picked pictures each show a delete mark and the add tile shows none; deleting one
     * leaves two pictures and the add tile.
     */
    @Test
    public void picturesPickedForASaleCarryADeleteMarkAndTheAddTileNone() throws IOException {
        Activity sell = sellForm(App.start());
        App.tapPicture(sell, R.id.img_addPic);
        tapText(sell, "相册");
        pickPictures(sell, 3);

        GridView grid = sell.findViewById(R.id.noScrollgridview);
        int marks = 0;
        // Counts the grid cells whose delete mark is shown. With three pictures and the add tile
        // there are four cells, and only the three pictures count.
        for (int i = 0; i < grid.getChildCount(); i++) {
            marks += grid.getChildAt(i).findViewById(R.id.delete_image).isShown() ? 1 : 0;
        }
        assertEquals(3, marks);
        // Taps the first picture's delete mark; the adapter count drops from four to three.
        App.tapPicture(grid.getChildAt(0), R.id.delete_image);
        assertEquals(3, grid.getAdapter().getCount());   // two pictures and the add tile
    }

    /** Job 24: demo's recently played games; a game and a trade collected show in my collections. */
    @Test
    public void collectedGamesAndTradesShowInMyCollections() {
        MainActivity main = App.start();
        logInAs(main, "demo", "123456");
        Activity market = market(main);
        tapText(market, GM);
        Activity detail = App.next(market);
        tapText(detail, "收藏");

        // Each start opens a new collections screen, so the second visit fetches the lists again
        // and shows what was collected in between.
        DealCollectActivity.startAction(main);
        Activity collections = App.next(main);
        List<String> played = rows(page(collections, IsPlayingFragment.class));
        assertTrue(played.toString(), played.containsAll(List.of("星际征途", "三国霸业", "剑侠情缘")));
        // A played game opens its detail screen, where it is collected as a game rather than as a
        // trade.
        tapText(collections, "星际征途");
        Activity game = App.next(collections);
        assertTrue(game instanceof GameDetailActivity);
        tapText(game, "收藏");

        DealCollectActivity.startAction(main);
        Activity again = App.next(main);
        assertTrue(rows(page(again, GameCollectFragment.class)).contains("星际征途"));
        tapText(again, "交易收藏");
        assertTrue(rows(page(again, DealCollectFragment.class)).contains(GM));
    }

    /** Job 25: player2 applies to move a role's recharge into another game; the record list shows it in review. */
    @Test
    public void aTransferApplicationWaitsForReviewInTheRecords() {
        MainActivity main = App.start();
        logInAs(main, "player2", "654321");
        // The transfer screen is started directly; the rule and apply screens follow from its 转游
        // entry.
        main.startActivity(new Intent(main, TransferGameActivity.class));
        Activity transfers = App.next(main);
        tapText(transfers, "转游");
        Activity rule = App.next(transfers);
        assertTrue(rule instanceof TransferGameRuleActivity);
        tapText(rule, "转游");
        Activity apply = App.next(rule);
        assertTrue(apply instanceof TransferGameApplyActivity);

        tapText(apply, "转出游戏");
        pick(apply, 0);   // 剑侠情缘
        tapText(apply, "转出角色");
        pick(apply, 0);   // 剑圣, 200 元
        tapText(apply, "转入区服");
        pick(apply, 0);   // 双线1服
        tapText(apply, "转入角色");
        pick(apply, 0);   // 新侠客
        tapText(apply, "提交申请");
        // A successful submit replaces the apply screen with the success screen, which names both
        // roles.
        Activity done = App.next(apply);
        assertTrue(done instanceof TransferGameSubmitSuccessActivity);
        assertTrue(App.texts(done).toString(), App.texts(done).containsAll(List.of("剑圣", "新侠客")));

        // The transfer screen stays under the flow, so its record entry is tapped there once the
        // application is in.
        tapText(transfers, "转游记录");
        Activity records = App.next(transfers);
        assertTrue(records instanceof TransferGameRecordActivity);
        List<String> shown = App.texts(records);
        assertTrue(shown.toString(), shown.contains("审核中"));
    }

    /** Job 25: eleven applications in review all show under 待审核, none left out of its list. */
    @Test
    public void elevenApplicationsInReviewAllShow() {
        MainActivity main = App.start();
        logInAs(main, "player2", "654321");
        main.startActivity(new Intent(main, TransferGameActivity.class));
        Activity transfers = App.next(main);
        // Each round repeats the full rule, apply and submit flow with the first choice at every
        // pick, and must end on the success screen.
        for (int i = 0; i < 11; i++) {
            tapText(transfers, "转游");
            Activity rule = App.next(transfers);
            tapText(rule, "转游");
            Activity apply = App.next(rule);
            tapText(apply, "转出游戏");
            pick(apply, 0);
            tapText(apply, "转出角色");
            pick(apply, 0);
            tapText(apply, "转入区服");
            pick(apply, 0);
            tapText(apply, "转入角色");
            pick(apply, 0);
            tapText(apply, "提交申请");
            assertTrue(App.next(apply) instanceof TransferGameSubmitSuccessActivity);
        }

        tapText(transfers, "转游记录");
        Activity records = App.next(transfers);
        tapText(records, "待审核");
        View waiting = page(records, TransferGameRecordWaitExamineFragment.class);
        // At least eleven rows, because the list holds every application made here plus any
        // player2 already had in review.
        assertTrue(((AdapterView<?>) waiting.findViewById(R.id.smlv)).getAdapter().getCount() >= 11);
    }

    /**
     * Both the package info and its application info carry the same package name, so the package
     * manager lists the app under that name.
     */
    static PackageInfo alipay() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        return info;
    }
}
