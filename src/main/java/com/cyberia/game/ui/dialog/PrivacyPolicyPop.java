/*
 * Shows the privacy policy page in a WebView inside a centered popup and reports the user's
 * choice. onCreate finds the WebView and both buttons, sets up the WebView and loads the policy
 * URL with a device-type header and a channel header, then wires the buttons. Disagree calls the
 * listener with false and agree calls it with true, and each then dismisses. Links the page passes
 * to openUrl open in an external viewer.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.util.DeviceUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：隐私协议
 */
public class PrivacyPolicyPop extends CenterPopupView implements View.OnClickListener {

    WebView webView;
    WebSettings webSettings;

    Context context;

    /**
     * Fixed policy address, loaded once in initWebView.
     */
    String privacyUrl = "https://api3.app.gamebox.example/privacyPolicy?target=_blank";

    TextView disagreeText;
    TextView agreeText;

    OnCallBackListener callBackListener;

    public PrivacyPolicyPop(@NonNull Context context, OnCallBackListener callBackListener) {
        super(context);
        this.context = context;
        this.callBackListener = callBackListener;
    }

    /**
     * Only these two headers are sent, and only with the policy load.
     */
    private Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("device-type", "20");
        header.put("channel", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        return header;
    }

    private void initEvent() {
        disagreeText.setOnClickListener(this);
        agreeText.setOnClickListener(this);
    }

    private void initView() {
        webView = findViewById(R.id.webView);
        disagreeText = findViewById(R.id.tv_disagree);
        agreeText = findViewById(R.id.tv_agree);
        initWebView();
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

        // The bridge is registered before loadUrl, so the page's scripts can reach maiyou from the
        // first load.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");
        webView.loadUrl(privacyUrl, getHeader());
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
        initEvent();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_privacy_policy;
    }

    public class JsToJava {
        @JavascriptInterface
        public void openUrl(String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);

        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_disagree:
                // The listener gets a Boolean and runs before dismiss, so the caller decides what
                // agreeing or disagreeing leads to.
                callBackListener.callBack(false);
                dismiss();
                break;

            case R.id.tv_agree:
                callBackListener.callBack(true);
                dismiss();
                break;

        }
    }
}
