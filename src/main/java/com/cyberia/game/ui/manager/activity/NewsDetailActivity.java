/*
 * Shows one news item, either as plain text or as HTML in a WebView, chosen by the isyijian extra,
 * which defaults to text. In WebView mode an empty newsId means the HTML arrives in the
 * newsContent extra and loads directly. Otherwise the presenter fetches the item, and
 * getDetailSuccess fills the title, date, HTML and a game card. Tapping the card opens
 * GameDetailActivity once details have arrived, and onDestroy releases the WebView.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.ui.manager.contract.NewsDetailContract;
import com.cyberia.game.ui.manager.presenter.NewsDetailPresenter;

public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * Null until getDetailSuccess runs; onViewClicked uses that to ignore early taps.
     */
    NewsDetailInfo detailInfo;
    @BindView(R.id.news_date)
    TextView newsDate;
    @BindView(R.id.news_content)
    WebView newsContent;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.down_text)
    TextView downText;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.game_parent)
    LinearLayout gameParent;

    /**
     * 初始化webView
     */
    private void initWebView() {
        WebSettings settings = newsContent.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);

        // Each link navigation is reloaded in this same WebView; returning true tells the WebView
        // the host has handled the URL.
        newsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // In WebView mode the toolbar title is the newsName extra, and its back action closes the
        // screen.
        showTitle(getIntent().getStringExtra("newsName"),new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The presenter replies asynchronously through getDetailSuccess or getDetailFail.
        if(StringUtil.isEmpty(getIntent().getStringExtra("newsId"))){
            String data = getIntent().getStringExtra("newsContent");
            // With no base URL, the HTML from the extra is rendered as a standalone document.
            newsContent.loadDataWithBaseURL(null,data, "text/html", "UTF-8",null);
        }else{
            mPresenter.getDetail(getIntent().getStringExtra("newsId"));
        }


    }

    /**
     * @param isSkipMainActivity 是否跳转到 MainActivity
     */
    public static void startAction(Context mContext, String id,String name,String content,
                                   boolean isSkipMainActivity,boolean isyijian) {
        Intent intent = new Intent(mContext, NewsDetailActivity.class);
        // NEW_TASK lets callers start this from a non-activity Context; CLEAR_TOP reuses an
        // existing instance in the task and removes activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("newsId",id);
        intent.putExtra("newsName", name);
        intent.putExtra("newsContent",content);
        intent.putExtra("isSkipMainActivity", isSkipMainActivity);
        intent.putExtra("isyijian", isyijian);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // When the extra is absent, text mode is used. In this mode the extras swap roles:
        // newsName becomes the body text and newsContent becomes the title.
        if(getIntent().getBooleanExtra("isyijian",true)){
            contentText.setVisibility(View.VISIBLE);
            newsContent.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(getIntent().getStringExtra("newsId"))){
                // newsId is read as seconds and scaled to milliseconds, so "1700" becomes 1700000.
                // Long.decode also accepts 0x/# hex and leading-zero octal.
                newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,Long.decode(getIntent().getStringExtra("newsId"))*1000));
            }
            contentText.setText(getIntent().getStringExtra("newsName"));
            showTitle(getIntent().getStringExtra("newsContent"),new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    finish();
                }
            });
        }else{
            contentText.setVisibility(View.GONE);
            newsContent.setVisibility(View.VISIBLE);
            initWebView();
        }
        // Only an exactly empty newsId hides the card; a missing extra yields null, which does not
        // equal "", so the card stays visible.
        if("".equals(getIntent().getStringExtra("newsId"))){
            gameParent.setVisibility(View.GONE);
        }else{
            gameParent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_news_detail;
    }


    @Override
    public void getDetailSuccess(NewsDetailInfo newsDetailInfo) {
        // Stored so onViewClicked can open the linked game.
        this.detailInfo = newsDetailInfo;
        showTitle(newsDetailInfo.getNews_info().getTitle(),new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // creat_date is likewise seconds scaled to milliseconds before formatting.
        newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,Long.decode(detailInfo.getNews_info().getCreat_date())*1000));
        // The HTML is passed as plain text rather than base64 or percent-encoded data. The charset
        // is given as the encoding.
        newsContent.loadDataWithBaseURL(null, detailInfo.getNews_info().getContent(), "text/html", "UTF-8", null);
        NewsDetailInfo.GameInfoBean gameInfo = detailInfo.getGame_info();
        // The card is shown only for game info with a non-empty name; otherwise it is hidden,
        // overriding what initView chose.
        if(gameInfo != null && !StringUtil.isEmpty(gameInfo.getName())){
            gameParent.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayCorners(mContext,gameIcon,detailInfo.getGame_info().getImage().getThumb(),R.mipmap.game_icon);
            gameName.setText(detailInfo.getGame_info().getName());
            // Builds count, label, size and "M"; for example, count 120 and size 35 give "120",
            // the yycexz string, then "35M".
            gameIntro.setText(detailInfo.getGame_info().getDownloadcount()+getString(R.string.yycexz) + detailInfo.getGame_info().getSize()+"M");
            // An empty Android download URL picks the yyyugao label instead of yydownload.
            if(StringUtil.isEmpty(detailInfo.getGame_info().getDownload_url().getAndroid_url())){
                downText.setText(getString(R.string.yyyugao));
            }else{
                downText.setText(getString(R.string.yydownload));
            }
        }else{
            gameParent.setVisibility(View.GONE);
        }

    }


    @Override
    public void getDetailFail() {

    }



    @Override
    protected void onDestroy() {
        if (newsContent != null) {
            // The WebView is destroyed before super.onDestroy so its resources are released while
            // the activity still exists.
            newsContent.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.game_parent)
    public void onViewClicked() {

        // Taps before the detail response arrives do nothing.
        if(detailInfo == null){
            return;
        }
        NewsDetailInfo.GameInfoBean gameInfo = detailInfo.getGame_info();
        GameDetailActivity.startAction(mContext,gameInfo.getGame_id(),gameInfo.getName());
    }
}
