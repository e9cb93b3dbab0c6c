/*
 * Builds, on first use, the single Retrofit ApiService through which the app calls the server, on
 * an OkHttp client with 15-second timeouts. Every request passes through HeaderInterceptor, which
 * reads the stored login info and device details at request time. Login or logout therefore takes
 * effect on the next call without rebuilding the client. Responses are parsed by Gson, and service
 * methods can return RxJava Observables.
 */
package com.cyberia.game.api;

import android.content.Context;

import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.util.DeviceUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务：地址取字符串资源 api_server，每个请求带上登录令牌和设备信息的请求头
 */
public class Api {

    /**
     * Seconds, applied separately to connect, read and write.
     */
    private static final int TIME_OUT = 15;

    private static ApiService apiService;

    public static ApiService getDefault() {
        // Checked twice so the lock is taken only while the service is still null, and two threads
        // racing on first use build it once.
        if (apiService == null) {
            synchronized (Api.class) {
                if (apiService == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                            .addInterceptor(new HeaderInterceptor())
                            .build();
                    apiService = new Retrofit.Builder()
                            .baseUrl(BaseApplication.getAppContext().getString(R.string.api_server))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * 与网页相同的请求头；未登录时 token 为空
     */
    private static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Context context = BaseApplication.getAppContext();
            LoginInfo info = (LoginInfo) SPUtils.getSharedObjectData(context, "sp_key_login_info");
            // When no one is logged in, or the login has no token, an empty token header is sent.
            String token = info == null || info.getToken() == null ? "" : info.getToken();
            // header() replaces any same-named header already on the request, so these values win
            // over any declared in ApiService.
            Request request = chain.request().newBuilder()
                    .header("token", token)
                    .header("agent", DeviceUtil.getChannel(context))
                    .header("device-type", "2")
                    .header("device-version", DeviceUtil.getPhoneModel())
                    .header("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel())
                    .header("app-version", DeviceUtil.getVersion(context))
                    .build();
            return chain.proceed(request);
        }
    }
}
