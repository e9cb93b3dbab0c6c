/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app). The served Alipay SDK needs classes
 * (org.apache.http) that Android no longer has, and payment can't be had here: every payment
 * answers that it was not paid (result status 4000), in the form the real SDK answers in.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

    static final String UNPAID = "4000";

    public PayTask(Activity activity) {
    }

    /** The result of paying this order: "resultStatus={code};memo={text};result={...}". */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + UNPAID + "};memo={支付服务不可用，未支付};result={}";
    }

    /** Takes over a payment page's URL and tells the callback that it was not paid. */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        callback.onPayResult(new H5PayResultModel(UNPAID, ""));
        return true;
    }
}
