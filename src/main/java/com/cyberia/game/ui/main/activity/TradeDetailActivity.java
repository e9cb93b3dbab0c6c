/*
 * Shows one account-trade listing loaded by id, and lets the viewer buy it, resubmit it, favorite
 * it, share it or open related listings. initView wires the related-trades list and asks the
 * presenter for the detail. The presenter answers through getTradeDetailSuccess, which stores the
 * result in tradeDetailInfo and fills every section, or through getTradeDetailFail, which closes
 * the screen. Most click handlers read tradeDetailInfo, so they need a finished load. Favoriting
 * or unfavoriting reloads the detail so its is_collected flag stays current. The buy button passes
 * real-name and age gates before buy() branches on check_status.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.TradeDetailInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.main.adapter.GridViewAdapter;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.PayWebActivity;
import com.cyberia.game.ui.manager.activity.TradedListActivity;
import com.cyberia.game.ui.manager.adapter.TradeGameDetailAdapter;
import com.cyberia.game.ui.manager.contract.TradeDetailContract;
import com.cyberia.game.ui.manager.presenter.TradeDetailPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.ExpandListView;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeDetailActivity extends BaseActivity<TradeDetailPresenter> implements TradeDetailContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.asd)
    LinearLayout asd;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_info_parent)
    LinearLayout gameInfoParent;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.down_text)
    TextView downText;
    @BindView(R.id.tv_descTitle)
    TextView tv_descTitle;
    @BindView(R.id.tv_gameDesc)
    TextView tv_gameDesc;
    @BindView(R.id.ll_welfare)
    LinearLayout ll_welfare;
    @BindView(R.id.jiantou)
    TextView jiantou;
    @BindView(R.id.trade_xh_text)
    TextView tradeXhText;
    @BindView(R.id.trade_qf_text)
    TextView tradeQfText;
    @BindView(R.id.trade_pwd_text)
    TextView tradePwdText;
    @BindView(R.id.trade_device_type_text)
    TextView tradeDeviceTypeText;
    @BindView(R.id.trade_checked_icon)
    ImageView tradeCheckedIcon;
    @BindView(R.id.trade_time_type)
    TextView tradeTimeType;
    @BindView(R.id.trade_price_text)
    TextView tradePriceText;
    @BindView(R.id.trade_charge_text)
    TextView tradeChargeText;
    @BindView(R.id.trade_fail_text)
    TextView tradeFailText;
    @BindView(R.id.trade_time_text)
    TextView tradeTimeText;
    @BindView(R.id.trade_content_text)
    TextView tradeContentText;
    @BindView(R.id.tv_game_name)
    TextView tv_game_name;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.trade_full_list_view)
    ExpandListView tradeFullListView;
    @BindView(R.id.rl_gengduo)
    RelativeLayout rl_gengduo;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.trade_fail_parent)
    LinearLayout tradeFailParent;
    @BindView(R.id.pwd_parent)
    LinearLayout pwdParent;
    @BindView(R.id.pic_parent)
    GridView picParent;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.title_view_parent)
    LinearLayout titleViewParent;
    @BindView(R.id.trade_view_parent)
    LinearLayout tradeViewParent;
    @BindView(R.id.ensure_btn)
    Button ensureBtn;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;

    /**
     * Created in initView; getTradeDetailSuccess hands it the related trades, and onItemClick
     * reads them back by list position.
     */
    TradeGameDetailAdapter relatedTradeAdapter;
    /**
     * Null until the first successful load and replaced on every reload; share, favorite and buy
     * check it for null before reading it.
     */
    TradeDetailInfo tradeDetailInfo;
    GridViewAdapter screenshotAdapter;
    private boolean isFistLoad = true;
    /**
     * Thumbnail URLs in the same order as the screenshot grid items, so a tapped grid position
     * doubles as the preview start index; cleared and refilled on each load.
     */
    final ArrayList<String> screenshotUrls = new ArrayList<>();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; buy() uses it to delay a second dialog by 800 ms.
     */
    Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_detail;
    }

    /**
     * The tradeId extra is read back by name in initView and by the favorite and reload calls.
     * NEW_TASK lets a caller pass a non-Activity context.
     */
    public static void startAction(Context context, String tradeId, String gameName) {
        Intent intent = new Intent(context, TradeDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // When DataUtil.android_store_code is true the download label is hidden; the same check in
        // getTradeDetailSuccess leaves the game header without a click listener.
        if (DataUtil.android_store_code(mContext)) {
            downText.setVisibility(View.GONE);
        } else {
            downText.setVisibility(View.VISIBLE);
        }

        relatedTradeAdapter = new TradeGameDetailAdapter(mContext);
        tradeFullListView.setOnItemClickListener(this);
        tradeFullListView.setAdapter(relatedTradeAdapter);
        // The trade section stays hidden until getTradeDetailSuccess makes it visible, so unfilled
        // views are never shown.
        tradeViewParent.setVisibility(View.GONE);
        // The request is asynchronous; its result arrives later in getTradeDetailSuccess or
        // getTradeDetailFail.
        mPresenter.getTradeDetail(true, getIntent().getStringExtra("tradeId"));

        // Opens the trade list filtered by this listing's game name, which it reads from
        // tradeDetailInfo, so it relies on a completed load.
        rl_gengduo.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                TradedListActivity.startAction(mContext, true, tradeDetailInfo.getGame_info().getGame_name());
            }
        });
    }

    @Override
    public void getTradeDetailSuccess(final TradeDetailInfo tradeDetailInfo) {

        // Analytics payload: age, sex, level and username come from static Constants fields, price
        // and game name from this detail. It is sent on every load, including the reloads after
        // favoriting.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("price", tradeDetailInfo.getSell_price());
        map.put("gamename", tradeDetailInfo.getGame_info().getGame_name());
        MobclickAgent.onEventObject(TradeDetailActivity.this, "BrowseTheTradingProductDetailsPage", map);
        this.tradeDetailInfo = tradeDetailInfo;
        tradeViewParent.setVisibility(View.VISIBLE);
        // Only the exact string "0" means not favorited; any other value, null included, shows the
        // icon as selected.
        img_collection.setSelected(!"0".equals(this.tradeDetailInfo.getIs_collected()));
        final TradeDetailInfo.GameInfoBean gameInfoBean = this.tradeDetailInfo.getGame_info();
        ImageLoaderUtils.displayCorners(mContext, gameIcon, gameInfoBean.getGame_image().getThumb(), R.mipmap.game_icon);
        gameName.setText(this.tradeDetailInfo.getGame_info().getGame_name());
        List<TradeDetailInfo.GameInfoBean.GameClassifyNameBean> labels = gameInfoBean.getGame_classify_name();
        // Each tag name gets a trailing space, so tags "RPG" and "MMO" give "RPG MMO ", which is
        // non-empty and shows the intro; no tags give "" and hide it.
        StringBuffer desArr = new StringBuffer();
        if (labels != null && labels.size() > 0) {
            for (int i = 0, length = labels.size(); i < length; i++) {
                desArr.append(labels.get(i).getTagname() + " ");
            }
        }
        // game_species_type must be a numeric string, or parseInt throws; 3 picks one label, any
        // other number picks the other.
        if (Integer.parseInt(gameInfoBean.getGame_species_type()) == 3) {
            downText.setText(getString(R.string.yybegin));
        } else {
            downText.setText(getString(R.string.yydownload));
        }

        if (StringUtil.isEmpty(desArr.toString())) {
            gameIntro.setVisibility(View.GONE);
        } else {
            gameIntro.setText(desArr.toString());
            gameIntro.setVisibility(View.VISIBLE);
        }

        String desc = this.tradeDetailInfo.getGame_info().getGame_desc();
        // split takes a regex, so the plus is escaped to split on a literal '+'. "A+B+C" gives
        // three tags. "A" or "A+" gives length 1, because trailing empty parts are dropped, and
        // falls to the single-badge branch showing the raw desc. A null desc shows no tags.
        String[] game_desc = desc == null ? null : desc.split("\\+");
        if (game_desc != null && game_desc.length > 1) {
            // This method runs again on every reload, so old tag views are cleared first; without
            // this the tags would repeat.
            ll_welfare.removeAllViews();
            for (int i = 0, length = game_desc.length; i < length; i++) {
                TextView textView = new TextView(TradeDetailActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(game_desc[i]);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Colors cycle every three tags: indexes 0, 3, 6 get the first color, 1, 4 the
                // second, 2, 5 the third.
                if (i % 3 == 0) {
                    textView.setTextColor(Color.parseColor("#FF4200"));
                } else if (i % 3 == 1) {
                    textView.setTextColor(Color.parseColor("#75D100"));
                } else {
                    textView.setTextColor(Color.parseColor("#2893FF"));
                }
                ll_welfare.addView(textView);
            }
        } else {
            if (!StringUtil.isEmpty(desc)) {
                TextView textView = new TextView(TradeDetailActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(desc);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                // Drawable alpha runs from 0 to 255, so 40 leaves the badge background about 16%
                // opaque while the text stays fully drawn.
                textView.getBackground().setAlpha(40);
                // 避免游戏福利重复加载
                ll_welfare.removeAllViews();
                ll_welfare.addView(textView);
            }
        }

        this.tv_descTitle.setText(this.tradeDetailInfo.getTitle());

        if (!DataUtil.android_store_code(mContext)) {
            gameInfoParent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    GameDetailActivity.startAction(mContext, gameInfoBean.getGame_id(), gameInfoBean.getGame_name());
                }
            });
        }

        // Shows the alias when it is non-empty, else falls back to the username.
        tradeXhText.setText(StringUtil.isEmpty(this.tradeDetailInfo.getXh_alias()) ? this.tradeDetailInfo.getXh_username() : this.tradeDetailInfo.getXh_alias());
        tradeQfText.setText(this.tradeDetailInfo.getServer_name());
        // Because && binds tighter than ||, the plain password shows when it is non-empty and the
        // current member is either the buyer or the seller. Otherwise a non-empty password is
        // masked and an empty one hides the row. For example, a third viewer of a trade with
        // password "abc" sees "******".
        if (!StringUtil.isEmpty(this.tradeDetailInfo.getBuyer_username()) &&
                this.tradeDetailInfo.getBuyer_username().equals(DataUtil.getMemberInfo(mContext).getMember_name()) &&
                !StringUtil.isEmpty(this.tradeDetailInfo.getSecond_level_pwd()) ||
                (!StringUtil.isEmpty(this.tradeDetailInfo.getSecond_level_pwd()) &&
                        this.tradeDetailInfo.getSeller_username().equals(DataUtil.getMemberInfo(mContext).getMember_name()))) {
            pwdParent.setVisibility(View.VISIBLE);
            tradePwdText.setText(this.tradeDetailInfo.getSecond_level_pwd());
        } else {
            if (!StringUtil.isEmpty(this.tradeDetailInfo.getSecond_level_pwd())) {
                pwdParent.setVisibility(View.VISIBLE);
                tradePwdText.setText("******");
            } else {
                pwdParent.setVisibility(View.GONE);
            }
        }

        // Codes 0, 1 and 2 each pick a label wrapped in full-width parentheses. Any other number
        // leaves the text as it was, an empty value clears it, and a non-numeric value throws.
        if (!StringUtil.isEmpty(this.tradeDetailInfo.getGame_device_type())) {
            switch (Integer.parseInt(this.tradeDetailInfo.getGame_device_type())) {
                case 0:
                    tradeDeviceTypeText.setText("（" + getString(R.string.yysyysd) + "）");
                    break;
                case 1:
                    tradeDeviceTypeText.setText("（" + getString(R.string.yyjsyyaz) + "）");
                    break;
                case 2:
                    tradeDeviceTypeText.setText("（" + getString(R.string.yyjsyypg) + "）");
                    break;
            }
        } else {
            tradeDeviceTypeText.setText("");
        }
        // check_status sets the status icon, the buy bar and the time row. Times are epoch
        // seconds, turned into milliseconds by Long.decode and ×1000, e.g. "1600000000" becomes
        // 1600000000000.
        switch (Integer.parseInt(this.tradeDetailInfo.getCheck_status())) {
            case 0://待审核
                tradeCheckedIcon.setImageResource(R.mipmap.trade_checking_icon);
                ll_buy.setVisibility(View.VISIBLE);
                // A view set not clickable ignores taps, so the disabled states here keep the
                // ensure_btn handler from firing.
                ensureBtn.setClickable(false);
                ensureBtn.setText(getString(R.string.yydsh));
                ensureBtn.setBackgroundResource(R.drawable.gray_shape_bg);
                tradeTimeType.setText(getString(R.string.yysjsj));
                tradeTimeText.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(this.tradeDetailInfo.getSell_time()) * 1000));
                tradeTimeType.setTextColor(Color.parseColor("#788882"));
                tradeTimeText.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 1://已成交
                // A finished trade shows trade_time rather than sell_time and leaves ll_buy's
                // visibility as it was.
                tradeCheckedIcon.setImageResource(R.mipmap.trade_finish_icon);
                ensureBtn.setClickable(false);
                ensureBtn.setText(getString(R.string.yyycs));
                ensureBtn.setBackgroundResource(R.drawable.gray_shape_bg);
                tradeTimeType.setText(getString(R.string.yycjsj));
                tradeTimeText.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(this.tradeDetailInfo.getTrade_time()) * 1000));
                tradeTimeType.setTextColor(getResources().getColor(R.color.color_5));
                tradeTimeText.setTextColor(getResources().getColor(R.color.color_5));
                break;
            case 2://已驳回
                tradeCheckedIcon.setImageResource(R.mipmap.trade_rejected_icon);
                // Only the seller of a rejected trade gets the enabled button, which buy() turns
                // into a resubmission; other viewers lose the buy bar.
                if (this.tradeDetailInfo.getSeller_username().toString().equals(DataUtil.getMemberInfo(mContext).getMember_name())) {
                    ll_buy.setVisibility(View.VISIBLE);
                    ensureBtn.setClickable(true);
                    ensureBtn.setText(getString(R.string.yycxcs));
                    ensureBtn.setBackgroundResource(R.drawable.botton_yuan_newh);
                } else {
                    ll_buy.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(this.tradeDetailInfo.getReject_content())) {
                    tradeFailParent.setVisibility(View.VISIBLE);
                    tradeFailText.setText(this.tradeDetailInfo.getReject_content());
                } else {
                    tradeFailParent.setVisibility(View.GONE);
                }
                tradeTimeType.setText(getString(R.string.yysjsj));
                tradeTimeText.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(this.tradeDetailInfo.getSell_time()) * 1000));
                tradeTimeType.setTextColor(Color.parseColor("#788882"));
                tradeTimeText.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 3://已上架
                tradeCheckedIcon.setImageResource(R.mipmap.trade_checked_icon);
                //如果是自己上架的交易
                if (!StringUtil.isEmpty(this.tradeDetailInfo.getSeller_username()) && this.tradeDetailInfo.getSeller_username().equals(DataUtil.getMemberInfo(mContext).getMember_name())) {
                    ll_buy.setVisibility(View.GONE);
                } else {
                    ll_buy.setVisibility(View.VISIBLE);
                    ensureBtn.setClickable(true);
                    ensureBtn.setText(getString(R.string.yyljgm));
                    ensureBtn.setBackgroundResource(R.drawable.botton_yuan_newh);
                }

                tradeTimeType.setText(getString(R.string.yysjsj));
                tradeTimeText.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(this.tradeDetailInfo.getSell_time()) * 1000));
                tradeTimeType.setTextColor(Color.parseColor("#788882"));
                tradeTimeText.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case -1://受限
                tradeCheckedIcon.setImageResource(R.mipmap.trade_limit_icon);
                ensureBtn.setClickable(false);
                ensureBtn.setText(getString(R.string.yyysx));
                ensureBtn.setBackgroundResource(R.drawable.gray_shape_bg);
                if (!StringUtil.isEmpty(this.tradeDetailInfo.getReject_content())) {
                    tradeFailParent.setVisibility(View.VISIBLE);
                    tradeFailText.setText(this.tradeDetailInfo.getReject_content());
                } else {
                    tradeFailParent.setVisibility(View.GONE);
                }
                tradeTimeType.setText(getString(R.string.yysjsj));
                tradeTimeText.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(this.tradeDetailInfo.getSell_time()) * 1000));
                tradeTimeType.setTextColor(Color.parseColor("#788882"));
                tradeTimeText.setTextColor(getResources().getColor(R.color.color_3));
                break;
        }

        // The price string is shown after a yuan sign with no formatting, so "88.00" displays as
        // ¥88.00.
        tradePriceText.setText("¥" + this.tradeDetailInfo.getSell_price());
        // xh_create_time is in seconds and is converted to milliseconds before
        // TimeUtil.getOffectDay compares it with now; the resulting day count and
        // xh_recharge_money are joined into one sentence from string resources.
        int chargeDays = TimeUtil.getOffectDay(System.currentTimeMillis(), Long.decode(this.tradeDetailInfo.getXh_create_time()) * 1000);
        tradeChargeText.setText(getString(R.string.yyczhycj) + chargeDays + getString(R.string.yytsjlc) + this.tradeDetailInfo.getXh_recharge_money() + getString(R.string.yyyuan));
        // An empty seller description falls back to a fixed string resource.
        tradeContentText.setText(StringUtil.isEmpty(this.tradeDetailInfo.getContent()) ? getString(R.string.yymjhlwtms) : this.tradeDetailInfo.getContent());
        final List<TradeDetailInfo.GameScreenshotsBean> screenshots = this.tradeDetailInfo.getGame_screenshots();
        screenshotUrls.clear();
        if (screenshots != null && screenshots.size() > 0) {
            for (int i = 0; i < screenshots.size(); i++) {
                screenshots.get(i).getThumb();
                screenshotUrls.add(screenshots.get(i).getThumb());
            }
        }
        // The adapter gets the raw screenshot list, which may be null, while the preview uses
        // screenshotUrls; a new adapter is built on every load.
        screenshotAdapter = new GridViewAdapter(mContext, screenshots);
        picParent.setAdapter(screenshotAdapter);
        // The preview opens at the tapped position inside screenshotUrls, so both lists must keep
        // the same length and order.
        picParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImagePreview
                        .getInstance()
                        .setContext(TradeDetailActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        .setImageList(screenshotUrls)
                        //启用拖拽关闭
                        .setEnableDragClose(true)
                        // 显示关闭按钮
                        .setShowCloseButton(true)
                        // 开启预览
                        .start();
            }
        });

        tv_game_name.setText(this.tradeDetailInfo.getGame_info().getGame_name());
        // An empty related list hides the whole related section; otherwise the list is handed to
        // the adapter.
        if (this.tradeDetailInfo.getRelated_trades().size() == 0) {
            ll_detail.setVisibility(View.GONE);
        } else {
            relatedTradeAdapter.addAllData(this.tradeDetailInfo.getRelated_trades());
        }
    }

    @Override
    public void getTradeDetailFail() {
        // A failed load leaves nothing to show, so the screen closes.
        finish();
    }

    @Override
    public void getCollectTradeSuccess() {
        // Reloads so is_collected turns non-"0", which the favorite handler reads to choose its
        // next action; the icon is set at once without waiting. The String event reaches every
        // EventBus subscriber for String events.
        mPresenter.getTradeDetail(true, getIntent().getStringExtra("tradeId"));
        showShortToast(getString(R.string.yycollectioned));
        img_collection.setSelected(true);
        //通知交易收藏状态变化
        EventBus.getDefault().post("游戏交易收藏");
    }

    @Override
    public void getCancelCollectTradeSuccess() {
        // Mirror of getCollectTradeSuccess: the reload brings is_collected back to "0" so the next
        // tap favorites again.
        mPresenter.getTradeDetail(true, getIntent().getStringExtra("tradeId"));
        showShortToast(getString(R.string.yyqxsc));
        img_collection.setSelected(false);
        //通知交易收藏状态变化
        EventBus.getDefault().post("游戏交易收藏");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are related_tradesBean objects; tapping one opens another detail screen for that
        // trade id.
        TradeDetailInfo.related_tradesBean item = (TradeDetailInfo.related_tradesBean) relatedTradeAdapter.getItem(position);
        TradeDetailActivity.startAction(mContext, item.getTrade_id(), item.getGame_name());
    }

    /**
     * One handler for three views; ll_collection is bound here only by id and has no field.
     */
    @OnClick({R.id.back_img, R.id.ll_collection, R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.share_img:
                // Sharing requires login, and otherwise LoginActivity opens. Before the detail
                // loads a tap does nothing. The share card links trade_detail_url with the
                // full-size game image, offers four platforms, and reports back through
                // shareListener.
                if (DataUtil.isLogin(mContext)) {
                    if (tradeDetailInfo != null) {
                        UMImage image = new UMImage(this, tradeDetailInfo.getGame_info().getGame_image().getSource());//分享图片
                        UMWeb web = new UMWeb(tradeDetailInfo.getTrade_detail_url());
                        web.setTitle(tradeDetailInfo.getTitle());//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription(tradeDetailInfo.getContent());//描述
                        new ShareAction(this).withText(tradeDetailInfo.getTitle())
                                .withMedia(image)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setCallback(shareListener)
                                .open();
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_collection:
                if (DataUtil.isLogin(mContext)) {
                    // The choice follows the server's is_collected from the last load, not the
                    // icon state; before the detail has loaded, a tap does nothing.
                    if (tradeDetailInfo == null) break;
                    if ("0".equals(tradeDetailInfo.getIs_collected())) {
                        mPresenter.getCollectTrade(getIntent().getStringExtra("tradeId"));
                    } else {
                        mPresenter.getCancelCollectTrade(getIntent().getStringExtra("tradeId"));
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 交易处理
     */
    private void buy() {
        // Only check_status 2 and 3 act; 0, 1, -1 and any other number fall out of the switch
        // doing nothing, and a non-numeric status throws.
        if (tradeDetailInfo != null) {
            switch (Integer.parseInt(tradeDetailInfo.getCheck_status())) {
                case 2://交易已驳回
                    // The seller resubmits by passing the whole detail to TradeSubmitActivity;
                    // this screen then closes.
                    TradeSubmitActivity.startAction(mContext, tradeDetailInfo);
                    finish();
                    break;
                case 3://交易已上架
                    //如果已登录
                    if (DataUtil.isLogin(mContext)) {
                        //如果是自己上架的交易
                        if (!StringUtil.isEmpty(tradeDetailInfo.getSeller_username()) && tradeDetailInfo.getSeller_username().equals(DataUtil.getMemberInfo(mContext).getMember_name())) {
                            // A seller cannot buy their own listing; only a toast is shown.
                            showShortToast(getString(R.string.yywfgmzjsp));
                        } else {
                            // A buyer must have a bound mobile number; otherwise BindPhoneActivity
                            // opens and this screen stays.
                            if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                                showShortToast(getString(R.string.yyxbdsjhcnm));
                                startActivity(BindPhoneActivity.class);
                            } else {
                                //设备类型为2时先给予提示
                                if ("2".equals(tradeDetailInfo.getGame_device_type())) {
                                    // For device type "2" a confirm dialog comes first; confirming
                                    // waits 800 ms before the same showMJBDView step the other
                                    // branch runs directly.
                                    DialogUtil.showDialogWithCancelView(mContext, getString(R.string.yypgzh), getString(R.string.yycancle), getString(R.string.yyjxgm), new CommonCallBack() {
                                        @Override
                                        public void getCallBack() {

                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DialogUtil.showMJBDView(mContext, new CommonCallBack() {
                                                        @Override
                                                        public void getCallBack() {
                                                            // After the final dialog's callback the pay page
                                                            // opens with mode 3 and this trade id, and this
                                                            // screen closes.
                                                            PayWebActivity.startAction(mContext, 3, tradeDetailInfo.getTrade_id());
                                                            finish();
                                                        }
                                                    });
                                                }
                                            }, 800);
                                        }
                                    });
                                } else {
                                    DialogUtil.showMJBDView(mContext, new CommonCallBack() {
                                        @Override
                                        public void getCallBack() {
                                            PayWebActivity.startAction(mContext, 3, tradeDetailInfo.getTrade_id());
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        // A viewer who is not logged in is sent to LoginActivity and this screen
                        // closes, so the detail is loaded afresh next time.
                        startActivity(LoginActivity.class);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Share results are only reported as toasts; an error appends the throwable's message and
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.showShort("成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.showShort("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUitl.showShort("取消");
        }

    };

    /**
     * Two gates run before buy(). When the real-name check is on and the user is unverified, a
     * CertificationPop opens that neither back nor an outside tap closes, and buy() is not called.
     * Otherwise, when the adult check is on, only adults reach buy() and minors get a
     * JuvenilesPop; with that check off buy() runs directly.
     */
    @OnClick(R.id.ensure_btn)
    public void onViewClicked() {
        //如果开启了实名认证检查,但是没有实名认证
        if (DataUtil.isCheckAuth(mContext) && !DataUtil.isRealNameAuth(mContext)){
            //账号安全认证

            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(DisplayUtil.dip2px(335))
                    .asCustom(new CertificationPop(mContext))
                    .show();
        }else {
            //如果开启了未成年人检查，未成年用户不能购买
            if (DataUtil.isCheckAdult(TradeDetailActivity.this)) {
                if (DataUtil.isAdult(this)) {
                    buy();
                } else {

                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(new JuvenilesPop(this))
                            .show();

                }
            } else {
                buy();
            }
        }



    }
}
