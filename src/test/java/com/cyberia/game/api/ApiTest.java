/*
 * Sends the app's own calls through Api.getDefault(), RxManager and RxSubscriber, the path the
 * presenters use, against StandIn's server, which is started before each test. The call helper
 * subscribes one observable and records either the delivered data or the failure message in an
 * Outcome. It then blocks until one of the two is set. The tests check the start-up calls, that
 * server refusals arrive as the onError message, and that a stored login decides whose member info
 * comes back.
 */
package com.cyberia.game.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.baserx.RxManager;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.StandIn;
import com.cyberia.game.bean.ConfigInfo;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberBean;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.util.DeviceUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * The app's calls (Api, RxManager, RxSubscriber, as the presenters make them) against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Each test gets its own RxManager, because JUnit builds a new instance for each test, so
     * subscriptions are not carried from one test to the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final RxManager rxManager = new RxManager();

    /**
     * What one call delivered to its hooks.
     */
    private static class Outcome<T> {
        /**
         * Set by onSuccess to the response's data. done() counts only a non-null value, so a
         * success that carries null data is not seen as finished.
         */
        T data;
        String failure;

        boolean done() {
            return data != null || failure != null;
        }
    }

    @Before
    public void startServer() {
        StandIn.server();
    }

    private <T> Outcome<T> call(Observable<BaseResponse<T>> observable) {
        Outcome<T> outcome = new Outcome<>();
        rxManager.addSubscription(observable, new RxSubscriber<BaseResponse<T>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<T> response) {
                outcome.data = response.data;
            }

            @Override
            protected void onError(String message) {
                outcome.failure = message;
            }
        });
        // Blocks until either hook has run; without this wait the asserts would read an empty
        // Outcome while the request is still in flight.
        StandIn.await(outcome::done);
        return outcome;
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Test
    public void theStartPathIsAnswered() {
        ConfigInfo config = call(Api.getDefault().getConfigData(json("{}"))).data;
        assertNotEquals(0, config.getAndroid_store_code());
        assertFalse(config.getNavList().isEmpty());

        String loggedOut = "{\"member_id\":\"\"}";
        NoticeInfo notice = call(Api.getDefault().getNoticInfo(json(loggedOut))).data;
        assertNotNull(notice.getNotice().getContent().getTitle());
        assertNull(notice.getReject().getContent());

        VersionInfo version = call(Api.getDefault().updateApp(json(loggedOut))).data;
        // The offered version code arrives as a string and must be larger than the running app's
        // version code.
        assertTrue(Integer.parseInt(version.getVersion_code()) > DeviceUtil.getVersionCode(context));

        HomeListBean home = call(Api.getDefault().getHomeGameList(json(loggedOut))).data;
        assertNotNull(home.getBanner().getBanner_list().getGameinfo().getGame_name());
        assertFalse(home.getList().get(0).getRecommendGameslist().isEmpty());
    }

    @Test
    public void refusalsReachTheFailureHook() throws Exception {
        Outcome<LoginInfo> login = call(Api.getDefault().login(json(new JSONObject()
                .put("logintype", "2").put("username", "demo").put("password", "wrong").toString())));
        assertEquals("账号或密码错误", login.failure);
        assertNull(login.data);

        Outcome<MemberBean> member = call(Api.getDefault().getMemberInfo(json("{\"member_id\":\"\"}")));
        assertEquals("请先登录", member.failure);
    }

    @Test
    public void theLoginTokenNamesTheCaller() throws Exception {
        Outcome<LoginInfo> login = call(Api.getDefault().login(json(new JSONObject()
                .put("logintype", "2").put("username", "demo").put("password", "123456").toString())));
        // Saves the login result under the key the app reads. The next request sends an empty
        // body, so the member name demo can only come from this stored login.
        SPUtils.setSharedObjectData(context, "sp_key_login_info", login.data);

        Outcome<MemberBean> member = call(Api.getDefault().getMemberInfo(json("{}")));
        assertEquals("demo", member.data.getMember_info().getMember_name());
    }
}
