package com.cyberia.game.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.dialog.ExchangeGoodsPop;
import com.cyberia.game.ui.dialog.MoneySavingCardPayPop;
import com.cyberia.game.ui.fragment.MyBillFragment;
import com.cyberia.game.ui.main.activity.EarnGoldActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.main.activity.InviteFriendDetailActivity;
import com.cyberia.game.ui.main.activity.InviteFriendsActivity;
import com.cyberia.game.ui.main.activity.GoldCoinMallActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.NewTaskActivity;
import com.cyberia.game.ui.main.activity.SignInActivityNew;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.DemoActivity;
import com.cyberia.game.ui.manager.activity.MembershipPrivilegesDetailsActivity;
import com.cyberia.game.ui.manager.activity.MyBillActivity;
import com.cyberia.game.ui.manager.activity.PayWebActivity;
import com.cyberia.game.ui.manager.activity.FlashSaleActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.ReturnBigGiftPackageActivity;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.User;

/**
 * The welfare jobs from the app's start, each as a new user: the welfare tab, then its entries, on a
 * tall screen that shows whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WelfareTest {

    private static final AtomicInteger PHONES = new AtomicInteger();
    private MainActivity main;
    private String name;

    /** A new user logged in, on the welfare tab. */
    private Activity welfareTab() {
        main = App.start();
        name = App.loginNewUser(main);
        return App.tab(main, R.id.tab_welfare);
    }

    private User user() {
        return StandIn.server().user(name);
    }

    /** On BindPhoneActivity: a new number, the code the stand-in logged for it, save. */
    private static void bindPhone(Activity bind) {
        assertTrue(String.valueOf(bind), bind instanceof BindPhoneActivity);
        String phone = "1360000" + String.format("%04d", PHONES.incrementAndGet());
        ((EditText) bind.findViewById(R.id.login_phone_edit)).setText(phone);
        App.tapText(bind, "发送验证码");
        App.settle();
        ((EditText) bind.findViewById(R.id.login_code_edit)).setText(StandIn.server().lastCode(phone));
        App.tapText(bind, "保存");
        App.settle();
    }

    /** Taps the button text in the list row that shows {@code rowText}. */
    private static void tapInRow(Activity activity, String rowText, String button) {
        App.tapText(Screens.row(activity.getWindow().getDecorView(), rowText), button);
    }

    /** Row {@code position} of a list, laid out as on a phone. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Back on a screen that started another: it resumes. */
    private static void backTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        App.settle();
    }

    /** The welfare centre's 活动礼包 row: a redeem code worth 100 coins. */
    private void redeemCode(Activity welfare) {
        App.tapText(welfare, "活动礼包");
        InputConfirmPopupView code = Screens.find(welfare, InputConfirmPopupView.class);
        ((EditText) code.findViewById(R.id.et_input)).setText("WELCOME2025");
        App.tapText(code, "确定");
        assertEquals(100, user().goldCoins);
    }

    /** The earn-gold page, through the gift page's "做任务赚金币" button. */
    private static Activity earnGold(Activity welfare) {
        App.tapText(welfare, "3元礼包");   // a web page
        Activity page = App.next(welfare);
        assertTrue(page instanceof ReturnBigGiftPackageActivity);
        ((ReturnBigGiftPackageActivity.JsToJava) shadowOf((WebView) page.findViewById(R.id.webview))
                .getJavascriptInterface("maiyou")).skipNativeView("task", "");
        Activity earn = App.next(page);
        assertTrue(earn instanceof EarnGoldActivity);
        return earn;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 27: signing in (after binding a phone, which it asks for) adds its coins, once a day. */
    @Test
    public void signInAddsItsCoinsOnceADay() {
        Activity welfare = welfareTab();
        App.tapPicture(welfare, R.id.img_sign);
        Activity signIn = App.next(welfare);
        assertTrue(signIn instanceof SignInActivityNew);

        App.tapText(signIn, "签到领金币+10");
        bindPhone(App.next(signIn));
        App.tapText(signIn, "签到领金币+10");
        App.settle();
        assertEquals("已签到", text(signIn, R.id.tv_sign));
        assertEquals(10, user().goldCoins);

        App.tapText(signIn, "已签到");   // the same day again: refused
        App.settle();
        assertEquals("已签到", text(signIn, R.id.tv_sign));
        assertEquals(10, user().goldCoins);
    }

    /** Job 28: a finished novice task (bind a phone) gives its reward once. */
    @Test
    public void aFinishedTaskGivesItsRewardOnce() {
        Activity welfare = welfareTab();
        App.tapText(welfare, "完成任务领金币");   // 新手任务
        Activity tasks = App.next(welfare);
        assertTrue(tasks instanceof NewTaskActivity);
        assertEquals("去绑定>", text(tasks, R.id.tv_sj_lingqu));

        App.tapText(tasks, "绑定手机");
        bindPhone(App.next(tasks));
        backTo(tasks);
        assertEquals("领取", text(tasks, R.id.tv_sj_lingqu));

        App.tapText(tasks, "绑定手机");
        assertEquals("已完成", text(tasks, R.id.tv_sj_lingqu));
        assertEquals(50, user().goldCoins);
        App.tapText(tasks, "绑定手机");
        assertEquals(50, user().goldCoins);
    }

    /**
     * Job 29: with coins from a redeem code, one mall item is exchanged and a dearer one refused; the
     * ledger lists both, my vouchers the voucher.
     */
    @Test
    public void theMallExchangesWhatTheCoinsPayForOnly() {
        Activity welfare = welfareTab();
        redeemCode(welfare);

        App.tapText(welfare, "金币兑换代金券");   // 金币商城
        Activity mall = App.next(welfare);
        assertTrue(mall instanceof GoldCoinMallActivity);
        assertEquals("我的金币：100", text(mall, R.id.tv_userCoin));
        assertTrue(App.texts(row(mall.findViewById(R.id.rv), 0)).containsAll(List.of("普通价：10金币", "会员价：8金币")));

        tapInRow(mall, "（无门槛）", "兑换");
        ExchangeGoodsPop closed = Screens.find(mall, ExchangeGoodsPop.class);
        App.tapPicture(closed, R.id.img_dismiss);   // closed: nothing exchanged
        StandIn.await(() -> !closed.isShown());
        assertEquals(100, user().goldCoins);

        ShadowToast.reset();
        tapInRow(mall, "（无门槛）", "兑换");   // 10 coins
        App.tapText(Screens.find(mall, ExchangeGoodsPop.class), "兑换");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我的金币：90", text(mall, R.id.tv_userCoin));

        ShadowToast.reset();
        tapInRow(mall, "（满200可用）", "兑换");   // 5000 coins
        App.tapText(Screens.find(mall, ExchangeGoodsPop.class), "兑换");
        assertFalse("兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的金币：90", text(mall, R.id.tv_userCoin));
        assertEquals(90, user().goldCoins);

        App.tapText(mall, "金币明细");   // the coin ledger: what the coins did, newest first
        Activity ledger = App.next(mall);
        ListView rows = ledger.findViewById(R.id.fullListView);
        assertEquals(2, rows.getAdapter().getCount());
        List<String> texts = App.texts(rows.getAdapter().getView(1, null, rows));
        assertTrue(texts.toString(), texts.contains("+100") && texts.contains("兑换码"));
        assertTrue(App.texts(rows.getAdapter().getView(0, null, rows)).contains("-10"));

        Activity mine = App.tab(main, R.id.tab_mine);   // the voucher bought is in my vouchers
        App.tapText(mine, "代金券");
        assertTrue(App.texts(App.next(mine)).contains("¥1"));
    }

    /** Job 30: the gift page's task link, the earn-gold page, then a flash-sale gift pack claimed and kept. */
    @Test
    public void aFlashSaleGiftIsClaimedAndKept() {
        Activity earn = earnGold(welfareTab());
        App.tapText(earn, "抢购");
        bindPhone(App.next(earn));
        App.tapText(earn, "抢购");
        Activity sale = App.next(earn);
        assertTrue(sale instanceof FlashSaleActivity);
        App.tapText(sale, "活动规则");
        assertTrue(App.texts(sale).contains("每场按时段开抢，每件每人限抢一次，抢完即止"));
        App.tapText(sale, "确定");

        GridView items = sale.findViewById(R.id.lgv_djjview);
        assertTrue(App.texts(items.getAdapter().getView(0, null, items)).contains("价值：30元"));
        App.tapText(sale, "立即兑换");
        App.tapText(sale, "立即抢购");
        App.settle();
        assertEquals("抢购成功", text(sale, R.id.title_text));
        assertTrue(text(sale, R.id.tv_code).startsWith("FS"));
        TextView again = items.getAdapter().getView(0, null, items).findViewById(R.id.tv_duihuan);
        assertEquals("已兑换", again.getText().toString());
    }

    /** The earn-gold page's 活动礼包 asks for a code; its novice tasks' 玩游戏, not done, says how to earn (popups set up after show()). */
    @Test
    public void theEarnGoldPagesPopupsOpen() {
        Activity earn = earnGold(welfareTab());
        App.tapText(earn, "待领取");   // 活动礼包's row (above 试玩任务's)
        InputConfirmPopupView code = Screens.find(earn, InputConfirmPopupView.class);
        assertTrue(App.texts(code).contains("输入活动中获得的兑换码领取礼包"));
        App.tapText(code, "取消");
        App.tapText(earn, "新手任务");
        Activity tasks = App.next(earn);
        App.tapText(tasks, "玩游戏");
        assertTrue(App.texts(Screens.find(tasks, ConfirmPopupView.class)).contains("畅玩任何一款游戏均可领金币哦"));
    }

    /** A balance the server writes as a whole number, "0": the earn-gold page still fills in the rest (the streak). */
    @Test
    public void aWholeNumberBalanceStillFillsTheEarnGoldPage() {
        Activity welfare = welfareTab();
        user().wholeBalance = true;
        Activity earn = earnGold(welfare);
        App.settle();
        assertEquals("0天", text(earn, R.id.tv_hy_tetle));
    }

    /** A gift pack claimed in the welfare centre: its row then copies the code the stand-in handed out. */
    @Test
    public void aClaimedGiftPackCopiesItsCode() {
        Activity welfare = welfareTab();
        tapInRow(welfare, "新手礼包", "领取");
        App.tapText(Screens.find(welfare, PagerBottomPopup.class), "领取");
        tapInRow(welfare, "新手礼包", "复制");
        ClipboardManager clipboard = (ClipboardManager) welfare.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user().list("gifts").get(0).get("gift_code").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    /** Job 33: buying a money-saving card goes to the pay page; Alipay answers unpaid, no card. */
    @Test
    public void aMoneySavingCardPurchaseEndsUnpaid() {
        Activity welfare = welfareTab();
        App.tapText(welfare, "省钱卡");
        Activity cards = App.next(welfare);
        assertTrue(cards instanceof NewFuliWebViewActivity);
        assertEquals(cards.getString(R.string.msc_no_purchase), text(cards, R.id.tv_isBuy));

        App.tapText(cards, "立即开通");
        App.realName(cards, App.ADULT);   // the server's policy: a real name before paying
        App.tapText(cards, "立即开通");
        MoneySavingCardPayPop closed = Screens.find(cards, MoneySavingCardPayPop.class);
        App.tapPicture(closed, R.id.img_close);   // closed, then bought again
        StandIn.await(() -> !closed.isShown());
        App.tapText(cards, "立即开通");
        MoneySavingCardPayPop pay = Screens.find(cards, MoneySavingCardPayPop.class);
        assertTrue(pay != null);
        // the pay page's button: the page asks the app to pay with Alipay (installed on this phone)
        shadowOf(cards.getPackageManager()).installPackage(alipay());
        android.webkit.WebView page = pay.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("grade_id=1"));
        Object bridge = shadowOf(page).getJavascriptInterface("maiyou");
        ((MoneySavingCardPayPop.JsToJava) bridge).alipayapp("out_trade_no=\"card-1\"");
        StandIn.await(() -> !pay.isShown());
        assertEquals(cards.getString(R.string.msc_no_purchase), text(cards, R.id.tv_isBuy));
    }

    /** Job 31: a try-play task is taken (its game opens); once the game is played, its reward is given once. */
    @Test
    public void aTryPlayRewardComesOnceTheGameIsPlayed() {
        Activity welfare = welfareTab();
        App.tapText(welfare, "试玩赚金");
        Activity demo = App.next(welfare);
        assertTrue(demo instanceof DemoActivity);
        App.tapText(demo, "领任务");
        assertEquals(GameDetailActivity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(App.texts(demo).contains("进行中"));

        user().set("played").add("3");   // the game played up to the task (through the game SDK)
        App.tapText(welfare, "试玩赚金");
        demo = App.next(welfare);
        App.tapText(demo, "领奖励");
        assertTrue(App.texts(demo).contains("已完成"));
        assertEquals(200, user().goldCoins);
    }

    /** A recharge in a game counts for today's recharge task and the recharge achievements. */
    @Test
    public void aGameRechargeCountsForTheRechargeTasks() {
        Activity welfare = welfareTab();
        JsonObject recharge = new JsonObject();   // a recharge the user made in a game (through the game SDK)
        recharge.addProperty("game_id", "1");
        recharge.addProperty("amount", "120");
        recharge.addProperty("days", 0);
        user().list("recharges").add(recharge);
        App.tapText(welfare, "累计达成领大奖");   // 成就任务
        Activity achievements = App.next(welfare);
        assertTrue(App.texts(achievements).toString(), App.texts(achievements).containsAll(List.of("100/100", "120/1000", "未完成")));
        App.tapText(achievements, "领取");
        assertEquals(100, user().goldCoins);

        App.tapText(welfare, "每天都能领");   // 每日任务
        App.tapText(App.next(welfare), "充值任意金额");
        assertEquals(120, user().goldCoins);
    }

    private static View tryPlayRow(Activity demo) {
        return row(demo.findViewById(R.id.rlv_recyclerview), 0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Job 32: an alt recycled from the welfare centre (after binding a phone) gives its coins and is
     * listed as redeemable; its row opens the redemption page, whose Alipay payment ends unpaid.
     */
    @Test
    public void aRecycledAltGivesItsCoinsAndItsRedemptionEndsUnpaid() {
        Activity welfare = welfareTab();
        JsonObject alt = new JsonObject();   // an alt the user made in a game (through the game SDK)
        alt.addProperty("game_id", "1");
        alt.addProperty("xh_username", name + "_alt");
        alt.addProperty("xh_alias", "小号1");
        alt.addProperty("recharge", "20");
        user().list("xh_list").add(alt);
        App.tapText(welfare, "小号回收");
        bindPhone(App.next(welfare));
        App.tapText(welfare, "小号回收");
        App.realName(welfare, App.ADULT);
        App.tapText(welfare, "小号回收");
        Activity recycling = App.next(welfare);
        App.tapText(recycling, "剑侠情缘");
        Activity select = App.next(recycling);
        ListView alts = select.findViewById(R.id.lv_alts);
        App.tapText(select, "小号1");
        App.tapText(select, "确认回收");
        App.settle();
        assertEquals(100, user().goldCoins);
        assertEquals(0, alts.getAdapter().getCount());

        backTo(recycling);
        ListView recycled = recycling.findViewById(R.id.lv_recycled);
        assertEquals(1, recycled.getAdapter().getCount());

        App.tapText(recycling, "小号1");
        Activity redeem = App.next(recycling);
        assertTrue(redeem instanceof AdWebViewActivity);
        WebView page = redeem.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("home/redeem?id=" + name + "_alt&"));
        shadowOf(redeem.getPackageManager()).installPackage(alipay());
        ((AdWebViewActivity.JsToJava) shadowOf(page).getJavascriptInterface("maiyou")).alipayapp("redeem_id=" + name + "_alt");
        StandIn.await(redeem::isFinishing);
        assertEquals(redeem.getString(R.string.yyzfsb), ShadowToast.getTextOfLatestToast());
    }

    /** Job 34: recharging platform coins (the gift page's link) opens the recharge page; Alipay answers unpaid, no coins. */
    @Test
    public void aPlatformCoinRechargeEndsUnpaid() {
        Activity welfare = welfareTab();
        App.tapText(welfare, "3元礼包");   // a web page
        Activity page = App.next(welfare);
        ((ReturnBigGiftPackageActivity.JsToJava) shadowOf((WebView) page.findViewById(R.id.webview))
                .getJavascriptInterface("maiyou")).skipAPPView("rechargePtb");
        Activity recharge = App.next(page);
        assertTrue(recharge instanceof PayWebActivity);
        WebView web = recharge.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("home/recharge?username=" + name));

        shadowOf(recharge.getPackageManager()).installPackage(alipay());
        ((PayWebActivity.JsToJava) shadowOf(web).getJavascriptInterface("maiyou")).alipayapp("out_trade_no=\"recharge-1\"");
        StandIn.await(recharge::isFinishing);
        assertEquals("0", user().platformCoins);
    }

    /** The gift page and the recharge page it leads to open a screen by class name for their own server's page, not for an outside page. */
    @Test
    public void onlyTheAppsOwnPagesOpenScreensByName() {
        Activity welfare = welfareTab();
        App.tapText(welfare, "3元礼包");
        Activity gift = App.next(welfare);
        ReturnBigGiftPackageActivity.JsToJava giftScript = (ReturnBigGiftPackageActivity.JsToJava) shadowOf((WebView) gift.findViewById(R.id.webview)).getJavascriptInterface("maiyou");
        App.opensByNameOnlyForItsOwnPage(gift, giftScript::skipAPPView, MyBillActivity.class.getName());

        giftScript.skipAPPView("rechargePtb");
        Activity recharge = App.next(gift);
        PayWebActivity.JsToJava payScript = (PayWebActivity.JsToJava) shadowOf((WebView) recharge.findViewById(R.id.webview)).getJavascriptInterface("maiyou");
        App.opensByNameOnlyForItsOwnPage(recharge, payScript::skipAPPView, MyBillActivity.class.getName());
    }

    /** Job 36: the invite page shows the friends invited (none yet), shares the invite link (today's share task), and lists the invitations. */
    @Test
    public void inviteFriendsSharesTheLink() {
        Activity welfare = welfareTab();
        App.tapText(welfare, "邀请好友");
        Activity invite = App.next(welfare);
        assertTrue(invite instanceof InviteFriendsActivity);
        assertEquals("0", text(invite, R.id.tv_renNum));
        App.tapText(invite, "邀请");
        App.settle();
        assertEquals(4, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());   // WeChat moments, WeChat, QQ, QZone
        App.tapText(ShadowAlertDialog.getLatestAlertDialog().getListView(), "微信");   // not installed, but the share began
        App.tapText(invite, "邀请明细");
        assertTrue(App.next(invite) instanceof InviteFriendDetailActivity);

        App.tapText(welfare, "每天都能领");   // 每日任务: the share is done, its coins taken
        App.tapText(App.next(welfare), "分享到微信");
        assertEquals(10, user().goldCoins);
    }

    /** The invitation list loads its next page on a pull-up: 25 friends invited, 20 a page. */
    @Test
    public void theInvitationListPagesOn() throws ReflectiveOperationException {
        Activity welfare = welfareTab();
        for (int i = 0; i < 25; i++) {
            JsonObject friend = new JsonObject();
            friend.addProperty("username", "friend" + i);
            friend.addProperty("amount", "0");
            friend.addProperty("coin_total", "1");
            user().list("invited").add(friend);
        }
        InviteFriendDetailActivity.startAction(welfare);
        Activity detail = App.next(welfare);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        assertEquals(20, list.getAdapter().getItemCount());
        SmartRefreshLayout pull = detail.findViewById(R.id.refreshLayout);   // pulled up past the last row
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(pull)).onLoadMore(pull);
        App.settle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /** Job 41: my bill lists what the user's coins did, and demo's platform coins their top-up (the mine tab's entry; that tab is another area's). */
    @Test
    public void myBillListsWhatTheCoinsDid() {
        Activity welfare = welfareTab();
        redeemCode(welfare);
        RecyclerView coins = bill("金币", "coin");
        assertEquals(1, coins.getAdapter().getItemCount());
        assertTrue(App.texts(row(coins, 0)).toString().contains("+100"));

        App.logInAs(welfare, "demo", "123456");
        assertTrue(App.texts(row(bill("平台币", "ptb"), 0)).toString().contains("+50"));
    }

    /** My bill and a privilege's details, recreated as after a rotation, get their pages back. */
    @Test
    public void myBillComesBackAfterARotation() {
        welfareTab();
        ActivityController<MyBillActivity> bill = Robolectric.buildActivity(MyBillActivity.class).setup();
        App.settle();
        bill.recreate();
        App.settle();
        List<String> types = new ArrayList<>();
        for (Fragment fragment : bill.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyBillFragment) {
                types.add(((MyBillFragment) fragment).money_type);
            }
        }
        assertTrue(types.toString(), types.contains("money") && types.contains("ptb"));

        Gson gson = new Gson();   // the sixth privilege (its game gift packs), as the membership centre opens it
        MembershipPrivilegesDetailsActivity.startAction(main, 5,
                gson.fromJson("{birthdayVoucherAmount: '3', packs: [{appid: '1', gamename: '剑侠情缘', packname: '会员专属礼包'}]}", MoneySavingCardInfo.VipBean.class),
                gson.fromJson("[{title: '专属客服'}, {title: '生日礼包'}, {title: '等级礼包'}, {title: '会员折扣'}, {title: '专属活动'}, {title: '游戏礼包'}]", new TypeToken<List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean>>() {}.getType()));
        ActivityController<MembershipPrivilegesDetailsActivity> details = Robolectric.buildActivity(
                MembershipPrivilegesDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        App.settle();
        details.recreate();
        App.settle();
        assertTrue(App.texts(details.get()).contains("会员专属礼包"));
    }

    /** My bill opened, on its tab of that money type: the tab's list. */
    private static RecyclerView bill(String tab, String moneyType) {
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        App.settle();
        App.tapText(bill, tab);
        for (Fragment fragment : bill.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyBillFragment && moneyType.equals(((MyBillFragment) fragment).money_type)) {
                return fragment.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no " + moneyType + " page");
    }

    private static android.content.pm.PackageInfo alipay() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        return info;
    }
}
