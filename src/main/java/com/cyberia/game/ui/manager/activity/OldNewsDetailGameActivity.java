/*
 * Shows one news article and a card for the game it belongs to. startAction packs the news id and
 * a serialized GameDetailInfo into the intent. initView sets up the WebView, keeps the game info
 * in gameDetail and asks the presenter for the article. The presenter answers through
 * getDetailSuccess, which fills the title, date, HTML body and the game card. The card reads
 * gameDetail, so initView must run before the result arrives and the intent must carry that extra.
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

public class OldNewsDetailGameActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    @BindView(R.id.news_date)
    TextView newsDate;


    @BindView(R.id.news_content)
    WebView newsContent;


    @BindView(R.id.game_icon)
    ImageView gameIcon;

    @BindView(R.id.game_name)
    TextView gameName;

    /**
     * Discount badge container. It is hidden for species type 1 and for a discount of exactly 1,
     * and shown with dis_tag text otherwise.
     */
    @BindView(R.id.ll_zhekou)
    LinearLayout ll_zhekou;


    @BindView(R.id.dis_tag)
    TextView dis_tag;


    @BindView(R.id.game_intro)
    TextView gameIntro;


    @BindView(R.id.intro_text)
    TextView intro_text;

    /**
     * Holds tag labels built at runtime. It is shown only when the game has no introduction text.
     */
    @BindView(R.id.ll_welfare)
    LinearLayout ll_welfare;

    /**
     * Deserialized from the "gameDetailInfo" extra in initView and read only in getDetailSuccess.
     */
    GameDetailInfo gameDetail;

    /**
     * The extra keys must match the ones initView reads back. NEW_TASK lets a non-activity context
     * start this screen, and CLEAR_TOP reuses an existing instance by clearing the activities
     * above it.
     */
    public static void startAction(Context context, String id, GameDetailInfo info) {
        Intent intent = new Intent(context, OldNewsDetailGameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("newsId", id);
        intent.putExtra("gameDetailInfo", info);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_oldnew;
    }

    @Override
    public void initView() {
        // Hardware acceleration is switched on for the window before the WebView gets any content.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // 设置WebView属性，能够执行Javascript脚本

        WebSettings webSettings = newsContent.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
//禁用密码保存
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
//禁止缩放
        webSettings.setSupportZoom(false);
        // Each link is loaded back into the same WebView and true is returned, so navigation stays
        // inside this screen instead of being handed to another app.
        newsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        gameDetail = (GameDetailInfo) getIntent().getSerializableExtra("gameDetailInfo");

        // The reply comes back asynchronously through getDetailSuccess or getDetailFail.
        mPresenter.getDetail(getIntent().getStringExtra("newsId"));
    }

    @Override
    public void getDetailSuccess(NewsDetailInfo info) {

        // The title bar's back action simply finishes the activity.
        showTitle(info.getNews_info().getTitle(), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // creat_date holds seconds as a string and is multiplied by 1000 to get the milliseconds
        // TimeUtil expects, e.g. "86400" gives 86400000. A non-numeric value makes Long.decode
        // throw, and nothing here catches it.
        newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(info.getNews_info().getCreat_date()) * 1000));

        // The HTML is passed as plain text rather than base64 or percent-encoded data. The charset
        // is given as the encoding.
        newsContent.loadDataWithBaseURL(null, info.getNews_info().getContent(), "text/html", "UTF-8", null);


        // This needs gameDetail from the intent; the name is set outside the try block below.
        gameName.setText(gameDetail.getGame_info().getGame_name());
        gameIntro.setTextColor(mContext.getResources().getColor(R.color.color_8));
        // Any exception while building the line leaves gameIntro exactly as it was.
        try {
            List<GameDetailInfo.GameInfoBean.GameClassifyNameBean> classifyList = gameDetail.getGame_info().getGame_classify_name();
            StringBuffer sb = new StringBuffer();
            if (classifyList != null && classifyList.size() > 0) {
                int size = classifyList.size();
                for (int i = 0; i < size; i++) {
                    // Each tag gets a trailing space. For example, tags "RPG" and "Card" with
                    // count "500" give "RPG Card  · 500" followed by the yycxz string.
                    sb.append(classifyList.get(i).getTagname() + " ");
                }
            }
            // The separator, the download count and its suffix are appended only when a count is present.
            sb.append(StringUtil.isEmpty(gameDetail.getGame_info().getGame_download_num()) ? "" : " · " + gameDetail.getGame_info().getGame_download_num() + getString(R.string.yycxz));

            // The text is empty only when there are no tags and no download count, and then the
            // view is hidden.
            if (StringUtil.isEmpty(sb.toString())) {
                gameIntro.setVisibility(View.GONE);
            } else {
                gameIntro.setText(sb.toString());
                gameIntro.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        // A non-empty introduction takes precedence, and the tag row is hidden in that case.
        String intro = gameDetail.getGame_info().getIntroduction();
        if (!StringUtil.isEmpty(intro)) {
            intro_text.setText(intro);
            intro_text.setVisibility(View.VISIBLE);
            ll_welfare.setVisibility(View.GONE);

        } else {
            ll_welfare.setVisibility(View.VISIBLE);
            intro_text.setVisibility(View.GONE);

            String tags = gameDetail.getGame_info().getGame_desc();
            if (tags == null) tags = "";
            // A missing game_desc is treated as empty. "a+b+c" yields three coloured labels, while a
            // string without '+' yields one length-1 array and takes the single-badge branch.
            String[] arr = tags.split("\\+");

            if (arr != null && arr.length > 1) {
                // Existing children are cleared so the labels replace whatever the layout held
                // before.
                ll_welfare.removeAllViews();

                for (int i = 0, size = arr.length; i < size; ++i) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(arr[i]);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // Colours cycle by index, so labels 0, 3, 6 share the first colour, 1, 4 the
                    // second and 2, 5 the third.
                    int zhi = i % 3;
                    if (zhi == 0) {
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (zhi == 1) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    ll_welfare.addView(textView);
                }
            } else if (!StringUtil.isEmpty(tags)) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                textView.setLayoutParams(params);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(tags);

                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                // An alpha of 40 out of 255 applies only to the background drawable; the text
                // stays opaque.
                textView.getBackground().setAlpha(40);
                ll_welfare.removeAllViews();
                ll_welfare.addView(textView);
            }


        }


        // The thumbnail is loaded with game_icon as the placeholder image.
        ImageLoaderUtils.displayCorners(mContext,gameIcon,gameDetail.getGame_info().getGame_image().getThumb(), R.mipmap.game_icon);

        // Types 2 and 3 share the same discount logic. Any other value leaves ll_zhekou at its
        // layout default.
        switch (gameDetail.getGame_info().getGame_species_type()) {
            case 1:
                ll_zhekou.setVisibility(View.GONE);
                break;
            case 2:
                // The discount is scaled by 10 before formatting, so 0.75 becomes the string "7.5"
                // that is passed to getSingleDouble2.
                if (gameDetail.getGame_info().getDiscount() != 1) {
//                   折扣小于10才显示
                    dis_tag.setText(StringUtil.getSingleDouble2("" + gameDetail.getGame_info().getDiscount() * 10));
                    ll_zhekou.setVisibility(View.VISIBLE);
                } else {
                    ll_zhekou.setVisibility(View.GONE);

                }
                break;
            case 3:
                if (gameDetail.getGame_info().getDiscount() != 1) {
                    dis_tag.setText(StringUtil.getSingleDouble2("" + gameDetail.getGame_info().getDiscount() * 10));
                    ll_zhekou.setVisibility(View.VISIBLE);
                } else {
                    ll_zhekou.setVisibility(View.GONE);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getDetailFail() {

    }


}
