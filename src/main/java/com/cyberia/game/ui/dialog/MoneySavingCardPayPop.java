/*
 * Opens a bottom popup that loads a card purchase page in a WebView and hands the page's payments
 * to installed payment apps. The constructor keeps the base URL, the grade id and the pay type.
 * onCreate uses the pay type to pick the layout, then initView sets up the WebView, appends the
 * user name, token and grade id to the base URL and loads it with custom headers. The page can
 * start an Alipay SDK payment through the JavaScript bridge, whose result comes back through the
 * handler. It can also navigate to Alipay or WeChat pay links, which the WebViewClient passes to
 * external apps.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.ThreadPoolManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description：描述：购买省钱卡
 */

public class MoneySavingCardPayPop extends BottomPopupView implements View.OnClickListener {

    /**
     * Message code that links a payment result posted by payTask to its branch in the handler.
     */
    private static final int RQF_PAY = 1000;

    Context context;
    RelativeLayout rootLayout;
    ImageView closeImage;

    WebView webView;
    WebSettings webSettings;

    /**
     * The base URL must already contain a query string, because initView appends its parameters
     * starting with '&'.
     */
    String baseUrl = "";
    String gradeId = "";
    /**
     * Chooses the layout: 0 selects pop_money_saving_card_pay, and any other value selects the VIP
     * variant.
     */
    int payType = 0;

    public MoneySavingCardPayPop(@NonNull Context context, String baseUrl, String gradeId, int payType) {
        super(context);
        this.context = context;
        this.baseUrl = baseUrl;
        this.gradeId = gradeId;
        this.payType = payType;
    }

    /**
     * Builds the headers sent with the first load and with every same-host navigation, giving the
     * page the channel, device details, app version and login token.
     */
    private Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();

        header.put("content-type", "text/html");
        header.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        header.put("device-type", "2");
        header.put("device-version", DeviceUtil.getPhoneModel());
        header.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        header.put("app-version", DeviceUtil.getVersion(context));
        header.put("token", DataUtil.getToken(context));
        header.put("Referer", "http://www.gamebox.example");
        return header;
    }

    private void initEvent() {
        rootLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    private void initView() {
        rootLayout = findViewById(R.id.rl);
        closeImage = findViewById(R.id.img_close);
        webView = findViewById(R.id.webview);
        initWebView();
        MemberInfo memberInfo = DataUtil.getMemberInfo(context);

        // getMemberInfo must return non-null here, since getMember_name is called on it directly.
        // For example, a base of "page?a=1" with grade id "3" becomes
        // "page?a=1&username=…&token=…&grade_id=3".
        String url = baseUrl + "&username=" + memberInfo.getMember_name() + "&token=" + DataUtil.getToken(context) + "&grade_id=" + gradeId;

        webView.loadUrl(url, getHeader());
    }

    private void initWebView() {
        webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(15);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Exposes JsToJava to page scripts under the name maiyou, so the page can call alipayapp
        // and getUserAgent.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);

                if(url.equals("http://sys.gamebox.example/home/vip/summary.html")){
                    HashMap<String, Object> map = new HashMap<>();
                    //自定义事件名称
                    //自定义事件参数
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(context, "ClickMemberDescription", map);
                }

                //页面加载完成后恢复图片加载
                webSettings.setBlockNetworkImage(false);
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isAlipayHost(url) || url.contains("alipays://")
                        || url.contains("alipayqr://")) {
                    startPayActivity(url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    if (!DeviceUtil.isWeixinAvilible(context)) {
                        ToastUitl.showShort(context.getString(R.string.yyqxazwx));
                        return true;
                    } else {
                        // For WeChat the popup is dismissed before the external app starts, while
                        // the Alipay branch leaves it open.
                        dismiss();
                        startPayActivity(url);
                    }
                } else if (StringUtil.isHostOf(url, baseUrl)) {
                    view.loadUrl(url, getHeader());
                    return true;
                } else {
                    return false;
                }
                // Only the branch where WeChat is installed reaches this line, so that URL is also
                // reported as handled.
                return true;
            }
        });

        // Mixed content mode exists only from Lollipop on, which is why the version is checked
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.LOAD_NORMAL);
        }
    }

    /**
     * 开起支付宝APP 支付
     *
     * @param payInfo
     */
    private void payTask(final String payInfo) {
        try {
            // PayTask.pay blocks until the Alipay flow ends, so it runs on a pool thread and posts
            // its result string to the handler under RQF_PAY.
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    // The popup's context must be a NewFuliWebViewActivity for this cast to
                    // succeed. The catch around addTask does not cover code that runs later on the
                    // pool thread.
                    PayTask aliPay = new PayTask((NewFuliWebViewActivity) context);
                    String result = aliPay.pay(payInfo, false);
                    Message msg = new Message();
                    msg.what = RQF_PAY;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUitl.showShort(context.getString(R.string.yyzfsb));
        }
    }

    /**
     * 支付消息loop
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            String resultStr = "";
            int resultCode = 0;

            switch (msg.what) {
                case RQF_PAY:
                    resultStr = (String) msg.obj;
                    if (resultStr != null) {
                        // The result is split on ';'. The text between the first '{' and the last
                        // '}' of the first part is parsed as an integer code, so "x={9000};y={}"
                        // gives code 9000 and memo "".
                        String[] result = resultStr.split(";");
                        String resultInfo = result[0];
                        resultCode = Integer.parseInt(resultInfo.substring(
                                resultInfo.indexOf("{") + 1,
                                resultInfo.lastIndexOf("}")));
                        String memo = result[1];
                        memo = memo.substring(memo.indexOf("{") + 1, memo.lastIndexOf("}"));

                        // Every listed code and the default branch dismiss the popup, as does a
                        // null result, and dismiss is called once more after the check.
                        switch (resultCode) {
                            case 9000:
                                dismiss();
                                break;
                            case 4000:
                            case 6001:
                            case 6002:
                            case 8000:
                            default:
                                dismiss();
                                break;
                        }
                    } else {
                        dismiss();
                    }

                    dismiss();
                    break;
            }
        }
    };

    public class JsToJava {

        @JavascriptInterface
        public void alipayapp(String payInfo) {
            if (DeviceUtil.checkAliPayInstalled(context)) {
                payTask(payInfo);
            } else {
                ToastUitl.showShort(context.getString(R.string.yyqxazali));
            }

        }

        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }


    }

    /**
     * Matches the host alipay.com or any subdomain of it, ignoring case, so m.alipay.com matches
     * and alipay.com.cn does not; a URL without a host returns false.
     */
    private boolean isAlipayHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase("alipay.com")
                || host.toLowerCase().endsWith(".alipay.com"));
    }

    // 开起支付界面
    private void startPayActivity(String url) {
        try {
            // The URL is parsed as an intent URI. The browsable category and the cleared component
            // and selector limit the intent to activities that accept browsable links. If parsing
            // fails or no app can start, the exception is only printed.
            Intent intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        if(payType==0){
            return R.layout.pop_money_saving_card_pay;
        }else {
            return R.layout.pop_money_saving_card_pay_vip;

        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.rl:
                dismiss();
                break;

        }

    }
}
