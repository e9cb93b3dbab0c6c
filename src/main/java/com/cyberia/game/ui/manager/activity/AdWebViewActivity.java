/*
 * Hosts a web page in a WebView and links it to native screens and payments. initView takes the
 * address from the "url" extra. Based on that value or the "type" extra, it may add account and
 * channel query parameters, then loads the page with getHeader's headers. Every navigation passes
 * through shouldOverrideUrlLoading. Alipay and WeChat pay links go to external apps. Other links
 * are reloaded with headers, and they keep the "maiyou" bridge and token only while isSameHost
 * accepts them. Through JsToJava the page can close the screen, open native activities or start an
 * Alipay payment.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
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
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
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
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class AdWebViewActivity extends BaseActivity {
    /**
     * Message code the payment thread sets, so handleMessage only acts on payment results.
     */
    private static final int RQF_PAY = 1000;
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Launch address from the "url" extra. isSameHost compares every later target against it, so
     * it must be set before any navigation.
     */
    String url = "";
    /**
     * Address of the page now loading. It is written in onPageStarted on the UI thread and read by
     * skipAPPView on the JavaScript bridge thread, hence volatile.
     */
    volatile String pageUrl = "";
    /**
     * Title shown before the page reports its own; only the disclaimer type sets it here.
     */
    String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");

        webView = (WebView) findViewById(R.id.webview);
        initWebView();
        progressBar.setMax(100);
        // The literal "nulls" url tells this branch to build the address from DataUtil.getIsUrl
        // plus an account query. The stored url keeps that query, so isSameHost compares against
        // the full built address.
        if ("nulls".equals(url)) {
            url = DataUtil.getIsUrl(this) + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token=" +
                    DataUtil.getToken(this) + "&uid=" + DataUtil.getUserId(this);
            webView.loadUrl(url + "&username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token=" +
                    DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()) + "&uid=" + DataUtil.getUserId(this), getHeader());
        } else if ("小号赎回".equals(getIntent().getStringExtra("type"))) {
            // This type's url already carries a query, so the parameters are joined with & rather
            // than ?.
            webView.loadUrl(url + "&username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token=" +
                    DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()) + "&uid=" + DataUtil.getUserId(this), getHeader());
        }else if ("隐私政策".equals(getIntent().getStringExtra("type"))) {
            // The privacy and disclaimer types load the url unchanged, with only the headers
            // attached.
            webView.loadUrl(url, getHeader());
        } else if ("免责声明".equals(getIntent().getStringExtra("type"))) {
            title="免责声明";
            webView.loadUrl(url, getHeader());
        } else {
            // Default branch: the url is treated as having no query, so the username, token,
            // channel and uid parameters start with ?.
            webView.loadUrl(url + "?username=" + DataUtil.getMemberInfo(this).getMember_name() + "&token=" +
                    DataUtil.getToken(this) + "&channel=" + DeviceUtil.getChannel(BaseApplication.getAppContext()) + "&uid=" + DataUtil.getUserId(this), getHeader());
        }
        // Shows the initial title, which is empty unless the disclaimer branch set it.
        // onReceivedTitle replaces it once the page reports a title; the back button finishes the
        // activity.
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        WebSettings webSettings = this.webView.getSettings();

        // Same string that JsToJava.getUserAgent returns, so the page sees one identity from both
        // the header and the bridge.
        String ua="Android--"+DeviceUtil.getPhoneBrand()+"--"+DeviceUtil.getPhoneModel();
        webSettings.setUserAgentString(ua);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不读缓存
        webSettings.setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webView必须设置支持Javascript。
        // setSafeBrowsingEnabled only exists from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Registers the bridge under "maiyou" for the first page; shouldOverrideUrlLoading later
        // adds or removes it for each target.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ProgressBar progressBar = AdWebViewActivity.this.progressBar;
                if (progressBar != null) {
                    // The bar hides from 80 percent on rather than waiting for 100. For example,
                    // 45 shows the bar at 45, while 80 or 95 hides it.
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
                // The disclaimer type keeps its fixed title whatever the page reports; every other
                // type shows the page's own title.
                if ("免责声明".equals(getIntent().getStringExtra("type"))) {
                    title = "免责声明";
                }
                showTitle(title, new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        finish();
                    }
                });
            }
        });


        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded as the page starts, so later bridge calls from that page are checked
                // against its own address.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing an Alipay host or scheme is handed to the Alipay app and
                // never loaded in this WebView.
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    //支付宝支付
                    startPayActivity(url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // 微信支付
                    boolean hasWx = DeviceUtil.isWeixinAvilible(mContext);
                    // Without WeChat the screen closes and a toast explains why; either way the
                    // link is not loaded here.
                    if (hasWx) {
                        startPayActivity(url);
                    } else {
                        finish();
                        showShortToast(getString(R.string.yyqxazwx));
                    }
                    return true;
                } else {
                    // A fresh map is built on each call, so removing the token below affects only
                    // this one load.
                    Map<String, String> header = getHeader();
                    // Same-host targets keep the bridge and the token. Any other host loses both
                    // before it loads, so its pages cannot call JsToJava or receive the token
                    // header.
                    if (isSameHost(url)) {
                        view.addJavascriptInterface(new JsToJava(), "maiyou");
                    } else {
                        header.remove("token");
                        view.removeJavascriptInterface("maiyou");
                    }
                    // Loading by hand and returning true replaces the WebView's default
                    // navigation, which would not send these custom headers.
                    view.loadUrl(url, header);
                    return true;
                }
            }
        });
    }

    /**
     * 处理支付宝支付结果，结果串以";"分隔，第一段花括号内为状态码
     **/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RQF_PAY) {

                String result = (String) msg.obj;

                if (result != null) {

                    String[] tt = result.split(";");

                    // Takes the text between the first { and the last } of the first ;-separated
                    // part. For a result like a={9000};b={x}, tt[0] is a={9000} and status becomes
                    // 9000.
                    int status = Integer.parseInt(tt[0].substring(tt[0].indexOf("{") + 1, tt[0].lastIndexOf("}")));
                    tt[1].substring(tt[1].indexOf("{") + 1, tt[1].lastIndexOf("}"));

                    // Only 9000 counts as success; any other code shows the failure toast, and
                    // both paths close the screen.
                    if (status == 9000) {
                        //支付成功
                        showShortToast(getString(R.string.yyzfcg));
                        finish();
                    } else {
                        //支付失败
                        showShortToast(getString(R.string.yyzfsb));
                        finish();
                    }
                } else {
                    // A null result gets its own toast before the screen closes.
                    showShortToast(getString(R.string.yywfpb));
                    finish();
                }
            }
        }
    };

    /**
     * 发送支付宝支付的异步请求
     *
     * @param orderInfo 订单信息串
     */
    private void payTask(String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread. The result goes back through handler, which was created
                // with the activity and so handles it on the main thread.
                PayTask alipay = new PayTask(AdWebViewActivity.this);
                String result = alipay.pay(orderInfo, false);
                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();// 异步调用客户端支付接口
    }

    private boolean isSameHost(String target) {
        // Delegates to StringUtil.isHostOf with the launch url and two server addresses from
        // resources. Navigation and skipAPPView both depend on this answer.
        return StringUtil.isHostOf(target, url, getString(R.string.pay_server), getString(R.string.invate_server));
    }

    //获取请求头
    private Map<String, String> getHeader() {
        // Built anew on every call, so callers may change it. The token entry is the one
        // shouldOverrideUrlLoading removes for other hosts.
        Map<String, String> header = new HashMap<>();
        header.put("content-type", "text/html");
        header.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        header.put("device-type", "2");
        header.put("device-version", DeviceUtil.getPhoneModel());
        header.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        header.put("app-version", DeviceUtil.getVersion(mContext));
        header.put("token", DataUtil.getToken(mContext));
        header.put("Referer", "http://www.gamehub.example");
        return header;
    }

    /**
     * 启动原生支付宝/微信
     * Intent.URI_INTENT_SCHEME：可直接打开app
     */
    private void startPayActivity(String payUrl) {
        Intent intent;
        try {
            intent = Intent.parseUri(payUrl, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector and adding BROWSABLE leaves the system to choose
            // among apps that accept browsable links, rather than a class named inside the URL.
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            // The screen closes after the handoff. If parsing or launching throws, the exception
            // is only printed and the page stays open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Methods exposed to page script as the "maiyou" object; the WebView calls them on its bridge
     * thread, not the main thread.
     */
    public class JsToJava {
        //获取用户端的信息，
        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        /**
         * 获取ClientToken
         * 使用md5加密规则：data+当前日期+约定密钥-MD5
         */
        @JavascriptInterface
        public String getClientToken(String data, String param) {
            // MD5 of data, then the current date formatted with TimeUtil.dateFormatYMD3, then a
            // fixed suffix. The value changes whenever that formatted date changes; param is not
            // used.
            return Md5Security.getMD5(data + TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis())
                    + "CLIENT_TOKEN_SECRET_PLACEHOLDER");
        }

        /**
         * back and closeView both just finish the activity.
         */
        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void closeView() {
            finish();
        }

        @JavascriptInterface
        public void showToast(String toast) {
            ToastUitl.showShort(toast);
        }

        @JavascriptInterface
        public void alert(String toast) {
            // Shows the same short toast as showToast, not a dialog.
            ToastUitl.showShort(toast);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            // Hands the address to whatever app handles ACTION_VIEW for it, outside this WebView.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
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
        public void alipayapp(String param) {
            // Without the Alipay app installed only a toast appears. Otherwise payTask runs, and
            // handleMessage later shows the outcome and closes the screen.
            if (DeviceUtil.checkAliPayInstalled(mContext)) {
                payTask(param);
            } else {
                showShortToast(getString(R.string.yyqxazali));
            }
        }

        @JavascriptInterface
        public void skipNativeView(String param, String skip) {
            // Maps a page command to a native action. skip carries a second value for some
            // commands; a command with no matching case does nothing.
            switch (param) {
                case "task":
                    // task, rechargePtb and rechargeVip send signed-out users to LoginActivity
                    // instead of their target.
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(EarnGoldActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "qq":
                    startActivity(QQActivity.class);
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
                case "project":
                    // Looks up the topic by skip. The callback opens ProjectListsActivity when the
                    // style is "1" and SpecialDetailsActivity otherwise.
                    DataRequestUtil.getInstance(mContext).getZtData(skip, new ZtCallBack() {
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
                case "avatar"://设置头像
                    startActivity(new Intent(mContext, AccountSafeActivity.class));
                    break;
                case "monthly_card"://购买月卡
                    // 自定义参数
                    Map<String, Object> map = new HashMap<>();
                    // Umeng event properties taken from Constants, sent before the card page
                    // opens.
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickMonthlycard", map);
                    NewFuliWebViewActivity.startAction(mContext, 2);
                    break;
                case "answerReward":
                    // answerReward and holidayEvent open another instance of this activity with
                    // skip as its url and no type.
                    AdWebViewActivity.startAction(mContext, skip);
                    break;
                case "holidayEvent":
                    AdWebViewActivity.startAction(mContext, skip);
                    break;
                case "menuCenter":
                    // Closes this page, then posts 4 on the default EventBus for whichever
                    // subscriber handles it.
                    finish();
                    EventBus.getDefault().post(4);
                    break;
                case "share": //邀请好友赚币
                    InviteFriendsActivity.startAction(mContext);
                    break;
                case "game": //游戏详情
                    GameDetailActivity.startAction(mContext, skip, "");
                    break;
                case "ui":
                    // Every listed ui target closes this page. discount, trade and h5 also post 6,
                    // 5 and 7 on EventBus, and openService opens HomeKFActivity.
                    switch (skip) {
                        case "new":
                            finish();
                            break;
                        case "ranking"://排行
                            finish();
                            break;
                        case "game":
                            finish();
                            break;
                        case "discount"://福利
                            finish();
                            EventBus.getDefault().post(6);
                            break;
                        case "openService": //开服
                            finish();
                            HomeKFActivity.startAction(AdWebViewActivity.this);
                            break;
                        case "trade":
                            finish();
                            EventBus.getDefault().post(5);
                            break;
                        case "h5":
                            finish();
                            EventBus.getDefault().post(7);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }

        @JavascriptInterface
        public void skipAPPView(String param) {
            try {
                if ("popRealNameAuth".equals(param)) {
                    // The real-name popup cannot be dismissed by a back press or an outside tap.
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .maxWidth(DisplayUtil.dip2px(335))
                            .asCustom(new CertificationPop(mContext))
                            .show();
                } else if ("popAdult".equals(param)) {
                    new XPopup.Builder(AdWebViewActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(new JuvenilesPop(AdWebViewActivity.this))
                            .show();
                } else if ("rechargePtb".equals(param)) {
                    if (DataUtil.isLogin(mContext)) {
                        PayWebActivity.startAction(mContext, 1);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else if ("rechargeVip".equals(param)) {
                    if (DataUtil.isLogin(mContext)) {
                        NewFuliWebViewActivity.startAction(mContext, 4);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())
                        && param.equals("com.cyberia.game.ui.manager.activity.BindPhoneActivity")) {//绑定手机号
                    // Reached only when the stored member has a non-empty mobile number and param
                    // names this exact class.
                    startActivity(new Intent(mContext, BindPhoneActivity.class));
                } else if (isSameHost(pageUrl)) {
                    // Any other param is treated as a class name and launched only if the current
                    // page passes isSameHost; an unknown class is printed and ignored.
                    Class<?> cls = Class.forName(param);
                    Intent intent = new Intent(mContext, cls);
                    startActivity(intent);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every cookie in the app's CookieManager, not just this page's, then syncs
        // through CookieSyncManager.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Detaches the clients, JavaScript and bridge before destroy, so late page callbacks do
        // not reach the closing activity.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeJavascriptInterface("maiyou");
        webView.destroy();
    }

    /**
     * Starts with only a url, so initView takes the "nulls" branch or the default branch.
     */
    public static void startAction(Context context, String url) {
        Intent viewIntent = new Intent(context, AdWebViewActivity.class);
        viewIntent.putExtra("url", url);
        context.startActivity(viewIntent);
    }

    /**
     * The type extra picks initView's branch and the disclaimer title.
     */
    public static void startAction(Context context, String url,String type) {
        Intent viewIntent = new Intent(context, AdWebViewActivity.class);
        viewIntent.putExtra("url", url);
        viewIntent.putExtra("type", type);
        context.startActivity(viewIntent);
    }

}
