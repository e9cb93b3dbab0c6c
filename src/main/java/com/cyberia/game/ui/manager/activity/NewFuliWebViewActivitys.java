/*
 * Shows a web page in a WebView and links it to native screens, Alipay payment and sharing.
 * initView reads the url, type and ishome extras, sets up the WebView through initWebView, and
 * loads a start address chosen by the type, together with a header map that carries the login
 * token. As the page navigates, the WebViewClient sends payment URLs to outside apps and rewrites
 * pageType and finishOnBack. Those two fields then set the title bar colour on scroll, and decide
 * whether back closes the screen or steps back in history. Page JavaScript calls the JsToJava
 * object registered as maiyou, and Alipay results return from a worker thread through the handler.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
import android.widget.LinearLayout;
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

public class NewFuliWebViewActivitys extends BaseCActivity {

    /**
     * Not bound by annotation: initView looks it up with findViewById, so it stays null until
     * initView runs, and every later method dereferences it.
     */
    MyNewWebView webView;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Start address from the intent extra. isTrustedHost reads this field even inside
     * shouldOverrideUrlLoading, where a parameter of the same name hides it.
     */
    String url = "";
    /**
     * Starts as the type extra, then the WebViewClient callbacks overwrite it as the page
     * navigates. The scroll listener reads it to choose the title bar colours.
     */
    int pageType;
    String isHome = "";
    /**
     * Consulted only when the WebView can go back. onPageFinished sets it true on the known
     * landing pages, and shouldOverrideUrlLoading sets it false on the records, summary and
     * data_list pages.
     */
    boolean finishOnBack = false;//按返回键是否退出当前页面
    /**
     * Written in onPageStarted on the UI thread and read in skipAPPView, which runs on the
     * WebView's JavaScript bridge thread. volatile makes the latest page address visible to that
     * thread.
     */
    volatile String pageUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_new_fuli;
    }

    /**
     * Gets share results from the share panel opened by JsToJava.invite. onStart records a task
     * under a per-platform channel, and onResult records a separate share task.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            String channel = "";
            // Both WeChat targets map to one channel and both QQ targets to another. Any other
            // platform keeps channel empty, though the share panel only lists these four.
            switch (platform) {
                case WEIXIN_CIRCLE:
                case WEIXIN:
                    channel = "wxshare";
                    break;
                case QZONE:
                case QQ:
                    channel = "qqkongjian";
                    break;
            }
            DataRequestUtil.getInstance(NewFuliWebViewActivitys.this).recordTask(channel, "");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.showShort("成功");
            DataRequestUtil.getInstance(NewFuliWebViewActivitys.this).recordTask("share", "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.showShort("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Built fresh on every call, so the token and app version match the current login and install.
     * Callers decide whether to send it at all, based on isTrustedHost.
     */
    private Map<String, String> getHeader() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("content-type", "text/html");
        headerMap.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        headerMap.put("device-type", "2");
        headerMap.put("device-version", DeviceUtil.getPhoneModel());
        headerMap.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        headerMap.put("app-version", DeviceUtil.getVersion(mContext));
        headerMap.put("token", DataUtil.getToken(mContext));
        headerMap.put("Referer", "http://www.portal.example");
        return headerMap;
    }

    /**
     * Passes the target with the start url and the pay and invite server addresses to
     * StringUtil.isHostOf. The result decides whether getHeader's token-bearing headers go with a
     * load, and whether skipAPPView may open a class given by name.
     */
    private boolean isTrustedHost(String target) {
        return StringUtil.isHostOf(target, url, getString(R.string.pay_server), getString(R.string.invate_server));
    }

    @Override
    public void initView() {
        // getStringExtra returns null when an extra is absent. isHome is appended to the type 2
        // query exactly as given, so the caller must supply any separator it needs.
        url = getIntent().getStringExtra("url");
        pageType = getIntent().getIntExtra("type", 0);
        isHome = getIntent().getStringExtra("ishome");
        webView = (MyNewWebView) findViewById(R.id.webview);
        // Must run before the first loadUrl below, so the JavaScript bridge and both clients are
        // already attached for the first page.
        initWebView();
        progressBar.setMax(100);
        switch (pageType) {
            case 1:
            case 5:
                // The title starts invisible for type 1; the scroll listener shows it once the
                // page scrolls past the banner.
                title_text.setTextColor(getResources().getColor(R.color.transparent));
                webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token="
                        + DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()), getHeader());
                break;
            case 2:
                webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token="
                        + DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()) + isHome, getHeader());
                break;
            case 22:
                webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token="
                        + DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()), getHeader());
                break;
            case 3:
                // This path contains "friends_v2101/index", which onPageFinished matches to switch
                // to type 3 and finish on back.
                webView.loadUrl(getResources().getString(R.string.invate_server) + "pages/invite_friends_v2101/index.html?invite=" + DataUtil.getMemberInfo(this).getMember_name()
                        + "&agent=" + DeviceUtil.getChannel(this), getHeader());
                break;
            case 4:
                Map<String, Object> map_task = new HashMap<>();
                map_task.put("age1", String.valueOf(Constants.age));
                map_task.put("sex", Constants.sex);
                map_task.put("level", Constants.level);
                map_task.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "MemberCenterViewAppear", map_task);
                // This path contains "vip/index/version/2101", which onPageFinished matches to set
                // type 4.
                webView.loadUrl(getResources().getString(R.string.pay_server) + "home/vip/index/version/2101?username=" + DataUtil.getMemberInfo(this).getMember_name()
                        + "&token=" + DataUtil.getToken(mContext) + "&mc=2103", getHeader());
                break;
            case 44:
                webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token="
                        + DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()), getHeader());
                break;
        }

        // Same rule as onKeyUp. History is walked back only while finishOnBack is false;
        // otherwise, or when there is no history, the screen closes.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    if (finishOnBack) {
                        finish();
                    } else {
                        webView.goBack();
                    }
                } else {
                    finish();
                }
            }
        });
        // t is the new vertical scroll offset in pixels. Types 1 and 5 switch to an orange bar
        // with a white title past 35dp, and types 22, 33 and 44 are always orange. Other types
        // toggle only the background. Example: at density 3 the limit is 105px, so t = 120 turns
        // the bar orange and t = 80 makes it transparent again.
        webView.setOnCustomScroolChangeListener(new MyNewWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                if (pageType == 5) {
                    if (t > DisplayUtil.dip2px(35)) {
                        ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                        title_text.setTextColor(getResources().getColor(R.color.white));
                    } else {//滑动到banner下面设置普通颜色
                        title_text.setTextColor(getResources().getColor(R.color.transparent));
                        ll_ding.setBackground(getResources().getDrawable(R.color.transparent));
                    }
                } else if (pageType == 33) {
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                } else if (pageType == 22) {
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                } else if (pageType == 44) {
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                } else {
                    if (pageType == 1) {
                        if (t > DisplayUtil.dip2px(35)) {
                            ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                            title_text.setTextColor(getResources().getColor(R.color.white));
                        } else {//滑动到banner下面设置普通颜色
                            title_text.setTextColor(getResources().getColor(R.color.transparent));
                            ll_ding.setBackground(getResources().getDrawable(R.color.transparent));
                        }
                    } else {
                        if (t > DisplayUtil.dip2px(35)) {
                            ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                        } else {
                            ll_ding.setBackground(getResources().getDrawable(R.color.transparent));
                        }
                    }
                }
            }
        });
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // getUserAgent in JsToJava builds the same string, so page script can read the value the
        // WebView sends.
        webSettings.setUserAgentString("Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());//设置User-Agent

        // Every load goes to the network instead of the HTTP cache, which together with onResume's
        // reload keeps the pages current.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);//设置是否支持JavaScript

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Registers JsToJava as window.maiyou. Every @JavascriptInterface method below can then be
        // called from script in any page this WebView loads.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");// JavaScript方法 Android 调用

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar is hidden from 80 percent on, so it disappears before the page fully
                    // finishes loading.
                    if (newProgress >= 80)
                        progressBar.setVisibility(View.GONE);
                    else {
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
            // Returns true on every branch, so the WebView never continues a navigation on its
            // own; each branch loads or hands off the address itself. Payment schemes are tested
            // first, then the records, vip/summary and data_list substrings, and only then the
            // host check.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    startPayActivity(url);
                } else if (url.startsWith("weixin://wap/pay?")) {//判断是微信支付
                    // Without the WeChat app the screen closes and shows a toast instead of trying
                    // to open the pay link.
                    if (!DeviceUtil.isWeixinAvilible(mContext)) {
                        finish();
                        showShortToast(getString(R.string.yyqxazwx));
                    } else {
                        startPayActivity(url);
                    }
                } else if (url.contains("records")) {
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                    // The headers with the token go only to addresses that pass isTrustedHost;
                    // others get an empty map. Setting pageType 22 keeps the bar orange while
                    // scrolling, and clearing finishOnBack lets back return to the previous page.
                    view.loadUrl(url, isTrustedHost(url) ? getHeader() : new HashMap<String, String>());
                    pageType = 22;
                    finishOnBack = false;
                } else if (url.contains("vip/summary")) {
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                    view.loadUrl(url, isTrustedHost(url) ? getHeader() : new HashMap<String, String>());
                    pageType = 44;
                    finishOnBack = false;
                } else if (url.contains("data_list")) {
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                    view.loadUrl(url, isTrustedHost(url) ? getHeader() : new HashMap<String, String>());
                    pageType = 33;
                    finishOnBack = false;
                } else if (isTrustedHost(url)) {
                    view.loadUrl(url, getHeader());
                } else {
                    // Addresses failing isTrustedHost load without the extra headers.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Saved for skipAPPView, which checks the current page before it opens a class by
                // name.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Marks the known landing pages so back closes the screen. Example: navigating to
                // ".../home/month_card/records.html" first hits the records branch of
                // shouldOverrideUrlLoading (type 22, finishOnBack false), then this callback sets
                // finishOnBack true.
                if (url.contains("monthCard")) {
                    pageType = 2;
                    ll_ding.setBackground(getResources().getDrawable(R.color.transparent));
                    finishOnBack = true;
                } else if (url.contains("friends_v2101/index")) {
                    pageType = 3;
                    ll_ding.setBackground(getResources().getDrawable(R.color.transparent));
                    finishOnBack = true;
                } else if (url.contains("vip/index/version/2101")) {
                    pageType = 4;
                    finishOnBack = true;
                    ll_ding.setBackground(getResources().getDrawable(R.color.transparent));
                } else if (url.contains("/home/month_card/records.html")) {
                    pageType = 22;
                    finishOnBack = true;
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                } else if (url.contains("home/vip/summary.html")) {
                    pageType = 44;
                    finishOnBack = true;
                    ll_ding.setBackground(getResources().getDrawable(R.color.orange));
                }
            }
        });

    }

    /**
     * @param payInfo 由服务器返回的订单信息
     */
    private void payTask(final String payInfo) {
        // PayTask.pay blocks until the payment flow ends, so it runs on its own thread, and the
        // result string goes back to the main thread through the handler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewFuliWebViewActivitys.this);
                String result = alipay.pay(payInfo, false);

                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int RQF_PAY = 1000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, which
     * is the main thread, so handleMessage can show toasts and finish.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY:
                    String result = (String) msg.obj;
                    if (result != null) {
                        // 返回的resultstatus是什么.
                        String[] results = result.split(";");
                        String resultstatus = results[0].substring(results[0].indexOf("{") + 1, results[0].lastIndexOf("}"));
                        String memo = results[1].substring(results[1].indexOf("{") + 1, results[1].lastIndexOf("}"));

                        int resultint = Integer.parseInt(resultstatus);
                        if (resultint == 9000) {
                            showShortToast(getString(R.string.yyzfcg));
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        // A null result shows a toast and closes the screen as well.
                        showShortToast(getString(R.string.yywfpb));
                        finish();
                    }
                    break;
                // 其它标识
                default:
                    break;
            }
        }

        ;
    };

    /**
     * These methods are called from page script on the WebView's bridge thread, not the UI thread.
     * invite switches to the UI thread explicitly; the others call startActivity, finish or toasts
     * directly.
     */
    public class JsToJava {
        @JavascriptInterface
        public void alipayapp(String orderStr) {
            // Starts payment only when the Alipay app is installed; otherwise it shows a toast and
            // starts nothing.
            if (DeviceUtil.checkAliPayInstalled(mContext)) {
                payTask(orderStr);//支付宝app
            } else
                showShortToast(getString(R.string.yyqxazali));
        }

        @JavascriptInterface
        public void alert(String msg) {
            ToastUitl.showShort(msg);
        }

        @JavascriptInterface
        public void game(String appId) {
            GameDetailActivity.startAction(mContext, appId, "");
        }

        @JavascriptInterface
        public void news(String newsId) {
            NewsDetailActivity.startAction(mContext, newsId, getString(R.string.yyxwxq), "", false, false);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            // Hands the address to whichever installed app handles ACTION_VIEW for it, outside
            // this WebView.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void closeView() {
            finish();
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void invite(final String url, final String title, final String subtitle) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same url serves as both the thumbnail image and the shared link. The
                    // share panel lists four platforms, and its results go to shareListener.
                    UMImage thumb = new UMImage(NewFuliWebViewActivitys.this, url);
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(subtitle);//描述
                    new ShareAction(NewFuliWebViewActivitys.this)
                            .withText(title)
                            .withMedia(thumb)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .open();
                }
            });
        }

        @JavascriptInterface
        public void skipAPPView(String activity) {
            try {
                // Names are checked in order: two popups, two recharge screens gated on login, the
                // phone binding screen, and finally any class name. The phone binding screen opens
                // only when a mobile number is already stored.
                if ("popRealNameAuth".equals(activity)) {
                    new XPopup.Builder(mContext).hasShadowBg(true).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).maxWidth(DisplayUtil.dip2px(335))
                            .asCustom(new CertificationPop(mContext)).show();
                } else if ("popAdult".equals(activity)) {
                    new XPopup.Builder(NewFuliWebViewActivitys.this).hasShadowBg(true).moveUpToKeyboard(false)
                            .asCustom(new JuvenilesPop(NewFuliWebViewActivitys.this))
                            .show();
                } else if ("rechargePtb".equals(activity)) {
                    if (DataUtil.isLogin(mContext)) {
                        PayWebActivity.startAction(mContext, 1);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else if ("rechargeVip".equals(activity)) {
                    if (DataUtil.isLogin(mContext)) {
                        NewFuliWebViewActivity.startAction(mContext, 4);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile()) && activity.equals("com.cyberia.game.ui.manager.activity.BindPhoneActivity")) {
                    startActivity(new Intent(mContext, BindPhoneActivity.class));
                } else if (isTrustedHost(pageUrl)) {
                    Class<?> c = Class.forName(activity);
                    Intent intent = new Intent(mContext, c);
                    startActivity(intent);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void showToast(final String msg) {
            ToastUitl.showShort(msg);
        }

        @JavascriptInterface
        public void skipQQ(String qqNumber) {
            if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq")) {
                DeviceUtil.skipQQ(mContext, qqNumber);
            } else {
                showShortToast(getString(R.string.yybjwazqq));
            }
        }

        @JavascriptInterface
        public String getClientToken(String token, String key) {
            // The digest mixes the token, the current time formatted with TimeUtil.dateFormatYMD3
            // and a constant string. The same token therefore gives the same result until the
            // formatted time changes.
            String timeStr = TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis());
            String secretCode = "YOUR_API_SECRET";//秘钥
            return Md5Security.getMD5(token + timeStr + secretCode);
        }

        @JavascriptInterface
        public String getUserAgent(){
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        @JavascriptInterface
        public void skipNativeView(String action, String id) {
            // Unmatched actions do nothing. "Project" fetches its data asynchronously and picks
            // the list or special screen once the callback sees the style. Several branches finish
            // this screen and post a bare integer on EventBus for other screens to handle.
            switch (action) {
                case "Project"://专题
                    DataRequestUtil.getInstance(mContext).getZtData(id, new ZtCallBack() {
                        @Override
                        public void getCallBack(HomeListBean.ListBeanX bean) {
                            if ("1".equals(bean.getStyle())) {//正常的
                                ProjectListsActivity.startAction(mContext, bean);
                            } else {//特殊的
                                SpecialDetailsActivity.startAction(mContext, bean);
                            }
                        }
                    });
                    break;
                case "answerReward":
                    AdWebViewActivity.startAction(mContext, id);
                    break;
                case "holidayEvent":
                    AdWebViewActivity.startAction(mContext, id);
                    break;
                case "qq":
                    startActivity(QQActivity.class);
                    break;
                case "share":
                    InviteFriendsActivity.startAction(mContext);
                    break;
                case "menuCenter"://我的
                    finish();
                    EventBus.getDefault().post(4);
                    break;
                case "rechargeTransfer"://转游
                    startActivity(TransferGameActivity.class);
                    break;
                case "avatar":
                    startActivity(new Intent(mContext, AccountSafeActivity.class));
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
                case "monthly_card":
                    Map<String, Object> map_task = new HashMap<>();
                    map_task.put("age1", String.valueOf(Constants.age));
                    map_task.put("sex", Constants.sex);
                    map_task.put("level", Constants.level);
                    map_task.put("username", Constants.username);
                    // Logs the same analytics attributes as type 4 in initView before opening type
                    // 2 in NewFuliWebViewActivity.
                    MobclickAgent.onEventObject(mContext, "ClickMonthlycard", map_task);
                    NewFuliWebViewActivity.startAction(mContext, 2);
                    break;
                case "game":
                    GameDetailActivity.startAction(mContext, id, "");
                    break;
                case "task":
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(EarnGoldActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "ui":
                    // Every ui target closes this screen. openService also opens HomeKFActivity,
                    // and trade, h5 and discount each post their own integer on EventBus.
                    switch (id) {
                        case "openService":
                            finish();
                            HomeKFActivity.startAction(NewFuliWebViewActivitys.this);
                            break;
                        case "game":
                            finish();
                            break;
                        case "trade":
                            finish();
                            EventBus.getDefault().post(5);
                            break;
                        case "h5":
                            finish();
                            EventBus.getDefault().post(7);
                            break;
                        case "discount":
                            finish();
                            EventBus.getDefault().post(6);
                            break;
                        case "ranking":
                            finish();
                            break;
                        case "new":
                            finish();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Sends no ishome extra, so isHome is null in the new screen.
     */
    public static void startAction(Context context, String url, int type) {
        Intent intent = new Intent(context, NewFuliWebViewActivitys.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String url, int type, String isHome) {
        Intent intent = new Intent(context, NewFuliWebViewActivitys.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("ishome", isHome);
        context.startActivity(intent);
    }

    private void startPayActivity(String url) {
        try {
            // URI_INTENT_SCHEME parses both intent: URIs and plain scheme links. The BROWSABLE
            // category and the cleared component and selector mean the intent can only reach
            // activities that accept browsable links, never a component named inside the URL.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            // The screen closes only after the payment app starts. If parsing or launching throws,
            // the exception is printed and the page stays.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createInstance must run before CookieSyncManager.getInstance. All cookies are removed,
        // so the next screen starts with no WebView session cookies.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // The clients are detached and JavaScript turned off before destroy, so no callback or
        // bridge call reaches this finished activity while the WebView shuts down.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.destroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                if (finishOnBack) {
                    finish();
                } else {
                    webView.goBack();
                }
            } else {
                finish();
            }
        }
        // The event still goes to super after the back handling above.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after initView's load, so the
        // page shows fresh state after returning from payment, login or other screens.
        webView.reload();
    }
}
