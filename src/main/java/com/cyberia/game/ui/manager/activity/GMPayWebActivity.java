/*
 * Builds the GM page address from the intent extras and the logged-in member, then loads it with
 * the login token as a header. The title bar and a progress bar follow the page as it loads.
 */
package com.cyberia.game.ui.manager.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.util.DataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The GM recharge page of a game for one of the user's sub-accounts, opened with the extras
 * Xh_username, cp_game_id, cp_channel_id and maiyou_gameid (from the game detail's sub-account list
 * and the GM test screen): the pay server's home/gm page in a WebView, which may close itself
 * through maiyou.closeView().
 */
public class GMPayWebActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView wv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_web;
    }

    @Override
    public void initView() {
        showTitle("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the title bar's back through onBackPressed so it also steps back through
                // the web history.
                onBackPressed();
            }
        });
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Pages call window.maiyou.closeView() to end the activity; JavaScript has to be enabled
        // for that bridge to be reachable.
        wv.addJavascriptInterface(new JsToJava(), "maiyou");
        wv.setWebViewClient(new WebViewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides from 80 percent onward, so a page at 85 shows no bar even though
                // loading has not finished.
                progressBar.setVisibility(newProgress >= 80 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                showTitle(title);
            }
        });
        Uri.Builder url = Uri.parse(getString(R.string.pay_server) + "home/gm").buildUpon();
        for (String key : new String[]{"Xh_username", "cp_game_id", "cp_channel_id", "maiyou_gameid"}) {
            // Each extra is sent under its lower-cased name, so Xh_username goes out as
            // xh_username, while the other three names are already lower case and stay the same.
            url.appendQueryParameter(key.toLowerCase(), getIntent().getStringExtra(key));
        }
        url.appendQueryParameter("username", DataUtil.getMemberInfo(mContext).getMember_name());
        Map<String, String> header = new HashMap<>();
        header.put("token", DataUtil.getToken(mContext));
        // The token header is sent with this first request only; pages reached later through links
        // load without it.
        wv.loadUrl(url.build().toString(), header);
    }

    @Override
    public void onBackPressed() {
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            finish();
        }
    }

    public class JsToJava {
        @JavascriptInterface
        public void closeView() {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (wv != null) {
            // Destroying the WebView releases its page and the JavaScript bridge when the activity
            // ends.
            wv.destroy();
        }
        super.onDestroy();
    }
}
