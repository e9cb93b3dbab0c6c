package com.cyberia.game.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.App;
import com.cyberia.game.StandIn;
import com.cyberia.game.api.Api;
import com.cyberia.game.bean.TimeLimitInfo;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import standin.User;

/**
 * The rules the welfare jobs rest on, asked through the app's API calls as the screens send them.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareRulesTest {

    private User user;

    @Before
    public void logIn() {
        user = StandIn.server().user(App.loginNewUser(App.start()));
    }

    private static boolean ok(Observable<? extends BaseResponse<?>> call) {
        return call.toBlocking().first().isSuccess();
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    /** A task's reward is refused until the task is done, then given once. */
    @Test
    public void aTaskRewardNeedsTheTaskDoneAndIsGivenOnce() {
        assertFalse(ok(Api.getDefault().takeBalance(json("{\"name\":\"playGame\"}"))));
        user.set("played").add("1");   // the user played a game (through the game SDK)
        assertTrue(ok(Api.getDefault().takeBalance(json("{\"name\":\"playGame\"}"))));
        assertFalse(ok(Api.getDefault().takeBalance(json("{\"name\":\"playGame\"}"))));
        assertEquals(30, user.goldCoins);
    }

    /** A try-play reward needs the task taken and its game played, and is given once. */
    @Test
    public void aTryPlayRewardNeedsTheGamePlayed() {
        assertFalse(ok(Api.getDefault().getReceiveReward(json("{\"id\":\"1\"}"))));
        assertTrue(ok(Api.getDefault().getReceiveTask(json("{\"id\":\"1\"}"))));
        assertFalse(ok(Api.getDefault().getReceiveTask(json("{\"id\":\"1\"}"))));
        assertFalse(ok(Api.getDefault().getReceiveReward(json("{\"id\":\"1\"}"))));
        user.set("played").add("3");
        assertTrue(ok(Api.getDefault().getReceiveReward(json("{\"id\":\"1\"}"))));
        assertFalse(ok(Api.getDefault().getReceiveReward(json("{\"id\":\"1\"}"))));
        assertEquals(200, user.goldCoins);
    }

    /** A flash-sale voucher on sale costs its coins: refused without them, kept once bought. */
    @Test
    public void aFlashSaleVoucherCostsItsCoins() {
        TimeLimitInfo.ListBean.ItemsBean voucher = null;
        for (TimeLimitInfo.ListBean session : Api.getDefault().getFlashSale(json("{}")).toBlocking().first().data.getList()) {
            for (TimeLimitInfo.ListBean.ItemsBean item : session.getItems()) {
                if (voucher == null && item.getStatus_type() == 2 && !"2".equals(item.getType())) {
                    voucher = item;
                }
            }
        }
        String claim = "{\"id\":\"" + voucher.getId() + "\"}";
        int cost = Integer.parseInt(voucher.getAmount());
        assertFalse(ok(Api.getDefault().getReceive(json(claim))));
        user.goldCoins = cost + 50;
        assertTrue(ok(Api.getDefault().getReceive(json(claim))));
        assertFalse(ok(Api.getDefault().getReceive(json(claim))));
        assertEquals(50, user.goldCoins);
        assertEquals(1, user.list("vouchers").size());
    }

    /** A recycled alt leaves the user's alts, gives its coins and can be redeemed for a while. */
    @Test
    public void aRecycledAltGivesItsCoinsOnce() {
        JsonObject alt = new JsonObject();
        alt.addProperty("game_id", "1");
        alt.addProperty("xh_username", user.name + "_alt");
        alt.addProperty("xh_alias", "小号1");
        alt.addProperty("recharge", "20");
        user.list("xh_list").add(alt);
        String recycle = "{\"id\":\"" + user.name + "_alt\"}";
        assertTrue(ok(Api.getDefault().recycleAlt(json(recycle))));
        assertFalse(ok(Api.getDefault().recycleAlt(json(recycle))));
        assertEquals(100, user.goldCoins);
        assertEquals(1, Api.getDefault().recycledAlts(json("{\"isRedeem\":true}")).toBlocking().first().data.getList().size());
        assertEquals(0, Api.getDefault().recycledAlts(json("{\"isRedeem\":false}")).toBlocking().first().data.getList().size());
    }
}
