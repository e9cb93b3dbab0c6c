/*
 * Shows a pay-server web page inside a WebView and connects it to native screens and payment apps.
 * initView reads the "viewType" extra, picks the title and URL path, appends username, token and
 * app version code, and loads the result with the headers from getHeader. The WebViewClient sends
 * Alipay and WeChat pay URLs to outside apps through startPayActivity and loads every other URL
 * itself. Page JavaScript reaches the activity through the JsToJava bridge named "maiyou". An
 * Alipay SDK payment runs on a worker thread and reports back through the main-thread handler. The
 * activity listens on EventBus from initView until onDestroy, and event 1000 reloads the start
 * URL.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.security.Md5Security;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.MemberInfo;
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

public class PayWebActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView wv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Message code that payTask puts on its result message and that handler matches on.
     */
    private static final int RQF_PAY = 1000;
    /**
     * Read from resources in initView. It is the prefix of every start URL and the host that token
     * headers and native screen jumps are limited to.
     */
    private String PAY_CENTER_URL = "";
    /**
     * Written in onPageStarted on the UI thread and read by skipAPPView, which WebView calls on a
     * separate bridge thread; volatile makes the latest page URL visible there.
     */
    volatile String pageUrl = "";
    /**
     * Built once in initView and reused for the event 1000 reload and the Alipay fallback reload,
     * so it must not be appended to again after initView.
     */
    StringBuffer urlBuilder = new StringBuffer();
    private static final String TAG = "PayWebActivity";
    /**
     * Any value other than 1–4 leaves the title empty and adds no path, so the URL starts straight
     * with the query.
     */
    private int viewType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_web;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        // WebChromeClient reports progress from 0 to 100, so this max lets its value be used
        // directly.
        progressBar.setMax(100);
        // Registered here and unregistered in onDestroy; onEventMainThread only receives events
        // between those two calls.
        EventBus.getDefault().register(this);
        PAY_CENTER_URL = getResources().getString(R.string.pay_server);
        String title = "";
        // Must run before loadUrl at the end of this method so that settings, bridge and clients
        // already apply to the first page.
        initWebView();
        viewType = getIntent().getIntExtra("viewType", 1);
        switch (viewType){
            case 1:
                title=getString(R.string.yychzx);
                // Umeng event sent each time the viewType 1 screen opens.
                Map<String,Object> sensorMap = new HashMap<>();
                sensorMap.put("PlatformCoinViewAppear", "PlatformCoinViewAppear");
                sensorMap.put("age1", String.valueOf(Constants.age));
                sensorMap.put("sex", Constants.sex);
                sensorMap.put("level", Constants.level);
                sensorMap.put("username", Constants.username);
                MobclickAgent.onEventObject(this,"PlatformCoinViewAppear",sensorMap);

                break;
            case 2:
                title=getString(R.string.yyrwzx);
                break;
            case 3:
                title=getString(R.string.yygmsp);
                break;
            case 4:
                title=getString(R.string.yyhyzx);
                Map<String,Object> sensorMap2 = new HashMap<>();
                sensorMap2.put("age1", String.valueOf(Constants.age));
                sensorMap2.put("sex", Constants.sex);
                sensorMap2.put("level", Constants.level);
                sensorMap2.put("username", Constants.username);
                MobclickAgent.onEventObject(this,"MemberCenterViewAppear",sensorMap2);
                break;
        }
        // The title back button walks back through WebView history first and closes the screen
        // only when no history is left.
        showTitle(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wv.canGoBack()) {
                    wv.goBack();
                } else {
                    finish();
                }
            }
        });
        // Only the viewType 2 screen gets a right-hand button, and it opens GoldCoinsListActivity.
        if (viewType == 2) {
            showRightBtn(getString(R.string.yyls), new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    startActivity(GoldCoinsListActivity.class);
                }
            });
        }

        MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);

        // Each path ends in "?" or, for trades, "&", so the next parameter needs no separator;
        // e.g. viewType 3 with tradeId "42" gives PAY_CENTER_URL +
        // "home/trade?id=42&username=…&token=…&sdkversion=…".
        if (viewType==1){
            urlBuilder.append(PAY_CENTER_URL+"home/recharge?");
        }else if (viewType==2){
            urlBuilder.append(PAY_CENTER_URL+"home/task?");
        }else if (viewType==3){
            urlBuilder.append(PAY_CENTER_URL+"home/trade?");
            String eid = getIntent().getStringExtra("tradeId");
            urlBuilder.append("id="+eid+"&");
        }else if (viewType==4){
            urlBuilder.append(PAY_CENTER_URL+"home/vip/index/version/2101?");
        }
        urlBuilder.append("username=" + memberInfo.getMember_name());
        urlBuilder.append("&token=" + DataUtil.getToken(mContext));
        urlBuilder.append("&sdkversion=" + String.valueOf(DeviceUtil.getVersionCode(BaseApplication.getAppContext())));
        wv.loadUrl(urlBuilder.toString(), getHeader());
    }

    /**
     * Called from the page's logout bridge call: shows the failure toast, clears stored user data,
     * then closes this screen and opens login.
     */
    public void logoutUser() {
        showShortToast(getString(R.string.yyloginfail));
        DataUtil.clearData(mContext);
        finish();
        startActivity(LoginActivity.class);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (wv != null) {
            wv.stopLoading();
            wv.loadUrl("about:blank");
            wv.destroy();
            wv = null;
        }
        finish();
    }


    /**
     * EventBus delivers this on the main thread. Code 1000, posted for example after a nickname
     * save, reloads the start URL with fresh headers; other codes are ignored.
     */
    public void onEventMainThread(Integer type) {
        switch (type) {
            case 1000:
                //刷新数据
                wv.loadUrl(urlBuilder.toString(), getHeader());
                break;
        }
    }

    /**
     * A new map is built on every call, so the token header carries the currently stored token,
     * and callers may remove entries from their own copy.
     */
    private Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("content-type", "text/html");
        header.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        header.put("device-type", "2");
        header.put("device-version", DeviceUtil.getPhoneModel());
        header.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        header.put("app-version", DeviceUtil.getVersion(mContext));
        header.put("token", DataUtil.getToken(mContext));
        header.put("Referer", "http://www.gamesite.example");
        return header;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back key: if the page has history, one step back is taken and the key is consumed;
        // otherwise the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wv.canGoBack()) {
                wv.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main thread, where toasts and finish() are allowed.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY: {
                    String resultInfo = (String) msg.obj;
                    if (resultInfo != null) {
                        // The result string is split on ";", and the value is taken between the
                        // first "{" and the last "}" of each part. For example
                        // "resultStatus={9000};memo={};result={…}" gives resultCode "9000" and
                        // returnUrl "". A string with no ";" would throw on resultData[1].
                        String[] resultData = resultInfo.split(";");
                        String resultStatus1 = resultData[0];
                        String resultCode = resultStatus1.substring(resultStatus1.indexOf("{") + 1, resultStatus1.lastIndexOf("}"));
                        String returnUrl1 = resultData[1];
                        String returnUrl = returnUrl1.substring(returnUrl1.indexOf("{") + 1, returnUrl1.lastIndexOf("}"));
                        // Only 9000 shows the success toast; every other code closes the screen
                        // without a message.
                        switch (Integer.parseInt(resultCode)) {
                            case 9000:
                                //支付成功
                                showShortToast(getString(R.string.yyzfcg));
                                finish();
                                break;
                            default:
                                //支付失败
                                finish();
                                break;
                        }
                    } else {
                        // A null result gets its own toast before the screen closes.
                        showShortToast(getString(R.string.yywfpb));
                        finish();
                    }

                }
                break;
                default:
                    break;
            }
        }
    };


    //调用支付宝
    private void handleAliPayUrl(String uid) {
        // payInterceptorWithUrl lets the Alipay SDK take over an H5 pay URL and report through
        // onPayResult; its return value says whether it did.
        PayTask task = new PayTask(PayWebActivity.this);
        boolean isIntercepted = task.payInterceptorWithUrl(uid, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {
                // 支付结果解析运行在非ui线程，需切回ui线程处理
                final String url = result.getReturnUrl();
                final String code = result.getResultCode();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty return URL is shown as a failure. With a URL, only code "9000"
                        // shows success. Each branch closes the screen.
                        if (!TextUtils.isEmpty(url)) {
                            if ("9000".equals(code)) {
                                showShortToast(getString(R.string.yyzfcg));
                                finish();
                            } else {
                                finish();
                            }
                        } else {
                            showShortToast(getString(R.string.yyzfsb));
                            finish();
                        }
                    }
                });
            }
        });
        // If the SDK did not take the URL, the original start page is loaded again, not the URL
        // passed in.
        if (!isIntercepted) {
            wv.loadUrl(urlBuilder.toString(),
                    getHeader());
        }
    }

    //初始化WebView控件
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initWebView() {

        //设置自适应屏幕，两者合用
        wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with SINGLE_COLUMN and overview mode, this fits wide pages to the screen width.
        wv.getSettings().setUseWideViewPort(true);
        //缓存
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);    //不使用缓存
        // 如果需要内容适应webview大小 就需要设置LoadWithOverviewMode为true
        wv.getSettings().setLoadWithOverviewMode(true);
        //设置默认字体大小15
        wv.getSettings().setDefaultFontSize(15);
        //设置可与js交互
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
        // Needed for pages that use localStorage or sessionStorage.
        wv.getSettings().setDomStorageEnabled(true);
        //调用js系统定位
        wv.getSettings().setGeolocationEnabled(true);
        //关闭安全浏览
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wv.getSettings().setSafeBrowsingEnabled(false);
        }
        //添加与js交互桥梁 打开js方法，跟js间建立桥梁
        wv.addJavascriptInterface(new JsToJava(), "maiyou");
        // The progress bar hides once a page reaches 80: at 75 it shows 75, and at 80 or more it
        // is gone. The null check covers callbacks that arrive after the views are unbound.
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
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
                // Each page's own title replaces the one chosen in initView.
                showTitle(title);
                super.onReceivedTitle(view, title);

            }


        });

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // One Umeng event is sent only when this exact membership summary page finishes
                // loading.
                if (url.equals("http://sys.gamesite.example/home/vip/summary.html")){
                    Map<String,Object> sensorMap = new HashMap<>();
                    sensorMap.put("age1", String.valueOf(Constants.age));
                    sensorMap.put("sex", Constants.sex);
                    sensorMap.put("level", Constants.level);
                    sensorMap.put("username", Constants.username);
                    MobclickAgent.onEventObject(PayWebActivity.this,"ClickMemberDescription",sensorMap);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL at the start of every navigation so skipAPPView can check which
                // host the calling page is on.
                pageUrl = url;
            }

            //解析网址使用方法

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // These are substring checks, so any URL containing "alipay.com" anywhere, even in
                // its query, is handed to startPayActivity.
                if (url.contains("alipay.com") || url.contains("alipays://")
                        || url.contains("alipayqr://")) {//如果是支付宝支付
                    startPayActivity(url);
                } else if (url.startsWith("weixin://wap/pay?")) {//解析跳转微信支付
                    // Without WeChat installed the screen closes with a toast, and true stops the
                    // WebView from loading the URL.
                    if (!DeviceUtil.isWeixinAvilible(mContext)) {//检测微信安装
                        finish();
                        showShortToast(getString(R.string.yyqxazwx));
                        return true;
                    }
                    startPayActivity(url);
                } else {
                    // Other URLs are loaded here with the app headers. The token header is dropped
                    // when StringUtil.isHostOf does not match the URL to PAY_CENTER_URL.
                    Map<String, String> header = getHeader();
                    if (!StringUtil.isHostOf(url, PAY_CENTER_URL)) {
                        header.remove("token");
                    }
                    view.loadUrl(url, header);
                }
                // Always returning true means the WebView never loads a URL on its own; every
                // navigation goes through the branches above.
                return true;
            }

        });
    }

    //webView与js调用原生接口
    public class JsToJava {
        // 此处自定义方法
        //关闭页面
        @JavascriptInterface
        public void closeView() {
            // Bridge methods run on a WebView bridge thread, not the UI thread; this closes the
            // screen at the page's request.
            finish();
        }

        //登出
        @JavascriptInterface
        public void logout() {
            logoutUser();
        }

        //弹出toast
        @JavascriptInterface
        public void showToast(String msg) {
            showLongToast(msg);
        }

        //用外部应用打开链接
        @JavascriptInterface
        public void openUrl(String url) {
            // Any URL is handed to ACTION_VIEW. If no installed app handles it, startActivity
            // throws, because nothing here catches it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            startActivity(intent);
        }


        @JavascriptInterface
        public void skipAPPView(String activityName) {
            try {
                // Two fixed names open popups instead of an activity: real-name certification,
                // which cannot be dismissed by back or an outside tap, and the juvenile popup.
                if ("popRealNameAuth".equals(activityName)){
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .maxWidth(DisplayUtil.dip2px(335))
                            .asCustom(new CertificationPop(mContext)).show();
                    return;
                }
                if ("popAdult".equals(activityName)){
                    new XPopup.Builder(PayWebActivity.this)
                            .hasShadowBg(true)//(是否显示半透明遮罩，默认true)
                            .moveUpToKeyboard(false)//（是否移动到软键盘上面，默认为true）
                            .asCustom(new JuvenilesPop(PayWebActivity.this)).show();
                    return;
                }
                // BindPhoneActivity opens directly, without the host check below, when this exact
                // class name is given and the stored member has a mobile number.
                if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())&&activityName.equals("com.cyberia.game.ui.manager.activity.BindPhoneActivity")){
                    startActivity(BindPhoneActivity.class);
                    return;
                }
                // The class is loaded without running its static initialisers. It is started only
                // when it is an Activity subclass and the current page is on the pay server's
                // host. An unknown name throws ClassNotFoundException, which is printed, and
                // nothing opens.
                Class target = Class.forName(activityName, false, PayWebActivity.this.getClassLoader());
                if (!Activity.class.isAssignableFrom(target) || !StringUtil.isHostOf(pageUrl, PAY_CENTER_URL)) {
                    return;
                }
                Intent intent = new Intent(mContext, target);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

        /**
         * 跳转原生页面
         *
         * @param viewTag 看原生代码
         * @param id      游戏id 或者活动 url
         */
        @JavascriptInterface
        public void skipNativeView(String viewTag, String id) {
            // A switch on a String throws on a null viewTag; unknown tags do nothing.
            switch (viewTag) {
                case "gameProject":
                    // The topic data arrives asynchronously. Style "1" opens the list page, and
                    // any other style opens the details page.
                    DataRequestUtil.getInstance(mContext).getZtData(id, new ZtCallBack() {
                        @Override
                        public void getCallBack(HomeListBean.ListBeanX bean) {
                            String projectStyle = bean.getStyle();
                            if ("1".equals(projectStyle)){
                                //列表页
                                ProjectListsActivity.startAction(mContext,bean);
                            }else {
                                //详情页
                                SpecialDetailsActivity.startAction(mContext,bean);
                            }
                        }
                    });

                    break;
                case "game":
                    GameDetailActivity.startAction(mContext, id, "");
                    break;
                case "holidayEvent":
                    AdWebViewActivity.startAction(mContext,id);
                    break;
                // Sends a Umeng event, then opens NewFuliWebViewActivity with type 2.
                case "monthly_card":
                    //月卡特权
                    Map<String,Object> sensorMap = new HashMap<>();
                    sensorMap.put("age1", String.valueOf(Constants.age));
                    sensorMap.put("sex", Constants.sex);
                    sensorMap.put("level", Constants.level);
                    sensorMap.put("username", Constants.username);
                    MobclickAgent.onEventObject(PayWebActivity.this,"ClickMonthlycard",sensorMap);
                    NewFuliWebViewActivity.startAction(mContext,2);
                    break;
                case "task":
                    //任务，未登录先去登录
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(EarnGoldActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case "avatar":
                    // 头像修改
                    startActivity(AccountSafeActivity.class);
                    break;
                case "rechargeTransfer":
                    startActivity(TransferGameActivity.class);
                    break;
                case "menuCenter":
                    //主页
                    finish();
                    // Closes this screen, then posts 4 on EventBus for other listeners.
                    EventBus.getDefault().post(4);
                    break;

                case "share":
                    //邀请好友
                    InviteFriendsActivity.startAction(mContext);
                    break;
                case "answerReward":
                    //答题奖励
                    AdWebViewActivity.startAction(mContext,id);
                    break;
                case "designationUI":
                    // "new", "game" and "ranking" only close the screen. "discount", "trade" and
                    // "h5" also post 5. "openService" closes and opens HomeKFActivity. Any other
                    // id does nothing.
                    switch (id){
                        case "new":
                            finish();
                            //新游戏
                            break;
                        case "discount":
                            //折扣排行
                            finish();
                            EventBus.getDefault().post(5);
                            break;
                        case "game":
                            //游戏分类
                            finish();
                            break;
                        case "ranking":
                            //游戏推荐，此处为返回
                            finish();
                            break;

                        case "trade":
                            //游戏交易
                            finish();
                            EventBus.getDefault().post(5);
                            break;
                        case "h5":
                            //小游戏
                            finish();
                            EventBus.getDefault().post(5);
                            break;
                        case "openService":
                            finish();
                            HomeKFActivity.startAction(PayWebActivity.this);
                            break;
                    }

                    break;

                default:
                    break;
            }


        }


        /**
         * 获取客户端token
         */
        @JavascriptInterface
        public String getClientToken(String data, String pt) {
            // MD5 of data, then the current time formatted with TimeUtil.dateFormatYMD3, then a
            // fixed suffix. The same data gives the same digest only while that formatted time
            // string stays the same. pt is not part of the digest.
            return Md5Security.getMD5(data + TimeUtil.formatData(TimeUtil.dateFormatYMD3,System.currentTimeMillis()) + "CLIENT_TOKEN_SALT_PLACEHOLDER");
        }

        /**
         * 调用支付宝
         */
        @JavascriptInterface
        public void alipayapp(String s) {
            //检测是否安装支付宝
            if (DeviceUtil.checkAliPayInstalled(mContext)) {
                // Payment starts only when the Alipay app is installed; otherwise a toast asks the
                // user to install it.
                payTask(s);
            } else {
                showShortToast(getString(R.string.yyqxazali));
            }
        }

        /**
         * 支付结果回调
         */
        @JavascriptInterface
        public void payresult(String t) {

        }
    }

    /**
     * PayTask.pay blocks until the payment ends, so it runs on a new thread. Its result string
     * reaches handler as an RQF_PAY message and is parsed on the main thread.
     */
    private void payTask(String paySdk) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayWebActivity.this);
                String result = alipay.pay(paySdk, false);

                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startPayActivity(String url) {
        try {
            // Parses an intent: URI or plain scheme URL into an Intent.
            Intent intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            // Adding BROWSABLE and clearing component and selector means the intent resolves only
            // by its action and data, like a link from a browser. It cannot name an exact
            // component.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            // The screen closes only after a successful launch. A bad URI or a missing app is
            // caught and printed, and the page stays open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the page for the given viewType (1 to 4); viewType 3 also needs the tradeId overload
     * below.
     */
    public static void startAction(Context context, int viewType) {
        Intent intent = new Intent(context, PayWebActivity.class);
        intent.putExtra("viewType", viewType);
        context.startActivity(intent);
    }

    /**
     * The tradeId becomes the "id" query parameter only when viewType is 3.
     */
    public static void startAction(Context context, int viewType,String tradeId) {
        Intent intent = new Intent(context, PayWebActivity.class);
        intent.putExtra("viewType", viewType);
        intent.putExtra("tradeId", tradeId);
        context.startActivity(intent);
    }
}
