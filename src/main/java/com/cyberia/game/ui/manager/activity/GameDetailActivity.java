/*
 * Shows one game's detail screen. It loads the game's detail through the presenter, fills a
 * five-tab pager of fragments, plays its video and runs a download button that starts, pauses,
 * installs or opens the game's APK through OkDownload. initView reads the intent ids, restores any
 * saved download for gameId and asks for the detail. The detail callback stores gameDetail and
 * calls showView, which builds the header, tags and download button (xiazai) before any click
 * handler can use it. Reserve, collect, comment and share actions go through the presenter or
 * share SDK and update the header in their success callbacks, and the back handlers may post an
 * EventBus event.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyberia.common.base.BaseQActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.MyLoadingDialog;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.Djj_ListCallBack;
import com.cyberia.game.ui.fragment.GdDealFragment;
import com.cyberia.game.ui.fragment.GdDetailFragment;
import com.cyberia.game.ui.fragment.GdfuliFragment;
import com.cyberia.game.ui.fragment.GdkaifuFragment;
import com.cyberia.game.ui.fragment.GdplFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.TitleView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView;
import com.cyberia.game.ui.manager.contract.GameDetailContract;
import com.cyberia.game.ui.manager.presenter.GameDetailPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.JZADScoreTextView;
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

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetailActivity extends BaseQActivity<GameDetailPresenter> implements ViewPager.OnPageChangeListener, GameDetailContract.View, XExecutor.OnAllTaskEndListener {
    /**
     * Each screen keeps its own ids and type, set by initValue, for loadData, the download lookup
     * and the back handlers.
     */
    private String gameId = "";
    private String maiyou_gameid = "";
    private String type = "";


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.dis_tag)
    JZADScoreTextView disTag;
    @BindView(R.id.dis_dis_tag)
    TextView disDisTag;


    @BindView(R.id.down_img)
    ImageView down_img;


    @BindView(R.id.ll_yy)
    LinearLayout ll_yy;
    @BindView(R.id.tv_yy)
    TextView tv_yy;
    @BindView(R.id.tv_yytime)
    TextView tv_yytime;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.rl_searchs)
    RelativeLayout rlSearchs;
    @BindView(R.id.game_service_btn)
    LinearLayout gameServiceBtn;
    @BindView(R.id.down_btn)
    RelativeLayout downBtn;
    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.comment_num_text)
    TextView commentNumText;
    @BindView(R.id.game_info_parent)
    RelativeLayout gameInfoParent;
    @BindView(R.id.game_fuli_parent)
    RelativeLayout gameFuliParent;
    @BindView(R.id.kaifu_info_parent)
    RelativeLayout kaifuInfoParent;
    @BindView(R.id.pl_parent)
    RelativeLayout plParent;
    @BindView(R.id.deal_parent)
    RelativeLayout dealParent;
    @BindView(R.id.ll_xz)
    LinearLayout ll_xz;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.intro_text)
    TextView introText;
    @BindView(R.id.game_inro_text)
    TextView gameInroText;
    @BindView(R.id.choose_game_info)
    View chooseGameInfo;
    @BindView(R.id.game_fuli_text)
    TextView gameFuliText;
    @BindView(R.id.choose_game_fuli)
    View chooseGameFuli;
    @BindView(R.id.kaifu_text)
    TextView kaifuText;
    @BindView(R.id.choose_kaifu)
    View chooseKaifu;
    @BindView(R.id.pl_text)
    TextView plText;
    @BindView(R.id.choose_pl)
    View choosePl;
    @BindView(R.id.deal_text)
    TextView dealText;
    @BindView(R.id.choose_deal)
    View chooseDeal;
    @BindView(R.id.viewPage)
    ViewPager viewPage;


    /**
     * start fragment
     */
    GdDetailFragment detailFragment;
    GdfuliFragment welfareFragment;
    GdkaifuFragment openServerFragment;
    GdplFragment commentFragment;
    GdDealFragment dealFragment;


    /**
     * end  fragment
     */
    @BindView(R.id.trade_num_text)
    TextView tradeNumText;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_backs)
    RelativeLayout rlBacks;
    @BindView(R.id.ll_welfare)
    LinearLayout ll_welfare;
    @BindView(R.id.ll_xiazai)
    LinearLayout ll_xiazai;
    @BindView(R.id.ll_gm)
    LinearLayout ll_gm;
    @BindView(R.id.tv_hui_xian)
    TextView tvHuiXian;


    @BindView(R.id.gold_hint_img)
    ImageView goldHintImg;
    @BindView(R.id.gold_hint_parent)
    LinearLayout goldHintParent;
    @BindView(R.id.down_text)
    TextView downText;

    @BindView(R.id.tv_size)
    TextView tv_size;

    @BindView(R.id.iv_video)
    ImageView iv_video;

    @BindView(R.id.player)
    VideoView mVideoView;
    @BindView(R.id.add_comment_img)
    LinearLayout addCommentImage;

    StandardVideoController videoController;
    Pagination commentPage;

    GameDetailInfo gameDetail;
    VodControlView vodControlView;

    private NumberFormat numberFormat;

    @BindView(R.id.down_progress)
    ProgressBar downProgress;

    private OkDownload okDownload;
    /**
     * Used as a pixel height by the welfare fragment and the voucher dialog; replaced at the end
     * of initView with half the display height, e.g. a 2340-pixel display gives 1170.
     */
    int halfScreenHeight = 1080;
    /**
     * Empty until showView copies the server's is_reserved into it; reserve and cancel callbacks
     * then set "1" or "0", and the back handlers compare it with the loaded value.
     */
    String reserveState = "";

    @BindView(R.id.rl_leixing)
    RelativeLayout rl_leixing;


    @Override
    public void onAllTaskEnd() {
    }

    /**
     * Set from the "download" intent extra; when true, showView starts the download itself as soon
     * as the detail is shown.
     */
    boolean autoDownload = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_new_game_detail;
    }

    /**
     * Reused by download(), which clears it first so each tap lists only the permissions still
     * denied at that moment.
     */
    List<String> missingPermissions = new ArrayList<>();


    /*
     * 下载开始后是否打开下载页面
     * **/
    boolean openDownloadPage = false;

    /**
     * The single download task for this game, keyed by the game id. It stays null until a saved
     * record is restored or the first tap creates it, and refreshUi and onResume may drop it
     * again.
     */
    private DownloadTask task;

    /**
     * Runs one tap of the download button, and the task's current status decides the action. All
     * of Constants.permissions must be granted first. Otherwise the denied ones are requested with
     * code 999 and nothing else happens.
     */
    private void download() {
        missingPermissions.clear();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(mContext, Constants.permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(Constants.permissions[i]);
            }
        }
        if (missingPermissions.isEmpty()) {
            List<Progress> downloadingList = DownloadManager.getInstance().getDownloading();
            // Allows a new download only while fewer than three are in progress, unless this game
            // already has a record. For example, with three downloads running and no record for
            // this game, the toast is shown instead.
            if (DownloadManager.getInstance().get(gameDetail.getGame_info().getGame_id()) != null || downloadingList.size() < 3) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("age1", String.valueOf(Constants.age));
                paramsMap.put("sex", Constants.sex);
                paramsMap.put("level", Constants.level);
                paramsMap.put("username", Constants.username);
                paramsMap.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
                paramsMap.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());// 类型
                paramsMap.put("gameName", gameDetail.getGame_info().getGame_name());
                // The A/B value sent is the welfare variant when ab_test_stage is "1", and the
                // download variant for any other stage.
                paramsMap.put("abtype", gameDetail.getAb_test_stage().equals("1") ? gameDetail.getAb_test_game_detail_welfare() : gameDetail.getAb_test_game_detail_download());

                MobclickAgent.onEventObject(mContext, "ClickToDownloadTheGame", paramsMap);

                // Built once per task. The record is saved under the game id with name, thumbnail
                // and size as extras, so the download list and later restores can show them.
                if (task == null) {
                    PostRequest<File> request = OkGo.<File>post(gameDetail.getGame_info().getGame_url().getAndroid_url())//
                            .headers("1", "1")//
                            .params("1","1");

                    task = OkDownload.request(gameDetail.getGame_info().getGame_id(), request)
                            .extra1(gameDetail.getGame_info().getGame_name())
                            .extra2(gameDetail.getGame_info().getGame_image().getThumb())
                            .extra3(gameDetail.getGame_info().getGame_size().getAndroid_size())
                            .save()
                            .fileName(apkFileName(gameDetail.getGame_info().getGame_name()))
                            .register(new DesListener("DesListener"))
                            .register(new LogDownloadListener());
                }
                // The tap toggles by status. PAUSE, NONE and ERROR start the task, LOADING pauses
                // it, and FINISH opens or installs the APK. WAITING matches no case, so a tap then
                // does nothing.
                switch (task.progress.status) {
                    case Progress.PAUSE:
                    case Progress.NONE:
                    case Progress.ERROR:
                        task.start();
                        // True when the user tapped the button, false on the automatic start from
                        // showView, so only a manual tap opens the download list.
                        if (openDownloadPage) {
                            startActivity(DownloadGameActivity.class);
                        }
                        break;
                    case Progress.LOADING:
                        task.pause();
                        break;
                    // A finished task opens the game when ApkUtils.isAvailable accepts the file.
                    // Otherwise it installs the file if it still exists under the install path,
                    // and downloads again if the file is gone.
                    case Progress.FINISH:
                        if (ApkUtils.isAvailable(GameDetailActivity.this, new File(task.progress.filePath))) {
                            String packageName = ApkUtils.getPackageName(mContext, task.progress.filePath);
                            FileUtil.doStartApplicationWithPackageName(mContext, packageName, task.progress.filePath);


                        } else {
                            if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task.progress.fileName)) {
                                ApkUtils.installApk(GameDetailActivity.this, new File(task.progress.filePath));
                            } else {
                                task.start();

                            }
                        }
                        break;
                }
            } else {
                ToastUitl.showShort(getString(R.string.gyzuidzc));
            }
        } else {
            ActivityCompat.requestPermissions(GameDetailActivity.this, missingPermissions.toArray(new String[missingPermissions.size()]), 999);
        }

    }

    /**
     * Builds the saved file name from the game name. Backslash, slash, colon, asterisk, question
     * mark, double quote, angle brackets, pipe and control characters each become an underscore,
     * so "A/B:C" gives "A_B_C.apk". A null name becomes "null.apk" through String.valueOf.
     */
    private static String apkFileName(String gameName) {
        String name = String.valueOf(gameName).replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
        return name + ".apk";
    }

    /**
     * Listener registered under the tag "DesListener", the same tag onDestroy uses to unregister
     * it. It mirrors progress into the button and hands the finished file to the installer.
     */
    private class DesListener extends DownloadListener {

        DesListener(String tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            refreshUi(progress);
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }

        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Starts installation as soon as the file is complete, without waiting for another
            // tap.
            ApkUtils.installApk(GameDetailActivity.this, file);


        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Reads the "download" flag into autoDownload. The rest only assembles a local text from the
     * "path", "params" and "install_params" extras, skipping the "path" key inside params.
     */
    private void initValue() {
        Intent intent;
        intent = getIntent();
        String dataStr = intent.getStringExtra("path");
        autoDownload = intent.getBooleanExtra("download", false);
        Bundle bundle;
        String msg = "path:\n" + dataStr + "\n";
        msg += "\nparams:\n";
        bundle = intent.getBundleExtra("params");
        if (bundle != null && !bundle.isEmpty()) {
            for (String key : bundle.keySet()) {
                if (key.equals("path")) {
                    continue;
                }
                msg += key + "=" + bundle.getString(key) + "\n";
            }
        }
        msg += "\ninstall_params:\n";
        bundle = intent.getBundleExtra("install_params");
        if (bundle != null && !bundle.isEmpty()) {
            for (String key : bundle.keySet()) {
                msg += key + "=" + bundle.getString(key) + "\n";
            }
        }


    }

    /**
     * Builds the player controller and starts the video. It needs gameDetail to be set already,
     * because it reads the cover image URL. showView calls it even when the video URL is null, and
     * then hides the player.
     */
    private void initViews(String gameVideoUrl) {
        videoController = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        if (gameDetail.getGame_info().getVideo_img_url() != null) {
            ImageLoaderUtils.displayCornersnos(this, thumb, gameDetail.getGame_info().getVideo_img_url());//加载封面图
        }

        videoController.addControlComponent(prepareView);
        videoController.addControlComponent(new CompleteView(this));//播放完成界面

        videoController.addControlComponent(new ErrorView(this));//错误界面
        TitleView titleView = new TitleView(this);//标题界面
        videoController.addControlComponent(titleView);
        vodControlView = new VodControlView(this);
        videoController.addControlComponent(vodControlView);
        // Tapping the volume icon flips mute and stores the new state under
        // "sp_key_first_new_gamemec". That key is true when muted, so the next playback starts the
        // same way.
        vodControlView.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
            @Override
            public void onItemClick(ImageView view) {
                if (mVideoView.isMute()) {
                    view.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    mVideoView.setMute(false);
                    SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", false);
                } else {
                    view.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    mVideoView.setMute(true);
                    SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", true);
                }
            }
        });
        GestureView gestureView = new GestureView(this);//滑动控制视图
        videoController.addControlComponent(gestureView);
        videoController.setCanChangePosition(true);//是否可以拖动进度条
        titleView.setTitle("");//设置标题
        videoController.setEnableInNormal(true);//是否可以在非全屏的情况下拖动改变音量，进度，亮度


        mVideoView.setVideoController(videoController);
        mVideoView.setUrl(gameVideoUrl); //设置视频地址
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);

        // Looping playback starts at once; the state listener below then applies the stored mute
        // choice.
        mVideoView.setLooping(true);
        mVideoView.start();

    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {

        @Override
        public void onPlayStateChanged(int playState) {
            //监听VideoView播放状态
            if (playState == 1) {
                // When the player reports state 1, the stored preference is applied. The default
                // is true, so the video starts muted until the user unmutes it once.
                if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_new_gamemec", true)) {
                    mVideoView.setMute(true);
                    vodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);


                } else {
                    mVideoView.setMute(false);
                    vodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                }
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1000 is the request code passed to GameCommentActivity from the add-comment button.
        // A RESULT_OK reload of the comment list uses the same commentPage, page 1 of size 10.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                //点评成功，刷新评论列表
                mPresenter.getCommentList(gameDetail.getComment_topic_id(), commentPage);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {

        // The ids and type come from the startAction extras. type is null when the first
        // startAction overload is used, and the back handlers then simply finish.
        gameId = getIntent().getStringExtra("gameId");
        maiyou_gameid = getIntent().getStringExtra("maiyou_gameid");
        type = getIntent().getStringExtra("type");
        MyLoadingDialog.showDialogForLoading((Activity) mContext);

        // The first comment page, ten items per page, is reused for every comment list request on
        // this screen.
        commentPage = new Pagination(1, 10);


        /*
         * 进度百分比对象
         */
        numberFormat = NumberFormat.getPercentInstance();
        // Percent format with at least two fraction digits, so a fraction of 0.4567 shows as
        // 45.67%.
        numberFormat.setMinimumFractionDigits(2);
        okDownload = OkDownload.getInstance();
        okDownload.addOnAllTaskEndListener(this);

        // Restores a saved download for this gameId before the detail arrives, so the button
        // already shows its label and progress when the screen opens.
        Progress progress = DownloadManager.getInstance().get(gameId);
        if (progress != null) {
            task = OkDownload.restore(progress)
                    .register(new DesListener("DesListener"))
                    .register(new LogDownloadListener());
        }
        if (task != null) {
            refreshUi(task.progress);
        }


        initValue();

        List<Fragment> fragmentList = new ArrayList<>();
        detailFragment = new GdDetailFragment();
        welfareFragment = new GdfuliFragment();
        openServerFragment = new GdkaifuFragment();
        commentFragment = new GdplFragment();
        dealFragment = new GdDealFragment();


        // The list order fixes the tab index used everywhere else: 0 detail, 1 welfare, 2
        // open-server, 3 comments, 4 deal.
        fragmentList.add(detailFragment);
        fragmentList.add(welfareFragment);
        fragmentList.add(openServerFragment);
        fragmentList.add(commentFragment);
        fragmentList.add(dealFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(fragmentAdapter);
        viewPage.addOnPageChangeListener(this);
        // A limit of 4 keeps all five pages alive once created, so the tabs keep their views while
        // the user switches between them.
        viewPage.setOffscreenPageLimit(4);

        loadData();

        //窗口的大小
        Rect window = new Rect();
        this.getWindowManager().getDefaultDisplay().getRectSize(window);
        // Half the bottom edge of the display rectangle, e.g. 1920 gives 960.
        halfScreenHeight = window.bottom / 2;
    }

    /**
     * Types "11" and "12" look the game up by maiyou_gameid; any other type, including null, uses
     * gameId. Both requests pass type along.
     */
    private void loadData() {
        //类型11、12按maiyou_gameid加载，其他按gameId加载
        if ("11".equals(type) || "12".equals(type)) {
            mPresenter.getGameDetail(maiyou_gameid,type);
        } else {
            mPresenter.getGameDetail(gameId,type);
        }
    }

    /**
     * Mirrors a Progress into the button. The bar uses a scale of 1000, so a fraction of 0.4567
     * sets 456, and the size label shows the percentage. The status then picks the button text.
     */
    @SuppressLint("SetTextI18n")
    /*
     * 根据进度更新
     */ private void refreshUi(Progress progress) {

        String currentSize = Formatter.formatFileSize(this, progress.currentSize);
        String totalSize = Formatter.formatFileSize(this, progress.totalSize);
        String netSpeed = Formatter.formatFileSize(this, progress.speed);
        if (tv_size != null) {
            tv_size.setText(numberFormat.format(progress.fraction));
        }
        downProgress.setMax(1000);
        downProgress.setProgress((int) (progress.fraction * 1000));
        switch (progress.status) {
            case Progress.PAUSE:
                downText.setText(getResources().getString(R.string.download_continue));
                break;
            case Progress.NONE:
                downText.setText(getResources().getString(R.string.download_download));
                break;
            // A failed download waits on "continue"; the button's tap starts it again.
            case Progress.ERROR:
                downText.setText(getResources().getString(R.string.download_continue));
                break;
            case Progress.WAITING:
                downText.setText(getResources().getString(R.string.download_wait));
                break;
            case Progress.FINISH:
                if (ApkUtils.isAvailable(this, new File(progress.filePath))) {
                    tv_size.setVisibility(View.GONE);
                    downText.setText(getResources().getString(R.string.download_open));
                } else {
                    if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                        tv_size.setVisibility(View.GONE);
                        downText.setText(getResources().getString(R.string.download_install));
                    } else {
                        // The finished file is neither installed nor on disk, so the button offers
                        // a download again and the old task is removed with true passed in.
                        downText.setText(getResources().getString(R.string.download_download));
                        if (task != null) {
                            task.remove(true);
                        }

                        // After the removal a task is restored only if the download database still
                        // has a record for gameId; otherwise task becomes null and the next tap
                        // builds a new one.
                        if (DownloadManager.getInstance().get(gameId) != null) {
                            if (task != null) {
                                task = OkDownload.restore(progress)
                                        .register(new DesListener("DesListener"))
                                        .register(new LogDownloadListener());
                            }
                        } else {
                            task = null;

                        }


                    }


                }

                break;
            // A running download shows the suspend label, matching download(), where a tap on a
            // LOADING task pauses it.
            case Progress.LOADING:
                downText.setText(getResources().getString(R.string.download_suspend));
                break;
        }
    }


    /**
     * Receives the detail from the presenter. A null result closes the screen. Otherwise it opens
     * the first tab for species types 2 and 3 and the welfare tab for all others, then hands the
     * detail to every fragment.
     */
    @Override
    public void getGameDetailSuccess(GameDetailInfo info) {
        if (info == null) {
            finish();
        } else {
            int type = info.getGame_info().getGame_species_type();
            if (type == 2 || type == 3) {
                viewPage.setCurrentItem(0, false);
                showSelectView(true, false, false, false, false);
            } else {
                viewPage.setCurrentItem(1, false);
                showSelectView(false, true, false, false, false);
            }
            // Must be set before showView and before any click handler reads it; those handlers
            // return early while it is null.
            gameDetail = info;
            down_img.setSelected(!"0".equals(info.getGame_info().getIs_collected()));
            detailFragment.setDate(info);
            welfareFragment.setDate(info, halfScreenHeight);
            openServerFragment.setDate(info);
            commentFragment.setDate(info);
            dealFragment.setDate(info);
            // The comment list is requested separately and reaches the comment fragment through
            // getCommentListSuccess.
            mPresenter.getCommentList(info.getComment_topic_id(), commentPage);
            showView();
        }

    }

    @Override
    public void getGameDetailFail() {
        finish();
    }

    @Override
    public void getCommentListSuccess(CommentInfo info) {
        commentFragment.setBate(info);
    }

    @Override
    public void getCommentListFail() {

    }

    /**
     * After a collect succeeds, the heart is marked, an analytics event is sent, and for type "11"
     * an EventBus message asks other screens to refresh their collected lists.
     */
    @Override
    public void getCollectGameSuccess() {
        showShortToast(getString(R.string.yycollectioned));
        down_img.setSelected(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("age1", String.valueOf(Constants.age));
        paramsMap.put("sex", Constants.sex);
        paramsMap.put("level", Constants.level);
        paramsMap.put("gameName", gameDetail.getGame_info().getGame_name());
        paramsMap.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
        paramsMap.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());// 类型
        paramsMap.put("username", Constants.username);

        MobclickAgent.onEventObject(this, "CollectionGame", paramsMap);
        if ("11".equals(type)) {
            EventBus.getDefault().post("收藏刷新");
        }
    }

    @Override
    public void getreserveGameSuccess() {
        showShortToast(getString(R.string.yyyycg));

        // starting_time is a decimal string in seconds, hence the factor of 1000. Long.decode
        // throws NumberFormatException on a value that is not numeric.
        long time = Long.decode(gameDetail.getGame_info().getStarting_time());
        TimeUtil.getOffectMinutesS(System.currentTimeMillis(), time * 1000);

        tv_yy.setText(getString(R.string.yyqxtx));
        tv_yy.setTextSize(17);
        tv_yytime.setVisibility(View.GONE);
        // Hiding tv_yytime marks the reserved state; the ll_yy click handler reads that visibility
        // to decide between reserving and cancelling.
        reserveState = "1";

    }

    @Override
    public void getreserveGameFail() {

    }

    @Override
    public void getcancelReserveGameSuccess() {
        showShortToast(getString(R.string.yyyqxyy));
        tv_yy.setText(getString(R.string.yykqsftx));
        tv_yy.setTextSize(14);
        tv_yytime.setVisibility(View.VISIBLE);
        tv_yytime.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHMS, Long.decode(gameDetail.getGame_info().getStarting_time()) * 1000) + getString(R.string.yyshoufa));
        // Restores the unreserved look, showing the start time formatted from seconds times 1000
        // plus the first-release suffix.
        reserveState = "0";
    }

    @Override
    public void getcancelReserveGameFail() {

    }

    /**
     * After a cancel succeeds, the heart is unmarked, and type "11" posts the same refresh message
     * as a collect.
     */
    @Override
    public void getCancelCollectGameSuccess() {
        showShortToast(getString(R.string.yyqxsc));
        down_img.setSelected(false);
        if ("11".equals(type)) {
            EventBus.getDefault().post("收藏刷新");
        }
    }

    @Override
    public void getXHListSuccess(XHUserNameInfo info) {

    }

    /**
     * Dispatches every bound button. Actions that change account state first check login and open
     * LoginActivity when signed out. Those that need the detail return early while gameDetail is
     * null.
     */
    @OnClick({R.id.rl_search, R.id.rl_searchs, R.id.rl_back, R.id.rl_backs, R.id.game_service_btn, R.id.game_info_parent, R.id.game_fuli_parent, R.id.kaifu_info_parent, R.id.pl_parent, R.id.deal_parent, R.id.ll_gm, R.id.ll_yy, R.id.gold_hint_img, R.id.add_comment_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.rl_searchs:
                shareGame();
                break;
            case R.id.ll_yy:
                if (DataUtil.isLogin(mContext)) {
                    if (gameDetail == null) return;
                    // A hidden start-time label means the game is currently reserved, so the tap
                    // cancels; otherwise it reserves.
                    if (tv_yytime.getVisibility() == View.GONE) {
                        mPresenter.getcancelReserveGame(gameDetail.getGame_info().getMaiyou_gameid(), "");
                    } else {
                        mPresenter.getreserveGame(gameDetail.getGame_info().getMaiyou_gameid(), "");
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            case R.id.ll_gm:
                if (DataUtil.isLogin(mContext)) {
                    if (gameDetail == null) return;
                    // Asks for the user's sub-account names for this game, page 1 with up to 100
                    // entries; getXHListSuccess receives the result.
                    mPresenter.getSelfXhUserNameList(false, gameDetail.getGame_info().getMaiyou_gameid(), new Pagination(1, 100));
                } else {
                    startActivity(LoginActivity.class);


                }


                break;
            case R.id.rl_backs:
            case R.id.rl_back:
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type)) {
                        if (!TextUtils.isEmpty(reserveState)) {
                            // For type "1", a reservation that changed since loading posts
                            // "GameDetailActivity" before closing. For example, loaded with "0"
                            // and reserved here gives "1", so the event is sent. Reserving and
                            // then cancelling returns to "0", and no event is sent.
                            if (!reserveState.equals(gameDetail.getGame_info().getIs_reserved())) {
                                EventBus.getDefault().post("GameDetailActivity");
                                finish();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.game_service_btn:
                if (DataUtil.isLogin(mContext)) {
                    if (gameDetail == null) return;
                    // The selected state of down_img is the collected flag, set from is_collected
                    // on load and flipped by the collect callbacks.
                    if (!down_img.isSelected()) {//未收藏
                        mPresenter.getCollectGame(gameDetail.getGame_info().getMaiyou_gameid());
                    } else {
                        mPresenter.getCancelCollectGame(gameDetail.getGame_info().getMaiyou_gameid());

                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            // Each tab header moves the pager and highlights the matching header; swipes reach the
            // same highlight through onPageSelected.
            case R.id.game_info_parent:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false, false);
                break;
            case R.id.game_fuli_parent:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false, false);
                break;
            case R.id.kaifu_info_parent:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true, false, false);
                break;
            case R.id.pl_parent:
                viewPage.setCurrentItem(3);
                showSelectView(false, false, false, true, false);
                break;
            case R.id.deal_parent:
                viewPage.setCurrentItem(4);
                showSelectView(false, false, false, false, true);
                break;
            // Storing false hides the gold hint for good, because onStart reads this key before
            // showing it.
            case R.id.gold_hint_img:
                SPUtils.setSharedBooleanData(mContext, "sp_key_first_open_game_detail", false);
                goldHintParent.setVisibility(View.GONE);
                break;
            case R.id.add_comment_img:

                if (DataUtil.isLogin(mContext)) {
                    if (gameDetail == null) {
                        return;
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("age1", String.valueOf(Constants.age));
                    paramsMap.put("sex", Constants.sex);
                    paramsMap.put("level", Constants.level);
                    paramsMap.put("username", Constants.username);
                    paramsMap.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
                    paramsMap.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());// 类型
                    paramsMap.put("gameName", gameDetail.getGame_info().getGame_name());
                    MobclickAgent.onEventObject(mContext, "ClickToReviewTheGame", paramsMap);
                    // The result code 1000 is handled in onActivityResult, which reloads the
                    // comments after a successful review.
                    GameCommentActivity.startAction(mContext, gameDetail.getComment_topic_id(), gameDetail.getGame_info().getGame_name(), 1000);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            default:
                break;

        }
    }

    /**
     * 分享
     */
    private void shareGame() {
        // Sharing requires login and a loaded detail, and sends an analytics event before opening
        // the share panel.
        if (DataUtil.isLogin(mContext)) {
                if (gameDetail == null) return;
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("age1", String.valueOf(Constants.age));
                paramsMap.put("sex", Constants.sex);
                paramsMap.put("level", Constants.level);
                paramsMap.put("username", Constants.username);
                paramsMap.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
                paramsMap.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());// 类型
                paramsMap.put("gameName", gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(mContext, "ClickToShareGame", paramsMap);


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String url = gameDetail.getGame_info().getUrl();
                        UMImage image = new UMImage(GameDetailActivity.this
                                , gameDetail.getGame_info().getGame_image().getSource());//网络图片

                        UMWeb web = new UMWeb(url);
                        web.setTitle(gameDetail.getGame_info().getGame_name());//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription(gameDetail.getGame_info().getGame_introduce());//描述

                        // Offers four targets: the two WEIXIN ones and the two QQ ones. The web
                        // card carries the game page URL with name, source image and introduction,
                        // and shareListener records the share.
                        new ShareAction(GameDetailActivity.this)
                                .withText(gameDetail.getGame_info().getGame_name())
                                .withMedia(image)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setCallback(shareListener)
                                .open();


                    }
                });

            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
    }

    /**
     * Highlights one tab header and resets the rest. Every caller passes exactly one true flag.
     * The chosen header gets color_28 at 17sp with a color_5 indicator, and each other header gets
     * color_66 at 14sp with a transparent indicator.
     */
    private void showSelectView(boolean game_info, boolean game_fuli, boolean kaifu_info, boolean pl, boolean deal) {
        if (game_info) {
            gameInroText.setTextColor(getResources().getColor(R.color.color_28));
            gameInroText.setTextSize(17);
            chooseGameInfo.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameInroText.setTextColor(getResources().getColor(R.color.color_66));
            gameInroText.setTextSize(14);
            chooseGameInfo.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (game_fuli) {
            gameFuliText.setTextColor(getResources().getColor(R.color.color_28));
            gameFuliText.setTextSize(17);
            chooseGameFuli.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameFuliText.setTextColor(getResources().getColor(R.color.color_66));
            gameFuliText.setTextSize(14);
            chooseGameFuli.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (kaifu_info) {
            kaifuText.setTextColor(getResources().getColor(R.color.color_28));
            kaifuText.setTextSize(17);
            chooseKaifu.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            kaifuText.setTextColor(getResources().getColor(R.color.color_66));
            kaifuText.setTextSize(14);
            chooseKaifu.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (pl) {
            plText.setTextColor(getResources().getColor(R.color.color_28));
            plText.setTextSize(17);
            choosePl.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            plText.setTextColor(getResources().getColor(R.color.color_66));
            plText.setTextSize(14);
            choosePl.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (deal) {
            dealText.setTextColor(getResources().getColor(R.color.color_28));
            dealText.setTextSize(17);
            chooseDeal.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            dealText.setTextColor(getResources().getColor(R.color.color_66));
            dealText.setTextSize(14);
            chooseDeal.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

    }

    /**
     * Fills the header from gameDetail and returns at once if it is null. It sets the video or
     * banner, the species tag, the counters, the classify line, the intro or welfare tags and the
     * reservation state. It then sets up the download button, may start the download
     * automatically, and closes the loading dialog.
     */
    @SuppressLint("WrongConstant")
    private void showView() {


        if (gameDetail == null) {
            return;
        }

        // Species type 4 shows the ll_gm button instead of the type tag row.
        if (gameDetail.getGame_info().getGame_species_type() == 4) {
            ll_gm.setVisibility(View.VISIBLE);
            rl_leixing.setVisibility(View.GONE);
        } else {
            ll_gm.setVisibility(View.GONE);
            rl_leixing.setVisibility(View.VISIBLE);
        }


        GameDetailInfo.GameInfoBean gameInfo = gameDetail.getGame_info();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("age1", String.valueOf(Constants.age));
        paramsMap.put("sex", Constants.sex);
        paramsMap.put("level", Constants.level);
        paramsMap.put("username", Constants.username);
        paramsMap.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
        paramsMap.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());// 类型
        paramsMap.put("gameName", gameDetail.getGame_info().getGame_name());
        paramsMap.put("abtype", gameDetail.getAb_test_stage().equals("1") ? gameDetail.getAb_test_game_detail_welfare() : gameDetail.getAb_test_game_detail_download());


        MobclickAgent.onEventObject(this, "GameDetailViewAppear", paramsMap);

        // For type "12", a non-empty voucher list opens the voucher dialog sized with
        // halfScreenHeight.
        if ("12".equals(type)) {
            if (gameDetail.getVoucherslist() != null) {
                if (gameDetail.getVoucherslist().size() > 0) {
                    DialogUtil.showGameDetailDjjView(this, gameDetail, halfScreenHeight, new Djj_ListCallBack() {
                        @Override
                        public void getCallBack(int type) {
                            Log.e(TAG, "getCallBack: ");
                        }
                    });
                }
            }
        }


        // The player is always configured; the next blocks decide whether it or the static image
        // is shown.
        initViews(gameInfo.getVideo_url());
        if (gameInfo.getVideo_url() != null && !TextUtils.isEmpty(gameInfo.getVideo_url())) {
            iv_video.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            mVideoView.setVisibility(View.GONE);
            ImageLoaderUtils.displayCorners(mContext, iv_video, gameInfo.getVideo_img_url(), R.mipmap.game_icon);
            iv_video.setVisibility(View.VISIBLE);
        }

        if (gameInfo.getVideo_url() != null && !TextUtils.isEmpty(gameInfo.getVideo_url())) {
            iv_video.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            mVideoView.setVisibility(View.GONE);
            iv_video.setVisibility(View.VISIBLE);
        }
        // A banner, when present, replaces whatever image iv_video holds, including the video
        // cover loaded just above.
        if (gameInfo.getBanner_url() != null && !TextUtils.isEmpty(gameInfo.getBanner_url())) {
            ImageLoaderUtils.displayCornersnos(this, iv_video, gameInfo.getBanner_url());
        }
        down_img.setSelected(!"0".equals(gameInfo.getIs_collected()));
        // Chooses the tag next to the name. Types 2 and 3 show a discount when it differs from
        // 1.0: 0.5 times 10 gives "5.0", which goes through StringUtil.getSingleDouble2 before the
        // discount suffix. Type 1 shows "BT". At full price, type 2 hides the whole tag row and
        // type 3 shows "H5". Other types keep the tags as laid out.
        switch (gameInfo.getGame_species_type()) {
            case 2:
                if (gameInfo.getDiscount() != 1.0F) {
                    float discount = gameInfo.getDiscount();
                    discount = discount * 10;

                    String discountStr = discount + "";

                    disDisTag.setText(StringUtil.getSingleDouble2(discountStr) + getString(R.string.yyzhe));
                    disTag.setVisibility(View.GONE);
                    disDisTag.setVisibility(View.VISIBLE);

                } else {
                    rl_leixing.setVisibility(View.GONE);
                    disTag.setVisibility(View.GONE);
                    disDisTag.setVisibility(View.GONE);
                }
                break;
            case 1:
                disTag.setText("BT");
                disTag.setVisibility(View.VISIBLE);
                disDisTag.setVisibility(View.GONE);
                break;
            case 3:
                if (gameInfo.getDiscount() != 1.0F) {
                    float discount = gameInfo.getDiscount();
                    discount = discount * 10;

                    String discountStr = discount + "";
                    disDisTag.setText(StringUtil.getSingleDouble2(discountStr) + getString(R.string.yyzhe));
                    disTag.setVisibility(View.GONE);
                    disDisTag.setVisibility(View.VISIBLE);
                } else {
                    disTag.setText("H5");
                    disTag.setVisibility(View.VISIBLE);
                    disDisTag.setVisibility(View.GONE);
                }
                break;
        }
        // An empty or "0" count hides the badge. Other values must parse as an int or parseInt
        // throws. Counts above 999 show "999+" at a smaller size, e.g. 1500 gives "999+".
        if (StringUtil.isEmpty(gameDetail.getGame_comment_num()) || "0".equals(gameDetail.getGame_comment_num())) {
            commentNumText.setVisibility(View.GONE);
        } else {
            commentNumText.setVisibility(View.VISIBLE);
            int game_comment_num = Integer.parseInt(gameDetail.getGame_comment_num());
            if (game_comment_num > 999) {
                commentNumText.setText("999+");
                commentNumText.setTextSize(7);
            } else {
                commentNumText.setText(game_comment_num + "");

            }

        }
        // The trade count is shown as received, without parsing or capping.
        if (StringUtil.isEmpty(gameDetail.getGame_trade_num()) || "0".equals(gameDetail.getGame_trade_num())) {
            tradeNumText.setVisibility(View.GONE);
        } else {
            tradeNumText.setVisibility(View.VISIBLE);
            tradeNumText.setText(gameDetail.getGame_trade_num() + "");
        }
        ImageLoaderUtils.displayCorners(mContext, gameIcon, gameInfo.getGame_image().getThumb(), R.mipmap.game_icon);
        titleText.setText(gameInfo.getGame_name());
        gameName.setText(gameInfo.getGame_name());
        List<GameDetailInfo.GameInfoBean.GameClassifyNameBean> classList = gameInfo.getGame_classify_name();
        // Joins the classify tag names, each followed by a space, e.g. "RPG Card ", before the
        // player count is appended.
        StringBuffer sb = new StringBuffer();
        if (classList != null && classList.size() > 0) {
            for (int i = 0, size = classList.size(); i < size; i++) {
                sb.append(classList.get(i).getTagname() + " ");
            }
        }

        // Every type except 3 appends the separator and the player count when a download count
        // is present.
        if (gameInfo.getGame_species_type() != 3) {
            sb.append(!StringUtil.isEmpty(gameInfo.getGame_download_num()) ? " 丨 " + gameInfo.getHowManyPlay() + "人在玩" : "");
        }
        if (StringUtil.isEmpty(sb.toString())) {
            gameIntro.setVisibility(View.GONE);
        } else {
            gameIntro.setText(sb.toString());
            gameIntro.setVisibility(View.VISIBLE);
        }

        // A non-empty introduction replaces the welfare tag row. Only without one is game_desc
        // turned into tags.
        String introduction = gameInfo.getIntroduction();
        if (!StringUtil.isEmpty(introduction)) {
            introText.setText(introduction);
            introText.setVisibility(View.VISIBLE);
            ll_welfare.setVisibility(View.GONE);
        } else {
            ll_welfare.setVisibility(View.VISIBLE);
            introText.setVisibility(View.GONE);
            String tag = gameInfo.getGame_desc() == null ? "" : gameInfo.getGame_desc();
            // The description is split on "+": "A+B+C" gives three tags, while "A+" gives just
            // ["A"], and that case falls to the single-badge branch showing the whole text "A+".
            final String[] luckyTagStr = tag.split("\\+");
            if (luckyTagStr != null && luckyTagStr.length > 1) {

                ll_welfare.removeAllViews();
                int size = luckyTagStr.length;
                for (int i = 0; i < size; i++) {
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(luckyTagStr[i]);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // Colors repeat by i % 3, so the fourth tag takes the first tag's color.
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
                if (!StringUtil.isEmpty(tag)) {
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(tag);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    // The background alpha of 40 out of 255 keeps the badge shape faint behind its
                    // text.
                    textView.getBackground().setAlpha(40);
                    ll_welfare.removeAllViews();
                    ll_welfare.addView(textView);
                }
            }

        }

        // Taken from the server only once, so a reservation made here survives later calls and the
        // back handlers can detect the change.
        if (TextUtils.isEmpty(reserveState)) {
            reserveState = gameDetail.getGame_info().getIs_reserved();
        }

        // The button must be set up before any automatic download, since download() relies on the
        // same gameDetail fields.
        xiazai();
        if (autoDownload) {
            openDownloadPage = false;
            download();
        }
        MyLoadingDialog.cancelDialogForLoading();
    }

    /**
     * Starts the screen by gameId alone. With no type, loadData uses gameId and the back handlers
     * just finish. The NEW_TASK flag lets a non-activity context start it.
     */
    public static void startAction(Context context, String gameId, String gameName) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String gameId, String gameName, String type) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The only overload that passes maiyou_gameid, which loadData needs for types "11" and "12".
     */
    public static void startAction(Context context, String gameId, String maiyou_gameid, String gameName, String type) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("maiyou_gameid", maiyou_gameid);
        intent.putExtra("gameName", gameName);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Positions 0 to 3 map to their own tabs; any other position, in practice 4, highlights the
     * deal tab.
     */
    @Override
    public void onPageSelected(int position) {

        if (position == 0) {
            showSelectView(true, false, false, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false, false, false);
        } else if (position == 2) {
            showSelectView(false, false, true, false, false);
        } else if (position == 3) {
            showSelectView(false, false, false, true, false);
        } else {
            showSelectView(false, false, false, false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Unregistering the "DesListener" tag stops progress callbacks from updating the views of a
     * destroyed screen. The player is released and the all-task-end listener removed. The shared
     * Constants.DJJ_id is also reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.unRegister("DesListener");
        }
        if (mVideoView != null) {
            mVideoView.release();
        }

        if (okDownload != null) {
            okDownload.removeOnAllTaskEndListener(this);
        }
        EventBus.getDefault().unregister(this);
        Constants.DJJ_id = null;
    }


    /**
     * In teen mode the screen closes itself with a toast on every start. Otherwise the gold hint
     * shows until the user dismisses it once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (DataUtil.getTeenMode(mContext)) {
            finish();
            ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
        } else {
            if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_open_game_detail", true)) {
                goldHintParent.setVisibility(View.VISIBLE);
            } else {
                goldHintParent.setVisibility(View.GONE);
            }
        }


    }

    /**
     * The hardware back key follows the same rules as the on-screen back buttons and returns true,
     * so the key is consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //按下的如果是BACK

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(type)) {
                if ("1".equals(type)) {
                    if (!TextUtils.isEmpty(reserveState)) {
                        if (!reserveState.equals(gameDetail.getGame_info().getIs_reserved())) {
                            EventBus.getDefault().post("GameDetailActivity");
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Resumes the video and re-syncs the button with the download database, since the file may
     * have been deleted or installed while the screen was hidden. Each call with a surviving file
     * restores a new task with new listeners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }

        Progress progress = DownloadManager.getInstance().get(gameId);
        if (progress != null && progress.filePath != null) {
            if (new File(progress.filePath).exists()) {
                task = OkDownload.restore(progress)
                        .register(new DesListener("DesListener"))
                        .register(new LogDownloadListener());
            } else {
                // The file or record is gone, so the task is dropped and xiazai resets the button
                // text, with the bar filled to 100 of 100. This waits until the detail has loaded;
                // on the first resume gameDetail is still null.
                if (gameDetail != null) {
                    task = null;
                    xiazai();
                    downProgress.setMax(100);
                    downProgress.setProgress(100);
                }
            }


        } else {
            if (gameDetail != null) {
                task = null;
                xiazai();
                downProgress.setMax(100);
                downProgress.setProgress(100);
            }
        }


    }


    /**
     * Closes a loading dialog that is still showing, e.g. when the user leaves before the detail
     * arrives.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (MyLoadingDialog.isShow()) {
            MyLoadingDialog.cancelDialogForLoading();
        }
    }

    /**
     * Sets up the main button. Type 3 opens the game in H5GameWebActivity after login, guarded
     * against double taps. An empty Android URL only shows the yyyugao label with no click action.
     * Otherwise the button runs download() with openDownloadPage set to true, and the size and
     * reservation rows are arranged first.
     */
    @SuppressLint("WrongConstant")
    private void xiazai() {
        if (gameDetail.getGame_info().getGame_species_type() == 3) {//H5游戏


            downText.setText(getString(R.string.yybegin));
            tv_size.setVisibility(View.GONE);
            downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (DataUtil.isLogin(mContext)) {
                        H5GameWebActivity.startAction(mContext,
                                gameDetail.getGame_info().getGame_url().getAndroid_url(),
                                gameDetail.getGame_info().getGame_id(),
                                gameDetail.getGame_info().getScreen_orientation());
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                }


            });

        } else {//客户端游戏
            if (StringUtil.isEmpty(gameDetail.getGame_info().getGame_url().getAndroid_url())) {
                downText.setText(getString(R.string.yyyugao));
            } else {
                // A size other than "0M" is shown beside the button; a missing or "0M" size hides
                // the download row and shows the reservation row with the smaller vertical layout.
                if (gameDetail.getGame_info().getGame_size() != null && !gameDetail.getGame_info().getGame_size().getAndroid_size().equals("0M")) {
                    ll_xiazai.setVisibility(View.VISIBLE);
                    tv_size.setText("(" + gameDetail.getGame_info().getGame_size().getAndroid_size() + ")");
                } else {
                    ll_xiazai.setVisibility(View.GONE);
                    ll_yy.setVisibility(View.VISIBLE);
                    ll_xz.setOrientation(LinearLayout.VERTICAL);
                    tv_size.setTextSize(10);
                    tv_size.setPadding(0, -5, 0, 0);
                }


                // When TimeUtil.compare_date returns false for the start time, the reservation row
                // is shown in the vertical layout, with its text chosen by is_reserved.
                if (!TimeUtil.compare_date(gameDetail.getGame_info().getStarting_time())) {

                    ll_yy.setVisibility(View.VISIBLE);
                    ll_xz.setOrientation(LinearLayout.VERTICAL);
                    tv_size.setTextSize(10);
                    tv_size.setPadding(0, -5, 0, 0);

                    // The reserved look hides tv_yytime, the same visibility the ll_yy click
                    // handler reads.
                    if ("1".equals(gameDetail.getGame_info().getIs_reserved())) {//即表示已经预约
                        tv_yy.setText(getString(R.string.yyqxtx));
                        tv_yy.setTextSize(17);
                        tv_yytime.setVisibility(View.GONE);
                    } else {
                        tv_yy.setText(getString(R.string.yykqsftx));
                        tv_yy.setTextSize(14);
                        tv_yytime.setVisibility(View.VISIBLE);
                        // The start time is in seconds, so it is scaled by 1000 before formatting,
                        // then followed by the first-release suffix.
                        tv_yytime.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHMS, Long.decode(gameDetail.getGame_info().getStarting_time()) * 1000) + getString(R.string.yyshoufa));
                    }
                } else {
                    ll_yy.setVisibility(View.GONE);
                    ll_xz.setOrientation(LinearLayout.HORIZONTAL);
                    tv_size.setTextSize(12);
                }

                downBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDownloadPage = true;
                        download();
                    }
                });

            }
        }

    }


    /**
     * Records share tasks through DataRequestUtil: a typed task when the panel target is chosen
     * and "share" when the share succeeds. Errors only show a toast with the message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            String typeFrom = "wxshare";
            // Both WEIXIN targets keep "wxshare", QQ and QZONE map to "qqkongjian", and any other
            // platform records an empty type.
            switch (platform) {
                case WEIXIN_CIRCLE:
                case WEIXIN:
                    break;
                case QQ:
                case QZONE:
                    typeFrom = "qqkongjian";
                    break;
                default:
                    typeFrom = "";

                    break;
            }

            DataRequestUtil.getInstance(GameDetailActivity.this).recordTask(typeFrom, "");


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.showShort("成功");
            DataRequestUtil.getInstance(GameDetailActivity.this).recordTask("share", "");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.showShort("失败" + t.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


}
