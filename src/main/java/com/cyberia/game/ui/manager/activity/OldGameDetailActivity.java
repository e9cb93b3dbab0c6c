/*
 * Shows the detail page of one game: initView reads the launch extras and asks the presenter for
 * the game detail, and getGameDetailSuccess stores it in gameDetail and calls showView. showView
 * then fills every section of the page from that one object: header tags, video or banner,
 * vouchers, gift sub-tabs, server list, activities, screenshots, trade listings, comments and the
 * download or reserve bar. Tab clicks in onViewClicked, together with getXiangQing and getFuli,
 * decide which content blocks are visible and restyle the tab labels and badges. Presenter
 * callbacks for collect, reserve, comment paging and the account list update parts of the page
 * after network calls. The APK download is one OkDownload task keyed by the game id; it is
 * restored in initView when a saved record exists, and DesListener feeds its progress into
 * refreshUi and hands the finished file to the installer.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.OnNoDoubleItemClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.bean.WhatLikeBean;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.Djj_ListCallBack;
import com.cyberia.game.interfaces.GiftCallBack;
import com.cyberia.game.interfaces.TradeInfoCallBack;
import com.cyberia.game.interfaces.WhatLikeBack;
import com.cyberia.game.interfaces.XHUserNameCallBack;
import com.cyberia.game.ui.fragment.articlesFragment;
import com.cyberia.game.ui.main.activity.FeedbackActivity;
import com.cyberia.game.ui.main.activity.FlsqAlreadyActivity;
import com.cyberia.game.ui.main.activity.GameAnswerActivity;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.main.adapter.ArticlesAdapter;
import com.cyberia.game.ui.main.adapter.GridWhatLikeAdapter;
import com.cyberia.game.ui.main.adapter.TheDjjAdapter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.TitleView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.manager.contract.GameDetailContract;
import com.cyberia.game.ui.manager.presenter.GameDetailPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.HorizontalView;
import com.cyberia.game.widget.MyListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as listener for refresh, load-more and OkDownload's
 * all-task-end callback. Of these, onRefresh and onAllTaskEnd are empty, so only onLoadMore and
 * the presenter callbacks do work. EventBus registration in initView is balanced by the unregister
 * in onDestroy.
 */
public class OldGameDetailActivity extends BasefActivity<GameDetailPresenter> implements GameDetailContract.View, OnRefreshListener, OnLoadMoreListener, XExecutor.OnAllTaskEndListener {
    private static final String DEFAULT_FILE_PATH = (Environment.getExternalStorageDirectory().getPath() + "/download/");
    /**
     * Both ids are filled from the Intent in initValue. loadData sends maiyou_gameid for launch
     * types "11" and "12" and gameId for every other type. initView also uses gameId to look up a
     * saved download record.
     */
    private String gameId = "";
    private String maiyou_gameid = "";
    VodControlView vodControlView;
    @BindView(R.id.a_parent)
    LinearLayout aParent;
    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.add_comment_img)
    LinearLayout addCommentImage;
    @BindView(R.id.appbar)
    AppBarLayout appBar;
    @BindView(R.id.apply_fanli_btn)
    TextView applyFanliBtn;
    @BindView(R.id.apply_fanli_btn1)
    TextView apply_fanli_btn1;
    /**
     * Set only in getGameDetailSuccess. Most click handlers and presenter callbacks read it
     * without a null check, so they assume the detail has already loaded.
     */
    GameDetailInfo gameDetail;
    @BindView(R.id.b_ll_djj)
    LinearLayout b_ll_djj;
    @BindView(R.id.bt_qingjiao)
    TextView bt_qingjiao;
    /**
     * Created as page 1 with size 10 in initView. onLoadMore increments page, and
     * getCommentListSuccess treats an empty reply as "no comments" only while page is still 1.
     */
    Pagination commentPagination;
    @BindView(R.id.choose_game_info)
    View chooseGameInfo;
    @BindView(R.id.choose_gift)
    View chooseGift;
    @BindView(R.id.choose_kaifu)
    View chooseKaifu;
    @BindView(R.id.choose_kf)
    View chooseKf;
    @BindView(R.id.choose_game_fuli)
    View choose_game_fuli;
    @BindView(R.id.choose_game_libao)
    View choose_game_libao;
    @BindView(R.id.comment_list_parent)
    LinearLayout commentListParent;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_num_text)
    TextView commentNumText;
    /**
     * Paging for trade listings. showView requests the first page, and the scroll listener in
     * initView adds one to page each time the scroll view reaches its bottom while isMoreTrade is
     * true.
     */
    Pagination tradePagination;
    @BindView(R.id.dis_dis_tag)
    TextView disDisTag;
    @BindView(R.id.dis_tag)
    TextView disTag;
    @BindView(R.id.down_btn)
    RelativeLayout downBtn;
    @BindView(R.id.down_progress)
    ProgressBar downProgress;
    @BindView(R.id.down_text)
    TextView downText;
    @BindView(R.id.down_img)
    ImageView down_img;
    @BindView(R.id.elv_act)
    ExpandListView elv_act;
    KaifuAdapter kaifuAdapter;
    @BindView(R.id.fanli_content_text)
    TextView fanliContentText;
    @BindView(R.id.fanli_parent)
    LinearLayout fanliParent;
    @BindView(R.id.fanli_content_text1)
    TextView fanli_content_text1;
    @BindView(R.id.feature_close_parent)
    LinearLayout featureCloseParent;
    @BindView(R.id.feature_close_parent1)
    LinearLayout featureCloseParent1;
    @BindView(R.id.feature_close_parent2)
    LinearLayout featureCloseParent2;
    @BindView(R.id.feature_open_parent)
    LinearLayout featureOpenParent;
    @BindView(R.id.feature_open_parent1)
    LinearLayout featureOpenParent1;
    @BindView(R.id.feature_open_parent2)
    LinearLayout featureOpenParent2;
    @BindView(R.id.feature_parent)
    LinearLayout featureParent;
    @BindView(R.id.feature_text)
    TextView featureText;
    @BindView(R.id.feature_close_parent11)
    LinearLayout feature_close_parent11;
    @BindView(R.id.feature_open_parent11)
    LinearLayout feature_open_parent11;
    @BindView(R.id.full_parent_view)
    RelativeLayout fullParentView;
    TradeAdapter tradeAdapter;
    @BindView(R.id.game_activity_listview)
    ListView gameActListView;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_info_parent)
    RelativeLayout gameInfoParent;
    @BindView(R.id.game_inro_text)
    TextView gameInroText;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.game_intro_content_parent)
    LinearLayout gameIntroContentParent;
    @BindView(R.id.game_intro_content_text)
    TextView gameIntroContentText;
    @BindView(R.id.game_kaifu_listview)
    ListView gameKFListView;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_service_btn)
    LinearLayout gameServiceBtn;
    @BindView(R.id.game_service_qq)
    TextView gameServiceQq;
    @BindView(R.id.game_fuli_parent)
    RelativeLayout game_fuli_parent;
    @BindView(R.id.game_fuli_text)
    TextView game_fuli_text;
    @BindView(R.id.game_libao_parent)
    RelativeLayout game_libao_parent;
    @BindView(R.id.game_libao_text)
    TextView game_libao_text;
    @BindView(R.id.game_new_text)
    TextView game_new_text;
    @BindView(R.id.game_new_view)
    View game_new_view;
    @BindView(R.id.game_rank_text)
    TextView game_rank_text;
    @BindView(R.id.game_rank_view)
    View game_rank_view;
    @BindView(R.id.game_type_text)
    TextView game_type_text;
    @BindView(R.id.game_type_view)
    View game_type_view;
    /**
     * Created in showView only when the game has at least one gift bag. The gift sub-tab handlers
     * and tv_libao_gd call clearData and addData on it.
     */
    private GiftAdapter giftAdapter;
    @BindView(R.id.gift_list_content_parent)
    MyListView giftListContentParent;
    @BindView(R.id.gift_parent)
    RelativeLayout giftParent;
    @BindView(R.id.gift_text)
    TextView giftText;
    @BindView(R.id.gold_hint_img)
    ImageView goldHintImg;
    @BindView(R.id.gold_hint_parent)
    LinearLayout goldHintParent;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.grounp_qq_btn)
    Button grounpQqBtn;
    @BindView(R.id.grpup_qq)
    TextView grpupQq;
    /**
     * playedCount, questionCount and answerCount are copied from game info in showView. The
     * bt_qingjiao click listener forwards them to GameAnswerActivity.
     */
    String playedCount;
    String questionCount;
    @BindView(R.id.intro_text)
    TextView introText;
    private boolean isMoreComment;
    /**
     * Follows the server's paginated.more flag, where 1 means another page exists. It gates the
     * bottom-of-scroll trade request in initView.
     */
    private boolean isMoreTrade;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_you)
    ImageView iv_you;
    String answerCount;
    /**
     * Launch type extra. "11" and "12" switch loadData to maiyou_gameid, and "12" also opens the
     * voucher dialog once the page loads. "1" enables the reservation check on back, and "11"
     * makes collect and uncollect post a string event.
     */
    String type;
    @BindView(R.id.kaifu_info_parent)
    RelativeLayout kaifuInfoParent;
    @BindView(R.id.kaifu_text)
    TextView kaifuText;
    @BindView(R.id.kf_parent)
    RelativeLayout kfParent;
    @BindView(R.id.kf_text)
    TextView kfText;
    @BindView(R.id.libao_nums_text)
    TextView libao_nums_text;
    @BindView(R.id.ll_act)
    LinearLayout ll_act;
    @BindView(R.id.ll_act_gd)
    LinearLayout ll_act_gd;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_djj)
    LinearLayout ll_djj;
    @BindView(R.id.ll_djj_act)
    LinearLayout ll_djj_act;
    @BindView(R.id.ll_fankui)
    LinearLayout ll_fankui;
    @BindView(R.id.ll_fuli)
    LinearLayout ll_fuli;
    @BindView(R.id.ll_fuli_fanli_parent)
    LinearLayout ll_fuli_fanli_parent;
    @BindView(R.id.ll_gift_title)
    LinearLayout ll_gift_title;
    @BindView(R.id.ll_gm)
    LinearLayout ll_gm;
    @BindView(R.id.ll_sdfl)
    LinearLayout ll_sdfl;
    @BindView(R.id.ll_sdfl1)
    LinearLayout ll_sdfl1;
    @BindView(R.id.ll_sdht)
    LinearLayout ll_sdht;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_viptable)
    LinearLayout ll_viptable;
    @BindView(R.id.ll_waitLoading)
    LoadingLayout ll_waitLoading;
    @BindView(R.id.ll_xiazai)
    LinearLayout ll_xiazai;
    @BindView(R.id.ll_xz)
    LinearLayout ll_xz;
    @BindView(R.id.ll_yueka)
    LinearLayout ll_yueka;
    @BindView(R.id.ll_yy)
    LinearLayout ll_yy;
    @BindView(R.id.ll_zdfl)
    LinearLayout ll_zdfl;
    @BindView(R.id.ll_zdfl1)
    LinearLayout ll_zdfl1;
    @BindView(R.id.load_progress)
    ProgressBar loadProgress;
    @BindView(R.id.player)
    VideoView mVideoView;
    List<GameDetailInfo.GameInfoBean.GiftBagListBean> giftBags;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.no_comment_data_view)
    LinearLayout noCommentDataView;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    /**
     * Percent formatter with at least two fraction digits, set in initView. refreshUi formats
     * progress.fraction with it, so a fraction of 0.4567 is shown as about 45.67%.
     */
    private NumberFormat numberFormat;
    StandardVideoController videoController;
    private OkDownload okDownload;
    @BindView(R.id.picsListView)
    HorizontalView picsListView;
    ArticlesAdapter articlesAdapter;
    @BindView(R.id.recommend_parent)
    RelativeLayout recommendParent;
    @BindView(R.id.recommend_title)
    RelativeLayout recommendTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_backs)
    RelativeLayout rl_backs;
    @BindView(R.id.rl_leixing)
    RelativeLayout rl_leixing;
    @BindView(R.id.rl_mylibao)
    LinearLayout rl_mylibao;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_searchs)
    RelativeLayout rl_searchs;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    /**
     * The one download task for this game. It stays null until initView restores it from a saved
     * record or download() builds it, and refreshUi can set it back to null once a finished file
     * has disappeared.
     */
    private DownloadTask task;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.trade_list_content_parent)
    ListView tradeListContentParent;
    @BindView(R.id.trade_num_text)
    TextView tradeNumText;
    @BindView(R.id.tsjs_parent)
    LinearLayout tsjsParent;
    @BindView(R.id.tv_act_gd)
    TextView tv_act_gd;
    @BindView(R.id.tv_djj_zongjin)
    TextView tv_djj_zongjin;
    @BindView(R.id.tv_huanyihuan)
    TextView tv_huanyihuan;
    @BindView(R.id.tv_hui_xian)
    TextView tv_hui_xian;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.tv_jizhang)
    TextView tv_jizhang;
    @BindView(R.id.tv_kfts)
    TextView tv_kfts;
    @BindView(R.id.tv_libao_gd)
    TextView tv_libao_gd;
    @BindView(R.id.tv_libaots)
    TextView tv_libaots;
    @BindView(R.id.tv_news)
    TextView tv_news;
    @BindView(R.id.tv_rewshu)
    TextView tv_rewshu;
    @BindView(R.id.tv_sdfl)
    TextView tv_sdfl;
    @BindView(R.id.tv_sdfl1)
    TextView tv_sdfl1;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_tongji)
    TextView tv_tongji;
    @BindView(R.id.tv_txt_fuli)
    TextView tv_txt_fuli;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_yy)
    TextView tv_yy;
    @BindView(R.id.tv_yytime)
    TextView tv_yytime;
    @BindView(R.id.vvvvv)
    View vvvvv;
    @BindView(R.id.welfare_parent)
    LinearLayout welfareParent;

    /**
     * Set in the first trade reply, so the first page is requested from showView only until one
     * reply has arrived.
     */
    boolean tradeLoaded = false;
    private boolean ZhanAndShou = false;
    /**
     * mianfei, chongzhi and xianshi become true in showView when any gift bag has gift_type 1, 2
     * or 3 respectively. Each one shows or hides the matching gift sub-tab label and underline. No
     * shown code sets them back to false.
     */
    private boolean mianfei = false;
    private boolean chongzhi = false;
    private boolean xianshi = false;
    /**
     * Filled from is_reserved only while it is still empty, so it keeps the value from the first
     * loaded detail. The back key and both back buttons compare it with the current is_reserved
     * when the launch type is "1".
     */
    String reservedFlag = "";
    /**
     * Set by getXHListSuccess and read by showXHUserNameListData to build the picker dialog.
     */
    List<XHUserNameInfo.XhListBean> xhList = null;
    /**
     * Starts at 1080 and is replaced in initView by half the display height in pixels. It is
     * passed as the height argument of every voucher dialog.
     */
    int halfScreenHeight = 1080;
    // gift type of the currently selected gift tab
    int selectedGiftType = 1;
    /**
     * Applies the stored mute choice whenever playback enters the preparing state. The preference
     * defaults to true, so a video starts muted until the volume keys store false or the mute
     * button stores its new state.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PREPARING) {
                if (SPUtils.getSharedBooleanData(OldGameDetailActivity.this.mContext, "sp_key_first_new_gamemec", true)) {
                    OldGameDetailActivity.this.mVideoView.setMute(true);
                    // iv_yinliang is a static field on VodControlView, so this updates the icon of
                    // whichever control view last assigned it.
                    VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    return;
                }
                OldGameDetailActivity.this.mVideoView.setMute(false);
                VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
            }
        }

        public void onPlayerStateChanged(int playerState) {
        }
    };
    /**
     * Share callbacks. onStart records a task code chosen by the target platform, and onResult
     * shows a toast and records the generic "share" task. onError shows the error message, and
     * onCancel does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.showShort("成功");
            DataRequestUtil.getInstance(OldGameDetailActivity.this).recordTask("share", "");
        }

        public void onStart(SHARE_MEDIA platform) {
            // The first pair of platforms maps to "wxshare" and the second pair to "qqkongjian".
            // Any other platform keeps the empty string, which is still passed to recordTask.
            String task = "";
            switch (platform) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    task = "wxshare";
                    break;
                case QQ:
                case QZONE:
                    task = "qqkongjian";
                    break;
            }
            DataRequestUtil.getInstance(OldGameDetailActivity.this).recordTask(task, "");
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.showShort("失败" + t.getMessage());
        }

        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Fills the one-line voucher row used when the welfare test value is not "2". With vouchers,
     * it shows the count between two resource strings and the total amount after a yuan sign.
     * Without vouchers, the amount is hidden and the hint depends on game species: species 1 gets
     * the gd_get_6_yuan_voucher text, and any other species gets gd_no_voucher with the row
     * disabled. The click listener is attached in every case.
     */
    private void A_Djj_list() {
        if (this.gameDetail.getVoucherslist().size() > 0) {
            this.tv_jizhang.setText(getResources().getString(R.string.gd_altogether) + this.gameDetail.getVoucher_info().getNum() + getResources().getString(R.string.gd_sheet));
            this.tv_djj_zongjin.setText("¥" + this.gameDetail.getVoucher_info().getAmount());
        } else {
            this.tv_djj_zongjin.setVisibility(View.GONE);
            if (this.gameDetail.getGame_info().getGame_species_type() == 1) {
                this.tv_jizhang.setText(getResources().getString(R.string.gd_get_6_yuan_voucher));
            } else {
                this.tv_jizhang.setText(getResources().getString(R.string.gd_no_voucher));
                this.ll_djj.setEnabled(false);
            }
        }
        this.ll_djj.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogUtil.showGameDetailDjjView(OldGameDetailActivity.this, OldGameDetailActivity.this.gameDetail, OldGameDetailActivity.this.halfScreenHeight, new Djj_ListCallBack() {
                    public void getCallBack(int list_id) {
                        Log.e(OldGameDetailActivity.this.TAG, "getCallBack: ");
                    }
                });
            }
        });
    }

    /**
     * Builds the voucher grid used when the welfare test value is "2". The grid is hidden when
     * there are no vouchers or Constants.DJJ_id is null; in that case, species 1 shows the
     * ll_yueka row instead. Otherwise it fills a new TheDjjAdapter and wires both the row and each
     * grid item to the same full voucher dialog.
     */
    private void B_Djj_list() {
        if (this.gameDetail.getVoucherslist().size() <= 0 || Constants.DJJ_id == null) {
            this.b_ll_djj.setVisibility(View.GONE);
            if (this.gameDetail.getGame_info().getGame_species_type() == 1) {
                this.ll_yueka.setVisibility(View.VISIBLE);
            }
        } else {
            // Copies each is_received flag by position from Constants.DJJ_id into the voucher
            // list. This assumes both lists share the same order and that DJJ_id is no longer than
            // the voucher list.
            for (int i = 0; i < Constants.DJJ_id.size(); i++) {
                this.gameDetail.getVoucherslist().get(i).setIs_received(Constants.DJJ_id.get(i).getIs_received());
            }
            // The iv_you indicator appears only past three vouchers. With 4 vouchers it is
            // visible, and with 3 it is gone.
            if (this.gameDetail.getVoucherslist().size() > 3) {
                this.iv_you.setVisibility(View.VISIBLE);
            } else {
                this.iv_you.setVisibility(View.GONE);
            }
            this.b_ll_djj.setVisibility(View.VISIBLE);
            final TheDjjAdapter theDjjAdapter = new TheDjjAdapter(this);
            this.gridview1.setAdapter(theDjjAdapter);
            theDjjAdapter.addData(this.gameDetail.getVoucherslist());
            this.b_ll_djj.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DialogUtil.showGameDetailDjjView(OldGameDetailActivity.this, OldGameDetailActivity.this.gameDetail, OldGameDetailActivity.this.halfScreenHeight, new Djj_ListCallBack() {
                        public void getCallBack(int list_id) {
                            Log.e(OldGameDetailActivity.this.TAG, "getCallBack: ");
                        }
                    });
                }
            });
            // The gameid passed to the item callback is not forwarded. Every item opens the same
            // dialog over the whole gameDetail.
            theDjjAdapter.setOnItemClickLitener(new TheDjjAdapter.setOnItemClickListener() {
                public void onItemClick(String gameid) {
                    DialogUtil.showGameDetailDjjView(OldGameDetailActivity.this, OldGameDetailActivity.this.gameDetail, OldGameDetailActivity.this.halfScreenHeight, new Djj_ListCallBack() {
                        public void getCallBack(int list_id) {
                            Log.e(OldGameDetailActivity.this.TAG, "getCallBack: ");
                        }
                    });
                }
            });
        }
    }


    private void loadData() {
        // Types "11" and "12" look the game up by maiyou_gameid, and every other type uses gameId.
        // Both calls pass the type along to the presenter.
        if ("11".equals(this.type) || "12".equals(this.type)) {
            mPresenter.getGameDetail(maiyou_gameid, this.type);
        } else {
            mPresenter.getGameDetail(gameId, this.type);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code that add_comment_img passes to GameCommentActivity. On
        // RESULT_OK the comments are fetched again with the current commentPagination, which may
        // no longer be on page 1 after load-more.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mPresenter.getCommentList(this.gameDetail.getComment_topic_id(), this.commentPagination);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * NEW_TASK lets callers start the screen from a non-activity context. CLEAR_TOP removes any
     * activities above an existing instance in the task.
     */
    public static void startAction(Context context, String gameId, String gameName) {
        Intent intent = new Intent(context, OldGameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    /**
     * The Double argument only selects this overload. Without NEW_TASK or CLEAR_TOP, a new detail
     * screen is stacked on the current one; the similar-games grid in whatlike uses this path.
     */
    public static void startAction(Context context, String gameId, String gameName, Double unused) {
        Intent intent = new Intent(context, OldGameDetailActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String gameId, String gameName, boolean isSkipMainActivity) {
        Intent intent = new Intent(context, OldGameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("isSkipMainActivity", isSkipMainActivity);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String gameId, String gameName, String type) {
        Intent intent = new Intent(context, OldGameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * maiyouGameId is the id that loadData sends for types "11" and "12". The other overloads
     * leave maiyou_gameid null.
     */
    public static void startAction(Context context, String gameId, String maiyouGameId, String gameName, String type) {
        Intent intent = new Intent(context, OldGameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("maiyou_gameid", maiyouGameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Runs after super.onDestroy. Only the listener tagged "DesListener" is removed from the task,
     * so the download itself is not paused here. The static voucher list is then set to null, so a
     * later reader finds null instead of this game's vouchers.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (this.task != null) {
            this.task.unRegister("DesListener");
        }
        if (this.okDownload != null) {
            this.okDownload.removeOnAllTaskEndListener(this);
        }
        if (this.mVideoView != null) {
            // The player is released here. onPause and onResume only pause and resume it.
            this.mVideoView.release();
        }
        EventBus.getDefault().unregister(this);
        Constants.DJJ_id = null;
    }

    /**
     * Back with launch type "1" checks whether reservedFlag still matches the current is_reserved.
     * When it differs, the string event is posted and, unlike the other branches, finish() is not
     * called here. In every case the key event still goes on to super.onKeyDown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!TextUtils.isEmpty(this.type) && "1".equals(this.type)) {
                    if (TextUtils.isEmpty(this.reservedFlag)) {
                        finish();
                        break;
                    } else if (!this.reservedFlag.equals(this.gameDetail.getGame_info().getIs_reserved())) {
                        EventBus.getDefault().post("GameDetailActivity");
                        break;
                    } else {
                        finish();
                        break;
                    }
                } else {
                    finish();
                    break;
                }
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Either volume key stores false under the mute preference and unmutes the
                // preview, so later videos also start with sound. The key event is still passed to
                // super afterwards.
                SPUtils.setSharedBooleanData(this.mContext, "sp_key_first_new_gamemec", false);
                this.mVideoView.setMute(false);
                VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                SPUtils.setSharedBooleanData(this.mContext, "sp_key_first_new_gamemec", false);
                this.mVideoView.setMute(false);
                VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers posted Strings here on the main thread. The hashCode switch followed by
     * equals is the usual form of a string switch, so a hash collision alone cannot trigger the
     * branch. Only the one message string compared below is handled: it logs an analytics event
     * and redraws the voucher section with the same test-value choice that showView made.
     */
    public void onEventMainThread(String msg) {
        char match = 65535;
        switch (msg.hashCode()) {
            case 1030572194:
                if (msg.equals("刷新代金券列表")) {
                    match = 0;
                    break;
                }
                break;
        }
        switch (match) {
            case 0:
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                // abtype is "no" unless is_985 is true. When it is true, stage "1" reports the
                // welfare test value and any other stage reports the download test value.
                map.put("abtype", this.gameDetail.isIs_985() ? this.gameDetail.getAb_test_stage().equals("1") ? this.gameDetail.getAb_test_game_detail_welfare() : this.gameDetail.getAb_test_game_detail_download() : "no");
                MobclickAgent.onEventObject(this.mContext, "ClickToGetAReplacementCoupon", map);
                // Must match the branch showView took. Welfare value "2" redraws the grid through
                // B_Djj_list, and anything else redraws the row through A_Djj_list.
                if (this.gameDetail.getAb_test_game_detail_welfare().equals("2")) {
                    B_Djj_list();
                    return;
                } else {
                    A_Djj_list();
                    return;
                }
            default:
                return;
        }
    }

    protected void onPause() {
        super.onPause();
        if (this.mVideoView != null) {
            this.mVideoView.pause();
        }
    }

    protected void onResume() {
        super.onResume();
        if (this.mVideoView != null) {
            this.mVideoView.resume();
        }
    }

    /**
     * Runs on every start, not only on creation. Teen mode closes the screen with a toast before
     * anything else. The gold hint stays visible on each start until gold_hint_img stores false
     * under its key.
     */
    protected void onStart() {
        super.onStart();
        if (DataUtil.getTeenMode(this.mContext)) {
            finish();
            ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
            return;
        }
        if (SPUtils.getSharedBooleanData(this.mContext, "sp_key_first_open_game_detail", true)) {
            this.goldHintParent.setVisibility(View.VISIBLE);
        } else {
            this.goldHintParent.setVisibility(View.GONE);
        }
    }

    /**
     * Maps OkDownload progress onto the download button and is called from initView for a restored
     * task and from DesListener on every progress update. The three formatted sizes are computed
     * but only the percentage reaches the screen.
     */
    private void refreshUi(Progress progress) {
        String currentSize = Formatter.formatFileSize(this, progress.currentSize);
        String totalSize = Formatter.formatFileSize(this, progress.totalSize);
        String speed = Formatter.formatFileSize(this, progress.speed);
        if (this.tv_size != null) {
            this.tv_size.setText(this.numberFormat.format((double) progress.fraction));
        }
        // The bar works in thousandths, so a fraction of 0.357 gives max 1000 and progress 357.
        this.downProgress.setMax(1000);
        this.downProgress.setProgress((int) (1000.0f * progress.fraction));
        switch (progress.status) {
            case Progress.NONE:
                this.downText.setText(getResources().getString(R.string.download_download));
                return;
            case Progress.WAITING:
                this.downText.setText(getResources().getString(R.string.download_wait));
                return;
            // A running download shows download_suspend because a tap in this state pauses the
            // task in download(). PAUSE and ERROR both offer download_continue, since a tap then
            // restarts it.
            case Progress.LOADING:
                this.downText.setText(getResources().getString(R.string.download_suspend));
                return;
            case Progress.PAUSE:
                this.downText.setText(getResources().getString(R.string.download_continue));
                return;
            case Progress.ERROR:
                this.downText.setText(getResources().getString(R.string.download_continue));
                return;
            // A finished task picks its label from the file system. If ApkUtils.isAvailable
            // accepts the downloaded file, the label becomes download_open. If the file exists
            // under Configuration.getInstallGamePath(), it becomes download_install. Otherwise the
            // record is stale, and the label falls back to download_download.
            case Progress.FINISH:
                if (ApkUtils.isAvailable(this, new File(progress.filePath))) {
                    this.tv_size.setVisibility(View.GONE);
                    this.downText.setText(getResources().getString(R.string.download_open));
                    return;
                } else if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                    this.tv_size.setVisibility(View.GONE);
                    this.downText.setText(getResources().getString(R.string.download_install));
                    return;
                } else {
                    this.downText.setText(getResources().getString(R.string.download_download));
                    if (this.task != null) {
                        // remove(true) drops the task together with its downloaded file.
                        this.task.remove(true);
                    }
                    // After removal, the task is rebuilt from this progress with both listeners
                    // only while a record still exists under gameId and task is non-null. In the
                    // case where no record remains, task is cleared so the next download() builds
                    // a fresh request.
                    if (DownloadManager.getInstance().get(gameId) != null) {
                        if (this.task != null) {
                            this.task = OkDownload.restore(progress).register(new DesListener("DesListener")).register(new LogDownloadListener());
                            return;
                        }
                        return;
                    }
                    this.task = null;
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Reads the launch extras. The "download" flag becomes autoDownload, which makes showView
     * start the download itself after the page is built. The "path", "params" and "install_params"
     * extras are only concatenated into local strings.
     */
    private void initValue() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        this.autoDownload = intent.getBooleanExtra("download", false);
        String log = "path:\n" + path + "\n";
        String log2 = log + "\nparams:\n";
        Bundle bundle = intent.getBundleExtra("params");
        if (bundle != null && !bundle.isEmpty()) {
            for (String key : bundle.keySet()) {
                if (!key.equals("path")) {
                    log2 = log2 + key + "=" + bundle.getString(key) + "\n";
                }
            }
        }
        String log3 = log2 + "\ninstall_params:\n";
        Bundle installParams = intent.getBundleExtra("install_params");
        if (installParams != null && !installParams.isEmpty()) {
            for (String key : installParams.keySet()) {
                log3 = log3 + key + "=" + installParams.getString(key) + "\n";
            }
        }
        // These three fields must be set before initView calls loadData, which chooses the id by
        // type.
        gameId = getIntent().getStringExtra("gameId");
        maiyou_gameid = getIntent().getStringExtra("maiyou_gameid");
        this.type = getIntent().getStringExtra("type");
    }

    boolean autoDownload = false;

    /**
     * Builds the whole page from gameDetail in one pass and returns early only when gameDetail is
     * null. The order of steps matters in a few places. Constants.DJJ_id is set first because
     * B_Djj_list reads it later in this method. The gift adapter is created before the welfare
     * branch that checks its count. The content and bottom bar are revealed, and autoDownload
     * applied, only at the end, after downBtn has its listener.
     */
    @SuppressLint("WrongConstant")
    private void showView() {
        if (this.gameDetail == null) {
            return;
        }
        // Publishes this game's voucher list in a static field. B_Djj_list and the voucher refresh
        // event read it, and onDestroy clears it.
        Constants.DJJ_id = this.gameDetail.getVoucherslist();
        // The size or percentage label is shown only for download test value "1".
        if (this.gameDetail.getAb_test_game_detail_download().equals("1")) {
            this.tv_size.setVisibility(View.VISIBLE);
        } else {
            this.tv_size.setVisibility(View.GONE);
        }
        // Species 4 swaps the type row rl_leixing for the ll_gm entry. Every other species shows
        // the type row.
        if (this.gameDetail.getGame_info().getGame_species_type() == 4) {
            this.ll_gm.setVisibility(View.VISIBLE);
            this.rl_leixing.setVisibility(View.GONE);
        } else {
            this.ll_gm.setVisibility(View.GONE);
            this.rl_leixing.setVisibility(View.VISIBLE);
        }
        GameDetailInfo.GameInfoBean gameInfo = this.gameDetail.getGame_info();
        if ("1".equals(gameInfo.getIs_both())) {
            this.ll_sdht.setVisibility(View.VISIBLE);
        } else {
            this.ll_sdht.setVisibility(View.GONE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
        map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
        map.put("gameName", this.gameDetail.getGame_info().getGame_name());
        // Unlike the click events, abtype here does not check is_985. Stage "1" reports the
        // welfare test value, and anything else reports the download test value.
        map.put("abtype", this.gameDetail.getAb_test_stage().equals("1") ? this.gameDetail.getAb_test_game_detail_welfare() : this.gameDetail.getAb_test_game_detail_download());
        MobclickAgent.onEventObject(this, "GameDetailViewAppear", map);
        // Launch type "12" opens the voucher dialog as soon as the page loads, but only when the
        // game has at least one voucher.
        if ("12".equals(this.type) && this.gameDetail.getVoucherslist() != null && this.gameDetail.getVoucherslist().size() > 0) {
            DialogUtil.showGameDetailDjjView(this, this.gameDetail, this.halfScreenHeight, new Djj_ListCallBack() {
                public void getCallBack(int list_id) {
                    Log.e(OldGameDetailActivity.this.TAG, "getCallBack: ");
                }
            });
        }
        if (gameInfo.getIs_has_some_activity() == 1) {
            this.tv_news.setVisibility(View.VISIBLE);
        } else {
            this.tv_news.setVisibility(View.GONE);
        }
        // allow_rebate 1 shows both manual-rebate rows, and 0 sets the automatic label but hides
        // both rows. Any other value leaves the rows as the layout defines them.
        if (gameInfo.getAllow_rebate() == 1) {
            this.tv_sdfl.setText(getResources().getString(R.string.gd_manual_rebate));
            this.tv_sdfl1.setText(getResources().getString(R.string.gd_manual_rebate));
            this.ll_sdfl.setVisibility(View.VISIBLE);
            this.ll_sdfl1.setVisibility(View.VISIBLE);
        } else if (gameInfo.getAllow_rebate() == 0) {
            this.tv_sdfl.setText(getResources().getString(R.string.gd_automatic_rebate));
            this.tv_sdfl1.setText(getResources().getString(R.string.gd_automatic_rebate));
            this.ll_sdfl.setVisibility(View.GONE);
            this.ll_sdfl1.setVisibility(View.GONE);
        }
        // initViews must run after gameDetail is set because it reads the video cover URL. It
        // always configures and starts the player, and the branch below hides the player and shows
        // the cover image when the URL is empty.
        initViews(gameInfo.getVideo_url());
        if (gameInfo.getVideo_url() == null || TextUtils.isEmpty(gameInfo.getVideo_url())) {
            this.mVideoView.setVisibility(View.GONE);
            ImageLoaderUtils.displayCorners(this.mContext, this.iv_video, gameInfo.getVideo_img_url(), R.mipmap.game_icon);
            this.iv_video.setVisibility(View.VISIBLE);
        } else {
            this.iv_video.setVisibility(View.GONE);
            this.mVideoView.setVisibility(View.VISIBLE);
        }
        // Requests the first trade page with game_info's game_id. The reply appends to
        // tradeAdapter and recomputes the nested list's height through StringUtil, and it sets
        // tradeLoaded so a repeated showView does not request again.
        if (!this.tradeLoaded) {
            DataRequestUtil.getInstance(this.mContext).getTradeListByGameId(this.gameDetail.getGame_info().getGame_id(), this.tradePagination, new TradeInfoCallBack() {
                public void getCallBack(TradeInfo tradeInfo) {
                    boolean hasMore = true;
                    // The server flag decides paging: more == 1 keeps isMoreTrade true, and any
                    // other value stops the scroll listener from asking for further pages.
                    if (tradeInfo.getPaginated().getMore() != 1) {
                        hasMore = false;
                    }
                    OldGameDetailActivity.this.isMoreTrade = hasMore;
                    OldGameDetailActivity.this.tradeLoaded = true;
                    if (tradeInfo.getAccount_list() != null && tradeInfo.getAccount_list().size() > 0) {
                        OldGameDetailActivity.this.tradeAdapter.addData(tradeInfo.getAccount_list());
                        StringUtil.setListViewHeightBasedOnChildren(OldGameDetailActivity.this.tradeListContentParent);
                    }
                }
            });
        }
        if (gameInfo.getVideo_url() == null || TextUtils.isEmpty(gameInfo.getVideo_url())) {
            this.mVideoView.setVisibility(View.GONE);
            this.iv_video.setVisibility(View.VISIBLE);
        } else {
            this.iv_video.setVisibility(View.GONE);
            this.mVideoView.setVisibility(View.VISIBLE);
        }
        // When a banner URL exists, it replaces the cover image loaded into iv_video above.
        if (gameInfo.getBanner_url() != null && !TextUtils.isEmpty(gameInfo.getBanner_url())) {
            ImageLoaderUtils.displayCornersnos(this, this.iv_video, gameInfo.getBanner_url());
        }
        // Collected state is kept in down_img's selected flag. Any is_collected value other than
        // "0" counts as collected, and game_service_btn reads this flag to choose between
        // collecting and cancelling.
        this.down_img.setSelected(!"0".equals(gameInfo.getIs_collected()));
        Log.e("getIs_collected", "showView: " + gameInfo.getIs_collected());
        // Species 1 gets a "BT" tag. Species 2 and 3 show a discount tag whenever discount is not
        // exactly 1.0; for example, 0.5 becomes "5.0", which is passed through
        // StringUtil.getSingleDouble2 and followed by yyzhe. At exactly 1.0, species 2 hides the
        // type row and species 3 shows "H5". Other species leave the tags as laid out.
        switch (gameInfo.getGame_species_type()) {
            case 1:
                this.disTag.setText("BT");
                this.disTag.setVisibility(View.VISIBLE);
                this.disDisTag.setVisibility(View.GONE);
                break;
            case 2:
                if (gameInfo.getDiscount() != 1.0f) {
                    this.disDisTag.setText(StringUtil.getSingleDouble2((gameInfo.getDiscount() * 10.0f) + "") + getString(R.string.yyzhe));
                    this.disTag.setVisibility(View.GONE);
                    this.disDisTag.setVisibility(View.VISIBLE);
                    break;
                } else {
                    this.rl_leixing.setVisibility(View.GONE);
                    this.disTag.setVisibility(View.GONE);
                    this.disDisTag.setVisibility(View.GONE);
                    break;
                }
            case 3:
                if (gameInfo.getDiscount() != 1.0f) {
                    this.disDisTag.setText(StringUtil.getSingleDouble2((gameInfo.getDiscount() * 10.0f) + "") + getString(R.string.yyzhe));
                    this.disTag.setVisibility(View.GONE);
                    this.disDisTag.setVisibility(View.VISIBLE);
                    break;
                } else {
                    this.disTag.setText("H5");
                    this.disTag.setVisibility(View.VISIBLE);
                    this.disDisTag.setVisibility(View.GONE);
                    break;
                }
        }
        // The comment badge is hidden for an empty count or "0". Above 999 it reads "999+" at text
        // size 7, so 1200 shows "999+" and 45 shows "45". The count must be numeric for
        // Integer.parseInt.
        if (StringUtil.isEmpty(this.gameDetail.getGame_comment_num()) || "0".equals(this.gameDetail.getGame_comment_num())) {
            this.commentNumText.setVisibility(View.GONE);
        } else {
            this.commentNumText.setVisibility(View.VISIBLE);
            int comment_num = Integer.parseInt(this.gameDetail.getGame_comment_num());
            if (comment_num > 999) {
                this.commentNumText.setText("999+");
                this.commentNumText.setTextSize(7.0f);
            } else {
                this.commentNumText.setText(comment_num + "");
            }
        }
        // The gift badge uses the size of the gift bag list with the same 999+ cap.
        int giftPackListSize = this.gameDetail.getGame_info().getGift_bag_list().size();
        if (giftPackListSize > 0) {
            this.libao_nums_text.setVisibility(View.VISIBLE);
            if (giftPackListSize > 999) {
                this.libao_nums_text.setText("999+");
                this.libao_nums_text.setTextSize(7.0f);
            } else {
                this.libao_nums_text.setText(this.gameDetail.getGame_info().getGift_bag_list().size() + "");
            }
        } else {
            this.libao_nums_text.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(this.gameDetail.getGame_trade_num()) || "0".equals(this.gameDetail.getGame_trade_num())) {
            this.tradeNumText.setVisibility(View.GONE);
        } else {
            this.tradeNumText.setVisibility(View.VISIBLE);
            this.tradeNumText.setText(this.gameDetail.getGame_trade_num() + "");
        }
        mPresenter.getCommentList(this.gameDetail.getComment_topic_id(), this.commentPagination);
        ImageLoaderUtils.displayCorners(this.mContext, this.gameIcon, gameInfo.getGame_image().getThumb(), R.mipmap.game_icon);
        this.titleText.setText(gameInfo.getGame_name());
        this.gameName.setText(gameInfo.getGame_name());
        // Joins the tag names, each followed by a space. For any species other than 3, it adds the
        // download count: tags A and B with a count of 12 give "A B  · 12" followed by yycxz. The
        // line is hidden when the result is empty.
        List<GameDetailInfo.GameInfoBean.GameClassifyNameBean> classifyNames = gameInfo.getGame_classify_name();
        StringBuffer classifyNameStr = new StringBuffer();
        if (classifyNames != null) {
            for (int i = 0; i < classifyNames.size(); i++) {
                classifyNameStr.append(classifyNames.get(i).getTagname() + " ");
            }
        }
        if (gameInfo.getGame_species_type() != 3) {
            classifyNameStr.append(StringUtil.isEmpty(gameInfo.getGame_download_num()) ? "" : " · " + gameInfo.getGame_download_num() + getString(R.string.yycxz));
        }
        if (StringUtil.isEmpty(classifyNameStr.toString())) {
            this.gameIntro.setVisibility(View.GONE);
        } else {
            this.gameIntro.setText(classifyNameStr.toString());
            this.gameIntro.setVisibility(View.VISIBLE);
        }
        this.giftBags = this.gameDetail.getGame_info().getGift_bag_list();
        // One pass over all bags records which of gift types 1, 2 and 3 occur, and those flags
        // then decide the sub-tab labels shown below.
        for (int i = 0; i < this.giftBags.size(); i++) {
            if (this.giftBags.get(i).getGift_type() == 1) {
                this.mianfei = true;
            }
            if (this.giftBags.get(i).getGift_type() == 2) {
                this.chongzhi = true;
            }
            if (this.giftBags.get(i).getGift_type() == 3) {
                this.xianshi = true;
            }
        }
        if (this.mianfei) {
            this.game_type_text.setVisibility(View.VISIBLE);
            this.game_type_view.setVisibility(View.VISIBLE);
        } else {
            this.game_type_text.setVisibility(View.GONE);
            this.game_type_view.setVisibility(View.GONE);
        }
        if (this.chongzhi) {
            this.game_rank_text.setVisibility(View.VISIBLE);
            this.game_rank_view.setVisibility(View.VISIBLE);
        } else {
            this.game_rank_text.setVisibility(View.GONE);
            this.game_rank_view.setVisibility(View.GONE);
        }
        if (this.xianshi) {
            this.game_new_text.setVisibility(View.VISIBLE);
            this.game_new_view.setVisibility(View.VISIBLE);
        } else {
            this.game_new_text.setVisibility(View.GONE);
            this.game_new_view.setVisibility(View.GONE);
        }
        // Only type-1 bags are listed at first, which matches selectedGiftType's starting value of
        // 1. The first match is flagged with setFistShow(true), and at most three are handed to
        // the adapter; with five type-1 bags, bags one to three are shown.
        if (this.giftBags == null || this.giftBags.size() <= 0) {
            this.vvvvv.setVisibility(View.GONE);
        } else {
            this.giftAdapter = new GiftAdapter(this.mContext);
            List<GameDetailInfo.GameInfoBean.GiftBagListBean> showList = new ArrayList<>();
            for (int i = 0; i < this.giftBags.size(); i++) {
                GameDetailInfo.GameInfoBean.GiftBagListBean bagListBean = this.giftBags.get(i);
                if (1 == this.giftBags.get(i).getGift_type()) {
                    if (showList.size() == 0) {
                        bagListBean.setFistShow(true);
                    }
                    showList.add(bagListBean);
                }
            }
            if (showList.size() > 3) {
                this.giftAdapter.addData(showList.subList(0, 3), 1);
            } else {
                this.giftAdapter.addData(showList, 1);
            }
            this.giftListContentParent.setAdapter(this.giftAdapter);
            // The gift list is nested in the scroll view, so its height is recomputed after every
            // change to its content.
            StringUtil.setListViewHeightBasedOnChildren(this.giftListContentParent);
            this.giftListContentParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    GameDetailInfo.GameInfoBean.GiftBagListBean giftBagListBean = (GameDetailInfo.GameInfoBean.GiftBagListBean) OldGameDetailActivity.this.giftAdapter.getItem(position);
                }
            });
            this.vvvvv.setVisibility(View.VISIBLE);
        }
        // Feature text at index 1 feeds the welfare and rebate blocks. Further down, index 0 feeds
        // the feature block and index 2 the VIP entry.
        String fuliInfo = gameInfo.getGame_feature(1);
        // Welfare test value "2" replaces the gift tab with a welfare tab and uses B_Djj_list's
        // grid. Any other value keeps the gift tab, the fanliParent text block and A_Djj_list's
        // row.
        if (this.gameDetail.getAb_test_game_detail_welfare().equals("2")) {
            this.tv_txt_fuli.setText("特色");
            this.game_libao_parent.setVisibility(View.GONE);
            this.ll_djj_act.setVisibility(View.GONE);
            this.game_fuli_parent.setVisibility(View.VISIBLE);
            this.tv_hui_xian.setVisibility(View.VISIBLE);
            try {
                // Chooses the opening tab. The welfare tab wins when there are vouchers,
                // activities or listed gifts, or when fuliInfo has at least 5 characters. Only
                // when all of these are empty, and the text is shorter than 5 characters, does the
                // details tab open. Any exception while choosing is caught, so the rest of the
                // page still builds.
                if (this.gameDetail.getVoucherslist().size() != 0 && Constants.DJJ_id != null) {
                    getFuli();
                } else if (this.gameDetail.getActivity_list() == null || this.gameDetail.getActivity_list().size() == 0) {
                    if (this.giftListContentParent.getAdapter() == null || this.giftListContentParent.getAdapter().getCount() == 0) {
                        if (fuliInfo == null || fuliInfo.length() < 5) {
                            getXiangQing();
                        } else {
                            getFuli();
                        }
                    } else {
                        getFuli();
                    }
                } else {
                    getFuli();
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
            B_Djj_list();
            // More than three activities shows the first three and makes tv_act_gd visible. With
            // five activities, three rows appear, and the tv_act_gd click switches between three
            // and all five.
            if (this.gameDetail.getActivity_list() == null || this.gameDetail.getActivity_list().size() == 0) {
                this.ll_act.setVisibility(View.GONE);
            } else {
                if (this.gameDetail.getActivity_list().size() > 3) {
                    this.articlesAdapter.addAllData(this.gameDetail.getActivity_list().subList(0, 3));
                    this.tv_act_gd.setVisibility(View.VISIBLE);
                } else {
                    this.articlesAdapter.addAllData(this.gameDetail.getActivity_list());
                    this.tv_act_gd.setVisibility(View.GONE);
                }
            }
            // Each activity tap logs an analytics event with the same abtype rule as the voucher
            // refresh event, then opens NewsDetailGameActivity with the item's id, title and URL
            // plus the whole gameDetail.
            this.articlesAdapter.setOnItemClickLitener(new ArticlesAdapter.setOnItemClickListener() {
                public void onItemClick(String id, String title, String url, int index) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    map.put("game_species_type1", String.valueOf(OldGameDetailActivity.this.gameDetail.getGame_info().getGame_species_type()));
                    map.put("game_classify_names", OldGameDetailActivity.this.gameDetail.getGame_info().getGame_classify_type());
                    map.put("gameName", OldGameDetailActivity.this.gameDetail.getGame_info().getGame_name());
                    map.put("abtype", OldGameDetailActivity.this.gameDetail.isIs_985() ? OldGameDetailActivity.this.gameDetail.getAb_test_stage().equals("1") ? OldGameDetailActivity.this.gameDetail.getAb_test_game_detail_welfare() : OldGameDetailActivity.this.gameDetail.getAb_test_game_detail_download() : "no");
                    MobclickAgent.onEventObject(OldGameDetailActivity.this.mContext, "ClickToViewGameActivityDetail", map);
                    NewsDetailGameActivity.startAction(OldGameDetailActivity.this.mContext, id, title, url, false, false, OldGameDetailActivity.this.gameDetail);
                }
            });
            // fuliInfo of two characters or fewer counts as empty: "ab" hides the block, while
            // "abc" shows it capped at 4 lines. Doubled CRLF pairs are collapsed into one so
            // paragraphs are not separated by blank lines.
            if (StringUtil.isEmpty(fuliInfo) || fuliInfo.length() <= 2) {
                this.fanliParent.setVisibility(View.GONE);
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
            } else {
                this.ll_fuli_fanli_parent.setVisibility(View.VISIBLE);
                this.fanliParent.setVisibility(View.GONE);
                this.fanli_content_text1.setText(fuliInfo.replace("\r\n\r\n", "\r\n"));
                this.fanli_content_text1.setMaxLines(4);
            }
        } else {
            // Same length rule for the non-"2" layout, but the text goes to fanliParent while the
            // welfare-tab block stays hidden.
            if (StringUtil.isEmpty(fuliInfo) || fuliInfo.length() <= 2) {
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
                this.fanliParent.setVisibility(View.GONE);
            } else {
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
                this.fanliParent.setVisibility(View.VISIBLE);
                this.fanliContentText.setText(fuliInfo.replace("\r\n\r\n", "\r\n"));
                this.fanliContentText.setMaxLines(4);
            }
            this.tv_txt_fuli.setText("福利");
            this.ll_djj_act.setVisibility(View.VISIBLE);
            this.game_libao_parent.setVisibility(View.VISIBLE);
            this.game_fuli_parent.setVisibility(View.GONE);
            this.tv_hui_xian.setVisibility(View.GONE);
            A_Djj_list();
        }

        // Reverses the server's list in place before the adapter takes it, so rows appear in the
        // opposite order from the reply. A second showView would reverse the same list again.
        List<GameDetailInfo.GameInfoBean.KaifuInfoBean> kaifuInfoList = gameInfo.getKaifu_info();
        Collections.reverse(kaifuInfoList);
        this.kaifuAdapter = new KaifuAdapter(this.mContext, kaifuInfoList);
        this.gameKFListView.setAdapter(this.kaifuAdapter);
        StringUtil.setListViewHeightBasedOnChildren(this.gameKFListView);
        this.playedCount = gameInfo.getPlayed_count();
        this.questionCount = gameInfo.getQuestion_count();
        this.answerCount = gameInfo.getAnswer_count();
        this.tv_rewshu.setText(StringUtil.isEmpty(this.playedCount) ? "0" : this.playedCount);
        this.tv_tongji.setText("快来加入《" + this.gameDetail.getGame_info().getGame_name() + "》问答社区");
        // Splits game_desc on a literal '+', escaped because split takes a regex. An empty
        // description still yields one empty part, so it falls into the single-part branch below.
        String totalWelfare = gameInfo.getGame_desc() == null ? "" : gameInfo.getGame_desc();
        final String[] welfareArr = totalWelfare.split("\\+");
        if (welfareArr == null || welfareArr.length <= 1) {
            // A single part either shows the introduction text (when the description is empty) or
            // becomes one padded tag with the text_yuan_lv background. With two or more parts,
            // each part becomes its own tag, so "A+B" gives two tags.
            if (StringUtil.isEmpty(totalWelfare)) {
                if (!StringUtil.isEmpty(this.gameDetail.getGame_info().getIntroduction())) {
                    this.introText.setText(this.gameDetail.getGame_info().getIntroduction());
                    this.introText.setVisibility(View.VISIBLE);
                    this.welfareParent.setVisibility(View.GONE);
                }
            } else {
                TextView tv = new TextView(this.mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setPadding(DisplayUtil.dip2px(5.0f), DisplayUtil.dip2px(3.0f), DisplayUtil.dip2px(5.0f), DisplayUtil.dip2px(3.0f));
                tv.setLayoutParams(params);
                tv.setSingleLine(true);
                tv.setBackgroundResource(R.drawable.text_yuan_lv);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtil.dip2px(12.0f));
                tv.setText(totalWelfare);
                tv.setBackgroundResource(R.drawable.text_yuan_lv);
                // removeAllViews runs before adding, so a repeated showView does not stack
                // duplicate tags.
                this.welfareParent.removeAllViews();
                this.welfareParent.addView(tv);
            }
        } else {
            this.welfareParent.removeAllViews();
            int size = welfareArr.length;
            for (int i = 0; i < size; i++) {
                TextView tv = new TextView(this.mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setPadding(DisplayUtil.dip2px(3.0f), DisplayUtil.dip2px(1.0f), DisplayUtil.dip2px(3.0f), DisplayUtil.dip2px(1.0f));
                params.setMargins(0, 0, DisplayUtil.dip2px(2.0f), 0);
                tv.setLayoutParams(params);
                tv.setSingleLine(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtil.dip2px(12.0f));
                tv.setText(welfareArr[i]);
                // Tags are coloured by position: the first three get color_ff5, color_ffa and
                // color_00a, and every later tag shares color_10.
                if (i == 0) {
                    tv.setTextColor(this.mContext.getResources().getColor(R.color.color_ff5));
                } else if (i == 1) {
                    tv.setTextColor(this.mContext.getResources().getColor(R.color.color_ffa));
                } else if (i == 2) {
                    tv.setTextColor(this.mContext.getResources().getColor(R.color.color_00a));
                } else {
                    tv.setTextColor(this.mContext.getResources().getColor(R.color.color_10));
                }
                this.welfareParent.addView(tv);
            }
        }
        // Screenshots are shown only when the list is non-empty. A tap opens ImagePreview at the
        // tapped index over the full URL list, with drag-to-close and a close button.
        final List<String> picUrls = gameInfo.getGame_ur_list();
        if (picUrls != null && picUrls.size() > 0) {
            final PicAdapter picAdapter = new PicAdapter(this.mContext, picUrls);
            this.picsListView.setAdapter(133, picAdapter);
            this.picsListView.setOnItemClickListener(new OnNoDoubleItemClickListener() {
                protected void onNoDoubleClick(AdapterView<?> adapterView, View view, int position, long id) {
                    ImagePreview.getInstance().setContext(OldGameDetailActivity.this).setIndex(position).setImageList(picUrls).setEnableDragClose(true).setShowCloseButton(true).start();
                }
            });
        }
        // Captures the reservation state only once, so a reload does not overwrite the value the
        // back handlers compare against.
        if (TextUtils.isEmpty(this.reservedFlag)) {
            this.reservedFlag = this.gameDetail.getGame_info().getIs_reserved();
        }
        this.ll_fankui.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Feedback requires login. It sends the launch gameId, not game_info's game_id,
                // together with the game name.
                if (DataUtil.isLogin(OldGameDetailActivity.this.mContext)) {
                    FeedbackActivity.startAction(OldGameDetailActivity.this.mContext, OldGameDetailActivity.this.gameId, OldGameDetailActivity.this.gameDetail.getGame_info().getGame_name());
                } else {
                    OldGameDetailActivity.this.startActivity(new Intent(OldGameDetailActivity.this.mContext, LoginActivity.class));
                }
            }
        });
        // Runs after the main sections are filled. It fetches similar games asynchronously, so the
        // grid fills later.
        whatlike();
        // Feature text, introduction and activities share one try block. An exception in any of
        // them skips the remaining steps up to the catch, but the group and customer fields below
        // are still set.
        try {
            String tsjsText = this.gameDetail.getGame_info().getGame_feature(0);
            final String hyfuli = this.gameDetail.getGame_info().getGame_feature(2);
            // The whole tsjsParent section hides only when both the index-0 feature text and
            // fuliInfo are empty.
            if (StringUtil.isEmpty(tsjsText) && StringUtil.isEmpty(fuliInfo)) {
                this.tsjsParent.setVisibility(View.GONE);
            }
            // Same two-character rule as fuliInfo, capped at four lines until the feature open
            // button lifts the limit.
            if (StringUtil.isEmpty(tsjsText) || tsjsText.length() <= 2) {
                this.featureParent.setVisibility(View.GONE);
            } else {
                this.featureText.setText(tsjsText.replace("\r\n\r\n", "\r\n"));
                this.featureText.setMaxLines(4);
            }
            // An empty introduction also hides its "open" button, since there is nothing to
            // expand.
            if (StringUtil.isEmpty(gameInfo.getGame_introduce())) {
                this.gameIntroContentText.setVisibility(View.GONE);
                this.featureOpenParent2.setVisibility(View.GONE);
            } else {
                String gameIntroduce = gameInfo.getGame_introduce().replace("\r\n\r\n", "\r\n");
                this.gameIntroContentText.setText(gameIntroduce);
                this.gameIntroContentText.setMaxLines(4);
            }
            final List<GameDetailInfo.GameInfoBean.ActivityListBean> gameAct = this.gameDetail.getGame_info().getGame_activity();
            // A non-empty index-2 text appends a synthetic activity entry to the list returned by
            // getGame_activity. Its dateline is "0", so ActivityAdapter prints no date for it. The
            // same text also opens from ll_viptable.
            if (!StringUtil.isEmpty(hyfuli)) {
                final String str = "《" + this.gameDetail.getGame_info().getGame_name() + getString(R.string.yykvipb);
                this.tv_vip_name.setText(str);
                gameAct.add(new GameDetailInfo.GameInfoBean.ActivityListBean(str, "0", "", getString(R.string.yyvipb), hyfuli));
                this.ll_viptable.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        NewsDetailActivity.startAction(OldGameDetailActivity.this.mContext, "", str, hyfuli, false, false);
                    }
                });
            }
            // The activity title hides when the list is empty. Otherwise each row opens
            // NewsDetailActivity with that activity's id, title and content.
            if (gameAct == null || gameAct.size() <= 0) {
                this.actTitle.setVisibility(View.GONE);
            } else {
                final ActivityAdapter activityAdapter = new ActivityAdapter(this.mContext, gameAct);
                this.gameActListView.setAdapter(activityAdapter);
                StringUtil.setListViewHeightBasedOnChildren(this.gameActListView);
                this.gameActListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        GameDetailInfo.GameInfoBean.ActivityListBean activity = (GameDetailInfo.GameInfoBean.ActivityListBean) activityAdapter.getItem(position);
                        NewsDetailActivity.startAction(OldGameDetailActivity.this.mContext, activity.getNewid(), activity.getTitle(), activity.getContent(), false, false);
                    }
                });
            }
        } catch (Exception e) {
            Log.i(this.TAG, e.toString());
        }
        this.grpupQq.setText(gameInfo.getGame_group());
        this.gameServiceQq.setText(gameInfo.getGame_customernum());
        // Species 3 is played in a web activity after login, so the bar shows yybegin and no size.
        // For other species, an empty Android URL shows only the yyyugao label and attaches no
        // click listener, and a non-empty URL wires downBtn to download().
        if (this.gameDetail.getGame_info().getGame_species_type() == 3) {
            this.downText.setText(getString(R.string.yybegin));
            this.tv_size.setVisibility(View.GONE);
            this.downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                protected void onNoDoubleClick(View v) {
                    if (DataUtil.isLogin(OldGameDetailActivity.this.mContext)) {
                        H5GameWebActivity.startAction(OldGameDetailActivity.this.mContext, OldGameDetailActivity.this.gameDetail.getGame_info().getGame_url().getAndroid_url(), OldGameDetailActivity.this.gameDetail.getGame_info().getGame_id(), OldGameDetailActivity.this.gameDetail.getGame_info().getScreen_orientation());
                    } else {
                        OldGameDetailActivity.this.startActivity(new Intent(OldGameDetailActivity.this.mContext, LoginActivity.class));
                    }
                }
            });
        } else if (StringUtil.isEmpty(this.gameDetail.getGame_info().getGame_url().getAndroid_url())) {
            this.downText.setText(getString(R.string.yyyugao));
        } else {
            // A missing size or "0M" hides the download half and shows the reserve half, switching
            // the bar to a vertical layout with a smaller size label.
            if (this.gameDetail.getGame_info().getGame_size() == null || this.gameDetail.getGame_info().getGame_size().getAndroid_size().equals("0M")) {
                this.ll_xiazai.setVisibility(View.GONE);
                this.ll_yy.setVisibility(View.VISIBLE);
                this.ll_xz.setOrientation(LinearLayout.VERTICAL);
                this.tv_size.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                this.tv_size.setPadding(0, -5, 0, 0);
            } else {
                this.ll_xiazai.setVisibility(View.VISIBLE);
                this.tv_size.setText(this.gameDetail.getGame_info().getGame_size().getAndroid_size());
            }
            // When TimeUtil.compare_date returns true for starting_time, reservation is hidden and
            // the bar is laid out horizontally. When it returns false, the reserve control is
            // shown and its text depends on is_reserved.
            if (TimeUtil.compare_date(this.gameDetail.getGame_info().getStarting_time())) {
                this.ll_yy.setVisibility(View.GONE);
                this.ll_xz.setOrientation(LinearLayout.HORIZONTAL);
                this.tv_size.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            } else {
                this.ll_yy.setVisibility(View.VISIBLE);
                this.ll_xz.setOrientation(LinearLayout.VERTICAL);
                this.tv_size.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                this.tv_size.setPadding(0, -5, 0, 0);
                // Reserved ("1") hides tv_yytime. The ll_yy click reads that visibility as the
                // reservation state, so GONE means "cancel on tap".
                if ("1".equals(this.gameDetail.getGame_info().getIs_reserved())) {
                    this.tv_yy.setText(getString(R.string.yyqxtx));
                    this.tv_yy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                    this.tv_yytime.setVisibility(View.GONE);
                } else {
                    this.tv_yy.setText(getString(R.string.yykqsftx));
                    this.tv_yy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    this.tv_yytime.setVisibility(View.VISIBLE);
                    // starting_time is in seconds and is multiplied by 1000 before formatting, so
                    // "120" becomes 120000 ms.
                    this.tv_yytime.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHMS, Long.decode(this.gameDetail.getGame_info().getStarting_time()).longValue() * 1000) + getString(R.string.yyshoufa));
                }
            }
            this.downBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    OldGameDetailActivity.this.download();
                }
            });
        }
        // Reached only when showView did not return early. The content is revealed here, and the
        // download extra is honoured last, after downBtn is wired.
        this.ll_waitLoading.showContent();
        this.ll_bottom.setVisibility(View.VISIBLE);
        if (this.autoDownload) {
            download();
        }
    }

    /**
     * Handles a tap on the download button, and also the autoDownload start. A game with no saved
     * OkDownload record is refused with a toast while three or more downloads are running, so with
     * three running, a new game is blocked but an existing one can still resume.
     */
    private void download() {
        List<Progress> downloading = DownloadManager.getInstance().getDownloading();
        if (DownloadManager.getInstance().get(this.gameDetail.getGame_info().getGame_id()) == null && downloading.size() >= 3) {
            Toast.makeText(this.mContext, this.mContext.getString(R.string.gyzuidzc), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
        map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
        map.put("gameName", this.gameDetail.getGame_info().getGame_name());
        // Same abtype rule as in showView, with no is_985 check.
        map.put("abtype", this.gameDetail.getAb_test_stage().equals("1") ? this.gameDetail.getAb_test_game_detail_welfare() : this.gameDetail.getAb_test_game_detail_download());
        MobclickAgent.onEventObject(this.mContext, "ClickToDownloadTheGame", map);
        // The task is built only once and then reused. It is tagged with game_info's game_id,
        // which is the key that initView and refreshUi look up under gameId. extra1 and extra2
        // keep the name and thumbnail with the saved record, and the file is saved as the game
        // name plus ".apk".
        if (this.task == null) {
            PostRequest request = (PostRequest) ((PostRequest) OkGo.post(this.gameDetail.getGame_info().getGame_url().getAndroid_url()).headers("1", "1")).params("1", "1", new boolean[0]);
            this.task = OkDownload.request(this.gameDetail.getGame_info().getGame_id(), request).extra1(this.gameDetail.getGame_info().getGame_name()).extra2(this.gameDetail.getGame_info().getGame_image().getThumb()).save().fileName(this.gameDetail.getGame_info().getGame_name() + ".apk").register(new DesListener("DesListener")).register(new LogDownloadListener());
        }
        // NONE, PAUSE and ERROR start the task, LOADING pauses it, and WAITING or any other status
        // does nothing, so a repeated tap toggles between running and paused.
        switch (this.task.progress.status) {
            case Progress.NONE:
            case Progress.PAUSE:
            case Progress.ERROR:
                this.task.start();
                return;
            case Progress.WAITING:
            default:
                return;
            case Progress.LOADING:
                this.task.pause();
                return;
            // A finished task first tries to launch the installed app by the package name read
            // from the APK. If that fails, it installs the file when it exists under the install
            // path. Only when neither applies does it start the download again.
            case Progress.FINISH:
                if (ApkUtils.isAvailable(this, new File(this.task.progress.filePath))) {
                    FileUtil.doStartApplicationWithPackageName(this.mContext, ApkUtils.getPackageName(this.mContext, this.task.progress.filePath), this.task.progress.filePath);
                    return;
                } else if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + this.task.progress.fileName)) {
                    ApkUtils.installApk(this, new File(this.task.progress.filePath));
                    return;
                } else {
                    this.task.start();
                    return;
                }
        }
    }

    /**
     * Fetches similar games and replaces the grid adapter on every reply, which is how
     * tv_huanyihuan refreshes the grid. A tap opens another detail screen through the Double
     * overload, stacked on this one.
     */
    private void whatlike() {
        DataRequestUtil.getInstance(this.mContext).GameLike(this.gameDetail.getGame_info().getGame_id(), new WhatLikeBack() {
            public void getCallBack(WhatLikeBean whatLikeBean) {
                final GridWhatLikeAdapter adapter = new GridWhatLikeAdapter(OldGameDetailActivity.this, whatLikeBean.getList());
                OldGameDetailActivity.this.gridview.setAdapter(adapter);
                OldGameDetailActivity.this.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        WhatLikeBean.ListBean listBean = (WhatLikeBean.ListBean) adapter.getItem(position);
                        OldGameDetailActivity.startAction(OldGameDetailActivity.this.mContext, listBean.getGame_id(), listBean.getGame_name(), Double.valueOf(1.1d));
                    }
                });
            }
        });
    }
    /**
     * Sets the screen up in a fixed order. EventBus registration comes first, then the extras,
     * paging, formatter and OkDownload listener, then restoring any saved task so the button shows
     * progress before the detail arrives. Adapters and the scroll listener follow, and loadData
     * comes last. halfScreenHeight is computed after loadData, before any reply is handled on this
     * thread.
     */
    @SuppressLint("WrongConstant")
    public void initView() {
        EventBus.getDefault().register(this);
        initValue();
        this.commentPagination = new Pagination(1, 10);
        this.tradePagination = new Pagination(1, 10);
        this.numberFormat = NumberFormat.getPercentInstance();
        this.numberFormat.setMinimumFractionDigits(2);
        this.okDownload = OkDownload.getInstance();
        this.okDownload.addOnAllTaskEndListener(this);
        // A saved record under gameId means a download was started earlier. It is restored with
        // both listeners, and refreshUi draws its current state at once.
        Progress progress = DownloadManager.getInstance().get(gameId);
        if (progress != null) {
            this.task = OkDownload.restore(progress).register(new DesListener("DesListener")).register(new LogDownloadListener());
        }
        if (this.task != null) {
            refreshUi(this.task.progress);
        }
        this.tradeAdapter = new TradeAdapter(this.mContext);
        // The trade rows all belong to this game, so the per-row game-type tag is switched off.
        this.tradeAdapter.setShowGameTypeTag(false);
        this.tradeListContentParent.setAdapter(this.tradeAdapter);
        this.tradeListContentParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                TradeInfo.AccountListBean account = (TradeInfo.AccountListBean) OldGameDetailActivity.this.tradeAdapter.getItem(position);
                TradeDetailActivity.startAction(OldGameDetailActivity.this.mContext, account.getTrade_id(), account.getGame_name());
            }
        });
        this.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY equals content height minus viewport height; for
                // example, content 3000 and viewport 1800 give 1200. The next page is fetched only
                // while the trade list is visible and the last reply said more pages exist.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.i(OldGameDetailActivity.this.TAG, "BOTTOM SCROLL");
                    if (OldGameDetailActivity.this.tradeListContentParent.getVisibility() == View.VISIBLE && OldGameDetailActivity.this.isMoreTrade) {
                        OldGameDetailActivity.this.tradePagination.page = OldGameDetailActivity.this.tradePagination.page + 1;
                        // Later pages are requested with the launch gameId, while the first page
                        // in showView uses game_info's game_id.
                        DataRequestUtil.getInstance(OldGameDetailActivity.this.mContext).getTradeListByGameId(OldGameDetailActivity.this.gameId, OldGameDetailActivity.this.tradePagination, new TradeInfoCallBack() {
                            @Override
                            public void getCallBack(TradeInfo tradeInfo) {
                                OldGameDetailActivity.this.isMoreTrade = tradeInfo.getPaginated().getMore() == 1;
                                if (tradeInfo.getAccount_list() != null && tradeInfo.getAccount_list().size() > 0) {
                                    OldGameDetailActivity.this.tradeAdapter.addData(tradeInfo.getAccount_list());
                                    StringUtil.setListViewHeightBasedOnChildren(OldGameDetailActivity.this.tradeListContentParent);
                                }
                            }
                        });
                    }
                }
            }
        });
        // The articles adapter must exist before showView runs, because the welfare-"2" branch
        // adds activities to it.
        this.articlesAdapter = new ArticlesAdapter(this.mContext);
        this.elv_act.setAdapter(this.articlesAdapter);
        loadData();
        Rect outRect = new Rect();
        getWindowManager().getDefaultDisplay().getRectSize(outRect);
        // getRectSize yields a rect starting at 0, so bottom is the display height. A 2340-pixel
        // display gives 1170.
        this.halfScreenHeight = outRect.bottom / 2;
        this.bt_qingjiao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the counts captured in showView, so this tap assumes the detail has
                // loaded.
                GameAnswerActivity.startAction(OldGameDetailActivity.this.mContext, OldGameDetailActivity.this.gameDetail.getGame_info().getGame_id(), OldGameDetailActivity.this.gameDetail.getGame_info().getGame_image().getThumb(), OldGameDetailActivity.this.gameDetail.getGame_info().getGame_name(), OldGameDetailActivity.this.playedCount, OldGameDetailActivity.this.questionCount, OldGameDetailActivity.this.answerCount);
            }
        });

        // Nested scrolling is off so the comment list scrolls together with the outer
        // NestedScrollView.
        this.rv_comment.setNestedScrollingEnabled(false);
    }

    public int getLayoutId() {
        return R.layout.act_game_detail;
    }

    /**
     * Sets a vertical LinearLayoutManager on rv_comment each time a non-empty comment page
     * arrives.
     */
    private void setComments(List<CommentDetailBean> comments) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.rv_comment.setLayoutManager(layoutManager);
    }

    @OnClick({R.id.rl_back, R.id.rl_backs, R.id.tv_huanyihuan, R.id.rl_search, R.id.rl_mylibao, R.id.rl_searchs, R.id.ll_xiazai, R.id.ll_activity, R.id.ll_zdfl, R.id.ll_zdfl1, R.id.kf_parent, R.id.gift_parent, R.id.game_service_btn, R.id.game_info_parent, R.id.add_comment_img, R.id.grounp_qq_btn, R.id.gold_hint_img, R.id.kaifu_info_parent, R.id.tv_libao_gd, R.id.game_fuli_parent, R.id.game_libao_parent, R.id.feature_close_parent1, R.id.feature_close_parent, R.id.feature_open_parent, R.id.feature_open_parent1, R.id.tv_act_gd, R.id.ll_yy, R.id.ll_yueka, R.id.ll_act_gd, R.id.ll_sdht, R.id.feature_open_parent11, R.id.feature_open_parent2, R.id.feature_close_parent2, R.id.feature_close_parent11, R.id.game_rank_text, R.id.game_new_text, R.id.game_type_text, R.id.comment_more, R.id.ll_gm, R.id.apply_fanli_btn, R.id.apply_fanli_btn1})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            // Both rebate-apply buttons behave the same: FlsqAlreadyActivity after login,
            // LoginActivity otherwise.
            case R.id.apply_fanli_btn:
                if (DataUtil.isLogin(this.mContext)) {
                    startActivity(new Intent(this.mContext, FlsqAlreadyActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this.mContext, LoginActivity.class));
                    return;
                }
            case R.id.apply_fanli_btn1:
                if (DataUtil.isLogin(this.mContext)) {
                    startActivity(new Intent(this.mContext, FlsqAlreadyActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this.mContext, LoginActivity.class));
                    return;
                }
            // Comments tab. It shows commentListParent and gives the comment badge the pressed
            // style. It does not touch noCommentDataView, which getCommentListSuccess controls.
            case R.id.kf_parent:
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(this.mContext, "ClickTheGameCommentTab", map);
                this.chooseGameInfo.setVisibility(View.INVISIBLE);
                this.chooseKaifu.setVisibility(View.INVISIBLE);
                this.chooseKf.setVisibility(View.VISIBLE);
                this.chooseGift.setVisibility(View.INVISIBLE);
                this.choose_game_libao.setVisibility(View.INVISIBLE);
                this.choose_game_fuli.setVisibility(View.INVISIBLE);
                this.gameKFListView.setVisibility(View.GONE);
                this.tv_kfts.setVisibility(View.GONE);
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
                this.ll_gift_title.setVisibility(View.GONE);
                this.gameIntroContentParent.setVisibility(View.GONE);
                this.tv_libaots.setVisibility(View.GONE);
                this.commentListParent.setVisibility(View.VISIBLE);
                this.ll_bottom.setVisibility(View.VISIBLE);
                this.tradeListContentParent.setVisibility(View.GONE);
                this.ll_fuli.setVisibility(View.GONE);
                this.noDataView.setVisibility(View.GONE);
                this.commentNumText.setTextColor(Color.parseColor("#FFFFFF"));
                this.commentNumText.setBackgroundResource(R.mipmap.comment_press_bg);
                this.libao_nums_text.setTextColor(Color.parseColor("#B5B7C3"));
                this.libao_nums_text.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.tradeNumText.setTextColor(Color.parseColor("#B5B7C3"));
                this.tradeNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.gameInroText.setTextColor(getResources().getColor(R.color.color_66));
                this.kaifuText.setTextColor(getResources().getColor(R.color.color_66));
                this.giftText.setTextColor(getResources().getColor(R.color.color_66));
                this.kfText.setTextColor(getResources().getColor(R.color.color_28));
                this.game_libao_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_fuli_text.setTextColor(getResources().getColor(R.color.color_66));
                this.gameInroText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kaifuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kfText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                this.game_libao_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_fuli_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                return;
            // Server-list tab. It reads gameKFListView's adapter, which showView sets, and shows
            // noDataView when the list has no rows.
            case R.id.kaifu_info_parent:
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(this.mContext, "ClickOnTheServerOpeningTimeTab", map);
                this.ll_bottom.setVisibility(View.VISIBLE);
                this.chooseGameInfo.setVisibility(View.INVISIBLE);
                this.chooseKaifu.setVisibility(View.VISIBLE);
                this.chooseKf.setVisibility(View.INVISIBLE);
                this.chooseGift.setVisibility(View.INVISIBLE);
                this.choose_game_libao.setVisibility(View.INVISIBLE);
                this.choose_game_fuli.setVisibility(View.INVISIBLE);
                this.gameIntroContentParent.setVisibility(View.GONE);
                this.tv_libaots.setVisibility(View.GONE);
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
                this.ll_gift_title.setVisibility(View.GONE);
                if (this.gameKFListView.getAdapter().getCount() > 0) {
                    this.gameKFListView.setVisibility(View.VISIBLE);
                    this.tv_kfts.setVisibility(View.VISIBLE);
                    this.noDataView.setVisibility(View.GONE);
                } else {
                    this.noDataView.setVisibility(View.VISIBLE);
                }
                this.commentListParent.setVisibility(View.GONE);
                this.tradeListContentParent.setVisibility(View.GONE);
                this.ll_fuli.setVisibility(View.GONE);
                this.noCommentDataView.setVisibility(View.GONE);
                this.commentNumText.setTextColor(Color.parseColor("#B5B7C3"));
                this.commentNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.libao_nums_text.setTextColor(Color.parseColor("#B5B7C3"));
                this.libao_nums_text.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.tradeNumText.setTextColor(Color.parseColor("#B5B7C3"));
                this.tradeNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.gameInroText.setTextColor(getResources().getColor(R.color.color_66));
                this.kaifuText.setTextColor(getResources().getColor(R.color.color_28));
                this.giftText.setTextColor(getResources().getColor(R.color.color_66));
                this.kfText.setTextColor(getResources().getColor(R.color.color_66));
                this.game_libao_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_fuli_text.setTextColor(getResources().getColor(R.color.color_66));
                this.gameInroText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kaifuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                this.giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kfText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_libao_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_fuli_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                return;
            // Same reservation check as the back key. Here finish() runs in every branch, after
            // the event is posted when reservedFlag differs.
            case R.id.rl_back:
                if (!TextUtils.isEmpty(this.type) && "1".equals(this.type)) {
                    if (TextUtils.isEmpty(this.reservedFlag)) {
                        finish();
                        return;
                    } else if (!this.reservedFlag.equals(this.gameDetail.getGame_info().getIs_reserved())) {
                        EventBus.getDefault().post("GameDetailActivity");
                        finish();
                        return;
                    } else {
                        finish();
                        return;
                    }
                } else {
                    finish();
                    return;
                }
            case R.id.rl_backs:
                if (!TextUtils.isEmpty(this.type) && "1".equals(this.type)) {
                    if (TextUtils.isEmpty(this.reservedFlag)) {
                        finish();
                        return;
                    } else if (!this.reservedFlag.equals(this.gameDetail.getGame_info().getIs_reserved())) {
                        EventBus.getDefault().post("GameDetailActivity");
                        finish();
                        return;
                    } else {
                        finish();
                        return;
                    }
                } else {
                    finish();
                    return;
                }
            // Both search ids call search(), which opens the share panel.
            case R.id.rl_search:
                search();
                return;
            case R.id.rl_searchs:
                search();
                return;
            // The current label is the state. When it reads gd_close, the list was expanded, so it
            // returns to the first three. Any other label shows all activities and switches to
            // gd_close.
            case R.id.tv_act_gd: {
                if (this.tv_act_gd.getText().toString().trim().equals(getResources().getString(R.string.gd_close))) {
                    this.articlesAdapter.addAllData(this.gameDetail.getActivity_list().subList(0, 3));
                    this.tv_act_gd.setText(getResources().getString(R.string.gd_open));
                } else {
                    this.articlesAdapter.addAllData(this.gameDetail.getActivity_list());
                    this.tv_act_gd.setText(getResources().getString(R.string.gd_close));
                }
                return;
            }
            case R.id.tv_huanyihuan:
                whatlike();
                return;
            // Rebuilds the list of the selected gift type and switches between its first three and
            // all of them, based on the current label. Each rebuild flags the first matching bag
            // with setFistShow(true) again. The list height is recomputed even when there are no
            // bags.
            case R.id.tv_libao_gd:
                List<GameDetailInfo.GameInfoBean.GiftBagListBean> showList = new ArrayList<>();
                if (this.giftBags != null && this.giftBags.size() > 0) {
                    for (int i = 0; i < this.giftBags.size(); i++) {
                        GameDetailInfo.GameInfoBean.GiftBagListBean bagListBean = this.giftBags.get(i);
                        if (this.selectedGiftType == this.giftBags.get(i).getGift_type()) {
                            if (showList.size() == 0) {
                                bagListBean.setFistShow(true);
                            }
                            showList.add(bagListBean);
                        }
                    }
                    if (this.tv_libao_gd.getText().toString().trim().equals(getResources().getString(R.string.gd_close))) {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList.subList(0, 3), this.selectedGiftType);
                        this.tv_libao_gd.setText(getResources().getString(R.string.gd_open));
                    } else {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList, this.selectedGiftType);
                        this.tv_libao_gd.setText(getResources().getString(R.string.gd_close));
                    }
                }
                StringUtil.setListViewHeightBasedOnChildren(this.giftListContentParent);
                return;
            // Open and close pairs for the four text blocks. Opening raises maxLines to 500 and
            // swaps the buttons. Closing returns to 4, the limit showView sets.
            case R.id.feature_close_parent:
                this.featureText.setMaxLines(4);
                this.featureOpenParent.setVisibility(View.VISIBLE);
                this.featureCloseParent.setVisibility(View.GONE);
                return;
            case R.id.feature_close_parent1:
                this.fanliContentText.setMaxLines(4);
                this.featureOpenParent1.setVisibility(View.VISIBLE);
                this.featureCloseParent1.setVisibility(View.GONE);
                return;
            case R.id.feature_close_parent11:
                this.fanli_content_text1.setMaxLines(4);
                this.feature_open_parent11.setVisibility(View.VISIBLE);
                this.feature_close_parent11.setVisibility(View.GONE);
                return;
            case R.id.feature_close_parent2:
                this.gameIntroContentText.setMaxLines(4);
                this.featureOpenParent2.setVisibility(View.VISIBLE);
                this.featureCloseParent2.setVisibility(View.GONE);
                return;
            case R.id.feature_open_parent:
                this.featureText.setMaxLines(500);
                this.featureOpenParent.setVisibility(View.GONE);
                this.featureCloseParent.setVisibility(View.VISIBLE);
                return;
            case R.id.feature_open_parent1:
                this.fanliContentText.setMaxLines(500);
                this.featureOpenParent1.setVisibility(View.GONE);
                this.featureCloseParent1.setVisibility(View.VISIBLE);
                return;
            case R.id.feature_open_parent11:
                this.fanli_content_text1.setMaxLines(500);
                this.feature_open_parent11.setVisibility(View.GONE);
                this.feature_close_parent11.setVisibility(View.VISIBLE);
                return;
            case R.id.feature_open_parent2:
                this.gameIntroContentText.setMaxLines(500);
                this.featureOpenParent2.setVisibility(View.GONE);
                this.featureCloseParent2.setVisibility(View.VISIBLE);
                return;
            // The welfare and details tabs reuse the same helpers that showView calls to pick the
            // opening tab, so each tap also logs that tab's analytics event.
            case R.id.game_fuli_parent:
                getFuli();
                return;
            case R.id.game_info_parent:
                getXiangQing();
                return;
            // Gift tab. It shows the gift title when the gift adapter has rows and noDataView when
            // it is empty; if there is no gift adapter, neither is touched. It also stores
            // TimeUtil.getCurrentDay3() under sp_key_libao_first_open.
            case R.id.game_libao_parent:
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(this.mContext, "ClickTheGamePackageTab", map);
                this.ll_bottom.setVisibility(View.VISIBLE);
                this.chooseGameInfo.setVisibility(View.INVISIBLE);
                this.choose_game_libao.setVisibility(View.VISIBLE);
                this.chooseKaifu.setVisibility(View.INVISIBLE);
                this.chooseKf.setVisibility(View.INVISIBLE);
                this.chooseGift.setVisibility(View.INVISIBLE);
                this.gameIntroContentParent.setVisibility(View.GONE);
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
                this.tv_kfts.setVisibility(View.GONE);
                if (this.giftListContentParent.getAdapter() != null) {
                    if (this.giftListContentParent.getAdapter().getCount() > 0) {
                        this.ll_gift_title.setVisibility(View.VISIBLE);
                        this.tv_libaots.setVisibility(View.VISIBLE);
                        this.noDataView.setVisibility(View.GONE);
                    } else {
                        this.noDataView.setVisibility(View.VISIBLE);
                    }
                }
                this.commentListParent.setVisibility(View.GONE);
                this.gameKFListView.setVisibility(View.GONE);
                this.tradeListContentParent.setVisibility(View.GONE);
                this.ll_fuli.setVisibility(View.GONE);
                this.noCommentDataView.setVisibility(View.GONE);
                this.commentNumText.setTextColor(Color.parseColor("#B5B7C3"));
                this.commentNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.libao_nums_text.setTextColor(Color.parseColor("#FFFFFF"));
                this.libao_nums_text.setBackgroundResource(R.mipmap.comment_press_bg);
                this.tradeNumText.setTextColor(Color.parseColor("#B5B7C3"));
                this.tradeNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.gameInroText.setTextColor(getResources().getColor(R.color.color_66));
                this.kaifuText.setTextColor(getResources().getColor(R.color.color_66));
                this.game_libao_text.setTextColor(getResources().getColor(R.color.color_28));
                this.giftText.setTextColor(getResources().getColor(R.color.color_66));
                this.kfText.setTextColor(getResources().getColor(R.color.color_66));
                this.gameInroText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kaifuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kfText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_libao_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                SPUtils.setSharedStringData(this, "sp_key_libao_first_open", TimeUtil.getCurrentDay3());
                return;
            // Selects gift type 3. It highlights this sub-tab, stores selectedGiftType, and
            // refills giftAdapter with up to three matching bags. tv_libao_gd shows only when more
            // exist, and its label resets to gd_open; with four type-3 bags, three rows appear
            // plus the button.
            case R.id.game_new_text: {
                this.game_type_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_type_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                this.game_type_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_rank_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_rank_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                this.game_rank_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_new_text.setTextColor(getResources().getColor(R.color.color_28));
                this.game_new_view.setBackgroundColor(getResources().getColor(R.color.orange));
                this.game_new_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                this.selectedGiftType = 3;
                List<GameDetailInfo.GameInfoBean.GiftBagListBean> showList2 = new ArrayList<>();
                if (this.giftBags == null || this.giftBags.size() <= 0) {
                    this.ll_gift_title.setVisibility(View.GONE);
                    this.tv_libao_gd.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < this.giftBags.size(); i++) {
                        GameDetailInfo.GameInfoBean.GiftBagListBean bagListBean = this.giftBags.get(i);
                        if (3 == this.giftBags.get(i).getGift_type()) {
                            if (showList2.size() == 0) {
                                bagListBean.setFistShow(true);
                            }
                            showList2.add(bagListBean);
                        }
                    }
                    if (showList2.size() > 3) {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList2.subList(0, 3), 3);
                        this.tv_libao_gd.setVisibility(View.VISIBLE);
                    } else {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList2, 3);
                        this.tv_libao_gd.setVisibility(View.GONE);
                    }
                    this.ll_gift_title.setVisibility(View.VISIBLE);
                    this.tv_libao_gd.setText(getResources().getString(R.string.gd_open));
                    StringUtil.setListViewHeightBasedOnChildren(this.giftListContentParent);
                }
                return;
            }
            // Same steps as game_new_text, for gift type 2.
            case R.id.game_rank_text: {
                this.game_type_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_type_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                this.game_type_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_rank_text.setTextColor(getResources().getColor(R.color.color_28));
                this.game_rank_view.setBackgroundColor(getResources().getColor(R.color.orange));
                this.game_rank_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                this.game_new_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_new_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                this.game_new_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.selectedGiftType = 2;
                List<GameDetailInfo.GameInfoBean.GiftBagListBean> showList3 = new ArrayList<>();
                if (this.giftBags == null || this.giftBags.size() <= 0) {
                    this.ll_gift_title.setVisibility(View.GONE);
                    this.tv_libao_gd.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < this.giftBags.size(); i++) {
                        GameDetailInfo.GameInfoBean.GiftBagListBean bagListBean = this.giftBags.get(i);
                        if (2 == this.giftBags.get(i).getGift_type()) {
                            if (showList3.size() == 0) {
                                bagListBean.setFistShow(true);
                            }
                            showList3.add(bagListBean);
                        }
                    }
                    if (showList3.size() > 3) {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList3.subList(0, 3), 2);
                        this.tv_libao_gd.setVisibility(View.VISIBLE);
                    } else {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList3, 2);
                        this.tv_libao_gd.setVisibility(View.GONE);
                    }
                    this.ll_gift_title.setVisibility(View.VISIBLE);
                    this.tv_libao_gd.setText(getResources().getString(R.string.gd_open));
                    StringUtil.setListViewHeightBasedOnChildren(this.giftListContentParent);
                }
                return;
            }
            // Toggles collection after login. down_img's selected flag is the current state, and
            // the matching success callback flips it.
            case R.id.game_service_btn:
                if (!DataUtil.isLogin(this.mContext)) {
                    startActivity(new Intent(this.mContext, LoginActivity.class));
                    return;
                } else if (!this.down_img.isSelected()) {
                    this.mPresenter.getCollectGame(this.gameDetail.getGame_info().getMaiyou_gameid());
                    return;
                } else {
                    this.mPresenter.getCancelCollectGame(this.gameDetail.getGame_info().getMaiyou_gameid());
                    return;
                }
            // Same steps as game_new_text, for gift type 1, which is the set shown first by
            // showView.
            case R.id.game_type_text: {
                this.game_type_text.setTextColor(getResources().getColor(R.color.color_28));
                this.game_type_view.setBackgroundColor(getResources().getColor(R.color.orange));
                this.game_type_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                this.game_rank_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_rank_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                this.game_rank_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_new_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_new_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                this.game_new_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.selectedGiftType = 1;
                List<GameDetailInfo.GameInfoBean.GiftBagListBean> showList4 = new ArrayList<>();
                if (this.giftBags == null || this.giftBags.size() <= 0) {
                    this.ll_gift_title.setVisibility(View.GONE);
                    this.tv_libao_gd.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < this.giftBags.size(); i++) {
                        GameDetailInfo.GameInfoBean.GiftBagListBean bagListBean = this.giftBags.get(i);
                        if (1 == this.giftBags.get(i).getGift_type()) {
                            if (showList4.size() == 0) {
                                bagListBean.setFistShow(true);
                            }
                            showList4.add(bagListBean);
                        }
                    }
                    if (showList4.size() > 3) {
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList4.subList(0, 3), 1);
                        this.tv_libao_gd.setVisibility(View.VISIBLE);
                    } else {
                        this.tv_libao_gd.setVisibility(View.GONE);
                        this.giftAdapter.clearData();
                        this.giftAdapter.addData(showList4, 1);
                    }
                    this.ll_gift_title.setVisibility(View.VISIBLE);
                    this.tv_libao_gd.setText(getResources().getString(R.string.gd_open));
                    StringUtil.setListViewHeightBasedOnChildren(this.giftListContentParent);
                }
                return;
            }
            // Trading tab. It shows noDataView and hides the bottom bar only when the trade badge
            // is hidden and no trade rows have loaded; otherwise it shows the trade list.
            case R.id.gift_parent:
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(this.mContext, "ClickTheGameTradingTab", map);
                this.chooseKaifu.setVisibility(View.INVISIBLE);
                this.chooseGameInfo.setVisibility(View.INVISIBLE);
                this.chooseKf.setVisibility(View.INVISIBLE);
                this.chooseGift.setVisibility(View.VISIBLE);
                this.choose_game_libao.setVisibility(View.INVISIBLE);
                this.choose_game_fuli.setVisibility(View.INVISIBLE);
                this.gameKFListView.setVisibility(View.GONE);
                this.tv_kfts.setVisibility(View.GONE);
                this.ll_gift_title.setVisibility(View.GONE);
                this.ll_fuli_fanli_parent.setVisibility(View.GONE);
                this.gameIntroContentParent.setVisibility(View.GONE);
                this.commentListParent.setVisibility(View.GONE);
                this.noCommentDataView.setVisibility(View.GONE);
                this.tv_libaots.setVisibility(View.GONE);
                this.ll_fuli.setVisibility(View.GONE);
                this.gameInroText.setTextColor(getResources().getColor(R.color.color_66));
                this.kaifuText.setTextColor(getResources().getColor(R.color.color_66));
                this.giftText.setTextColor(getResources().getColor(R.color.color_28));
                this.kfText.setTextColor(getResources().getColor(R.color.color_66));
                this.game_libao_text.setTextColor(getResources().getColor(R.color.color_66));
                this.game_fuli_text.setTextColor(getResources().getColor(R.color.color_66));
                this.commentNumText.setTextColor(Color.parseColor("#B5B7C3"));
                this.commentNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.libao_nums_text.setTextColor(Color.parseColor("#B5B7C3"));
                this.libao_nums_text.setBackgroundResource(R.mipmap.comment_normal_bg);
                this.tradeNumText.setTextColor(Color.parseColor("#FFFFFF"));
                this.tradeNumText.setBackgroundResource(R.mipmap.comment_press_bg);
                if (this.tradeNumText.getVisibility() != View.VISIBLE && this.tradeAdapter.getCount() == 0) {
                    this.noDataView.setVisibility(View.VISIBLE);
                    this.ll_bottom.setVisibility(View.GONE);
                } else {
                    this.tradeListContentParent.setVisibility(View.VISIBLE);
                    this.noDataView.setVisibility(View.GONE);
                }
                this.gameInroText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.kaifuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                this.kfText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_libao_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.game_fuli_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                return;
            case R.id.gold_hint_img:
                // Dismissing the hint stores false, so onStart keeps it hidden on later visits.
                SPUtils.setSharedBooleanData(this.mContext, "sp_key_first_open_game_detail", false);
                this.goldHintParent.setVisibility(View.GONE);
                return;
            // Before calling DeviceUtil.joinQQGroup, checks that the required messaging app
            // package is installed and that the game has a group key. Each failed check shows its
            // own toast.
            case R.id.grounp_qq_btn:
                if (this.gameDetail != null) {
                    if (!DeviceUtil.checkApkExist(this.mContext, "com.tencent.mobileqq")) {
                        showShortToast(getString(R.string.yybjwazqq));
                        return;
                    } else if (StringUtil.isEmpty(this.gameDetail.getGame_info().getGame_group_key())) {
                        showShortToast(getString(R.string.yywjljcawt));
                        return;
                    } else {
                        DeviceUtil.joinQQGroup(this.mContext, this.gameDetail.getGame_info().getGame_group_key());
                        return;
                    }
                } else {
                    return;
                }
            // After login, asks for the first 100 entries of the user's list for this game. The
            // reply arrives in getXHListSuccess.
            case R.id.ll_gm:
                if (DataUtil.isLogin(this.mContext)) {
                    this.mPresenter.getSelfXhUserNameList(false, this.gameDetail.getGame_info().getMaiyou_gameid(), new Pagination(1, 100));
                    return;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
            // After login, logs an analytics event and opens a web page at the pay_server resource
            // plus a fixed path.
            case R.id.ll_yueka: {
                if (DataUtil.isLogin(this.mContext)) {
                    map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                    map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                    map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                    MobclickAgent.onEventObject(this.mContext, "ClickMonthlyCardOnGameDetailsPage", map);
                    NewFuliWebViewActivitys.startAction(this.mContext, this.mContext.getResources().getString(R.string.pay_server) + "home/monthCard/index_v2103", 2);
                    return;
                }
                startActivity(new Intent(this.mContext, LoginActivity.class));
                return;
            }
            // Reserve toggle after login. tv_yytime GONE means already reserved, so a tap cancels;
            // visible means a tap reserves. Both success callbacks flip that visibility.
            case R.id.ll_yy:
                if (DataUtil.isLogin(this.mContext)) {
                    if (this.tv_yytime.getVisibility() == View.GONE) {
                        this.mPresenter.getcancelReserveGame(this.gameDetail.getGame_info().getMaiyou_gameid(), "");
                        return;
                    } else {
                        this.mPresenter.getreserveGame(this.gameDetail.getGame_info().getMaiyou_gameid(), "");
                        return;
                    }
                } else {
                    startActivity(new Intent(this.mContext, LoginActivity.class));
                    return;
                }
            // Both rebate rows show a dialog text chosen by allow_rebate: 1 gives gd_rebate_01 and
            // 0 gives gd_rebate_02. Any other value does nothing.
            case R.id.ll_zdfl:
                if (this.gameDetail.getGame_info().getAllow_rebate() == 1) {
                    DialogUtil.showfanliDialogView(this.mContext, getResources().getString(R.string.gd_rebate_01));
                    return;
                } else if (this.gameDetail.getGame_info().getAllow_rebate() == 0) {
                    DialogUtil.showfanliDialogView(this.mContext, getResources().getString(R.string.gd_rebate_02));
                    return;
                } else {
                    return;
                }
            case R.id.ll_zdfl1:
                if (this.gameDetail.getGame_info().getAllow_rebate() == 1) {
                    DialogUtil.showfanliDialogView(this.mContext, getResources().getString(R.string.gd_rebate_01));
                    return;
                } else if (this.gameDetail.getGame_info().getAllow_rebate() == 0) {
                    DialogUtil.showfanliDialogView(this.mContext, getResources().getString(R.string.gd_rebate_02));
                    return;
                } else {
                    return;
                }
            // The activity entry and its "more" row log different events but open the same
            // articlesFragment page with the whole gameDetail.
            case R.id.ll_activity: {
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(this.mContext, "ClickToViewGameActivitys", map);
                articlesFragment.startAction(this.mContext, this.gameDetail);
                return;
            }
            case R.id.ll_act_gd: {
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(this.mContext, "ClickToViewHistoricalGameActivity", map);
                articlesFragment.startAction(this.mContext, this.gameDetail);
                return;
            }
            case R.id.ll_sdht:
                DialogUtil.showfanliDialogView(this.mContext, getResources().getString(R.string.gd_rebate_03));
                return;
            case R.id.rl_mylibao:
                if (DataUtil.isLogin(this.mContext)) {
                    startActivity(MyGiftActivity.class);
                    return;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
            // Opens the comment editor with request code 1000, which onActivityResult matches to
            // refetch comments.
            case R.id.add_comment_img:
                if (!DataUtil.isLogin(this.mContext)) {
                    startActivity(new Intent(this.mContext, LoginActivity.class));
                    return;
                } else if (this.gameDetail != null) {
                    map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
                    map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
                    map.put("gameName", this.gameDetail.getGame_info().getGame_name());
                    MobclickAgent.onEventObject(this.mContext, "ClickToReviewTheGame", map);
                    GameCommentActivity.startAction(this.mContext, this.gameDetail.getComment_topic_id(), this.gameDetail.getGame_info().getGame_name(), 1000);
                    return;
                } else {
                    return;
                }
            case R.id.comment_more:
                if (this.gameDetail == null) {
                    return;
                }
                CommentNewListActivity.startAction(this.mContext, this.gameDetail.getComment_topic_id(), this.gameDetail.getGame_info().getGame_name());
                return;
            default:
                return;
        }
    }

    /**
     * Shares the game after login. It builds a web card from the game's url, source image, name
     * and introduction, and opens the share board for four platforms with shareListener attached.
     * A user who is not logged in goes to LoginActivity.
     */
    private void search() {
        if (DataUtil.isLogin(this.mContext)) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
            map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
            map.put("gameName", this.gameDetail.getGame_info().getGame_name());
            MobclickAgent.onEventObject(this.mContext, "ClickToShareGame", map);
            runOnUiThread(new Runnable() {
                public void run() {
                    String url = OldGameDetailActivity.this.gameDetail.getGame_info().getUrl();
                    UMImage image = new UMImage(OldGameDetailActivity.this, OldGameDetailActivity.this.gameDetail.getGame_info().getGame_image().getSource());
                    UMWeb web = new UMWeb(url);
                    web.setTitle(OldGameDetailActivity.this.gameDetail.getGame_info().getGame_name());
                    web.setThumb(image);
                    web.setDescription(OldGameDetailActivity.this.gameDetail.getGame_info().getGame_introduce());
                    new ShareAction(OldGameDetailActivity.this).withText(OldGameDetailActivity.this.gameDetail.getGame_info().getGame_name()).withMedia(image).withMedia(web).setDisplayList(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE}).setCallback(OldGameDetailActivity.this.shareListener).open();
                }
            });
            return;
        }
        startActivity(new Intent(this.mContext, LoginActivity.class));
    }

    /**
     * Details tab. It shows gameIntroContentParent and hides the content of every other tab,
     * including both no-data views, and resets all three badges to the normal style.
     */
    private void getXiangQing() {
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
        map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
        map.put("gameName", this.gameDetail.getGame_info().getGame_name());
        MobclickAgent.onEventObject(this.mContext, "ClickTheGameDetailsTab", map);
        this.ll_bottom.setVisibility(View.VISIBLE);
        this.chooseGameInfo.setVisibility(View.VISIBLE);
        this.chooseKaifu.setVisibility(View.INVISIBLE);
        this.chooseKf.setVisibility(View.INVISIBLE);
        this.chooseGift.setVisibility(View.INVISIBLE);
        this.choose_game_libao.setVisibility(View.INVISIBLE);
        this.choose_game_fuli.setVisibility(View.INVISIBLE);
        this.gameIntroContentParent.setVisibility(View.VISIBLE);
        this.gameKFListView.setVisibility(View.GONE);
        this.tv_libaots.setVisibility(View.GONE);
        this.tv_kfts.setVisibility(View.GONE);
        this.ll_gift_title.setVisibility(View.GONE);
        this.ll_fuli_fanli_parent.setVisibility(View.GONE);
        this.commentListParent.setVisibility(View.GONE);
        this.tradeListContentParent.setVisibility(View.GONE);
        this.ll_fuli.setVisibility(View.GONE);
        this.noDataView.setVisibility(View.GONE);
        this.noCommentDataView.setVisibility(View.GONE);
        this.gameInroText.setTextColor(getResources().getColor(R.color.color_28));
        this.kaifuText.setTextColor(getResources().getColor(R.color.color_66));
        this.giftText.setTextColor(getResources().getColor(R.color.color_66));
        this.kfText.setTextColor(getResources().getColor(R.color.color_66));
        this.game_libao_text.setTextColor(getResources().getColor(R.color.color_66));
        this.game_fuli_text.setTextColor(getResources().getColor(R.color.color_66));
        this.gameInroText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        this.kaifuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.kfText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.game_libao_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.game_fuli_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.commentNumText.setTextColor(Color.parseColor("#B5B7C3"));
        this.commentNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
        this.libao_nums_text.setTextColor(Color.parseColor("#B5B7C3"));
        this.libao_nums_text.setBackgroundResource(R.mipmap.comment_normal_bg);
        this.tradeNumText.setTextColor(Color.parseColor("#B5B7C3"));
        this.tradeNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
    }

    /**
     * Welfare tab. It shows ll_fuli and the rebate text only when fuliInfo is longer than two
     * characters. The gift title or noDataView appears according to the gift adapter's count, and
     * neither is touched when there is no gift adapter. The gift badge takes the pressed style, as
     * in the gift tab.
     */
    private void getFuli() {
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
        map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
        map.put("gameName", this.gameDetail.getGame_info().getGame_name());
        MobclickAgent.onEventObject(this.mContext, "ClickTheGameWelfareTab", map);
        this.ll_bottom.setVisibility(View.VISIBLE);
        this.chooseGameInfo.setVisibility(View.INVISIBLE);
        this.choose_game_libao.setVisibility(View.INVISIBLE);
        this.choose_game_fuli.setVisibility(View.VISIBLE);
        String fuliInfo = this.gameDetail.getGame_info().getGame_feature(1);
        if (StringUtil.isEmpty(fuliInfo) || fuliInfo.length() <= 2) {
            this.ll_fuli_fanli_parent.setVisibility(View.GONE);
        } else {
            this.ll_fuli_fanli_parent.setVisibility(View.VISIBLE);
        }
        this.chooseKaifu.setVisibility(View.INVISIBLE);
        this.chooseKf.setVisibility(View.INVISIBLE);
        this.chooseGift.setVisibility(View.INVISIBLE);
        this.gameIntroContentParent.setVisibility(View.GONE);
        this.tv_kfts.setVisibility(View.GONE);
        if (this.giftListContentParent.getAdapter() != null) {
            if (this.giftListContentParent.getAdapter().getCount() > 0) {
                this.ll_gift_title.setVisibility(View.VISIBLE);
                this.tv_libaots.setVisibility(View.VISIBLE);
                this.noDataView.setVisibility(View.GONE);
            } else {
                this.noDataView.setVisibility(View.VISIBLE);
            }
        }
        this.commentListParent.setVisibility(View.GONE);
        this.gameKFListView.setVisibility(View.GONE);
        this.tradeListContentParent.setVisibility(View.GONE);
        this.ll_fuli.setVisibility(View.VISIBLE);
        this.noCommentDataView.setVisibility(View.GONE);
        this.commentNumText.setTextColor(Color.parseColor("#B5B7C3"));
        this.commentNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
        this.libao_nums_text.setTextColor(Color.parseColor("#FFFFFF"));
        this.libao_nums_text.setBackgroundResource(R.mipmap.comment_press_bg);
        this.tradeNumText.setTextColor(Color.parseColor("#B5B7C3"));
        this.tradeNumText.setBackgroundResource(R.mipmap.comment_normal_bg);
        this.gameInroText.setTextColor(getResources().getColor(R.color.color_66));
        this.kaifuText.setTextColor(getResources().getColor(R.color.color_66));
        this.game_libao_text.setTextColor(getResources().getColor(R.color.color_66));
        this.game_fuli_text.setTextColor(getResources().getColor(R.color.color_28));
        this.giftText.setTextColor(getResources().getColor(R.color.color_66));
        this.kfText.setTextColor(getResources().getColor(R.color.color_66));
        this.gameInroText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.kaifuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.kfText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.game_libao_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.game_fuli_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
    }


    /**
     * Builds a new controller on every call with prepare, complete, error, title, VOD and gesture
     * components, then sets the URL, loops playback and starts it. The cover thumbnail is loaded
     * only when a cover URL exists.
     */
    private void initViews(String url) {
        this.videoController = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);
        ImageView view = (ImageView) prepareView.findViewById(R.id.thumb);
        if (this.gameDetail.getGame_info().getVideo_img_url() != null) {
            ImageLoaderUtils.displayCornersnos(this, view, this.gameDetail.getGame_info().getVideo_img_url());
        }
        this.videoController.addControlComponent(prepareView);
        this.videoController.addControlComponent(new CompleteView(this));
        this.videoController.addControlComponent(new ErrorView(this));
        TitleView titleView = new TitleView(this);
        this.videoController.addControlComponent(titleView);
        this.vodControlView = new VodControlView(this);
        this.videoController.addControlComponent(this.vodControlView);
        // The volume button flips mute and stores the new state under the same key
        // mOnStateChangeListener reads, so the choice carries over to the next video played here.
        this.vodControlView.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
            public void onItemClick(ImageView imageView) {
                if (OldGameDetailActivity.this.mVideoView.isMute()) {
                    imageView.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    OldGameDetailActivity.this.mVideoView.setMute(false);
                    SPUtils.setSharedBooleanData(OldGameDetailActivity.this.mContext, "sp_key_first_new_gamemec", false);
                    return;
                }
                imageView.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                OldGameDetailActivity.this.mVideoView.setMute(true);
                SPUtils.setSharedBooleanData(OldGameDetailActivity.this.mContext, "sp_key_first_new_gamemec", true);
            }
        });
        this.videoController.addControlComponent(new GestureView(this));
        this.videoController.setCanChangePosition(true);
        titleView.setTitle("");
        this.videoController.setEnableInNormal(true);
        this.mVideoView.setVideoController(this.videoController);
        this.mVideoView.setUrl(url);
        this.mVideoView.addOnStateChangeListener(this.mOnStateChangeListener);
        this.mVideoView.setLooping(true);
        this.mVideoView.start();
    }

    public void onAllTaskEnd() {
    }

    /**
     * The only place gameDetail is assigned; the whole page is built right after.
     */
    public void getGameDetailSuccess(GameDetailInfo detail) {
        this.gameDetail = detail;
        showView();
    }

    /**
     * A failed detail load closes the screen, since nothing on it works without gameDetail.
     */
    public void getGameDetailFail() {
        finish();
    }

    /**
     * Clears the collected flag. Launch type "11" also posts a string event on EventBus.
     */
    public void getCancelCollectGameSuccess() {
        showShortToast(getString(R.string.yyqxsc));
        this.down_img.setSelected(false);
        if ("11".equals(this.type)) {
            EventBus.getDefault().post("收藏刷新");
        }
    }

    /**
     * Sets the collected flag and logs an analytics event. Launch type "11" posts the same string
     * event as the cancel callback.
     */
    public void getCollectGameSuccess() {
        showShortToast(getString(R.string.yycollectioned));
        this.down_img.setSelected(true);
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("gameName", this.gameDetail.getGame_info().getGame_name());
        map.put("game_species_type1", String.valueOf(this.gameDetail.getGame_info().getGame_species_type()));
        map.put("game_classify_names", this.gameDetail.getGame_info().getGame_classify_type());
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "CollectionGame", map);
        if ("11".equals(this.type)) {
            EventBus.getDefault().post("收藏刷新");
        }
    }

    /**
     * Switches to the reserved look that showView uses. Hiding tv_yytime is what ll_yy later reads
     * as "reserved".
     */
    public void getreserveGameSuccess() {
        showShortToast(getString(R.string.yyyycg));
        long time = Long.decode(this.gameDetail.getGame_info().getStarting_time()).longValue();
        this.tv_yy.setText(getString(R.string.yyqxtx));
        this.tv_yy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        this.tv_yytime.setVisibility(View.GONE);
    }

    /**
     * Restores the unreserved look, with the start time formatted from seconds, for example "120"
     * becomes 120000 ms.
     */
    public void getcancelReserveGameSuccess() {
        showShortToast(getString(R.string.yyyqxyy));
        this.tv_yy.setText(getString(R.string.yykqsftx));
        this.tv_yy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.tv_yytime.setVisibility(View.VISIBLE);
        this.tv_yytime.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHMS, Long.decode(this.gameDetail.getGame_info().getStarting_time()).longValue() * 1000) + getString(R.string.yyshoufa));
    }

    public void onRefresh() {
    }

    /**
     * Pages comments only, and only while the comment list is visible. The page number is
     * increased before the request.
     */
    public void onLoadMore() {
        if (this.commentListParent.getVisibility() == View.VISIBLE) {
            this.commentPagination.page++;
            this.mPresenter.getCommentList(this.gameDetail.getComment_topic_id(), this.commentPagination);
        }
    }

    /**
     * more == 1 marks another page. An empty reply shows the no-comment view only on page 1, so an
     * empty later page leaves the screen as it was.
     */
    public void getCommentListSuccess(CommentInfo commentInfo) {
        this.isMoreComment = commentInfo.getPaginated().getMore() == 1;
        if (commentInfo.getComment_list() != null && commentInfo.getComment_list().size() > 0) {
            setComments(commentInfo.getComment_list());
        } else if (this.commentPagination.page == 1) {
            this.noCommentDataView.setVisibility(View.VISIBLE);
        }
    }

    public void getCommentListFail() {
    }

    public void getreserveGameFail() {
    }

    public void getcancelReserveGameFail() {
    }


    /**
     * An empty or missing list shows a toast. Otherwise a picker dialog opens, and the chosen user
     * name goes to GMPayWebActivity together with the game's cp ids and maiyou_gameid.
     */
    private void showXHUserNameListData() {
        if (this.xhList == null || this.xhList.size() <= 0) {
            showShortToast(getString(R.string.yyzwxhlb));
        } else {
            DialogUtil.showSelectXHListDialogView(this.mContext, this.xhList, new XHUserNameCallBack() {
                public void getCallBack(XHUserNameInfo.XhListBean bean) {
                    Intent intent = new Intent();
                    intent.putExtra("Xh_username", bean.getXh_username());
                    intent.putExtra("cp_game_id", OldGameDetailActivity.this.gameDetail.getGame_info().getCp_game_id());
                    intent.putExtra("cp_channel_id", OldGameDetailActivity.this.gameDetail.getGame_info().getCp_channel_id());
                    intent.putExtra("maiyou_gameid", OldGameDetailActivity.this.gameDetail.getGame_info().getMaiyou_gameid());
                    intent.setClass(OldGameDetailActivity.this, GMPayWebActivity.class);
                    OldGameDetailActivity.this.startActivity(intent);
                }
            });
        }
    }

    public void getXHListSuccess(XHUserNameInfo xhUserNameInfo) {
        this.xhList = xhUserNameInfo.getXh_list();
        showXHUserNameListData();
    }

    /**
     * Server-list adapter that keeps the caller's list rather than a copy, so clearData and
     * addData change the reversed list from game info directly.
     */
    public class KaifuAdapter extends BaseAdapter {
        private List<GameDetailInfo.GameInfoBean.KaifuInfoBean> allList;
        private boolean isShowAll = false;
        private List<GameDetailInfo.GameInfoBean.KaifuInfoBean> modelList;

        public KaifuAdapter(Context context, List<GameDetailInfo.GameInfoBean.KaifuInfoBean> modelList) {
            super(context);
            this.modelList = modelList;
            notifyDataSetChanged();
        }

        public void addAllData(List<GameDetailInfo.GameInfoBean.KaifuInfoBean> list) {
            clearData();
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void addData(List<GameDetailInfo.GameInfoBean.KaifuInfoBean> list) {
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void removeItem(int pos) {
            super.removeItem(pos);
            this.modelList.remove(pos);
            notifyDataSetChanged();
        }

        public void clearData() {
            super.clearData();
            this.modelList.clear();
            notifyDataSetChanged();
        }

        public void setShowAll(boolean showAll) {
            List<GameDetailInfo.GameInfoBean.KaifuInfoBean> list;
            this.isShowAll = showAll;
            if (showAll || (list = this.allList) == null || list.size() <= 2) {
                this.modelList = this.allList;
            } else {
                this.modelList = this.allList.subList(0, 2);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns true when any entry's start time, in seconds scaled by 1000, is later than now.
         * An empty or null list returns false.
         */
        public boolean isNewKF() {
            List<GameDetailInfo.GameInfoBean.KaifuInfoBean> list = this.modelList;
            if (list == null || list.size() <= 0) {
                return false;
            }
            int size = this.modelList.size();
            for (int i = 0; i < size; i++) {
                if (Long.decode(this.modelList.get(i).getStarttime()).longValue() * 1000 > System.currentTimeMillis()) {
                    return true;
                }
            }
            return false;
        }

        public int getCount() {
            return this.modelList.size();
        }

        public Object getItem(int position) {
            return this.modelList.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Reuses rows through the Holder tag. A start time of 0 hides the button and clears the
         * date. A future time shows a clickable button with the botton_yuan_huang14 background. A
         * past time shows yyykf on a grey, non-clickable button.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = this.layoutInflater.inflate(R.layout.item_game_new_kaifu, (ViewGroup) null);
                holder.bindKaifuViews(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            final GameDetailInfo.GameInfoBean.KaifuInfoBean info = this.modelList.get(position);
            holder.kf_name.setText(info.getKaifuname());
            Long starttime = Long.decode(info.getStarttime()).longValue() * 1000;
            if (starttime.longValue() != 0) {
                holder.kf_hint_btn.setVisibility(View.VISIBLE);
                holder.kf_date.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHMD, starttime.longValue()));
                if (starttime.longValue() > System.currentTimeMillis()) {
                    holder.kf_hint_btn.setClickable(true);
                    holder.kf_hint_btn.setBackgroundResource(R.drawable.botton_yuan_huang14);
                    holder.kf_hint_btn.setOnClickListener(new OnNoDoubleClickListener() {
                        protected void onNoDoubleClick(View v) {

                        }
                    });
                } else {
                    holder.kf_hint_btn.setText(OldGameDetailActivity.this.getString(R.string.yyykf));
                    holder.kf_hint_btn.setClickable(false);
                    holder.kf_hint_btn.setBackgroundResource(R.drawable.botton_yuan_hui14);
                }
            } else {
                holder.kf_hint_btn.setVisibility(View.GONE);
                holder.kf_date.setText("");
            }
            return convertView;
        }

        class Holder {
            private TextView kf_date;
            private Button kf_hint_btn;
            private TextView kf_name;

            Holder() {
            }

            void bindKaifuViews(View convertView) {
                this.kf_date = (TextView) convertView.findViewById(R.id.kf_date);
                this.kf_name = (TextView) convertView.findViewById(R.id.kf_name);
                this.kf_hint_btn = (Button) convertView.findViewById(R.id.kf_hint_btn);
            }
        }
    }

    /**
     * Gift adapter that owns its own ArrayList. addData appends, so the tab handlers call
     * clearData first to replace the content, and an empty list only triggers a refresh.
     */
    public class GiftAdapter extends BaseAdapter {
        private List<GameDetailInfo.GameInfoBean.GiftBagListBean> modelList = new ArrayList();

        public GiftAdapter(Context context) {
            super(context);
        }

        public void addData(List<GameDetailInfo.GameInfoBean.GiftBagListBean> list, int giftType) {
            if (list.size() > 0) {
                this.modelList.addAll(list);
            }
            notifyDataSetChanged();
        }

        public void addAllData(List<GameDetailInfo.GameInfoBean.GiftBagListBean> list) {
            clearData();
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void removeItem(int pos) {
            super.removeItem(pos);
            this.modelList.remove(pos);
            notifyDataSetChanged();
        }

        public void clearData() {
            super.clearData();
            this.modelList.clear();
            notifyDataSetChanged();
        }

        public int getCount() {
            return this.modelList.size();
        }

        public Object getItem(int position) {
            return this.modelList.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = this.layoutInflater.inflate(R.layout.item_game_gift, (ViewGroup) null);
                holder.bindGiftViews(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            GameDetailInfo.GameInfoBean.GiftBagListBean giftBagListBean = this.modelList.get(position);
            holder.game_name.setText(giftBagListBean.getPackname());
            holder.gift_content.setText(giftBagListBean.getPackcontent());
            // Builds the validity line from start and end times in seconds. If either is missing
            // or not numeric, the caught exception blanks the line instead.
            try {
                holder.gift_deadline.setText(OldGameDetailActivity.this.getString(R.string.yyyxqmh) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(giftBagListBean.getStarttime()).longValue() * 1000) + "至" + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(giftBagListBean.getEndtime()).longValue() * 1000));
            } catch (Exception e) {
                holder.gift_deadline.setText("");
            }
            final GameDetailInfo.GameInfoBean.GiftBagListBean clickedGift = giftBagListBean;
            // After login, claims the pack by packid and shows the returned code in a confirm
            // dialog with a yypaste button. A user who is not logged in goes to LoginActivity from
            // the adapter's context.
            holder.receive_bar.setOnClickListener(new OnNoDoubleClickListener() {
                protected void onNoDoubleClick(View v) {
                    if (DataUtil.isLogin(GiftAdapter.this.mContext)) {
                        DataRequestUtil.getInstance(GiftAdapter.this.mContext).receiveGift(clickedGift.getPackid(), new GiftCallBack() {
                            public void getCallBack(String giftCode) {
                                DialogUtil.showEnsureDialogView(GiftAdapter.this.mContext, giftCode, OldGameDetailActivity.this.getString(R.string.yypaste), new CommonCallBack() {

                                    public void getCallBack() {

                                    }
                                });
                            }
                        });
                    } else {
                        GiftAdapter.this.mContext.startActivity(new Intent(GiftAdapter.this.mContext, LoginActivity.class));
                    }
                }
            });
            return convertView;
        }

        class Holder {
            private TextView game_name;
            private TextView gift_content;
            private TextView gift_deadline;
            private TextView receive_bar;

            Holder() {
            }

            void bindGiftViews(View convertView) {
                this.game_name = (TextView) convertView.findViewById(R.id.game_name);
                this.gift_content = (TextView) convertView.findViewById(R.id.gift_content);
                this.gift_deadline = (TextView) convertView.findViewById(R.id.gift_deadline);
                this.receive_bar = (TextView) convertView.findViewById(R.id.receive_bar);
            }
        }
    }

    /**
     * Activity adapter that keeps the given list itself, including the synthetic VIP entry
     * showView may append. A missing hint falls back to yyhd. A date is set only when dateline is
     * non-empty and not "0", and it is converted from seconds.
     */
    public class ActivityAdapter extends BaseAdapter {
        private List<GameDetailInfo.GameInfoBean.ActivityListBean> modelList;

        public ActivityAdapter(Context context, List<GameDetailInfo.GameInfoBean.ActivityListBean> modelList) {
            super(context);
            this.modelList = modelList;
            notifyDataSetChanged();
        }

        public void addData(List<GameDetailInfo.GameInfoBean.ActivityListBean> list) {
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void addAllData(List<GameDetailInfo.GameInfoBean.ActivityListBean> list) {
            clearData();
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void removeItem(int pos) {
            super.removeItem(pos);
            this.modelList.remove(pos);
            notifyDataSetChanged();
        }

        public void clearData() {
            super.clearData();
            this.modelList.clear();
            notifyDataSetChanged();
        }

        public int getCount() {
            return this.modelList.size();
        }

        public Object getItem(int position) {
            return this.modelList.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = this.layoutInflater.inflate(R.layout.item_game_activity, (ViewGroup) null);
                holder.bindActivityViews(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            GameDetailInfo.GameInfoBean.ActivityListBean activityListBean = this.modelList.get(position);
            if (!StringUtil.isEmpty(activityListBean.getHint())) {
                holder.activity_hint.setText(activityListBean.getHint());
            } else {
                holder.activity_hint.setText(OldGameDetailActivity.this.getString(R.string.yyhd));
            }
            holder.activity_name.setText(activityListBean.getTitle());
            if (!StringUtil.isEmpty(activityListBean.getDateLine()) && !"0".equals(activityListBean.getDateLine())) {
                holder.activity_date.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(activityListBean.getDateLine()).longValue() * 1000));
            }
            return convertView;
        }

        class Holder {
            private TextView activity_date;
            private TextView activity_hint;
            private TextView activity_name;

            Holder() {
            }

            void bindActivityViews(View convertView) {
                this.activity_hint = (TextView) convertView.findViewById(R.id.activity_hint);
                this.activity_name = (TextView) convertView.findViewById(R.id.activity_name);
                this.activity_date = (TextView) convertView.findViewById(R.id.activity_date);
            }
        }
    }

    /**
     * Screenshot adapter that inflates a fresh item_cover view for every position instead of
     * reusing convertView. It loads each URL through ImageLoaderUtils.displayFITXY with game_photo
     * as the placeholder.
     */
    public class PicAdapter extends BaseAdapter {
        private List<String> modelList;

        public PicAdapter(Context context, List<String> modelList) {
            super(context);
            this.modelList = modelList;
            notifyDataSetChanged();
        }

        public void addData(List<String> list) {
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void addAllData(List<String> list) {
            clearData();
            this.modelList.addAll(list);
            notifyDataSetChanged();
        }

        public void removeItem(int pos) {
            super.removeItem(pos);
            this.modelList.remove(pos);
            notifyDataSetChanged();
        }

        public void clearData() {
            super.clearData();
            this.modelList.clear();
            notifyDataSetChanged();
        }

        public int getCount() {
            return this.modelList.size();
        }

        public Object getItem(int position) {
            return this.modelList.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = new Holder();
            convertView = this.layoutInflater.inflate(R.layout.item_cover, (ViewGroup) null);
            holder.bindPicViews(convertView);
            ImageLoaderUtils.displayFITXY(this.mContext, holder.imageView, this.modelList.get(position), R.mipmap.game_photo);
            return convertView;
        }

        class Holder {
            private ImageView imageView;
            private ImageView iv_bofang;

            Holder() {
            }

            void bindPicViews(View convertView) {
                this.imageView = (ImageView) convertView.findViewById(R.id.image_cover);
                this.iv_bofang = (ImageView) convertView.findViewById(R.id.iv_bofang);
            }
        }
    }

    /**
     * Bridges OkDownload callbacks. Progress redraws the button through refreshUi, a finished file
     * goes to ApkUtils.installApk, and errors are only printed. It is registered under the tag
     * "DesListener", which onDestroy uses to unregister it.
     */
    private class DesListener extends DownloadListener {
        DesListener(String tag) {
            super(tag);
        }

        public void onStart(Progress progress) {
        }

        public void onProgress(Progress progress) {
            OldGameDetailActivity.this.refreshUi(progress);
        }

        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        public void onFinish(File file, Progress progress) {
            ApkUtils.installApk(OldGameDetailActivity.this, file);
        }

        public void onRemove(Progress progress) {
        }
    }
}
