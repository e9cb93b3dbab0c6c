/*
 * Hosts a WebView page that initView loads with member name, token, channel and user id appended
 * as query parameters and with device headers. A WebViewClient records each started page in
 * pageUrl, hands Alipay and WeChat pay links to outside apps, and reloads every other link in
 * place with the headers. Page scripts call the JsToJava bridge, named "maiyou", to open native
 * screens, post EventBus messages, start Alipay SDK payments or get a token. Payment results
 * return through handler, a "刷新首页活动tab" string event reruns initView, and onDestroy clears
 * cookies, clients and cache.
 */
package com.cyberia.game.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.security.Md5Security;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.main.activity.EarnGoldActivity;
import com.cyberia.game.ui.main.activity.HomeKFActivity;
import com.cyberia.game.ui.main.activity.InviteFriendsActivity;
import com.cyberia.game.ui.manager.activity.AccountSafeActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.PayWebActivity;
import com.cyberia.game.ui.manager.activity.QQActivity;
import com.cyberia.game.ui.manager.activity.SpecialDetailsActivity;
import com.cyberia.game.ui.manager.activity.TransferGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ActivityFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The msg.what value used by the pay thread; handleMessage reacts to no other value.
     */
    private static final int RQF_PAY = 1000;
    /**
     * Base page address, which is not assigned anywhere in this class; initView puts it in front
     * of the query string, and skipAPPView passes it to StringUtil.isHostOf.
     */
    public String url = "";
    /**
     * volatile because onPageStarted writes it on the UI thread while the bridge methods that read
     * it run on the WebView's JavaScript thread.
     */
    volatile String pageUrl = "";

    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates the fragment, and the result toasts run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY:
                    String resultInfo = (String) msg.obj;
                    if (resultInfo != null) {
                        // Parsing example: for a result like resultStatus={9000};memo={} the first
                        // part is resultStatus={9000}, the text between its first { and last } is
                        // 9000, and parseInt gives payCode 9000.
                        String[] split = resultInfo.split(";");
                        String resultCode = split[0]; //结果码1
                        String substring = resultCode.substring(resultCode.indexOf("{") + 1, resultCode.lastIndexOf("}"));
                        int payCode = Integer.parseInt(substring);
                        String resultMsg = split[1];//提示信息
                        String substring2 = resultMsg.substring(resultMsg.indexOf("{") + 1, resultMsg.lastIndexOf("}"));
                        // pay 接口调用回来的resultCode = 9000  支付成功
                        if (payCode == 9000) {
                            showShortToast(getString(R.string.yyzfcg));

                        } else {
                            showShortToast(getString(R.string.yyzfsb));
                        }
                    } else {
                        // A null result string skips the parsing and shows the third message.
                        showShortToast(getString(R.string.yywfpb));
                    }

                    break;
            }
        }

    };

    /**
     * Rebuilt on every load from current device info and the stored token, so a changed token is
     * sent with the next loaded link.
     */
    private Map<String, String> getHeader() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("content-type", "text/html");
        map.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        map.put("device-type", "2");
        map.put("device-version", DeviceUtil.getPhoneModel());
        map.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        map.put("app-version", DeviceUtil.getVersion(mContext));
        map.put("token", DataUtil.getToken(mContext));
        map.put("Referer", "http://www.appsite.example");
        return map;
    }

    // 初始化WebView
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // The same text that getUserAgent returns to page scripts, so HTTP requests and JavaScript
        // see matching values.
        webSettings.setUserAgentString("Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        // Every load is fetched from the network rather than from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes every @JavascriptInterface method of JsToJava to page scripts as window.maiyou.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar hides from 80 percent onward, not at 100; for example, progress 79
                    // shows 79 of 100, and 80 hides it.
                    if (newProgress >= 80) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded when a page starts loading, before its content arrives; skipAPPView
                // compares it with url.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Any URL containing alipay.com or an Alipay scheme is sent to an outside app and
                // is not loaded by the WebView.
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    startPayActivity(url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    if (DeviceUtil.isWeixinAvilible(mContext)) {
                        startPayActivity(url);
                    } else {
                        showShortToast(getString(R.string.yyqxazwx));
                    }
                    // WeChat pay links are consumed even when WeChat is missing, so the WebView
                    // stays on the current page.
                    return true;
                } else {
                    // Other links are loaded again through loadUrl so they carry getHeader's
                    // headers, and true is returned so the WebView does not also load them without
                    // headers.
                    webView.loadUrl(url, getHeader());
                }
                return true;
            }
        });
    }

    /**
     * Methods here run on the WebView's JavaScript thread rather than the UI thread; closeView and
     * back accept calls and do nothing.
     */
    public class JsToJava {

        @JavascriptInterface
        public void closeView() {
        }

        @JavascriptInterface
        public void back() {
        }

        /*
         * 校验是否已安装支付宝
         */
        @JavascriptInterface
        public void alipayapp(String orderInfo) {
            // orderInfo goes unchanged to PayTask.pay, and only when Alipay is detected.
            if (DeviceUtil.checkAliPayInstalled(mContext)) {
                payTask(orderInfo);
            } else {
                showShortToast(getString(R.string.yyqxazali));
            }
        }

        @JavascriptInterface
        public void news(String str) {//新闻详情页
            NewsDetailActivity.startAction(mContext, str, getString(R.string.yyxwxq), "", false, false);
        }

        @JavascriptInterface
        public void game(String str) { //游戏详情页
            GameDetailActivity.startAction(mContext, str, "");

        }

        @JavascriptInterface
        public void alert(String msg) {
            ToastUitl.showShort(msg);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            // Hands the URL to whichever installed app handles ACTION_VIEW for it, outside the
            // WebView.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void skipNativeView(String action, String param) {
            switch (action) {
                case "ui":
                    // Two-step mapping: "openService" leaves ui at 0 and opens HomeKFActivity, the
                    // listed names map to 1 through 6, and unknown names map to -1. Only 2, 3 and
                    // 4 post anything; for example, "trade" gives ui 2, which posts the Integer 5,
                    // while 1, 5, 6 and -1 do nothing.
                    int ui = 0;
                    switch (param) {
                        case "game":
                            ui = 1;
                            break;
                        case "trade":
                            ui = 2;
                            break;
                        case "discount":
                            ui = 3;
                            break;
                        case "h5":
                            ui = 4;
                            break;
                        case "ranking":
                            ui = 5;
                            break;
                        case "new":
                            ui = 6;
                            break;

                        case "openService":
                            break;
                        default:
                            ui = -1;
                            break;
                    }
                    if (ui != 0) {
                        switch (ui) {
                            case 1:
                                break;
                            case 2:
                                EventBus.getDefault().post(5);
                                break;
                            case 3:
                                EventBus.getDefault().post(6);
                                break;
                            case 4:
                                EventBus.getDefault().post(7);
                                break;
                            case 5:
                                break;
                            case 6:
                                break;

                        }
                    } else {
                        HomeKFActivity.startAction(getActivity());
                    }

                    break;
                case "menuCenter":
                    // Posts the Integer 4 to the default EventBus.
                    EventBus.getDefault().post(4);
                    break;
                case "monthly_card":
                    HashMap<String, Object> map = new HashMap<>();
                    // Age is sent as a string and the other fields as held in Constants; the event
                    // is logged through MobclickAgent before the page opens with argument 2.
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickMonthlycard", map);
                    NewFuliWebViewActivity.startAction(mContext, 2);
                    break;
                case "share":
                    InviteFriendsActivity.startAction(mContext);
                    break;
                case "qq":
                    startActivity(QQActivity.class);
                    break;
                case "game":
                    GameDetailActivity.startAction(mContext, param, "");
                    break;
                case "task":
                    // task, rechargeVip and rechargePtb open LoginActivity instead of their screen
                    // when DataUtil.isLogin is false.
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(EarnGoldActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "avatar":
                    startActivity(new Intent(mContext, AccountSafeActivity.class));
                    break;
                case "project":
                    // The screen opens from the ZtCallBack, with whatever bean getZtData passes to
                    // it.
                    DataRequestUtil.getInstance(mContext).getZtData(param, new ZtCallBack() {
                        @Override
                        public void getCallBack(HomeListBean.ListBeanX bean) {
                            SpecialDetailsActivity.startAction(mContext, bean);
                        }
                    });
                    break;
                case "holidayEvent":
                    AdWebViewActivity.startAction(mContext, param);
                    break;
                case "answerReward":
                    AdWebViewActivity.startAction(mContext, param);
                    break;
                case "rechargeVip":
                    if (DataUtil.isLogin(mContext)) {
                        NewFuliWebViewActivity.startAction(mContext, 4);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "rechargePtb":
                    if (DataUtil.isLogin(mContext)) {
                        PayWebActivity.startAction(mContext, 1);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "rechargeTransfer":
                    startActivity(TransferGameActivity.class);
                    break;
            }
        }

        @JavascriptInterface
        public void skipAPPView(String className) {
            try {
                // The four names handled here each return after acting. BindPhoneActivity opens
                // directly only when the member has a mobile number. Every other name, including
                // BindPhoneActivity without a mobile number, reaches the host check below.
                if ("popRealNameAuth".equals(className)) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .maxWidth(DisplayUtil.dip2px(335))
                            .asCustom(new CertificationPop(mContext)).show();
                    return;
                } else if ("popAdult".equals(className)) {
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(new JuvenilesPop(getActivity())).show();
                    return;
                } else if ("rechargePtb".equals(className)) {
                    if (DataUtil.isLogin(mContext)) {
                        PayWebActivity.startAction(mContext, 1);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    return;
                } else if ("rechargeVip".equals(className)) {
                    if (DataUtil.isLogin(mContext)) {
                        NewFuliWebViewActivity.startAction(mContext, 4);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    return;
                } else {
                    if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                        if (className.equals("com.cyberia.game.ui.manager.activity.BindPhoneActivity")) {
                            startActivity(new Intent(mContext, BindPhoneActivity.class));
                            return;
                        }
                    }
                }
                // Any remaining class name opens only when StringUtil.isHostOf returns true for
                // the current pageUrl, url and the two server strings; otherwise the call returns
                // without doing anything.
                if (!StringUtil.isHostOf(pageUrl, url, getString(R.string.pay_server), getString(R.string.invate_server))) {
                    return;
                }
                // An unknown class name throws ClassNotFoundException, which is printed, and no
                // screen opens; no other exception type is caught here.
                Class<?> aClass = Class.forName(className);
                Intent intent = new Intent(mContext, aClass);

                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public String getClientToken(String data, String salt) {
            // The hash covers data, today's date formatted with TimeUtil.dateFormatYMD3 and a
            // fixed suffix, so the same data gives the same token until the formatted date
            // changes.
            return Md5Security.getMD5(data + TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis()) + "CLIENT_TOKEN_SALT");
        }

        @JavascriptInterface
        public void showToast(String msg) {
            ToastUitl.showShort(msg);
        }

        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }
    }

    private void payTask(final String payInfo) {
        // pay is called off the UI thread, and its result string is handed back to handler as an
        // RQF_PAY message.
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                String result = alipay.pay(payInfo, false);
                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
        payThread.start();
    }

    /**
     * @param url 调起三方客户端URL
     */
    private void startPayActivity(String url) {
        Intent intent;
        try {
            // URI_INTENT_SCHEME parses both intent: URIs and plain schemes. The component and
            // selector are cleared and BROWSABLE is added, so a URL naming a component cannot
            // choose the target, and only activities that accept browsable links match. Parse or
            // start failures are printed and otherwise ignored.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_activity;
    }

    @Override
    public void initView() {
        // initView is called again on refresh events; register only once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each rerun applies the settings, clients and bridge again; max 100 matches the 0 to 100
        // range of newProgress.
        initWebView();
        progressBar.setMax(100);
        webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(getActivity()).getMember_name() + "&token=" + DataUtil.getToken(getActivity()) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()) + "&uid=" + DataUtil.getUserId(getActivity()), getHeader());
    }

    /**
     * With this EventBus, String events are delivered here on the main thread, and only this exact
     * text reloads the page.
     */
    public void onEventMainThread(String url) {
        if ("刷新首页活动tab".equals(url)) {
            initView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that later refresh strings no longer reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
        //清除cookie
        CookieSyncManager.createInstance(getActivity());
        // Removes every cookie in the app's WebView cookie store, not only this page's; the sync
        // call flushes the removal.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        //清除缓存
        webView.setWebChromeClient(null);
        // The clients are detached and JavaScript is turned off so no further page callbacks reach
        // this fragment; clearCache(true) also deletes cached files on disk.
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
    }

}
