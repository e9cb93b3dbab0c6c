/*
 * Hosts a web page in a custom WebView and lets that page drive native screens, sharing and
 * payments. The page URL comes from the intent extra, gets username, token and channel query
 * parameters, and is loaded with device and token headers. Page scripts call the JsToJava bridge,
 * which shows toasts, closes the activity, opens a share sheet, opens native screens or starts a
 * PayTask on a worker thread whose result returns through handler. The WebViewClient keeps pageUrl
 * and closeOnBack up to date; skipAPPView and both back paths read them. Link clicks either go to
 * external payment apps through startPayActivity or reload in place with headers, with the token
 * dropped when the link leaves the page's own host or the pay server.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.TitleTextView;
import com.cyberia.common.security.Md5Security;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.main.activity.EarnGoldActivity;
import com.cyberia.game.ui.main.activity.HomeKFActivity;
import com.cyberia.game.ui.main.activity.InviteFriendsActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.widget.MyNewWebView;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ReturnBigGiftPackageActivity extends BaseCActivity {
    @BindView(R.id.webview)
    MyNewWebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.title_text)
    TitleTextView title_text;
    String url = "";
    /**
     * Written in onPageStarted on the UI thread and read by bridge methods, which the WebView
     * calls on a background thread, so volatile lets the bridge see the latest value.
     */
    volatile String pageUrl = "";
    /**
     * Set when one of the listed pages finishes loading, and cleared only when a records,
     * vip/summary or data_list link is followed; while true, back closes the activity instead of
     * stepping back in history.
     */
    boolean closeOnBack = false;

    /**
     * Follows the same rules as the back_img click listener. The super result is still returned,
     * so default key handling runs after finish or goBack.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                if (closeOnBack) {
                    finish();
                } else {
                    webView.goBack();
                }
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * onStart records a task named after the share platform: WEIXIN or WEIXIN_CIRCLE gives
     * "wxshare" and QZONE or QQ gives "qqkongjian". SINA or any other platform records with an
     * empty type. onResult records a separate "share" task, so a completed share records two
     * tasks.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            String type = "";
            switch (share_media) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    type = "wxshare";
                    break;
                case QZONE:
                case QQ:
                    type = "qqkongjian";
                    break;
                case SINA:
                    break;
            }
            DataRequestUtil.getInstance(ReturnBigGiftPackageActivity.this).recordTask(type, "");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUitl.showShort("成功");
            DataRequestUtil.getInstance(ReturnBigGiftPackageActivity.this).recordTask("share", "");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUitl.showShort("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Registered as "maiyou", so page scripts reach these methods as window.maiyou.name(...). They
     * run off the UI thread, which is why invite hops to runOnUiThread before building the share
     * UI.
     */
    public class JsToJava {
        @JavascriptInterface
        public void alert(String msg) {
            ToastUitl.showShort(msg);
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void closeView() {
            finish();
        }

        @JavascriptInterface
        public void showToast(String msg) {
            ToastUitl.showShort(msg);
        }

        @JavascriptInterface
        public String getClientToken(String account, String time) {
            // The hash covers the account, today's date in dateFormatYMD3 and a fixed suffix. The
            // same account therefore gets the same value all day, and a new one after the date
            // changes.
            return Md5Security.getMD5(account + TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis()) + "YOUR_API_SALT");
        }

        @JavascriptInterface
        public void invite(String url, final String title, final String subtitle) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The same url serves as both the thumbnail image source and the shared link.
                    UMImage image = new UMImage(ReturnBigGiftPackageActivity.this, url);
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(subtitle);//描述
                    new ShareAction(ReturnBigGiftPackageActivity.this)
                            .withText(title)
                            .withMedia(image)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .open();
                }
            });
        }

        @JavascriptInterface
        public void openUrl(String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Any installed app that handles ACTION_VIEW for this URI may open it.
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }


        @JavascriptInterface
        public void alipayapp(String rechargeResult) {
            // rechargeResult is passed unchanged as the order string to payTask. When the payment
            // app is missing, a toast is shown and no payment starts.
            if (DeviceUtil.checkAliPayInstalled(mContext)) {
                payTask(rechargeResult);
            } else {
                showShortToast(getString(R.string.yyqxazali));
            }
        }


        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        @JavascriptInterface
        public void skipQQ(String qq) {

            // Checks for the QQ package before handing the number to DeviceUtil.skipQQ.
            if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq")) {
                DeviceUtil.skipQQ(mContext, qq);
            } else {
                showShortToast(getString(R.string.yybjwazqq));
            }

        }

        @JavascriptInterface
        public void game(String id) {
            GameDetailActivity.startAction(mContext, id, "");
        }

        @JavascriptInterface
        public void news(String id) {
            NewsDetailActivity.startAction(mContext, id, getString(R.string.yyxwxq), "", false, false);
        }


        @JavascriptInterface
        public void skipAPPView(String className) {
            try {
                if ("popRealNameAuth".equals(className)) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                            .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true
                            .maxWidth(DisplayUtil.dip2px(335))
                            .asCustom(new CertificationPop(mContext)).show();
                } else if ("popAdult".equals(className)) {
                    new XPopup.Builder(ReturnBigGiftPackageActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(new JuvenilesPop(ReturnBigGiftPackageActivity.this))
                            .show();
                } else if ("rechargePtb".equals(className)) {
                    if (DataUtil.isLogin(mContext)) {
                        PayWebActivity.startAction(mContext, 1);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else if ("rechargeVip".equals(className)) {
                    if (DataUtil.isLogin(mContext)) {
                        NewFuliWebViewActivity.startAction(mContext, 4);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else {
                    // BindPhoneActivity is started directly only when the member already has a
                    // mobile number and the name matches exactly. The member info is fetched for
                    // every name that falls through to this branch.
                    if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile()) && className.equals("com.cyberia.game.ui.manager.activity.BindPhoneActivity")) {
                        startActivity(new Intent(mContext, BindPhoneActivity.class));
                    } else if (isSameHost(pageUrl)) {
                        Class<?> cls = Class.forName(className);
                        Intent intent = new Intent(mContext, cls);
                        startActivity(intent);
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void skipNativeView(String type, String ids) {
            switch (type) {
                case "game"://游戏详情
                    GameDetailActivity.startAction(mContext, ids, "");
                    break;
                case "task":
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(EarnGoldActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "qq":
                    startActivity(QQActivity.class);
                    break;
                case "Project":
                    // The topic data loads asynchronously. Style "1" opens ProjectListsActivity
                    // and any other style opens SpecialDetailsActivity.
                    DataRequestUtil.getInstance(mContext).getZtData(ids, new ZtCallBack() {
                        @Override
                        public void getCallBack(HomeListBean.ListBeanX bean) {
                            if ("1".equals(bean.getStyle())) {
                                ProjectListsActivity.startAction(mContext, bean);
                            } else {
                                SpecialDetailsActivity.startAction(mContext, bean);
                            }
                        }
                    });
                    break;
                case "ui":
                    // Every "ui" sub-key closes this screen. trade, discount and h5 also post 5, 6
                    // and 7 on the default EventBus, and openService also opens HomeKFActivity.
                    switch (ids) {
                        case "game":
                            finish();
                            break;
                        case "openService":
                            finish();
                            HomeKFActivity.startAction(ReturnBigGiftPackageActivity.this);
                            break;
                        case "trade":
                            finish();
                            EventBus.getDefault().post(5);
                            break;
                        case "discount":
                            finish();
                            EventBus.getDefault().post(6);
                            break;
                        case "h5":
                            finish();
                            EventBus.getDefault().post(7);
                            break;
                        case "ranking":
                            finish();
                            break;
                        case "new":
                            finish();
                            break;
                    }
                    break;
                case "monthly_card":
                    // Sends an analytics event with the profile fields held in Constants before
                    // opening page 2 of NewFuliWebViewActivity. Age is converted to a String
                    // first.
                    Map<String, Object> param = new HashMap<>();
                    param.put("age1", String.valueOf(Constants.age));
                    param.put("sex", Constants.sex);
                    param.put("level", Constants.level);
                    param.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickMonthlycard", param);
                    NewFuliWebViewActivity.startAction(mContext, 2);
                    break;
                case "avatar":
                    ReturnBigGiftPackageActivity.this.startActivity(new Intent(mContext, AccountSafeActivity.class));
                    break;
                case "rechargePtb":
                    if (DataUtil.isLogin(mContext)) {
                        PayWebActivity.startAction(mContext, 1);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "rechargeVip":
                    if (DataUtil.isLogin(mContext)) {
                        NewFuliWebViewActivity.startAction(mContext, 4);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "rechargeTransfer":
                    startActivity(TransferGameActivity.class);
                    break;
                case "share":
                    InviteFriendsActivity.startAction(mContext);
                    break;
                case "holidayEvent":
                    AdWebViewActivity.startAction(mContext, ids);
                    break;
                case "answerReward":
                    AdWebViewActivity.startAction(mContext, ids);
                    break;
                case "menuCenter":
                    ReturnBigGiftPackageActivity.this.finish();
                    // Posts 4 on the default EventBus after finishing, the same way the ui
                    // sub-keys post their numbers.
                    EventBus.getDefault().post(4);
                    break;
            }
        }
    }

    private static final int RQF_PAY = 1000;
    /**
     * Created with no explicit Looper, so it is tied to the thread that builds the activity, the
     * main thread. handleMessage can therefore show toasts and finish.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY:
                    String result = (String) msg.obj;
                    if (result != null) {
                        // For a result such as resultStatus={9000};memo={};result={...},
                        // split(";")[0] is "resultStatus={9000}". The text between its first "{"
                        // and last "}" is "9000", which counts as success. Any other code closes
                        // the screen without a message.
                        String[] split = result.split(";");
                        String resultStatus = split[0];
                        int startIndex = resultStatus.indexOf("{");
                        int endIndex = resultStatus.lastIndexOf("}");
                        String code = resultStatus.substring(startIndex + 1, endIndex);
                        String memo = split[1];
                        int startIndex1 = memo.indexOf("{");
                        int endIndex1 = memo.lastIndexOf("}");
                        String result2 = memo.substring(startIndex1 + 1, endIndex1);
                        if (Integer.parseInt(code) == 9000) {//支付成功
                            showShortToast(getString(R.string.yyzfcg));
                            finish();
                        } else {//支付失败
                            finish();
                        }
                    } else {
                        // A null result shows a toast and closes the screen.
                        showShortToast(getString(R.string.yywfpb));
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * PayTask.pay blocks until the payment flow ends, so it runs on a new thread. The result
     * string is passed back to handler as an RQF_PAY message.
     */
    private void payTask(final String payInfo) {
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ReturnBigGiftPackageActivity.this);
                String result = alipay.pay(payInfo, false);
                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
        payThread.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_return_big_gift_package;
    }

    /** Whether target is on this page's own host or the pay server, the hosts the app trusts here. */
    private boolean isSameHost(String target) {
        return StringUtil.isHostOf(target, url, getString(R.string.pay_server));
    }

    /**
     * Builds a new map on every call, so shouldOverrideUrlLoading can remove the token from its
     * copy without affecting later requests.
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
        map.put("Referer", "http://www.portal.example");
        return map;
    }

    @Override
    public void initView() {
        // The URL passed to startAction. Query parameters are appended with "?", so this value is
        // expected to carry no query string of its own.
        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webview);
        // Must run before loadUrl so the bridge and both clients are in place for the first page.
        initWebView();//初始化webview
        progressBar.setMax(100);
        webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token=" + DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()), getHeader());
        // Uses the same rule as onKeyUp: close when closeOnBack is set or there is no history,
        // otherwise go back one page.
        back_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    if (closeOnBack) {
                        finish();
                    } else {
                        webView.goBack();
                    }
                } else {
                    finish();
                }
            }
        });
        webView.setOnCustomScroolChangeListener(new MyNewWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initView. The current page
        // therefore refreshes after returning from login, payment or other screens opened from
        // here.
        webView.reload();
    }

    /**
     * Stores the page address under "url", which initView reads back.
     */
    public static void startAction(Context mContext, String url) {
        Intent intent = new Intent(mContext, ReturnBigGiftPackageActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * 启动支付
     *
     * @param url
     */
    private void startPayActivity(String url) {
        Intent intent;
        try {
            // URI_INTENT_SCHEME also parses intent: URIs. Adding BROWSABLE and clearing the
            // component and selector makes the intent resolve like a browser link instead of
            // naming a fixed target. On success this screen closes; if parsing or starting fails,
            // the exception is printed and the page stays open.
            intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // Matches the string getUserAgent returns to page scripts.
        webSettings.setUserAgentString("Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(new ReturnBigGiftPackageActivity.JsToJava(), "maiyou");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar is hidden once progress reaches 80, before the page has fully
                    // loaded.
                    if (newProgress >= 80) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title_text != null) {
                    title_text.setText(title);
                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Stored at page start, so skipAPPView checks the host of the page now loading,
                // not the launch URL.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Substring matches on the finished URL. Each match only sets the flag; none
                // clears it.
                if (url.contains("monthCard")) {
                    closeOnBack = true;
                } else if (url.contains("friends_v2101/index")) {
                    closeOnBack = true;
                } else if (url.contains("vip/index/version/2101")) {
                    closeOnBack = true;
                } else if (url.contains("/home/month_card/records.html")) {//月卡记录
                    closeOnBack = true;
                } else if (url.contains("home/vip/summary.html")) {//vip月卡信息汇总
                    closeOnBack = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> header = getHeader();
                // The token header is sent only to the launch URL's host or the pay server.
                if (!isSameHost(url)) {
                    header.remove("token");
                }
                // Payment links are checked before anything else and are handed to external apps
                // instead of loading in the WebView.
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    startPayActivity(url);
                } else if (url.startsWith("weixin://wap/pay?")) {
                    boolean wxAvilible = DeviceUtil.isWeixinAvilible(mContext);
                    if (wxAvilible) {
                        startPayActivity(url);
                    } else {
                        // Without the payment app installed, the screen closes and a toast is
                        // shown.
                        finish();
                        showShortToast(getString(R.string.yyqxazwx));
                        return true;
                    }
                } else if (url.contains("records")) {
                    view.loadUrl(url, header);
                    closeOnBack = false;
                } else if (url.contains("vip/summary")) {
                    view.loadUrl(url, header);
                    closeOnBack = false;
                } else if (url.contains("data_list")) {
                    view.loadUrl(url, header);
                    closeOnBack = false;
                } else {
                    view.loadUrl(url, header);
                }
                // Returning true cancels the WebView's own navigation. Each link is therefore
                // either loaded here with headers or handed to another app.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieManager is process-wide, so this removes every WebView cookie in the app, not only
        // this page's.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Detaches the clients and turns off JavaScript before destroy, so no callback or bridge
        // call reaches this finishing activity.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);

        webView.clearCache(true);
        webView.destroy();
    }
}
