/*
 * Opens a web page in an in-app WebView, chosen by an integer type extra. startAction stores the
 * type, initView maps it to a title and URL, and onDestroy releases the WebView.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;

/**
 * A page of the app's site by its type; 11 is the game transfer rules.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;

    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public void initView() {
        String title = "";
        String url = "";
        // Any type other than 11, including the default 0 when the extra is missing, leaves both
        // title and url as empty strings.
        switch (getIntent().getIntExtra("type", 0)) {
            case 11:
                title = getString(R.string.zy_rule_title_right);
                // Appends the path directly to the server string, so that string must end with a
                // slash.
                url = getString(R.string.invate_server) + "pages/transfer_rule";
                break;
        }
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
