/*
 * Shows a news item as text or in a WebView, like the plain news detail screen, with a game card
 * built from a GameDetailInfo passed in the intent. In WebView mode initWebView reads that object,
 * then either loads inline HTML or asks the presenter for the item. getDetailSuccess sets the
 * title, date and HTML from the response and fills the card with the game's name, tags and
 * download count. It then shows the introduction or welfare chips, loads the icon, and makes the
 * card open GameDetailActivity.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.ui.manager.contract.NewsDetailContract;
import com.cyberia.game.ui.manager.presenter.NewsDetailPresenter;

import java.util.List;

public class NewsDetailGameActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * Holds the latest detail response from the presenter.
     */
    NewsDetailInfo newsDetailInfo;
    @BindView(R.id.news_date)
    TextView newsDate;
    @BindView(R.id.news_content)
    WebView newsContent;
    @BindView(R.id.game_top_parent)
    LinearLayout gameParent;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    /**
     * 游戏名
     */
    @BindView(R.id.game_name)
    TextView gameName;
    /**
     * 游戏标签、下载量
     */
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.down_text)
    TextView downText;

    @BindView(R.id.down_btn)
    RelativeLayout down_btn;
    @BindView(R.id.welfare_parent)
    LinearLayout welfareParent;
    @BindView(R.id.intro_text)
    TextView introText;
    /**
     * Set only inside initWebView, so it stays null in text mode, where no detail request is made.
     */
    GameDetailInfo gameDetailInfo;
    @BindView(R.id.down_progress)
    ProgressBar downProgress;

    /**
     * 初始化webView
     */
    private void initWebView() {
        // Hardware acceleration is enabled on the window before the WebView loads any content.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings settings = newsContent.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);

        // Every link navigation stays in this WebView; returning true marks the URL as handled
        // here.
        newsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        showTitle(getIntent().getStringExtra("newsName"), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });


        String newsId = getIntent().getStringExtra("newsId");
        // This must be assigned before the getDetail request below, because getDetailSuccess
        // dereferences it without a null check. It is read back with getSerializableExtra,
        // matching the putExtra in startAction.
        gameDetailInfo = (GameDetailInfo) getIntent().getSerializableExtra("gameDetailInfo");

        // An empty newsId means the HTML came in the newsContent extra; otherwise the presenter
        // fetches it.
        if (StringUtil.isEmpty(newsId)) {
            String data = getIntent().getStringExtra("newsContent");
            newsContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        } else {
            mPresenter.getDetail(getIntent().getStringExtra("newsId"));
        }


    }

    /**
     * @param isSkipMainActivity 是否跳转到 MainActivity
     */
    public static void startAction(Context mContext, String id, String name, String content,
                                   boolean isSkipMainActivity, boolean isyijian,
                                   GameDetailInfo gameDetailInfo) {
        Intent intent = new Intent(mContext, NewsDetailGameActivity.class);
        // NEW_TASK allows starting from a non-activity Context; CLEAR_TOP reuses an existing
        // instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("newsId", id);
        intent.putExtra("newsName", name);
        intent.putExtra("newsContent", content);
        intent.putExtra("isSkipMainActivity", isSkipMainActivity);
        intent.putExtra("isyijian", isyijian);
        intent.putExtra("gameDetailInfo", gameDetailInfo);
        mContext.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_news_game_detail;
    }

    @Override
    public void getDetailSuccess(NewsDetailInfo newsDetailInfo) {
        this.newsDetailInfo = newsDetailInfo;
        showTitle(newsDetailInfo.getNews_info().getTitle(), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // creat_date is seconds; multiplying by 1000 gives the milliseconds TimeUtil formats.
        newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(newsDetailInfo.getNews_info().getCreat_date()) * 1000));

        // The encoding argument makes non-ASCII content decode as UTF-8.
        newsContent.loadDataWithBaseURL(null, newsDetailInfo.getNews_info().getContent(), "text/html", "UTF-8", null);

        // The card's name comes from the intent's GameDetailInfo, not from the news response.
        gameName.setText(gameDetailInfo.getGame_info().getGame_name());


        gameIntro.setTextColor(mContext.getResources().getColor(R.color.color_8));


        gameDetailInfo.getGame_info().getGame_classify_type();
        // The click handler is attached only here, so the card does nothing until details load.
        gameParent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GameDetailActivity.startAction(mContext, gameDetailInfo.getGame_info().getGame_id(), gameDetailInfo.getGame_info().getGame_name());
            }
        });


        // Any exception while building the tag line is swallowed, leaving gameIntro as it was.
        try {
            List<GameDetailInfo.GameInfoBean.GameClassifyNameBean> game_classify_name = gameDetailInfo.getGame_info().getGame_classify_name();
            //标签
            StringBuffer stringBuffer = new StringBuffer();
            //游戏分类
            if (game_classify_name != null && game_classify_name.size() > 0) {
                // Each tag is followed by one space.
                for (int i = 0, size = game_classify_name.size(); i < size; i++) {
                    stringBuffer.append(game_classify_name.get(i).getTagname() + " ");
                }
            }
            //游戏 下载量
            stringBuffer.append(StringUtil.isEmpty(gameDetailInfo.getGame_info().getGame_download_num()) ? "" : " · " + gameDetailInfo.getGame_info().getGame_download_num() + getString(R.string.yycxz));

            // The line is empty only when there are no tags and no download count; gameIntro is
            // then hidden.
            if (StringUtil.isEmpty(stringBuffer.toString())) {
                gameIntro.setVisibility(View.GONE);
            } else {
                gameIntro.setText(stringBuffer.toString());
                gameIntro.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

        //文字信息
        String introduction = gameDetailInfo.getGame_info().getIntroduction();
        // A non-empty introduction takes precedence, and the welfare row is hidden; otherwise the
        // row shows chips from game_desc.
        if (!StringUtil.isEmpty(introduction)) {
            introText.setText(introduction);
            introText.setVisibility(View.VISIBLE);
            welfareParent.setVisibility(View.GONE);
        } else {
            welfareParent.setVisibility(View.VISIBLE);
            introText.setVisibility(View.GONE);

            //文字信息为空，就展示游戏福利
            String game_desc = gameDetailInfo.getGame_info().getGame_desc();
            // split takes a regex, so '+' is escaped to split on the literal character: "a+b+c"
            // gives three chips. A desc with no '+' yields one element and falls to the
            // single-chip branch.
            final String[] split = game_desc == null ? null : game_desc.split("\\+");//这里是特殊字符，必须加上反斜杠 "\\"
            if (split != null && split.length > 1) {
                // Old chips are cleared so a repeated response does not duplicate them.
                welfareParent.removeAllViews();
                //福利 数组
                for (int i = 0, length = split.length; i < length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams fulListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    fulListParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(fulListParams);
                    textView.setSingleLine(true);
                    // The size is given in pixels from dip2px(12), so it scales with screen
                    // density.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(split[i]);
                    //文字过长 结尾省略号...

                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    //福利 颜色
                    switch (i % 3) {
                        // Chip i takes the first, second or third colour by i % 3, so the fourth
                        // chip repeats the first.
                        case 0:
                            textView.setTextColor(Color.parseColor("#FF4200"));
                            break;
                        case 1:
                            textView.setTextColor(Color.parseColor("#75D100"));
                            break;
                        default:
                            textView.setTextColor(Color.parseColor("#2893FF"));
                            break;
                    }
                    welfareParent.addView(textView);
                }
            } else if (!StringUtil.isEmpty(game_desc)) {
                //福利 单个
                TextView textView = new TextView(mContext);
                // The single chip gets padding and a background at alpha 40 out of 255, unlike the
                // unpadded, coloured multi-chip text.
                LinearLayout.LayoutParams fulListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                textView.setLayoutParams(fulListParams);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(game_desc);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.getBackground().setAlpha(40);
                welfareParent.removeAllViews();
                welfareParent.addView(textView);
            }
        }


        // The icon thumbnail also comes from the intent's GameDetailInfo, with game_icon as the
        // placeholder.
        ImageLoaderUtils.displayCorners(mContext, gameIcon, gameDetailInfo.getGame_info().getGame_image().getThumb(), R.mipmap.game_icon);


    }


    @Override
    public void initView() {
        // With the extra absent, text mode is used. newsId is then read as seconds for the date,
        // newsName fills the body and newsContent becomes the title.
        if (getIntent().getBooleanExtra("isyijian", true)) {
            contentText.setVisibility(View.VISIBLE);
            newsContent.setVisibility(View.GONE);
            newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(getIntent().getStringExtra("newsId")) * 1000));
            contentText.setText(getIntent().getStringExtra("newsName"));
            showTitle(getIntent().getStringExtra("newsContent"), new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    finish();
                }
            });
        } else {
            contentText.setVisibility(View.GONE);
            newsContent.setVisibility(View.VISIBLE);
            // Only this branch reads gameDetailInfo and issues the detail request.
            initWebView();
        }
    }

    @Override
    public void getDetailFail() {

    }


    @Override
    protected void onDestroy() {
        if (newsContent != null) {
            // The WebView is released before the activity's own teardown in super.onDestroy.
            newsContent.destroy();
        }
        super.onDestroy();
    }

}
