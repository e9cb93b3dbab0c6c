/*
 * Shows a customer-service web page from the server base URL in a WebView and gives that page a
 * JavaScript bridge named maiyou. initView sets up the WebView through initWebView, then loads the
 * start page with the headers built by getHeader. Links with the same scheme and host as the
 * server are reloaded in place with those headers, and all other links are handed to an outside
 * app. Through the bridge the page can close this screen, show toasts, open links, launch a chat
 * app and open the share panel, whose results come back through shareListener. onDestroy clears
 * cookies and cache and then tears the WebView down.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyberia.common.base.BasezActivity;
import com.cyberia.common.baseapp.AppManager;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class KefuWebViewActivity extends BasezActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Puts the int into the launch intent under the key type and starts the screen from the given
     * context.
     */
    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, KefuWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Builds a new header map on every call: the channel, the app version, the device brand and
     * model, and the stored login token, with device-type fixed at 2. Because the token is read
     * again on each call, a load always sends the token stored at that moment.
     */
    private Map<String, String> getHeader() {
        Map<String, String> head = new HashMap<>();
        head.put("content-type", "text/html");
        head.put("agent", DeviceUtil.getChannel(this));
        String deviceName = DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel();
        head.put("device-type", "2");
        head.put("device-name", deviceName);
        head.put("device-version", DeviceUtil.getVersion(this));
        head.put("token", DataUtil.getToken(this));
        return head;
    }

    private boolean isServerUrl(String url) {
        Uri base = Uri.parse(getResources().getString(R.string.invate_server));
        Uri target = Uri.parse(url);
        String host = base.getHost();
        String scheme = base.getScheme();
        return host != null && host.equalsIgnoreCase(target.getHost())
                && scheme != null && scheme.equalsIgnoreCase(target.getScheme());
    }

    /**
     * Must run after webView is set and before the first load, because it installs the clients and
     * the bridge that the start page relies on.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // The user agent becomes Android--brand--model, the same string the bridge's getUserAgent
        // returns, so page-side and native code report the same value.
        String userAgent = DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        userAgent = "Android--" + userAgent;
        webSettings.setUserAgentString(userAgent);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置加载模式，当前设置为：不从默认缓存中加载
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every JsToJava method marked with JavascriptInterface becomes callable from the page as
        // maiyou.<method>.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Own-server links load in this WebView with the custom headers. Both branches
                // return true, so the WebView never follows a link by its own default handling.
                if (isServerUrl(url)) {
                    view.loadUrl(url, getHeader());
                } else {
                    // Any other link, including non-http schemes, goes to whatever app handles
                    // ACTION_VIEW for it. If no such app exists, the tap is dropped without a
                    // message.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no app can handle this link
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar hides from 80 percent on, not at 100. For example, progress 79 shows
                    // the bar filled to 79, and progress 80 hides it. A later report below 80, as
                    // on a new load, shows the bar again.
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
    }

    /**
     * Callback for the share panel opened by invite. It only shows short toasts: success, failure
     * followed by the error message, and cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUitl.showShort("成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUitl.showShort("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUitl.showShort("取消");

        }
    };

    /**
     * Bridge methods are called on a WebView background thread, not the main thread. This is why
     * invite posts its share work with runOnUiThread.
     */
    public class JsToJava {

        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        @JavascriptInterface
        public void skipQQ(String qqValue) {
            // Checks that the package named here is installed before handing the value to
            // DeviceUtil.skipQQ; if it is not installed, the yybjwazqq string is shown as a toast
            // instead.
            if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq")) {
                DeviceUtil.skipQQ(mContext, qqValue);
            } else {
                showShortToast(getString(R.string.yybjwazqq));
            }

        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void alert(String value) {
            ToastUitl.showShort(value);
        }

        /**
         * Opens the URI string from the page in an outside app with ACTION_VIEW, whatever its
         * host.
         */
        @JavascriptInterface
        public void openUrl(String value) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(value));
            startActivity(intent);
        }

        @JavascriptInterface
        public void invite(final String url, final String title, final String description) {
            // The share panel builds views, so its setup is moved onto the UI thread. The url
            // argument is used both as the thumbnail image source and as the shared link, and
            // title is also used as the share text.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //分享图标
                    UMImage image = new UMImage(KefuWebViewActivity.this, url);
                    //分享网址连接
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(description);//描述
                    new ShareAction(KefuWebViewActivity.this)
                            .withText(title)
                            .withMedia(image)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(shareListener).open();
                }
            });
        }

        @JavascriptInterface
        public void kefu() {
            // Opens another instance of this same screen on top of the current one, passing type
            // 3.
            KefuWebViewActivity.startAction(KefuWebViewActivity.this, 3);
        }

    }

    @Override
    public void initView() {
        // A maximum of 100 matches the 0 to 100 range that WebChromeClient reports.
        progressBar.setMax(100);
        webView = findViewById(R.id.webview);
        initWebView();
        // The start page is the server base string with a fixed relative path appended by plain
        // concatenation, so the resource must end with a slash for the two parts to join into a
        // valid path.
        String url = getResources().getString(R.string.invate_server) + "pages/cs&faq/?center";
        webView.loadUrl(url, getHeader());
        // Records one analytics event each time this screen opens, with the user's age, sex, level
        // and name taken from Constants; age is sent as a string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(KefuWebViewActivity.this, "BrowseCustomerCenterPage", map);
    }


    @Override
    protected void onDestroy() {
        // CookieManager holds one cookie store for the whole process, so this clears the cookies
        // of every WebView in the app, not only this page's.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        AppManager.getAppManager().finishActivity(this);
        if (webView != null) {
            webView.stopLoading();
            // Loading about:blank before the view is removed and destroyed stops the page's
            // scripts and bridge calls on a view that is being torn down.
            webView.loadUrl("about:blank");
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            // Clearing the field lets the destroyed WebView be garbage-collected even if the
            // activity object stays alive.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When the page has history, the back key is sent to the page as a call to
        // maiyou.singleBack and the event is consumed. Without history, normal back handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.loadUrl("javascript:maiyou.singleBack()", getHeader());
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_kefu_webview;
    }
}
