/*
 * Builds the home "featured" screen from one presenter request and decides which welfare icons and
 * popups to show. HandPickPresenter.getHomeGameList delivers its result to getHomeGameListSuccess
 * or getHomeGameListFail. The success path fills the top icon row, the swiper banner and a
 * recommendation block. It then turns each server section into a typed HomeBean object, and the
 * inner QuickItemBinder classes render those objects inside a single BaseBinderAdapter. On resume,
 * getPopWindows chains notice, member and config requests; the shared popupShown flag lets at most
 * one popup through, and countdownRunnable ticks a welfare countdown on the shared handler. The
 * video section moves one shared VideoView between pages, with playingPosition recording which
 * page currently holds it.
 */
package com.cyberia.game.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cyberia.common.base.BaseVideoFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.ConfigInfo;
import com.cyberia.game.bean.HomeBean;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.HomeListBean.ListBeanX;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.interfaces.ConfigCallBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.NoticeCallBack;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.main.activity.FlsqAlreadyActivity;
import com.cyberia.game.ui.main.activity.ForeshowsActivity;
import com.cyberia.game.ui.main.activity.HomeActivity;
import com.cyberia.game.ui.main.activity.HomeKFActivity;
import com.cyberia.game.ui.main.activity.HomeTradeActivity;
import com.cyberia.game.ui.main.activity.InviteFriendsActivity;
import com.cyberia.game.ui.main.adapter.AorBitemAdapter;
import com.cyberia.game.ui.main.adapter.GridFlViewAdapter;
import com.cyberia.game.ui.main.adapter.GridHhViewAdapter;
import com.cyberia.game.ui.main.adapter.HomeBannerHolder;
import com.cyberia.game.ui.main.adapter.HomeBannerTwoHolder;
import com.cyberia.game.ui.main.adapter.HomeBannerrAdapter;
import com.cyberia.game.ui.main.adapter.HomeBannerrTwoAdapter;
import com.cyberia.game.ui.main.adapter.TheTopAdapter;
import com.cyberia.game.ui.main.adapter.TheZT2Adapter;
import com.cyberia.game.ui.main.adapter.TheyyAdapter;
import com.cyberia.game.ui.main.adapter.ToVideosAdapter;
import com.cyberia.game.ui.main.adapter.TopicAdapter;
import com.cyberia.game.ui.main.adapter.YouLikeAdapter;
import com.cyberia.game.ui.main.contract.HandPickContract;
import com.cyberia.game.ui.main.presenter.HandPickPresenter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.newvideo.MyViewPagerLayoutManager;
import com.cyberia.game.ui.main.videogame.newvideo.OnViewPagerListener;
import com.cyberia.game.ui.main.videogame.newvideo.VideoUtils;
import com.cyberia.game.ui.manager.activity.ActivityCenterActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.FlashSaleActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivitys;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.cyberia.game.ui.manager.activity.ReturnBigGiftPackageActivity;
import com.cyberia.game.ui.manager.activity.SpecialDetailsActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.Utils;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.MyPopup;
import com.cyberia.game.util.RecyclerViewPageChangeListenerHelper;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.SmoothScrollLayoutManager;
import com.lzy.okserver.task.XExecutor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhpan.bannerview.BannerViewPager;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 描    述：精选Fragment
 */
public class HandPickFragment extends BaseVideoFragment<HandPickPresenter> implements BGABanner.Adapter<ImageView, String>, HandPickContract.View, XExecutor.OnAllTaskEndListener {
    /**
     * Footer strip found inside the footer view inflated by initRv. It is null until initRv runs,
     * and getHomeGameListSuccess makes it visible again after every successful load.
     */
    LinearLayout bottomLayout;
    /**
     * Set in initView by casting the host activity, so this fragment must be hosted by
     * HomeActivity or the cast throws ClassCastException. The scroll listener in initViewPage
     * moves HomeActivity's title bar through this reference.
     */
    HomeActivity homeActivity;
    @BindView(R.id.main_line)
    View mainLine;
    /**
     * Vertical list that shows the header view, one row per built section object, and the footer.
     * All of these come from the single BaseBinderAdapter set up in initRv.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;

    /**
     * Outer scroll container. Istop scrolls it to the top after each load, and initViewPage
     * listens to its scroll to move the host's title bar.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Horizontal row of top icons. initTypeRecyclerView gives it a SmoothScrollLayoutManager, and
     * guendong uses it for the one-time scroll hint.
     */
    @BindView(R.id.topicRecyclerView)
    RecyclerView topicRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.down_text)
    TextView down_text;//游戏操作按钮
    @BindView(R.id.down_btn)
    RelativeLayout downBtn;//游戏操作布局
    @BindView(R.id.game_name)
    TextView gameName;//游戏名称
    @BindView(R.id.game_intro)
    TextView gameIntro;//游戏描述
    @BindView(R.id.game_icon)
    ImageView gameIcon;//游戏图片
    @BindView(R.id.game_top_parent)
    LinearLayout game_top_parent;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    /**
     * Copied from MemberInfo.getIs_finish_newtask in the member callback. False sends the code
     * down the first-recharge popup and icon path.
     */
    boolean finishNewTask;
    @BindView(R.id.sign_image)
    ImageView signImage;
    @BindView(R.id.tv_zbname)
    TextView tv_zbname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_djs)
    ImageView iv_djs;
    /**
     * Floating welfare entry. getPopWindows shows or hides it and fills popupUrl and popupTitle,
     * which onViewClicked reads when this view is tapped.
     */
    @BindView(R.id.rl_flk)
    RelativeLayout rl_flk;//第一个图标布局

    /**
     * Strip behind the swiper. initBanner paints it with a top-to-bottom gradient that runs from
     * the current swiper item's color to white.
     */
    @BindView(R.id.v_banner)
    View v_banner;
    /**
     * Container for the recommendation block. getHomeGameListSuccess shows it for either a single
     * recommend_top card or the activity_top carousel, and hides it when neither is present.
     */
    @BindView(R.id.rl_zbtj)
    RelativeLayout  rl_zbtj;//主播推荐布局
    @BindView(R.id.ll_biaoqian)
    LinearLayout ll_biaoqian;
    /**
     * Swiper carousel, looked up again in every initBanner call. pageClick reads its current item
     * to decide whether to scroll before handling a click.
     */
    BannerViewPager<HomeListBean.SwiperListBean, HomeBannerHolder> banner;

    /**
     * Second carousel, used only in the activity_top branch of getHomeGameListSuccess. It stays
     * null until that branch runs once, which is why the other branches check it for null before
     * hiding it.
     */
    BannerViewPager<String, HomeBannerTwoHolder> bannerTwo;

    /**
     * Latest list response. pageClickTow indexes getPopularGame().getActivity_top() in it by the
     * clicked page position, so it must be the same response whose images were given to
     * initBannerTwo.
     */
    HomeListBean homeData;
    /* 顶部分类适配器*/
    TheTopAdapter theTopAdapter;
    /**
     * Adapter of the reservation row, replaced on every XYYYBinder bind.
     */
    TheyyAdapter theyyAdapter;
    //主播推荐
    AorBitemAdapter hotGamesAdapter;
    ToVideosAdapter toVideosAdapter;
    GridFlViewAdapter gridFlAdapter;
    GridHhViewAdapter gridHhAdapter;

    /**
     * Points at the list last passed to initBanner; pageClick looks up the clicked entry in it by
     * page index.
     */
    List<HomeListBean.SwiperListBean> swiperList = new ArrayList<>();
    /**
     * Image URLs last passed to initBannerTwo, in the same order as homeData's activity_top
     * entries.
     */
    List<String> swiperTwoList = new ArrayList<>();
    /**
     * Set by the notice callback in getPopWindows. It gates the event posts in showActicityView
     * and showShouChongView; until the first notice response it stays true.
     */
    private boolean allowPopups = true; // 是否允许弹出pop;
    /**
     * One adapter for the whole home list. initRv registers a binder per HomeBean class, so each
     * object's class in items picks the layout and bind code used for it.
     */
    private BaseBinderAdapter adapter = new BaseBinderAdapter();
    /**
     * Section objects rebuilt by getHomeGameListSuccess: cleared, refilled in server sort order,
     * then handed to the adapter.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Lets the delayed scroll hint on the top icon row run only after the first successful load.
     * It is cleared right after scheduling.
     */
    boolean isFirstLoad = true;
    /**
     * Created by guendong for its delayed scroll back. Its runnable clears this handler's own
     * queue after it runs.
     */
    private Handler topicScrollHandler;
    /**
     * Created for the first-load scroll hint. Its runnable clears this handler's own queue once
     * guendong has been called.
     */
    private Handler listScrollHandler;

    // 播放相关
    protected int lastPlayingPosition;
    /**
     * Index of the video page that holds videoView, or -1 when none does. startPlay returns early
     * when asked for this index, and releaseVideoView and the STATE_IDLE listener put it back to
     * -1.
     */
    protected int playingPosition = -1;

    /**
     * The single player for the video section. Each SPBinder bind creates a new one after
     * releasing the old one, and startPlay moves it into the container of the selected page.
     */
    VideoView videoView;
    /**
     * Controller attached to videoView; it is recreated together with it. startPlay adds the
     * selected page's mTikTokView to it as a control component.
     */
    StandardVideoController videoController;
    /**
     * Holds the horizontal row of whichever of XYYYBinder or KNXHBinder bound last. The page
     * listener in XYYYBinder sets padding through this field.
     */
    RecyclerView rvOff;
    /**
     * Adapter of the top icon row, created in initRv. initTypeRecyclerView and getPopWindows both
     * need it, so initRv must run before either one.
     */
    TopicAdapter topicAdapter;
    /**
     * Posts countdownRunnable once a second. The 8-to-30-day and over-30-day branches of
     * getPopWindows call removeCallbacksAndMessages(null) on it, as does onDestroy, which stops
     * any running countdown.
     */
    Handler handler = new Handler() {
    };
    /**
     * Remaining countdown in seconds, taken from the server. countdownRunnable decrements it
     * before each display, so a value of 0 means no countdown text.
     */
    int countdownSeconds = 0;// 倒计时秒数
    /**
     * startPlay finds page views through it. It is replaced on every SPBinder bind, so it belongs
     * to the last bound video row.
     */
    LinearLayoutManager videoLayoutManager;
    /**
     * Horizontal manager for the icon row, recreated by each initTypeRecyclerView call.
     */
    SmoothScrollLayoutManager topicLayoutManager;
    /**
     * Set to true when the notice callback shows the activity icon. The member callback then
     * leaves signImage alone rather than swapping in the first-recharge icon.
     */
    private boolean signImageShown = false;
    /**
     * Shared by the activity popup, the three welfare popups and the first-recharge popup. The
     * first one to fire sets it to true and the others are skipped. It is not reset anywhere in
     * this class, so that holds for the rest of the fragment's life.
     */
    private boolean popupShown = false;
    /**
     * URL for the floating welfare entry, filled by the member branches of getPopWindows.
     * onViewClicked passes it to the activity it opens.
     */
    String popupUrl = "";
    /**
     * Label of the welfare branch that last ran. onViewClicked sends it with the analytics event
     * and compares it with the title set in the over-30-day branch to pick the target screen.
     */
    String popupTitle = "";
    /**
     * Analytics label for signImage clicks. The notice and member callbacks set it depending on
     * which icon they showed.
     */
    String popupType = "";
    /**
     * Window width in pixels minus 50 dp, computed in KNXHBinder; one third of it is the width
     * each "you like" item gets.
     */
    int itemWidth;

    /*
     *   检查公告信息
     *   */
    private void getPopWindows() {
        if (videoView != null) {
            // Undoes the pause done in onPause; this method is the only place in the class that
            // resumes the player.
            videoView.resume();
        }
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
        //拉取公告信息
        DataRequestUtil.getInstance(mContext).getNoticInfo(new NoticeCallBack() {
            @Override
            public void getCallBack(NoticeInfo info) {
                // A rejection disables popups outright. Without one, the notice decides only when
                // there is no activity. When an activity is on and there is no rejection,
                // allowPopups keeps its previous value.
                if (info.getReject().getContent() != null) {//被拒绝时不允许弹窗
                    allowPopups = false;
                } else if (!DataUtil.getIsActivity(getActivity())){
                    //没有活动时，有公告则不允许弹窗
                    if (info.getNotice().getContent() != null) {
                        allowPopups = false;
                    }
                    else{
                        allowPopups = true;
                    }
                }
                // With the activity flag set, the activity thumbnail takes over signImage, and
                // signImageShown stops the member callback below from replacing it.
                if (DataUtil.getIsActivity(getActivity())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", Constants.age + "");
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ShowPop-upAds", map);

                    ImageLoaderUtils.displayRounds(getActivity(), signImage, DataUtil.activity_thumb(getActivity()));
                    signImage.setVisibility(View.VISIBLE);
                    signImageShown = true; // 设置信号为已显示，防止后续逻辑再次设置signImage为可见
                    popupType = "活动";
                    // 检查是否应该弹出 showActicityView
                    if (!(DataUtil.getMemberInfo(mContext).getMember_name() + TimeUtil.getCurrentDay3()).equals(SPUtils.getSharedStringData(mContext, "sp_key_first_open_day"))&&!popupShown){
                        // Posts its event only while allowPopups is true, so a notice or rejection
                        // can still suppress the popup after popupShown is set.
                        showActicityView();
                        popupShown = true; //设置为已弹出，防止重复弹出
                    }
                } else {
                    signImageShown = false;
                }
                //拉取个人中心信息
                if (DataUtil.isLogin(mContext)) {
                    DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                        @Override
                        public void getCallBack(MemberInfo info) {
                            try {
                                // Only one of three welfare branches runs, checked in this order:
                                // new-user welfare flag equal to 1, registered 8 to 30 days,
                                // registered more than 30 days. When none applies, the floating
                                // entry is hidden.
                                if (info.getNovice_fuli_v2101_show() == 1) {
                                    {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("age1", Constants.age + "");
                                        map.put("sex", Constants.sex);
                                        map.put("level", Constants.level);
                                        map.put("username", Constants.username);
                                        map.put("type", "newuserwelfare");
                                        MobclickAgent.onEventObject(getActivity(), "ShowNewPeopleWelfare", map);
                                        Map<String, Object> map1 = new HashMap<>();
                                        map1.put("age1", Constants.age + "");
                                        map1.put("sex", Constants.sex);
                                        map1.put("level", Constants.level);
                                        map1.put("username", Constants.username);
                                        map1.put("type", "newuserwelfare");
                                        MobclickAgent.onEventObject(mContext, "ShowPop-upAds", map1);
                                    }
                                    // Seconds left for the new-user welfare; a value of 0 leaves
                                    // the countdown text empty.
                                    countdownSeconds = info.getNovice_fuli_v2101_expire_time();
                                    popupUrl = info.getNovice_fuli_v2101_url();
                                    popupTitle = "新人7天福利";
                                    rl_flk.setVisibility(View.VISIBLE);
                                    if (countdownSeconds != 0) {
                                        ImageLoaderUtils.displayRoundbendi(getActivity(), iv_djs, R.mipmap.fjhd7);
                                        // Removes any pending tick before starting, so a second
                                        // response does not start a second chain that would count
                                        // down twice per second.
                                        handler.removeCallbacks(countdownRunnable);
                                        // Runs the first tick right away on this thread: it
                                        // decrements once and shows the time, then reposts itself
                                        // every 1000 ms.
                                        countdownRunnable.run();
                                    } else {
                                        tv_time.setText("");
                                    }

                                    // 检查是否应该弹出 NewfuliPop
                                    if (countdownSeconds != 0 && !(info.getMember_name() +
                                            TimeUtil.getCurrentDay3()).equals(SPUtils.getSharedStringData(mContext, "sp_key_first_newfl_open_day"))&&!popupShown){
                                            popupShown = true;
                                            MyPopup.NewfuliPop(mContext, info.getNovice_fuli_v2101_url());
                                    }
                                } else if (info.isIs_show_reg_between_8day_30day()) {
                                    if (handler != null) {
                                        // Drops every pending message on the shared handler, which
                                        // stops a countdown that an earlier response may have
                                        // started.
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                    tv_time.setText("");
                                    popupTitle = "新人福利8-30天";
                                    rl_flk.setVisibility(View.VISIBLE);
                                    popupUrl = info.getNovice_fuli_v2101_url();
                                    ImageLoaderUtils.displayRoundbendi(getActivity(), iv_djs, R.mipmap.fjhd);

                                    // 检查是否应该弹出 sanyuanfuli
                                    if (!popupShown&&!("1" + DataUtil.getMemberInfo(mContext).getMember_name()).equals(SPUtils.getSharedStringData(mContext, "sp_key_batian_fuli"))) {
                                        popupShown = true;
                                        MyPopup.sanyuanfuliPop(mContext, info.getNovice_fuli_v2101_url());
                                    }
                                }
                                else if (info.isIs_show_reg_gt_30day()) {
                                    if (handler != null) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                    tv_time.setText("");
                                    rl_flk.setVisibility(View.VISIBLE);
                                    popupUrl = info.getReg_gt_30day_url();
                                    popupTitle = "老用户回归";
                                    ImageLoaderUtils.displayRoundbendi(getActivity(), iv_djs, R.mipmap.old_user_icon);
                                    // 检查是否应该弹出 OldUserPop
                                    if (!popupShown&&!("1"+ DataUtil.getMemberInfo(mContext).getMember_name()).equals(SPUtils.getSharedStringData(mContext, "sp_key_olduser_fuli"))){
                                        popupShown = true;
                                        MyPopup.OldUserPop(mContext, info.getReg_gt_30day_url());
                                    }
                                }
                                else {
                                    rl_flk.setVisibility(View.GONE);
                                }
                                // Read after the welfare branches and regardless of which one ran,
                                // so the first-recharge logic below applies to every logged-in
                                // user.
                                finishNewTask = info.getIs_finish_newtask();
                                // 检查是否应该弹出 首充窗口
                                if (!finishNewTask&&!(info.getMember_name()+TimeUtil.getCurrentDay3()).equals(SPUtils.getSharedStringData(mContext, "sp_key_first_shou_chong"))&&!popupShown){
                                    popupShown = true;
                                    showShouChongView();
                                }

                                // The first-recharge icon is used only when the activity icon was
                                // not shown; otherwise signImage keeps the activity thumbnail.
                                if (!signImageShown) { // 检查是否已经展示过
                                    if (!finishNewTask) {
                                        popupType = "送首充";
                                        {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("age1", Constants.age + "");
                                            map.put("sex", Constants.sex);
                                            map.put("level", Constants.level);
                                            map.put("username", Constants.username);
                                            map.put("type", "sentfirstrecharge");
                                            MobclickAgent.onEventObject(mContext, "ShowPop-upAds", map);
                                        }
                                        signImage.setImageResource(R.mipmap.shouchong_icon);
                                        signImage.setVisibility(View.VISIBLE); // 展示标志设置为可见
                                    } else {
                                        // Clears the image before hiding it so no old icon remains
                                        // if the view is shown again later.
                                        signImage.setImageResource(R.color.transparent);
                                        signImage.setVisibility(View.GONE); // 展示标志设置为隐藏
                                    }
                                }
                            } catch (Exception e) {
                                e.getStackTrace();
                            }
                        }
                    });
                } else {
                    //获取配置信息 判断是否开启新人福利
                    DataRequestUtil.getInstance(mContext).getConfigDatas(new ConfigCallBack() {
                        @Override
                        public void getCallBack(ConfigInfo info) {
                            if (info.getNovice_fuli_v2101_show() == 1) {
                                {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("age1", Constants.age + "");
                                    map.put("sex", Constants.sex);
                                    map.put("level", Constants.level);
                                    map.put("username", Constants.username);
                                    MobclickAgent.onEventObject(getActivity(), "ShowNewPeopleWelfare", map);
                                }
                                rl_flk.setVisibility(View.VISIBLE);
                                countdownSeconds = info.getNovice_fuli_v2101_expire_time();
                                // A zero expire time shows the static icon with empty text. A
                                // non-zero one shows the countdown icon and starts the per-second
                                // tick.
                                if (countdownSeconds == 0) {
                                    tv_time.setText("");
                                    ImageLoaderUtils.displayRoundbendi(getActivity(), iv_djs, R.mipmap.fjhd);
                                } else {
                                    ImageLoaderUtils.displayRoundbendi(getActivity(), iv_djs, R.mipmap.fjhd7);
                                    handler.removeCallbacks(countdownRunnable);
                                    countdownRunnable.run();
                                }
                            } else {
                                rl_flk.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Scroll hint for the topic row. It scrolls to the last item (itemCount - 1; 8 items gives
     * position 7), then back to position 0 after 1000 ms.
     */
    private void guendong(int itemCount) {
        try {
            if (topicRecyclerView != null) {
                topicRecyclerView.smoothScrollToPosition(itemCount - 1);
                // A fresh Handler on the main looper is made for each hint. The runnable below
                // scrolls back, then clears this handler's queue.
                topicScrollHandler = new Handler();
                topicScrollHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        topicRecyclerView.smoothScrollToPosition(0);
                        // 停止 Handler
                        topicScrollHandler.removeCallbacksAndMessages(null);
                    }
                }, 1000);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Binds the top swiper. BannerViewPager is given the fragment lifecycle, a 3000 ms autoplay
     * interval, hidden indicators, and clicks routed to pageClick. The strip behind it then gets a
     * gradient from the current item's color to white. swipers must be non-empty, because get(0)
     * below throws IndexOutOfBoundsException on an empty list.
     */
    @SuppressLint("WrongConstant")
    private void initBanner(List<HomeListBean.SwiperListBean> swipers) {
        // pageClick looks entries up in this field, so it must hold the same list the banner
        // shows.
        swiperList = swipers;
        banner = getView().findViewById(R.id.banner_view);
        banner.setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(i -> {
                    pageClick(i);
                })
                .setAdapter(new HomeBannerrAdapter(DisplayUtil.dip2px(15)))
                .setPageMargin(DisplayUtil.dip2px(10))
                .setRevealWidth(DisplayUtil.dip2px(15))
                .setPageStyle(8)
                .setIndicatorVisibility(View.GONE)
                .setInterval(3000)
                .create(swiperList);

        // Recolors the strip while paging. position is the page on the left side of the scroll,
        // and Color.parseColor throws IllegalArgumentException if an item's color string cannot be
        // parsed.
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                GradientDrawable drawable1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor(swipers.get(position).getColor()), Color.parseColor("#ffffff")});
                v_banner.setBackground(drawable1);
            }
        });
        // Sets the strip color for item 0 before any scroll callback arrives.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(swipers.get(0).getColor()), Color.parseColor("#ffffff")});
        v_banner.setBackground(drawable);
    }

    /**
     * Binds the activity carousel from image URLs, then makes it visible. A click passes the page
     * index to pageClickTow, which reads the matching homeData entry. That works because the URLs
     * are built in activity_top order.
     */
    @SuppressLint("WrongConstant")
    private void initBannerTwo(List<String> swipers) {
        swiperTwoList = swipers;
        bannerTwo = getView().findViewById(R.id.banner_viewTwo);
        bannerTwo.setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(i -> {
                    pageClickTow(i);
                })
                .setAdapter(new HomeBannerrTwoAdapter())
                .setPageStyle(8)
                .setIndicatorVisibility(View.GONE)
                .setInterval(3000)
                .create(swiperTwoList);
        bannerTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the icon row adapter, registers one binder per section bean class, and adds the
     * header and footer views. initData calls it before requesting data, so the adapters already
     * exist when getHomeGameListSuccess arrives.
     */
    private void initRv() {
        topicAdapter = new TopicAdapter(getActivity());
        topicRecyclerView.setAdapter(topicAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        // Each section object in items is matched to its binder by class, so a new section kind
        // needs both a HomeBean class and an entry here.
        adapter.addItemBinder(HomeBean.JPHYBean.class, new JPHYBinder())
               .addItemBinder(HomeBean.KNXHBean.class, new KNXHBinder())
               .addItemBinder(HomeBean.RMTJBean.class, new RMTJBinder())
                .addItemBinder(HomeBean.ZTBean1.class, new ZTBinder1())
                .addItemBinder(HomeBean.ZTBean2.class, new ZTBinder2())
                .addItemBinder(HomeBean.ZTBean3.class, new ZTBinder3())
               .addItemBinder(HomeBean.XYYYBean.class, new XYYYBinder())
               .addItemBinder(HomeBean.SPBean.class, new SPBinder())
               .addItemBinder(HomeBean.RMFLBean.class, new RMFLBinder())
               .addItemBinder(HomeBean.HHBean.class, new HHBinder());

        // The header is inflated without a parent and placed above all sections by the adapter;
        // the footer follows the last section.
        View headerView = getLayoutInflater().inflate(R.layout.item_game_view, null, false);
        View footerView = getLayoutInflater().inflate(R.layout.activity_bottom, null, false);
        bottomLayout = footerView.findViewById(R.id.ll_bottom);
        bottomLayout.setVisibility(View.VISIBLE);
        TextView textView = footerView.findViewById(R.id.tv_bottom);
        // The footer text comes from the string resource gygdyxdtck.
        textView.setText(getString(R.string.gygdyxdtck));
        adapter.setHeaderView(headerView);
        adapter.setFooterView(footerView);

        // This manager replaces the one set a few lines above, so the list uses a vertical
        // LinearLayoutManager built from the activity.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Fills the top icon row after each successful load and wires a scroll indicator and click
     * routing to it. The indicator track is shown only for more than five icons: five gives GONE,
     * six gives VISIBLE.
     */
    private void initTypeRecyclerView(List<HomeListBean.TopItemsBean> typeBeans) {
        if (typeBeans.size() <= 5) {//不超过5个不显示进度条
            parentLayout.setVisibility(View.GONE);
        } else {
            parentLayout.setVisibility(View.VISIBLE);
        }
        topicAdapter.addAllData(typeBeans);
        topicLayoutManager = new SmoothScrollLayoutManager(getActivity());
        topicLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicRecyclerView.setLayoutManager(topicLayoutManager);
        topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Moves the indicator in proportion to scroll. rate = offset / (range - extent).
                // For example, range 1500, extent 1000 and offset 250 give 0.5. With a 200 px
                // track and a 50 px thumb, the thumb then moves 0.5 × 150 = 75 px.
                int w1 = recyclerView.computeHorizontalScrollExtent();
                int w2 = recyclerView.computeHorizontalScrollRange();
                float rate = (float) recyclerView.computeHorizontalScrollOffset() / (float) (w2 - w1);
                int w0 = parentLayout.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(rate * (w0));
            }
        });
        // Teen mode blocks every icon with a toast. Otherwise each jump type first sends guests to
        // login if the item requires it, then logs an analytics event with the icon title and
        // opens its screen. Jump types not listed here do nothing.
        topicAdapter.setOnItemClickLitener(new TopicAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(HomeListBean.TopItemsBean item) {
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                switch (item.getJumpType()) {
                    case "mcard":
                        if (item.isCheckLogin() && !DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("age1", Constants.age + "");
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                map.put("iconName", item.getTitle());
                                MobclickAgent.onEventObject(getActivity(), "ClickIconOfHomePage", map);
                            }
                            // The "mcard" icon opens NewFuliWebViewActivity with mode 2.
                            NewFuliWebViewActivity.startAction(mContext, 2);
                        }
                        break;
                    case "webview":
                        if (item.isCheckLogin() && !DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("age1", Constants.age + "");
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                map.put("iconName", item.getTitle());
                                MobclickAgent.onEventObject(mContext, "ClickIconOfHomePage", map);
                            }
                            AdWebViewActivity.startAction(mContext, item.getUrl());
                        }
                        break;
                    case "freeReceiveVoucher":
                        if (item.isCheckLogin() && !DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("age1", Constants.age + "");
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                map.put("iconName", item.getTitle());
                                MobclickAgent.onEventObject(getActivity(), "ClickIconOfHomePage", map);
                            }
                            BringStockCenterActivity.startAction(getActivity());
                        }
                        break;
                    case "trade":
                        if (item.isCheckLogin() && !DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("age1", Constants.age + "");
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                map.put("iconName", item.getTitle());
                                MobclickAgent.onEventObject(getActivity(), "ClickIconOfHomePage", map);
                            }
                            startActivity(HomeTradeActivity.class);
                        }
                        break;
                    case "openServer":
                        if (item.isCheckLogin() && !DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("age1", Constants.age + "");
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                map.put("iconName", item.getTitle());
                                MobclickAgent.onEventObject(getActivity(), "ClickIconOfHomePage", map);
                            }
                            HomeKFActivity.startAction(getActivity());
                        }
                        break;
                    case "special":
                        if (item.isCheckLogin() && !DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("age1", Constants.age + "");
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                map.put("iconName", item.getTitle());
                                MobclickAgent.onEventObject(getActivity(), "ClickIconOfHomePage", map);
                            }
                            // A "special" icon first fetches the topic by its special id. A style
                            // of "1" opens the project list, and any other style opens the special
                            // details page.
                            DataRequestUtil.getInstance(mContext).getZtData(item.getSpecial_id(), new ZtCallBack() {
                                @Override
                                public void getCallBack(ListBeanX bean) {
                                    if ("1".equals(bean.getStyle())) {
                                        ProjectListsActivity.startAction(mContext, bean);
                                    } else {
                                        SpecialDetailsActivity.startAction(mContext, bean);
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
    }


    /**
     * Does two things once from initData. It fetches notice info and shows the rejection dialog or
     * the notice dialog. It also attaches the scroll listener that drives the host title bar.
     */
    private void initViewPage() {
        DataRequestUtil.getInstance(mContext).getNoticInfo(new NoticeCallBack() {
            @Override
            public void getCallBack(NoticeInfo info) {
                // Uses the same priority as getPopWindows: a rejection always wins, and a normal
                // notice shows only when no activity is flagged.
                if (info.getReject().getContent() != null) {//被拒绝优先显示该弹框
                    DialogUtil.showNoticeViews(mContext, info.getReject());
                } else if (!DataUtil.getIsActivity(getActivity())) {
                    if (info.getNotice().getContent() != null) {
                        DialogUtil.showNoticeView(mContext, info.getNotice());
                    }
                }
            }
        });
        // View.setOnScrollChangeListener exists from API 23, so on older devices the title bar
        // does not follow the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The title bar follows the scroll in four bands. Up to 75 dp it moves up
                    // pixel for pixel. From 75 to 170 dp it stays at -75 dp. From 170 to 245 dp it
                    // comes back down: at 200 dp the offset is -(245 - 200) = -45 dp, and at 170
                    // dp it meets the held -75 dp. Past 245 dp it is set to 0 only on the scroll
                    // that crosses the line, when oldScrollY was still below it.
                    if (scrollY <= DisplayUtil.dip2px(75)) {
                        homeActivity.setTitleBarPosition(-scrollY, 0);
                    } else if (DisplayUtil.dip2px(75) < scrollY && scrollY < DisplayUtil.dip2px(170)) {
                        homeActivity.setTitleBarPosition(-DisplayUtil.dip2px(75), 1);
                    } else if (DisplayUtil.dip2px(170) <= scrollY && scrollY < DisplayUtil.dip2px(245)) {
                        homeActivity.setTitleBarPosition(-(DisplayUtil.dip2px(245) - scrollY), 1);
                    } else if (scrollY >= DisplayUtil.dip2px(245) && oldScrollY < DisplayUtil.dip2px(245)) {
                        homeActivity.setTitleBarPosition(0, 1);
                    }
                }
            });
        }
    }

    /**
     * Handles swiper clicks. It first scrolls to the clicked page if it is not the current one,
     * then acts on the entry's type. The type "game_info" is checked before the switch and uses
     * the nested game id; every other type uses getId() as a URL or an id. Unknown types do
     * nothing.
     */
    private void pageClick(int position) {
        if (position != banner.getCurrentItem()) {
            banner.setCurrentItem(position, true);
        }
        HomeListBean.SwiperListBean swiperListBean = swiperList.get(position);
        if ("game_info".equals(swiperListBean.getType())) {
            GameDetailActivity.startAction(mContext, swiperListBean.getGameinfo().getGame_id(), "");
        } else {
            switch (swiperListBean.getType()) {
                case "outer_web":
                    // Opens the entry id as a URI in any app that handles ACTION_VIEW.
                    // startActivity throws ActivityNotFoundException when no app can handle it.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(swiperListBean.getId());
                    intent.setData(uri);
                    mContext.startActivity(intent);
                    break;
                case "inner_web":
                    // Inner web pages need a login; guests go to the login screen.
                    if (DataUtil.isLogin(mContext)) {
                        AdWebViewActivity.startAction(mContext, swiperListBean.getId());
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "news_info":
                    NewsDetailActivity.startAction(mContext, swiperListBean.getId(), "", "", true, false);
                    break;
                case "project":
                // Project and special entries share one lookup: the topic is fetched by id, and
                // its style picks the screen as in the icon row.
                case "special":
                    DataRequestUtil.getInstance(mContext).getZtData(swiperListBean.getId(), new ZtCallBack() {
                        @Override
                        public void getCallBack(ListBeanX bean) {
                            if ("1".equals(bean.getStyle())) {
                                ProjectListsActivity.startAction(mContext, bean);
                            } else {
                                SpecialDetailsActivity.startAction(mContext, bean);
                            }
                        }
                    });
                    break;
                case "invite":
                    InviteFriendsActivity.startAction(mContext);
                    break;
                case "activity":
                    mContext.startActivity(new Intent(mContext, ActivityCenterActivity.class));
                    break;
                case "rebate":
                    mContext.startActivity(new Intent(mContext, FlsqAlreadyActivity.class));
                    break;
                case "voucher":
                    BringStockCenterActivity.startAction(mContext);
                    break;
                case "limitbuy":
                    FlashSaleActivity.startAction(mContext);
                    break;
                case "trade":
                    HomeTradeActivity.startAction(mContext, true);
                    break;
                case "task":
                    // The integer 5 goes out on the default EventBus; whatever handles it
                    // subscribes outside this class.
                    EventBus.getDefault().post(5);
                    break;
                case "holidayEvent":
                    AdWebViewActivity.startAction(mContext, swiperListBean.getId());
                    break;
            }
        }
    }

    /**
     * Handles clicks in the activity carousel. position indexes homeData's activity_top list,
     * which has the same order as the images given to initBannerTwo. It logs the entry's type and
     * value, then dispatches on the type. Every branch uses getValue() as its id or URL.
     */
    private void pageClickTow(int position) {
        if (position != bannerTwo.getCurrentItem()) {
            bannerTwo.setCurrentItem(position, true);
        }
        {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", Constants.age + "");
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            map.put("type", homeData.getPopularGame().getActivity_top().get(position).getType());
            map.put("id", homeData.getPopularGame().getActivity_top().get(position).getValue());
            MobclickAgent.onEventObject(getActivity(), "ClickHomePageActivityBanners", map);
        }
        switch (homeData.getPopularGame().getActivity_top().get(position).getType()) {
            case "game_info":
                GameDetailActivity.startAction(mContext, homeData.getPopularGame().getActivity_top().get(position).getValue(), "");
                break;
            case "outer_web":
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(homeData.getPopularGame().getActivity_top().get(position).getValue());
                intent.setData(uri);
                // Unlike pageClick, this uses the fragment's own startActivity to open the
                // external URI.
                startActivity(intent);
                break;
            case "inner_web":
                if (DataUtil.isLogin(mContext)) {
                    AdWebViewActivity.startAction(mContext, homeData.getPopularGame().getActivity_top().get(position).getValue());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case "news_info":
                NewsDetailActivity.startAction(mContext, homeData.getPopularGame().getActivity_top().get(position).getValue(), "", "", true, false);
                break;
            // "project" and "special" are separate cases here, but both do the same topic lookup
            // and style check.
            case "project":
                DataRequestUtil.getInstance(mContext).getZtData(homeData.getPopularGame().getActivity_top().get(position).getValue(), new ZtCallBack() {
                    @Override
                    public void getCallBack(ListBeanX bean) {
                        if ("1".equals(bean.getStyle())) {
                            ProjectListsActivity.startAction(mContext, bean);
                        } else {
                            SpecialDetailsActivity.startAction(mContext, bean);
                        }
                    }
                });
                break;
            case "special":
                DataRequestUtil.getInstance(mContext).getZtData(homeData.getPopularGame().getActivity_top().get(position).getValue(), new ZtCallBack() {
                    // This case looks up the topic from the clicked entry's value.
                    @Override
                    public void getCallBack(ListBeanX bean) {
                        if ("1".equals(bean.getStyle())) {
                            ProjectListsActivity.startAction(mContext, bean);
                        } else {
                            SpecialDetailsActivity.startAction(mContext, bean);
                        }
                    }
                });
                break;
            case "invite":
                InviteFriendsActivity.startAction(mContext);
                break;
            case "activity":
                startActivity(new Intent(mContext, ActivityCenterActivity.class));
                break;
            case "rebate":
                startActivity(new Intent(mContext, FlsqAlreadyActivity.class));
                break;
            case "voucher":
                BringStockCenterActivity.startAction(mContext);
                break;
            case "limitbuy":
                FlashSaleActivity.startAction(mContext);
                break;
            case "trade":
                HomeTradeActivity.startAction(mContext, true);
                break;
            case "task":
                EventBus.getDefault().post(5);
                break;
            case "holidayEvent":
                AdWebViewActivity.startAction(mContext, homeData.getPopularGame().getActivity_top().get(position).getValue());
                break;
        }
    }

    /**
     * 释放
     */
    private void releaseVideoView() {
        // Resets playingPosition after releasing, so a following startPlay for any index,
        // including the old one, goes ahead.
        videoView.release();
        playingPosition = -1;
    }

    /**
     * 开始播放
     */
    private void startPlay(int position, String video_url) {
        // 如果点击的不是当前播放的，就将当前播放的释放
        if (playingPosition == position)
            return;
        if (playingPosition != -1) {
            releaseVideoView();
        }
        // The URL is set before the view lookup. If the page is not laid out yet, the method
        // returns with the player already released and the new URL set, but not started.
        videoView.setUrl(video_url);


        View itemView = videoLayoutManager.findViewByPosition(position);
        // findViewByPosition returns null for pages not currently laid out; SPBinder posts its
        // first call so that layout has happened.
        if (itemView == null) return;

        // The page view's tag must be a ToVideosAdapter.TypeHolder, and its container receives the
        // player.
        ToVideosAdapter.TypeHolder viewHolder = (ToVideosAdapter.TypeHolder) itemView.getTag();
        videoController.addControlComponent(viewHolder.mTikTokView, true);
        // The player is detached from its previous page before being added here, because a view
        // can have only one parent.
        VideoUtils.removeViewFormParent(videoView);
        // Inserted at index 0, so the detach listener in SPBinder finds it with getChildAt(0).
        viewHolder.mPlayerContainer.addView(videoView, 0);
        // Registered under the "list" tag, the same tag onDestroy passes to Utils.release.
        VideoViewManager.instance().add(videoView, "list");
        //循环静音播放
        videoView.setLooping(true);
        videoView.start();
        videoView.setMute(true);
        // Recorded only after start, so a failed lookup above leaves the index at -1 and a later
        // call retries.
        playingPosition = position;
    }


    public void Istop() {
        // Scrolls the outer container to the top; getHomeGameListSuccess calls it after rebuilding
        // the list.
        scrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    public void Refresh() {
        // Only re-requests data; the result arrives in getHomeGameListSuccess or
        // getHomeGameListFail.
        mPresenter.getHomeGameList();
    }

    /**
     * Enables pull-to-refresh with load-more off. finishRefresh runs right after the request is
     * sent, so the spinner closes before the response arrives, and the list changes later when the
     * success callback runs.
     */
    public void ToRefresh() {
        refreshLayout.setEnableLoadMore(false);//关闭加载
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Refresh();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void getHomeGameListFail() {
        EventBus.getDefault().post(16);
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            loading.showContent();
            loading.showError();
            // Retry re-requests the list and shows the loading state until one of the two
            // callbacks replaces it.
            loading.setRetryListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Refresh();
                    loading.showLoading();
                }
            });
        }
    }

    @Override
    public void getHomeGameListSuccess(HomeListBean listBean) {
        // Stored before anything else, because carousel clicks read activity_top from it.
        homeData = listBean;
        initTypeRecyclerView(listBean.getTopItems());
        //使用Map实现事件ShowHomeFeaturedBanner
        {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", Constants.age + "");
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            // The featured banner's game info is logged here, so the response is expected to
            // contain getBanner().getBanner_list().getGameinfo().
            map.put("game_species_type1", listBean.getBanner().getBanner_list().getGameinfo().getGame_species_type() + "");
            map.put("game_classify_names", listBean.getBanner().getBanner_list().getGameinfo().getGame_classify_type());
            map.put("gameName", listBean.getBanner().getBanner_list().getGameinfo().getGame_name());
            MobclickAgent.onEventObject(getActivity(), "ShowHomeFeaturedBanner", map);
        }
        initBanner(listBean.getSwiper());
        listBean.getBanner().getBanner_list().getGameinfo().getIntroduction();
        if (items.size() > 0) {
            items.clear();
        }
        // Sorts the server list in place in ascending sort order; for example, sort values 3, 1, 2
        // become 1, 2, 3, and the sections are added to items in that order.
        Collections.sort(listBean.getList(), new Comparator<ListBeanX>() {
            @Override
            public int compare(ListBeanX listBeanX, ListBeanX t1) {
                return listBeanX.getSort() - t1.getSort();
            }
        });

        // Each section is matched by its tag and becomes one section object, but only if its own
        // list is non-null and non-empty. A section with an unknown tag or an empty list adds
        // nothing. The item type numbers are also written back onto the source ListBeanX.
        for (int i = 0; i < listBean.getList().size(); i++) {
            if ("recommendGames".equals(listBean.getList().get(i).getTag())) {//精品好游
                if (listBean.getList().get(i).getRecommendGameslist() != null && listBean.getList().get(i).getRecommendGameslist().size() > 0) {
                    listBean.getList().get(i).setItemType(6);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    HomeBean.JPHYBean jphyBeans = new HomeBean.JPHYBean();
                    jphyBeans.setTitle_image(listBean.getList().get(i).getTitle_image());
                    jphyBeans.setTitle(listBean.getList().get(i).getTitle());
                    jphyBeans.setList(listBean.getList().get(i).getRecommendGameslist());
                    items.add(jphyBeans);
                }
            }
            if ("youLikeGames".equals(listBean.getList().get(i).getTag())) {//可能喜欢
                if (listBean.getList().get(i).getYouLikeGameslist() != null && listBean.getList().get(i).getYouLikeGameslist().size() > 0) {
                    listBean.getList().get(i).setItemType(14);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    HomeBean.KNXHBean kanxhBeans = new HomeBean.KNXHBean();
                    kanxhBeans.setTitle_image(listBean.getList().get(i).getTitle_image());
                    kanxhBeans.setTitle(listBean.getList().get(i).getTitle());
                    kanxhBeans.setList(listBean.getList().get(i).getYouLikeGameslist());
                    items.add(kanxhBeans);
                }
            }
            if ("hotGames".equals(listBean.getList().get(i).getTag())) {//热门推荐
                if (listBean.getList().get(i).getHotGameslist() != null && listBean.getList().get(i).getHotGameslist().size() > 0) {
                    listBean.getList().get(i).setItemType(7);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    HomeBean.RMTJBean rmtjBeans = new HomeBean.RMTJBean();
                    rmtjBeans.setTitle_image(listBean.getList().get(i).getTitle_image());
                    rmtjBeans.setTitle(listBean.getList().get(i).getTitle());
                    rmtjBeans.setTips(listBean.getList().get(i).getTips());
                    rmtjBeans.setList(listBean.getList().get(i).getHotGameslist());
                    items.add(rmtjBeans);
                }
            }
            if ("projectGames".equals(listBean.getList().get(i).getTag())) {//专题
                if (listBean.getList().get(i).getProjectGameslist() != null && listBean.getList().get(i).getProjectGameslist().size() > 0) {
                    HomeBean.ZTBean1 ztBeans1 = new HomeBean.ZTBean1();
                    HomeBean.ZTBean2 ztBeans2 = new HomeBean.ZTBean2();
                    HomeBean.ZTBean3 ztBeans3 = new HomeBean.ZTBean3();

                    // The outstyle string picks one of three topic layouts: "1" gives ZTBean1, "2"
                    // gives ZTBean2, "3" gives ZTBean3. Any other value adds nothing, even though
                    // all three beans were created above.
                    switch (listBean.getList().get(i).getOutstyle()) {
                        case "1":
                            listBean.getList().get(i).setItemType(1);
                            listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                            ztBeans1.setTitle_image(listBean.getList().get(i).getTitle_image());
                            ztBeans1.setTips(listBean.getList().get(i).getTips());
                            ztBeans1.setTitle(listBean.getList().get(i).getTitle());
                            ztBeans1.setListBeanX(listBean.getList().get(i));
                            ztBeans1.setList(listBean.getList().get(i).getProjectGameslist());
                            ztBeans1.setOutstyle(listBean.getList().get(i).getOutstyle());
                            ztBeans1.setTop_image(listBean.getList().get(i).getTop_image());
                            items.add(ztBeans1);
                            break;
                        case "2":
                            listBean.getList().get(i).setItemType(2);
                            listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                            ztBeans2.setTitle(listBean.getList().get(i).getTitle());
                            ztBeans2.setTitle_image(listBean.getList().get(i).getTitle_image());
                            ztBeans2.setTips(listBean.getList().get(i).getTips());
                            ztBeans2.setListBeanX(listBean.getList().get(i));
                            ztBeans2.setList(listBean.getList().get(i).getProjectGameslist());
                            ztBeans2.setOutstyle(listBean.getList().get(i).getOutstyle());
                            ztBeans2.setTop_image(listBean.getList().get(i).getTop_image());
                            items.add(ztBeans2);
                            break;
                        case "3":
                            listBean.getList().get(i).setItemType(3);
                            listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                            ztBeans3.setTitle_image(listBean.getList().get(i).getTitle_image());
                            ztBeans3.setTips(listBean.getList().get(i).getTips());
                            ztBeans3.setTitle(listBean.getList().get(i).getTitle());
                            ztBeans3.setTop_image(listBean.getList().get(i).getTop_image());
                            ztBeans3.setList(listBean.getList().get(i).getProjectGameslist());
                            // Only the third topic style carries the single game's info, which
                            // ZTBinder3 needs to draw its game card.
                            ztBeans3.setGame_info(listBean.getList().get(i).getGame_info());
                            ztBeans3.setOutstyle(listBean.getList().get(i).getOutstyle());
                            ztBeans3.setListBeanX(listBean.getList().get(i));
                            items.add(ztBeans3);
                            break;
                    }
                }
            }
            if ("reserverGames".equals(listBean.getList().get(i).getTag())) {//新游预约
                if (listBean.getList().get(i).getReserverGameslist() != null && listBean.getList().get(i).getReserverGameslist().size() > 0) {
                    listBean.getList().get(i).setItemType(8);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    HomeBean.XYYYBean xyyyBeans = new HomeBean.XYYYBean();
                    xyyyBeans.setTitle(listBean.getList().get(i).getTitle());
                    xyyyBeans.setTitle_image(listBean.getList().get(i).getTitle_image());
                    xyyyBeans.setTips(listBean.getList().get(i).getTips());
                    xyyyBeans.setListBeanX(listBean.getList().get(i));
                    xyyyBeans.setList(listBean.getList().get(i).getReserverGameslist());
                    items.add(xyyyBeans);
                }
            }
            if ("videoList".equals(listBean.getList().get(i).getTag())) {//视频游戏栏目
                // This non-empty check is what lets SPBinder read item 0 of the video list without
                // a size check.
                if (listBean.getList().get(i).getVideoListlist() != null && listBean.getList().get(i).getVideoListlist().size() > 0) {
                    listBean.getList().get(i).setItemType(10);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    ListBeanX bean = listBean.getList().get(i);
                    HomeBean.SPBean spBeans = new HomeBean.SPBean();
                    spBeans.setTitle(listBean.getList().get(i).getTitle());
                    spBeans.setTitle_image(listBean.getList().get(i).getTitle_image());
                    spBeans.setTips(listBean.getList().get(i).getTips());
                    spBeans.setListBeanX(listBean.getList().get(i));
                    spBeans.setList(listBean.getList().get(i).getVideoListlist());
                    items.add(spBeans);
                }
            }
            if ("hotCategory".equals(listBean.getList().get(i).getTag())) {//热门分类
                if (listBean.getList().get(i).getHotCategorylist() != null && listBean.getList().get(i).getHotCategorylist().size() > 0) {
                    listBean.getList().get(i).setItemType(11);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    HomeBean.RMFLBean rmflBean = new HomeBean.RMFLBean();
                    rmflBean.setTitle(listBean.getList().get(i).getTitle());
                    rmflBean.setTitle_image(listBean.getList().get(i).getTitle_image());
                    rmflBean.setTips(listBean.getList().get(i).getTips());
                    rmflBean.setListBeanX(listBean.getList().get(i));
                    rmflBean.setList(listBean.getList().get(i).getHotCategorylist());
                    items.add(rmflBean);
                }
            }
            if ("diycategory".equals(listBean.getList().get(i).getTag())) {//自定义分类
                if (listBean.getList().get(i).getDiycategorylist() != null && listBean.getList().get(i).getDiycategorylist().size() > 0) {
                    listBean.getList().get(i).setItemType(12);
                    listBean.getList().get(i).setTitle(listBean.getList().get(i).getTitle());
                    HomeBean.HHBean hhBean = new HomeBean.HHBean();
                    hhBean.setTitle(listBean.getList().get(i).getTitle());
                    hhBean.setTitle_image(listBean.getList().get(i).getTitle_image());
                    hhBean.setTips(listBean.getList().get(i).getTips());
                    hhBean.setListBeanX(listBean.getList().get(i));
                    hhBean.setList(listBean.getList().get(i).getDiycategorylist());
                    items.add(hhBean);
                }
            }
        }
        //移除值为"1"的项
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals("1")) {
                iterator.remove();
            }
        }
        // Hands the rebuilt section objects to the adapter, which renders each one with the binder
        // registered for its class in initRv.
        adapter.setList(items);
        // Only one recommendation block variant is used. A recommend_top card wins. Otherwise a
        // non-empty activity_top list becomes the image carousel. With neither, the block is
        // hidden. Exceptions here are caught, so the rest of the method still runs.
        try {
            if (listBean.getPopularGame().getRecommend_top() != null) {
                rl_zbtj.setVisibility(View.VISIBLE);
                // Hides a carousel left over from an earlier load that took the activity_top
                // branch.
                if (bannerTwo != null) {
                    bannerTwo.setVisibility(View.GONE);
                }
                game_top_parent.setVisibility(View.VISIBLE);
                ll_biaoqian.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCorners(mContext, gameIcon, listBean.getPopularGame().getRecommend_top().getImg(), R.mipmap.game_icon);
                gameName.setText(listBean.getPopularGame().getRecommend_top().getTitle());
                gameIntro.setText(listBean.getPopularGame().getRecommend_top().getInfo());
                down_text.setText(listBean.getPopularGame().getRecommend_top().getBtn());
                tv_zbname.setText(listBean.getPopularGame().getRecommend_top().getName());
                // Only "game_info" and "news_info" get click listeners. For other types, listeners
                // from an earlier load or none stay in place.
                switch (listBean.getPopularGame().getRecommend_top().getType()) {
                    case "game_info":
                        downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                if (DataUtil.getTeenMode(mContext)) {
                                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                                    return;
                                }
                                // The listener captures this call's listBean, so it opens the
                                // entry from the load in which it was set.
                                GameDetailActivity.startAction(mContext, listBean.getPopularGame().getRecommend_top().getValue(), listBean.getPopularGame().getRecommend_top().getTitle());
                            }
                        });
                        game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                if (DataUtil.getTeenMode(mContext)) {
                                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                                    return;
                                }
                                GameDetailActivity.startAction(mContext, listBean.getPopularGame().getRecommend_top().getValue(), listBean.getPopularGame().getRecommend_top().getTitle());
                            }
                        });
                        break;
                    case "news_info":
                        downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                if (DataUtil.getTeenMode(mContext)) {
                                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                                    return;
                                }
                                NewsDetailActivity.startAction(mContext, listBean.getPopularGame().getRecommend_top().getValue(), listBean.getPopularGame().getRecommend_top().getTitle(), listBean.getPopularGame().getRecommend_top().getInfo(), false, false);
                            }
                        });
                        game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                if (DataUtil.getTeenMode(mContext)) {
                                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                                    return;
                                }
                                NewsDetailActivity.startAction(mContext, listBean.getPopularGame().getRecommend_top().getValue(), listBean.getPopularGame().getRecommend_top().getTitle(), listBean.getPopularGame().getRecommend_top().getInfo(), false, false);
                            }
                        });
                        break;
                }
            }else if(listBean.getPopularGame().getActivity_top()!=null&&listBean.getPopularGame().getActivity_top().size() > 0){
                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", Constants.age + "");
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(getActivity(), "ShowHomePageActivityBanner", map);
                }
                rl_zbtj.setVisibility(View.VISIBLE);
                ll_biaoqian.setVisibility(View.GONE);
                game_top_parent.setVisibility(View.GONE);
                if (listBean.getPopularGame().getActivity_top().size() > 0) {
                    // Images are collected in activity_top order so that a carousel page index
                    // equals the entry index used by pageClickTow.
                    List<String> res = new ArrayList<>();//获取图片组
                    for (int i = 0; i < listBean.getPopularGame().getActivity_top().size(); i++) {
                        res.add(listBean.getPopularGame().getActivity_top().get(i).getImg());
                    }
                    initBannerTwo(res);
                } else {
                    if (bannerTwo != null) {
                        bannerTwo.setVisibility(View.GONE);
                    }
                }
            }else{
                rl_zbtj.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        // On the first successful load only, the top icon row is given a scroll hint 1500 ms
        // later; later refreshes skip it.
        if (isFirstLoad) {
            listScrollHandler = new Handler();
            listScrollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    guendong(listBean.getTopItems().size());
                    // 停止 Handler
                    listScrollHandler.removeCallbacksAndMessages(null);
                }
            }, 1500);
            isFirstLoad = false;
        }

        bottomLayout.setVisibility(View.VISIBLE);

        // "sp_yinsi_tanchuang" reads as true when it is absent, so event 16 is posted only after
        // the stored value has been set to false. onResume uses the same flag to gate
        // getPopWindows.
        if (!SPUtils.getSharedBooleanData(mContext, "sp_yinsi_tanchuang", true)) {
            EventBus.getDefault().post(16);
        }
        Istop();
        // Replaces the loading or error state with the content view.
        loading.showContent();
    }

    @Override
    protected void initData() {
        initViewPage();
        initRv();
        mPresenter.getHomeGameList();
        ToRefresh();
        if (!DataUtil.isLogin(mContext)) {
            signImage.setImageResource(R.mipmap.shouchong_icon);
            signImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        loading.showContent();
        homeActivity = (HomeActivity) getActivity();

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            Utils.release(videoView, "list");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("ssdasdadad", "onResume: ");
        // 根据条件决定是否调用getPopWindows()方法
        if (!SPUtils.getSharedBooleanData(mContext, "sp_yinsi_tanchuang", true) && isVisibles()) {
            Log.e("ssdasdadad", "onResume: " + isVisibles());
            getPopWindows();
        }
    }

    @OnClick({R.id.rl_flk, R.id.sign_image})
    public void onViewClicked(View view) {
        if (DataUtil.getTeenMode(mContext)) {
            ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
            return;
        }
        switch (view.getId()) {
            case R.id.rl_flk:
                if (DataUtil.isLogin(mContext)) {
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("type", popupTitle);
                        MobclickAgent.onEventObject(getActivity(), "ClickFloatingWindowAd", map);
                    }
                    // Matches the title set in the over-30-day branch of getPopWindows, which
                    // opens the return gift screen. The other titles open NewFuliWebViewActivitys
                    // with mode 1.
                    if ("老用户回归".equals(popupTitle)){
                        ReturnBigGiftPackageActivity.startAction(mContext, popupUrl);
                    }else{
                        NewFuliWebViewActivitys.startAction(mContext, popupUrl, 1);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.sign_image:
                if (DataUtil.isLogin(mContext)) {
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("type", popupType);
                        MobclickAgent.onEventObject(mContext, "ClickFloatingWindowAd", map);
                    }
                    // Posts the same events as showActicityView (11) and showShouChongView (8),
                    // but without the allowPopups check.
                    if (DataUtil.getIsActivity(mContext)) {
                        EventBus.getDefault().post(11);
                    } else {
                        EventBus.getDefault().post(8);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Posts event 11 to open the activity popup, unless the notice callback has disallowed popups.
     */
    private void showActicityView() {
        if(allowPopups) {
            EventBus.getDefault().post(11);
        }
    }

    /**
     * Marks the new-user task as unfinished, then posts event 8 when popups are allowed. The only
     * caller reaches this only when finishNewTask is already false.
     */
    private void showShouChongView() {
        finishNewTask = false;
        if(allowPopups) {
            EventBus.getDefault().post(8);
        }
    }


    @Override
    public void onAllTaskEnd() {

    }

    /**
     * One countdown tick. It decrements first, then splits the remainder into days, hours, minutes
     * and seconds. For example, 90061 becomes 90060, which is 1 day, 1 hour, 1 minute, 0 seconds.
     * With no whole day left, it shows hours:minutes:seconds; otherwise it shows the day count,
     * the day suffix and hours:minutes. It reposts itself every 1000 ms while the count was above
     * zero on entry.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // At 1 the tick still runs: it shows zero time and reposts, and the next run sees
                // 0 and stops the chain.
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    int day = countdownSeconds / 86400;
                    int hour = (countdownSeconds - day * 24 * 3600) / 3600;
                    int minute = (countdownSeconds - day * 24 * 3600 - hour * 3600) / 60;
                    int second = (countdownSeconds - day * 24 * 3600 - hour * 3600 - minute * 60);
                    if (day == 0) {
                        // Each part goes through DeviceUtil.frontCompWithZore with width 2 before
                        // being joined with colons.
                        tv_time.setText(DeviceUtil.frontCompWithZore(2, hour) + ":" + DeviceUtil.frontCompWithZore(2, minute) + ":" + DeviceUtil.frontCompWithZore(2, second));
                    } else {
                        tv_time.setText(day + "天 " + DeviceUtil.frontCompWithZore(2, hour) + ":" + DeviceUtil.frontCompWithZore(2, minute));
                    }
                    handler.postDelayed(this, 1000);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void fillBannerItem(BGABanner banner, ImageView modelView, String model, int position) {
        ImageLoaderUtils.displayFITXY(mContext, modelView, model, R.mipmap.banner_photo);
    }



    /**
     * Binds a custom-category section. Tips are shown when non-empty, the title image is loaded,
     * and at most six entries go into a fresh grid adapter. The header's "more" tap opens the
     * section's more_url with mode 0.
     */
    class HHBinder extends QuickItemBinder<HomeBean.HHBean> {

        @Override
        public void convert(@NotNull BaseViewHolder holder, HomeBean.HHBean data) {
            if (!TextUtils.isEmpty(data.getTips())) {
                holder.setText(R.id.tv_rm_name, data.getTips());
                holder.setVisible(R.id.tv_rm_name, true);
            }
            ImageLoaderUtils.displays(mContext, (ImageView) holder.getView(R.id.iv_tetle), data.getTitle_image());
            GridView gridView = (GridView) holder.getView(R.id.gridview2);
            gridHhAdapter = new GridHhViewAdapter(getActivity());
            gridView.setAdapter(gridHhAdapter);

            List<HomeListBean.ListBeanX.DiycategorylistBean> list = data.getList();
            // subList gives the first six entries; for example, nine entries are cut to indices 0
            // to 5, and six or fewer are used as they are.
            if (list != null && list.size() > 6) {
                list = list.subList(0, 6);
            }
            gridHhAdapter.addData(list);
            holder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    NewFuliWebViewActivitys.startAction(mContext, data.getListBeanX().getMore_url(), 0);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hh;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.HHBean o, int i) {

        }
    }


    /**
     * Binds a hot-category section into a fresh grid adapter with no cap on the number of entries,
     * unlike the other grid sections.
     */
    private class RMFLBinder extends QuickItemBinder<HomeBean.RMFLBean> {

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.RMFLBean s) {
            if (!TextUtils.isEmpty(s.getTips())) {
                baseViewHolder.setText(R.id.tv_rm_name, s.getTips());
                baseViewHolder.setVisible(R.id.tv_rm_name, true);
            }
            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), s.getTitle_image());
            GridView gridView = (GridView) baseViewHolder.getView(R.id.gridview1);
            gridFlAdapter = new GridFlViewAdapter(getActivity());
            gridView.setAdapter(gridFlAdapter);
            gridFlAdapter.addData(s.getList());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fl;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.RMFLBean s, int i) {

        }
    }

    /**
     * Binds the video section. Each bind releases the old player and builds a new player and
     * controller. The row is set up as a horizontal, one-page-per-fling list, and page 0 plays
     * once layout is done. Selecting another page plays that page, and a page that scrolls away
     * while holding the player releases it.
     */
    private class SPBinder extends QuickItemBinder<HomeBean.SPBean> {
        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.SPBean spList) {
            if (!TextUtils.isEmpty(spList.getTips())) {
                baseViewHolder.setText(R.id.tv_rm_name, spList.getTips());
                baseViewHolder.setVisible(R.id.tv_rm_name, true);
            }
            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), spList.getTitle_image());
            RecyclerView mRecyclerView = (RecyclerView) baseViewHolder.getView(R.id.rl_video);
            // Frees the previous player before this bind replaces the videoView field.
            if (videoView != null) {
                releaseVideoView();
            }
            videoView = new VideoView<>(getActivity());
            videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    //监听VideoViewManager释放，重置状态
                    if (playState == VideoView.STATE_IDLE) {
                        VideoUtils.removeViewFormParent(videoView);
                        lastPlayingPosition = playingPosition;
                        playingPosition = -1;
                    }
                }
            });

            videoController = new StandardVideoController(getActivity());
            videoController.setGestureEnabled(false);
            ErrorView errorView = new ErrorView(getActivity());
            videoController.addControlComponent(errorView);
            videoView.setVideoController(videoController);
            toVideosAdapter = new ToVideosAdapter(getActivity());
            toVideosAdapter.addData(spList.getList(),0, spList.getTitle());
            // Left padding of 14 dp only while the first page is selected; onPageSelected switches
            // it.
            mRecyclerView.setPadding(DisplayUtil.dip2px(14),0,0,0);
            videoLayoutManager = new LinearLayoutManager(getActivity());
            videoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(videoLayoutManager);
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if a fling
            // listener is already set, so it is cleared first for rows that are bound again.
            mRecyclerView.setOnFlingListener(null);
            SnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            mRecyclerView.setAdapter(toVideosAdapter);
            // Posted so the first page is laid out when startPlay looks it up; the video list is
            // non-empty because empty sections are never added.
            mRecyclerView.post(() -> {
                startPlay(0, spList.getList().get(0).getVideo_url());
            });

            mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {

                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    FrameLayout frameLayout = view.findViewById(R.id.layout_top);
                    if (frameLayout != null) {
                        // startPlay puts the player at index 0 of this container. It is released
                        // only when the detached page holds it and it is not in full screen.
                        if (frameLayout.getChildAt(0) == videoView && !videoView.isFullScreen()) {
                            releaseVideoView();
                        }
                    }
                }
            });
            mRecyclerView.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        mRecyclerView.setPadding(DisplayUtil.dip2px(14), 0, 0, 0);
                    } else {
                        mRecyclerView.setPadding(0, 0, 0, 0);
                    }
                    // Plays the selected page's video; the same index is ignored by startPlay.
                    startPlay(position, spList.getList().get(position).getVideo_url());
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {

                }
            }));

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_videos;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.SPBean spBeans, int i) {

        }
    }


    /**
     * Binds the new-game reservation section into a horizontal paging row. The left padding of 14
     * dp applies only on the first page. The header's "more" tap, blocked in teen mode, logs the
     * section title and opens the reservation list.
     */
    private class XYYYBinder extends QuickItemBinder<HomeBean.XYYYBean> {


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.XYYYBean xyyyList) {
            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), xyyyList.getTitle_image());
            rvOff = ((RecyclerView) baseViewHolder.getView(R.id.rv_off));
            // The custom manager reports page selection through OnViewPagerListener; only
            // onPageSelected is used.
            MyViewPagerLayoutManager viewPagerLayoutManager = new MyViewPagerLayoutManager(getActivity(), RecyclerView.HORIZONTAL);
            rvOff.setLayoutManager(viewPagerLayoutManager);
            theyyAdapter = new TheyyAdapter(getActivity());
            theyyAdapter.addData(xyyyList.getList(), xyyyList.getTitle());
            rvOff.setPadding(DisplayUtil.dip2px(14),0,0,0);
            rvOff.setAdapter(theyyAdapter);
            viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {

                }

                @Override
                public void onPageRelease(boolean isNext, int position) {

                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    if (position == 0) {
                        rvOff.setPadding(DisplayUtil.dip2px(14), 0, 0, 0);
                    } else {
                        rvOff.setPadding(0, 0, 0, 0);
                    }
                }
            });
            baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (DataUtil.getTeenMode(mContext)) {
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("title", xyyyList.getTitle());
                        map.put("username", Constants.username);
                        MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                    }
                    ForeshowsActivity.startAction(mContext);
                }
            });

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_jphygd;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.XYYYBean o, int i) {

        }
    }


    /**
     * Binds the hot-games section as a vertical list of at most six games. Tips are shown when
     * non-empty. A game tap logs the section title and the tapped game's class and name, then
     * opens its detail page.
     */
    private class RMTJBinder extends QuickItemBinder<HomeBean.RMTJBean> {

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.RMTJBean rmtjList) {

            if (!TextUtils.isEmpty(rmtjList.getTips())) {
                baseViewHolder.setText(R.id.tv_rm_name, rmtjList.getTips());
                baseViewHolder.setVisible(R.id.tv_rm_name, true);
            }

            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), rmtjList.getTitle_image());

            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recyclerview);
            // 创建一个线性布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // 设置为垂直布局这也是默认的
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            hotGamesAdapter = new AorBitemAdapter(mContext);
            recyclerView.setAdapter(hotGamesAdapter);
            // For example, ten games are cut to the first six; the tap handler indexes the full
            // list, and the first six positions match it.
            if (rmtjList.getList().size() > 6) {
                hotGamesAdapter.addData(rmtjList.getList().subList(0, 6));
            } else {
                hotGamesAdapter.addData(rmtjList.getList());
            }
            hotGamesAdapter.setOnItemClickLitener(new AorBitemAdapter.setOnItemClickListener() {
                @Override
                public void onItemClick(int position, String id, String title) {
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("tetle", rmtjList.getTitle());//专题名称 = 专题
                        map.put("newtetle", rmtjList.getTitle());//新专题名称 = 专题
                        map.put("game_species_type1", "1");//游戏种类 = 游戏种类
                        map.put("game_classify_names", rmtjList.getList().get(position).getGame_classify_type());//分类对象的组合
                        map.put("gameName", rmtjList.getList().get(position).getGame_name());//body里关键词：gameName
                        MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);
                    }
                    GameDetailActivity.startAction(mContext, id, title);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sy_games;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.RMTJBean o, int i) {

        }
    }

    /**
     * Binds the "you like" section as a horizontal row of at most three items. Each item is given
     * a third of the window width minus 50 dp.
     */
    private class KNXHBinder extends QuickItemBinder<HomeBean.KNXHBean> {


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.KNXHBean knxhList) {
            Rect rect = new Rect();
            getActivity().getWindowManager().getDefaultDisplay().getRectSize(rect);
            // For example, a 1080 px window with 50 dp equal to 150 px gives 930, and each item
            // gets 930 / 3 = 310 px. The division is integer division, so Math.round does not
            // change the result.
            itemWidth = rect.right - DisplayUtil.dip2px(50);
            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), knxhList.getTitle_image());
            if (!TextUtils.isEmpty(knxhList.getTips())) {
                baseViewHolder.setText(R.id.tv_rm_name, knxhList.getTips());
                baseViewHolder.setVisible(R.id.tv_rm_name, true);
            }
            rvOff = ((RecyclerView) baseViewHolder.getView(R.id.rv_off));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvOff.setLayoutManager(layoutManager);
            YouLikeAdapter youLikeAdapter = new YouLikeAdapter(getActivity(), Math.round(itemWidth / 3));
            rvOff.setAdapter(youLikeAdapter);
            // More than three entries are cut to the first three; three or fewer are used as they
            // are.
            if (knxhList.getList() != null && knxhList.getList().size() > 3) {
                youLikeAdapter.addData(knxhList.getList().subList(0, 3), knxhList.getTitle());
            } else {
                youLikeAdapter.addData(knxhList.getList(), knxhList.getTitle());
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_you_like;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.KNXHBean o, int i) {

        }
    }

    /**
     * Binds the featured games section as a grid of at most six games with the section title; tips
     * are shown only when non-empty.
     */
    private class JPHYBinder extends QuickItemBinder<HomeBean.JPHYBean> {


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.JPHYBean jphyList) {

            if (!TextUtils.isEmpty(jphyList.getTips())) {
                baseViewHolder.setText(R.id.tv_rm_name, jphyList.getTips());
                baseViewHolder.setVisible(R.id.tv_rm_name, true);
            }

            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), jphyList.getTitle_image());
            GridView gridView = (GridView) baseViewHolder.getView(R.id.gridview);
            theTopAdapter = new TheTopAdapter(getActivity());
            gridView.setAdapter(theTopAdapter);
            if (jphyList.getList() != null && jphyList.getList().size() > 6) {
                theTopAdapter.addData(jphyList.getList().subList(0, 6), jphyList.getTitle());
            } else {
                theTopAdapter.addData(jphyList.getList(), jphyList.getTitle());
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_jphy_nh;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.JPHYBean o, int i) {

        }
    }


    /**
     * Binds topic style "1": the section's top image, with its header and image both opening the
     * topic. The header tap checks teen mode before logging and fetching. The image tap fetches
     * first and checks teen mode inside the callback. Either way, a style of "1" opens the project
     * list and any other style opens special details.
     */
    private class ZTBinder1 extends QuickItemBinder<HomeBean.ZTBean1> {


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.ZTBean1 ztList) {

            if (!TextUtils.isEmpty(ztList.getTips())) {
                baseViewHolder.setText(R.id.tv_rm_name, ztList.getTips());
                baseViewHolder.setVisible(R.id.tv_rm_name, true);
            }
            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), ztList.getTitle_image());
            // The image comes from the source ListBeanX's top image, drawn with a corner radius of
            // 13 and banner_photo as the placeholder.
            ImageLoaderUtils.displayRadius(getActivity(), (ImageView) baseViewHolder.getView(R.id.banner_img), ztList.getListBeanX().getTop_image(), R.mipmap.banner_photo, 13);
            baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (DataUtil.getTeenMode(mContext)) {
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("title", ztList.getTitle());
                        map.put("username", Constants.username);
                        MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                    }
                    DataRequestUtil.getInstance(mContext).getZtData(ztList.getListBeanX().getId(), new ZtCallBack() {
                        @Override
                        public void getCallBack(ListBeanX bean) {
                            if ("1".equals(bean.getStyle())) {
                                ProjectListsActivity.startAction(mContext, bean);
                            } else {
                                SpecialDetailsActivity.startAction(mContext, bean);
                            }
                        }
                    });
                }
            });
            baseViewHolder.getView(R.id.banner_img).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    DataRequestUtil.getInstance(mContext).getZtData(ztList.getListBeanX().getId(), new ZtCallBack() {
                        @Override
                        public void getCallBack(ListBeanX bean) {
                            // Here the teen-mode toast comes after the topic request has already
                            // returned, so the request is made in teen mode as well.
                            if (DataUtil.getTeenMode(mContext)) {
                                ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                                return;
                            }
                            if ("1".equals(bean.getStyle())) {
                                ProjectListsActivity.startAction(mContext, bean);
                            } else {
                                SpecialDetailsActivity.startAction(mContext, bean);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zt3;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.ZTBean1 ztBean1, int i) {

        }
    }

    /**
     * Binds topic style "2" as a grid of at most four games. Its header, blocked in teen mode,
     * logs the title and opens the topic screen chosen by the fetched style.
     */
    private class ZTBinder2 extends QuickItemBinder<HomeBean.ZTBean2> {


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.ZTBean2 ztList) {
            ImageLoaderUtils.displays(mContext, (ImageView) baseViewHolder.getView(R.id.iv_tetle), ztList.getTitle_image());
            GridView gridView = (GridView) baseViewHolder.getView(R.id.gridview);
            TheZT2Adapter theZT2Adapter = new TheZT2Adapter(getActivity());
            gridView.setAdapter(theZT2Adapter);
            // More than four games are cut to the first four; for example, seven become indices 0
            // to 3.
            if (ztList.getList() != null && ztList.getList().size() > 4) {
                theZT2Adapter.addData(ztList.getList().subList(0, 4), ztList.getTitle());
            } else {
                theZT2Adapter.addData(ztList.getList(), ztList.getTitle());
            }
            baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (DataUtil.getTeenMode(mContext)) {
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("title", ztList.getTitle());
                        map.put("username", Constants.username);
                        MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                    }
                    DataRequestUtil.getInstance(mContext).getZtData(ztList.getListBeanX().getId(), new ZtCallBack() {
                        @Override
                        public void getCallBack(ListBeanX bean) {
                            if ("1".equals(bean.getStyle())) {
                                ProjectListsActivity.startAction(mContext, bean);
                            } else {
                                SpecialDetailsActivity.startAction(mContext, bean);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zt2;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.ZTBean2 ztList, int i) {

        }
    }

    /**
     * Binds topic style "3" as one game card. It fills the icon, name and class with its player
     * count, a discount tag, and either colored welfare labels or the plain introduction. The top
     * image and the whole card both log the same analytics event and open the game's detail page.
     */
    private class ZTBinder3 extends QuickItemBinder<HomeBean.ZTBean3> {


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.ZTBean3 ztList) {
            ImageView iconView = baseViewHolder.getView(R.id.game_icon);
            ImageLoaderUtils.displayCorners(mContext, iconView, ztList.getGame_info().getGame_image().getSource(), R.mipmap.game_icon);
            baseViewHolder.setText(R.id.game_name, ztList.getGame_info().getGame_name());

            TextView dis_tag = baseViewHolder.getView(R.id.dis_tag);
            TextView tv_introductions = baseViewHolder.getView(R.id.tv_introduction);
            TextView gameinfo = baseViewHolder.getView(R.id.game_intro);
            TextView gameintroduction = baseViewHolder.getView(R.id.intro_text);

            LinearLayout ll_zhekou = baseViewHolder.getView(R.id.ll_zhekou);
            LinearLayout llwelfare = baseViewHolder.getView(R.id.ll_welfare);

            if (!TextUtils.isEmpty(ztList.getTips())) {
                tv_introductions.setText(ztList.getTips());
                tv_introductions.setVisibility(View.VISIBLE);
            } else {
                tv_introductions.setVisibility(View.GONE);
            }

            // Species 1 hides the discount. Species 2 and 3 hide it when the discount is 1, and
            // otherwise show the discount times ten through StringUtil.getSingleDouble2. Other
            // species leave the tag as it was.
            switch (ztList.getGame_info().getGame_species_type()) {
                case 1:
                    ll_zhekou.setVisibility(View.GONE);
                    break;
                case 2:
                    if (ztList.getGame_info().getDiscount() == 1) {
                        ll_zhekou.setVisibility(View.GONE);
                    } else {
                        dis_tag.setText(StringUtil.getSingleDouble2("" + ztList.getGame_info().getDiscount() * 10));
                        ll_zhekou.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    if (ztList.getGame_info().getDiscount() == 1) {
                        ll_zhekou.setVisibility(View.GONE);
                    } else {
                        dis_tag.setText(StringUtil.getSingleDouble2("" + ztList.getGame_info().getDiscount() * 10));
                        ll_zhekou.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            gameinfo.setText(ztList.getGame_info().getGame_classify_type().trim() + " 丨 " + ztList.getGame_info().getHowManyPlay() + "人在玩");
            // The description is split on a literal '+'. "A+B+C" gives three labels, while a
            // description without '+' gives one part and falls back to the introduction text.
            String[] game_desc = ztList.getGame_info().getGame_desc() == null ? null : ztList.getGame_info().getGame_desc().split("\\+");

            if (game_desc != null && game_desc.length > 1) {
                llwelfare.setVisibility(View.VISIBLE);
                gameintroduction.setVisibility(View.GONE);
                // Clears old labels first, because the holder may be reused with another game.
                llwelfare.removeAllViews();
                int i = 0;
                for (String desc : game_desc) {
                    TextView textView = new TextView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // The size is given in pixels from dip2px(12), so the text is 12 dp and does
                    // not follow the user's font scale.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(desc);
                    // Colors cycle by label index modulo 3, so the fourth label gets the first
                    // color again.
                    switch (i % 3) {
                        case 0:
                            textView.setTextColor(Color.parseColor("#FF4200"));
                            break;
                        case 1:
                            textView.setTextColor(Color.parseColor("#75D100"));
                            break;
                        case 2:
                            textView.setTextColor(Color.parseColor("#2893FF"));
                            break;
                    }
                    llwelfare.addView(textView);
                    i++;
                }
            } else {
                llwelfare.setVisibility(View.GONE);
                gameintroduction.setVisibility(View.VISIBLE);
                gameintroduction.setText(ztList.getGame_info().getIntroduction());
            }

            ImageLoaderUtils.displayRadius(getActivity(), (ImageView) baseViewHolder.getView(R.id.banner_img), ztList.getTop_image(), R.mipmap.banner_photo, 13);
            // The top image and the whole card, bound next, log the same event and open the same
            // detail page.
            baseViewHolder.getView(R.id.banner_img).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("tetle", ztList.getTitle());//专题名称 = 专题
                        map.put("newtetle", ztList.getTitle());//新专题名称 = 专题
                        map.put("game_species_type1", "1");//游戏种类 = 游戏种类
                        map.put("game_classify_names", ztList.getGame_info().getGame_classify_type());//分类对象的组合
                        map.put("gameName", ztList.getGame_info().getGame_name());//body里关键词：gameName
                        MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);
                    }
                    GameDetailActivity.startAction(mContext, ztList.getGame_info().getGame_id(), ztList.getGame_info().getGame_name());
                }
            });
            baseViewHolder.getView(R.id.ll_item).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", Constants.age + "");
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("tetle", ztList.getTitle());//专题名称 = 专题
                        map.put("newtetle", ztList.getTitle());//新专题名称 = 专题
                        map.put("game_species_type1", "1");//游戏种类 = 游戏种类
                        map.put("game_classify_names", ztList.getGame_info().getGame_classify_type());//分类对象的组合
                        map.put("gameName", ztList.getGame_info().getGame_name());//body里关键词：gameName
                        MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);
                    }
                    GameDetailActivity.startAction(mContext, ztList.getGame_info().getGame_id(), ztList.getGame_info().getGame_name());
                }
            });
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_zt1;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.ZTBean3 zt1, int i) {
        }
    }
}
