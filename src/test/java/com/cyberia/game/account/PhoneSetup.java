package com.cyberia.game.account;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.StandIn;
import com.cyberia.game.api.Api;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test setup: binds a new phone to the logged-in account through the app's API calls, as
 * BindPhonePresenter sends them (code type "03", then bindPhone with the code from the stand-in).
 */
final class PhoneSetup {

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A phone number no other test uses. */
    static String newPhone() {
        return String.valueOf(13700000000L + PHONES.incrementAndGet());
    }

    /** Binds the phone: a number of area 86, or one with its area code ("852-61234567"). */
    static void bind(String phone) {
        String sent = phone.contains("-") ? phone : "86-" + phone;
        call(Api.getDefault().getVerifyCode(json("{\"mobile\":\"" + sent + "\",\"type\":\"03\"}")).toBlocking().first());
        String code = StandIn.server().lastCode(phone);
        call(Api.getDefault().bindPhone(json("{\"mobile\":\"" + sent + "\",\"code\":\"" + code + "\"}")).toBlocking().first());
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    private static void call(BaseResponse<?> answer) {
        if (!answer.isSuccess()) {
            throw new AssertionError("phone setup refused");
        }
    }
}
