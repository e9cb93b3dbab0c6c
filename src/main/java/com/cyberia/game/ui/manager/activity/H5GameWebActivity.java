/*
 * Hosts an H5 game page in a WebView, opened through startAction with a url extra that initView
 * extends with the stored member name and loads with custom request headers.
 * shouldOverrideUrlLoading filters navigation: pay links go to external apps, same-host links are
 * reloaded with the headers, and other links load normally. Page scripts call into the activity
 * through the JsToJava bridge named maiyou for toasts, sharing, closing, logout and app payment.
 * App payment runs PayTask on a worker thread and hands its result string to handler on the main
 * thread, which reports the outcome back to the page through window.MAIYOU_PAY.getResult.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.LoadingDialog;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.dialog.CustomAttachPopup;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.widget.GameSuspensionButton;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class H5GameWebActivity extends Activity {
    @BindView(R.id.mbtn)
    GameSuspensionButton mbtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Assigned in initWebView, and set to null in onDestroy after it is destroyed.
     */
    WebView webView;
    /**
     * Cleared on the first onPageStarted, so the loading dialog appears only for the first page
     * and later navigations show none; onPageFinished and onStop dismiss it.
     */
    boolean loadingPending = true;
    private static final String TAG = "PayWebActivity";
    /**
     * Holds the game URL plus the username query, built once in initView. It is the host reference
     * for link filtering and the page reloaded when the pay interceptor declines a link. Appending
     * to it again would duplicate the query.
     */
    StringBuffer urlBuffer = new StringBuffer();
    private Context mContext;

    /**
     * Builds a new map on every call, so each load sends the token DataUtil holds at that moment.
     * mContext must already be set, which initView does before the first load; device-type is
     * always "2".
     */
    private Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("content-type", "text/html");
        header.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        header.put("device-type", "2");//设备类型
        header.put("device-version", DeviceUtil.getPhoneModel());
        header.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());//手机型号
        header.put("app-version", DeviceUtil.getVersion(mContext));//版本号
        header.put("token", DataUtil.getToken(mContext));
        header.put("imei", DeviceUtil.getDeviceId(BaseApplication.getAppContext()));
        header.put("Referer", "http://www.gamebox.example");
        return header;
    }

    /**
     * 交给支付宝 SDK 拦截支付链接，未拦截时重新加载页面
     *
     * @param url
     */
    private void handleAliPayUrl(String url) {
        // payInterceptorWithUrl lets the SDK decide whether it takes over this URL. Its callback
        // moves to the UI thread before showing a toast. A non-empty return URL with result code
        // 9000 shows the success string; any other code, or an empty return URL, shows the failure
        // string.
        PayTask task = new PayTask(this);
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String url = result.getReturnUrl();
                final String resultCode = result.getResultCode();
                H5GameWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(url)) {
                            if ("9000".equals(resultCode)) {//支付成功
                                showShortToast(getString(R.string.yyzfcg));
                            } else {//支付失败
                                showShortToast(getString(R.string.yyzfsb));
                            }
                        } else {//支付失败
                            showShortToast(getString(R.string.yyzfsb));
                        }
                    }
                });
            }
        });
        // When the SDK declines the URL, the game page in urlBuffer is reloaded with headers
        // rather than the declined url itself.
        if (!isIntercepted) {
            webView.loadUrl(urlBuffer.toString(), getHeader());
        }
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.webview);
        // A wide viewport with overview mode fits the page to the screen width, and LOAD_NO_CACHE
        // makes every load fetch from the network.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultFontSize(15);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setGeolocationEnabled(true);
        // Adds a marker to the default user agent instead of replacing it, so the page can tell it
        // is running inside this app.
        String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(ua + " MaiyouGameBox1.0");
        // Page scripts reach JsToJava as window.maiyou.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // Hides the bar from 80 upward. For example, 79 shows the bar at 79 of the max
                    // 100 set in initView, while 80 hides it.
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
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Any exception from dismissing the dialog is printed and ignored, so the
                // page-finished callback never throws.
                try {
                    LoadingDialog.cancelDialogForLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingPending) {
                    LoadingDialog.showDialogForLoading(H5GameWebActivity.this, getString(R.string.yyzzjzz), false);
                    loadingPending = false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    startPayActivity(url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    if (DeviceUtil.isWeixinAvilible(mContext)) {
                        startPayActivity(url);
                    } else {
                        showShortToast(getString(R.string.yyqxazwx));
                    }
                    return true;
                }
                // When StringUtil.isHostOf reports a different host, returning false lets the
                // WebView load the link itself, without the custom headers. Same-host links are
                // loaded here instead so they carry getHeader's values.
                if (!StringUtil.isHostOf(url, urlBuffer.toString())) {
                    return false;
                }
                view.loadUrl(url, getHeader());
                return true;
            }
        });
    }

    /**
     * PayTask.pay blocks, so it runs on a new thread. The raw result string travels as an RQF_PAY
     * message to handler, which was created on the main thread with the activity, so its code may
     * touch webView.
     */
    private void payTask(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(H5GameWebActivity.this);
                String result = alipay.pay(orderInfo, false);
                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public class JsToJava {
        @JavascriptInterface
        public void showToast(String message) {
            showShortToast(message);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            // Asks Android for any browsable app that views this URL. If none exists, the
            // ActivityNotFoundException is printed and the page receives no signal.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void invite(final String url, final String title, final String desc, final String img) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds a share panel limited to four targets, whose link card uses the
                    // page-supplied title, description and image URL; shareListener reports the
                    // outcome with toasts.
                    UMImage image = new UMImage(H5GameWebActivity.this, img);
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(desc);//描述
                    new ShareAction(H5GameWebActivity.this).withText(title)
                            .withMedia(image)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .open();
                }
            });
        }

        @JavascriptInterface
        public void closeView() {
            finish();
        }

        @JavascriptInterface
        public void alipayapp(String orderInfo) {
            // Starts app payment only when the Alipay app check passes. The page learns the
            // outcome later, when handler calls window.MAIYOU_PAY.getResult.
            if (DeviceUtil.checkAliPayInstalled(mContext)) {
                payTask(orderInfo);
            } else {
                showShortToast(getString(R.string.yyqxazali));
            }

        }

        @JavascriptInterface
        public void payresult(String str) {
        }

        @JavascriptInterface
        public void logout() {
            logoutUser();
        }
    }

    /**
     * Shows a short toast on success, on failure (with the throwable's message) and on cancel; the
     * start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.showShort("成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.showShort("失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUitl.showShort("取消");
        }
    };
    private static final int RQF_PAY = 1000;

    /**
     * Stores the url, screenOrientation and gameId extras. initView requires a non-empty url, and
     * otherwise shows an error toast and finishes.
     */
    public static void startAction(Context context, String url, String gameId, int orientation) {
        Intent intent = new Intent(context, H5GameWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("screenOrientation", orientation);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY:
                    String obj = (String) msg.obj;
                    // A null result from PayTask.pay shows an error toast, and the page's
                    // getResult is not called.
                    if (obj == null) {
                        showShortToast(getString(R.string.yywfpb));
                        return;
                    }
                    // Splits the result on ';' and keeps the text between the first '{' and the
                    // last '}' of each of the first two parts. For "a={9000};b={x}", res[0] is
                    // "9000". At least two braced parts are needed, and the first must hold an
                    // integer.
                    String[] list = obj.split(";");
                    String[] res = new String[3];
                    res[0] = list[0].substring(list[0].indexOf("{") + 1, list[0].lastIndexOf("}"));
                    res[1] = list[1].substring(list[1].indexOf("{") + 1, list[1].lastIndexOf("}"));
                    int stateCode = Integer.parseInt(res[0]);
                    // Only 9000 counts as success and calls the page's getResult(1); every other
                    // code calls getResult(0). Each javascript: URL runs in the currently loaded
                    // page.
                    switch (stateCode) {
                        case 9000:
                            showShortToast(getString(R.string.yyzfcg));
                            webView.loadUrl("javascript:window.MAIYOU_PAY.getResult(1)", getHeader());
                            break;
                        default:
                            showShortToast(getString(R.string.yyzfsb));
                            webView.loadUrl("javascript:window.MAIYOU_PAY.getResult(0)", getHeader());
                            break;
                    }
                    break;
            }
        }
    };

    private void startPayActivity(String url) {
        try {
            // Parses the link as an intent URI, so a plain scheme URL becomes a VIEW-style intent
            // carrying that data. It then limits the intent to browsable targets and clears the
            // component and selector, so Android resolves it by action and data alone. Parse or
            // launch failures are printed and ignored.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showShortToast(String error) {
        ToastUitl.showShort(error);
    }

    public void initView() {
        // mContext must be set before initWebView and before any getHeader call; the max of 100
        // matches the progress scale of the WebView callback.
        mbtn.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        mContext = this;
        initWebView();
        String url = getIntent().getStringExtra("url");
        if (StringUtil.isEmpty(url)) {
            showShortToast(getString(R.string.yyyxljcc));
            finish();
            return;
        }

        MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);
        urlBuffer.append(url);
        if (url.contains("?")) {
            urlBuffer.append("&");
        } else {
            urlBuffer.append("?");
        }
        urlBuffer.append("username=" + memberInfo.getMember_name());
        webView.loadUrl(urlBuffer.toString(), getHeader());
        mbtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens a CustomAttachPopup anchored to the floating button, shifted 4 px left,
                // with no dimmed background. Its callback closes the activity whatever data it
                // passes.
                new XPopup.Builder(H5GameWebActivity.this)
                        .isDestroyOnDismiss(true)
                        .offsetX(-4)
                        .hasShadowBg(false)
                        .atView(v)
                        .asCustom(new CustomAttachPopup(H5GameWebActivity.this,new OnCallBackListener() {
                            @Override
                            public void callBack(Object data) {
                                finish();
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * Reached from the page's logout call. It shows the login-failure string, clears stored data
     * through DataUtil, closes this page and opens LoginActivity.
     */
    public void logoutUser() {
        showShortToast(getString(R.string.yyloginfail));
        DataUtil.clearData(mContext);
        finish();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history and closes the activity only when no
        // earlier page exists. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the activity to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pay_web);
        // Binding must happen before initView, which uses mbtn and progressBar straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loading and blanks the page before destroy so running scripts and requests end,
        // then drops the reference.
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses a loading dialog still showing when the activity leaves the screen, so it does
        // not outlive the page.
        if (LoadingDialog.isShow()) {
            LoadingDialog.cancelDialogForLoading();
        }
    }
}
