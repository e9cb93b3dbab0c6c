/*
 * Shows a game's recommendation page inside a lazily loaded tab and plays its promo video only
 * while the video card is on screen. Loading is gated on both the view being ready and the tab
 * being visible, and the page is requested once per pass of that gate or on pull-to-refresh. The
 * presenter answers with requestDataSuccess, which stores the bean and rebuilds every section in
 * turn: the banner colours, activities, video, screenshots, features, coupons and gift bags, the
 * introduction, and comments. Video playback is driven from visibility changes, lifecycle
 * callbacks and scroll events. All of these share the videoNotStarted flag, so the first play
 * calls start and later ones call resume.
 */
package com.cyberia.game.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.cyberia.common.base.BaseFragmentNew;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.OneGameRecommendBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.main.adapter.OneGameActivityAdapter;
import com.cyberia.game.ui.main.adapter.OneGameCommentAdapter;
import com.cyberia.game.ui.main.adapter.OneGameCouponAdapter;
import com.cyberia.game.ui.main.adapter.OneGameGamePicAdapter;
import com.cyberia.game.ui.main.adapter.OneGameGiftBagAdapter;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.contract.OneGameRecommendContract;
import com.cyberia.game.ui.manager.presenter.OneGameRecommendPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ClickUtils;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Acts as the view side of OneGameRecommendContract: the presenter reports each load through
 * requestDataSuccess or requestDataFail.
 */
public class OneGameRecommendFragment extends BaseFragmentNew<OneGameRecommendPresenter> implements OneGameRecommendContract.View {

    /**
     * Set from outside before loading. It is sent with every data request and passed to
     * GameDetailActivity by every click handler that leaves the page.
     */
    public String gameId = "";

    /**
     * Stays null until the first successful load, and startPlayVideo checks for that before
     * calling start.
     */
    OneGameRecommendBean recommendBean;


    @BindView(R.id.img_gamePic)
    ImageView img_gamePic;
    @BindView(R.id.ll_activityBackground)
    LinearLayout ll_activityBackground;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rv_activty)
    RecyclerView rv_activty;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.view_top_01)
    View view_top_01;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    // ---------------------游戏视频-----------------------//
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * A new controller is built in initVideo on each successful load that has a video URL.
     */
    StandardVideoController videoController;

    // ---------------------游戏截图-----------------------//
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;

    // ---------------------游戏特色-----------------------//
    @BindView(R.id.ll_gameFeatures)
    LinearLayout ll_gameFeatures;
    @BindView(R.id.tv_gameFeatures)
    TextView tv_gameFeatures;

    // ---------------------优惠券和礼包代码-----------------//
    @BindView(R.id.ll_couponAndGiftBag)
    LinearLayout ll_couponAndGiftBag;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.rl_moreCoupon)
    RelativeLayout rl_moreCoupon;
    @BindView(R.id.rv_giftBag)
    RecyclerView rv_giftBag;
    @BindView(R.id.tv_moreGiftBag)
    TextView tv_moreGiftBag;

    // ---------------------游戏介绍-----------------------//
    @BindView(R.id.ll_gameIntroduction)
    LinearLayout ll_gameIntroduction;
    @BindView(R.id.tv_gameIntroduction)
    TextView tv_gameIntroduction;
    @BindView(R.id.tv_moreGameIntroduction)
    TextView tv_moreGameIntroduction;
    @BindView(R.id.img_gameIntroductionPic)
    ImageView img_gameIntroductionPic;

    // ---------------------评论---------------------------//
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.tv_moreComment)
    TextView tv_moreComment;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;



    /**
     * Tells startPlayVideo and the scroll listener to call start on the first play and resume
     * after that. onDestroyView sets it back to true.
     */
    boolean videoNotStarted = true;

    /**
     * Becomes true once initView has run, so lazyLoad never touches bound views before they exist.
     */
    private boolean isPrepared;

    /**
     * Mirrors the last setUserVisibleHint value. onResume and lazyLoad read it to decide whether
     * to play or load.
     */
    protected boolean userVisible;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_one_game_recommend;
    }

    /**
     * Marks the view as ready and tries a load right away. It only fetches data if the tab is
     * already visible.
     */
    @Override
    public void initView() {
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Does work only when the view is ready and the tab is visible. The refresh listener is set
     * again on each pass, which replaces the earlier one.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && userVisible) {
            // Clearing the flag after the request keeps a tab that is shown again from fetching
            // the same page a second time.
            if (needRequestData) {
                requestData();
                needRequestData = false;
            }
            initRefresh();
        }
    }

    /**
     * Pull-to-refresh sets this back to true but requests directly, so the flag stays true. The
     * next pass through lazyLoad therefore requests once more and clears it.
     */
    boolean needRequestData = true;

    /**
     * Every request goes through the presenter with the current gameId. The result comes back as
     * requestDataSuccess or requestDataFail.
     */
    private void requestData() {
        mPresenter.requestData(true, gameId);
    }

    /**
     * Only pull-down refresh is used, so load-more is turned off.
     */
    public void initRefresh() {
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sets the flag before requesting, so the fetch runs even if lazyLoad had cleared
                // it earlier.
                needRequestData=true;
                requestData();
            }
        });
    }

    /**
     * Each listed view leads to the same detail screen. One switch handles them all, and the
     * fast-click guard runs first.
     */
    @OnClick({R.id.tv_moreActivity, R.id.img_experienceNow, R.id.rl_moreCoupon, R.id.ll_activity, R.id.ll_gameIntroduction, R.id.tv_moreGameIntroduction, R.id.tv_moreGiftBag, R.id.tv_moreGameFeatures, R.id.tv_moreComment})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick returning false means the tap is ignored. The same guard wraps
        // every click handler in this fragment.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_experienceNow:
            case R.id.ll_activity:
            case R.id.tv_moreActivity:
            case R.id.rl_moreCoupon:
            case R.id.ll_gameIntroduction:
            case R.id.tv_moreGameIntroduction:
            case R.id.tv_moreGiftBag:
            case R.id.tv_moreGameFeatures:
            case R.id.tv_moreComment:
                // Pauses the video before leaving so it does not keep playing behind the detail
                // screen.
                stopPlayVideo();

                GameDetailActivity.startAction(mContext, gameId, "");
                break;
            default:
                break;
        }
    }


    /**
     * Only stops the refresh indicator, so sections from an earlier successful load stay as they
     * were.
     */
    @Override
    public void requestDataFail() {
        srl.finishRefresh();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void requestDataSuccess(OneGameRecommendBean recommendBean) {
        this.recommendBean = recommendBean;
        srl.finishRefresh();
        initData();
        initActivityData();
        initVideo();
        initGamePicData();
        initGameFeaturesData();
        initCouponAndGiftBagData();
        initGameIntroductionData();
        initCommentData();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the banner
     * colour fields must be valid colour strings.
     */
    private void initData() {
        view_top.setBackgroundColor(Color.parseColor(recommendBean.getGame_info().getBanner_color()));
        ll_activityBackground.setBackgroundColor(Color.parseColor(recommendBean.getGame_info().getBanner_light()));
        ImageLoaderUtils.displayRounds(getContext(), img_gamePic, recommendBean.getGame_info().getBanner_750());
        // Fades from the banner colour at the top to fully transparent at the bottom, which blends
        // the header into the content below.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(
                recommendBean.getGame_info().getBanner_color()), Color.parseColor("#00000000")});
        view_top_01.setBackground(drawable);

    }


    /**
     * Needs API 23 for View.setOnScrollChangeListener. That listener is registered whether or not
     * there are comments, and it is registered again on each successful load.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initCommentData() {
        List<OneGameRecommendBean.CommentsBean> comments = recommendBean.getComments();
        if (comments.size() == 0) {
            ll_comment.setVisibility(View.GONE);

        } else {
            ll_comment.setVisibility(View.VISIBLE);
            rv_comment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            BaseQuickAdapter<OneGameRecommendBean.CommentsBean, BaseViewHolder> adapter = new OneGameCommentAdapter(comments);
            rv_comment.setAdapter(adapter);

            // Only these two child views raise item child clicks, and both open the game detail
            // screen.
            adapter.addChildClickViewIds(R.id.tv_moreContent, R.id.ll_good);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.ll_good:
                        case R.id.tv_moreContent:
                            // Pauses the video first, the same way the page-level click handler
                            // does.
                            stopPlayVideo();

                            GameDetailActivity.startAction(mContext, gameId, "");
                            break;
                    }
                }
            });


        }

            // Play the video while its card is on screen, pause it otherwise
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Checks whether cardView is visible at the new scroll offset. A fling
                    // therefore calls start, resume or pause on every scroll event, and pause is
                    // called repeatedly while the card is off screen.
                    boolean localVisibleRect = DisplayUtil.getLocalVisibleRect(getActivity(), cardView, scrollY);
                    if (localVisibleRect) {

                        // The first time the card scrolls into view, playback starts; after that
                        // it resumes. This matches startPlayVideo.
                        if (videoNotStarted) {
                            videoView.start();
                            videoNotStarted = false;
                        } else {
                            videoView.resume();
                        }
                    } else {
                        videoView.pause();
                    }
                }
            });


    }

    /**
     * Bound like the other views. startPlayVideo reads its scroll offset, and initCommentData
     * attaches the playback listener to it.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The section shows if either the text or the banner image is present, and hides only when
     * both are empty.
     */
    private void initGameIntroductionData() {
        if (StringUtil.isEmpty(recommendBean.getGame_info().getIntroduction()) && StringUtil.isEmpty(recommendBean.getGame_info().getBanner_url())) {
            ll_gameIntroduction.setVisibility(View.GONE);
        } else {
            ll_gameIntroduction.setVisibility(View.VISIBLE);
        }

        // Truncates long text. For example, a 150-character introduction shows its first 100
        // characters plus "..." and reveals the "more" link, while a 100-character one shows in
        // full with the link hidden.
        if (recommendBean.getGame_info().getIntroduction().length() > 100) {
            tv_gameIntroduction.setText(recommendBean.getGame_info().getIntroduction().substring(0, 100) + "...");
            tv_moreGameIntroduction.setVisibility(View.VISIBLE);
        } else {
            tv_gameIntroduction.setText(recommendBean.getGame_info().getIntroduction());
            tv_moreGameIntroduction.setVisibility(View.GONE);
        }

        // The image hides on an empty URL. Otherwise it loads with a 13dp corner radius, and the
        // banner mipmap serves as placeholder.
        if (StringUtil.isEmpty(recommendBean.getGame_info().getBanner_url())) {
            img_gameIntroductionPic.setVisibility(View.GONE);
        } else {
            ImageLoaderUtils.displayRadius(getContext(), img_gameIntroductionPic, recommendBean.getGame_info().getBanner_url(), R.mipmap.zhan_banner, DisplayUtil.dip2px(13));
            img_gameIntroductionPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the coupon and gift-bag sections. The shared container is hidden only when both lists
     * are empty.
     */
    private void initCouponAndGiftBagData() {
        // 初始化 优惠券
        List<OneGameRecommendBean.VoucherslistBean> voucherslist = recommendBean.getVoucherslist();
        if (voucherslist.size() == 0) {
            ll_coupon.setVisibility(View.GONE);
        } else {
            ll_coupon.setVisibility(View.VISIBLE);

            // Shows at most three coupons. subList is a view backed by the bean's list, so
            // received-state changes also land in the bean.
            if (voucherslist.size() > 3) {
                voucherslist = voucherslist.subList(0, 3);
            }

            // Three columns for at most three coupons means all of them fit in a single row.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rv_coupon.setLayoutManager(manager);
            OneGameCouponAdapter couponAdapter = new OneGameCouponAdapter(voucherslist);
            rv_coupon.setAdapter(couponAdapter);
            couponAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }

                    if (!DataUtil.isLogin(mContext)) {
                        startActivity(LoginActivity.class);
                        return;
                    }

                    // Only a coupon whose is_received is "0" triggers a claim. Already received
                    // coupons do nothing on tap.
                    if ("0".equals(couponAdapter.getData().get(position).getIs_received())) {
                        DataRequestUtil.getInstance(getActivity()).receiveVoucherNew(couponAdapter.getData().get(position).getId(), new OnCallBackListener() {
                            @Override
                            public void callBack(Object object) {
                                ToastUitl.showShort(getString(R.string.lqcg));
                                // On a successful claim the item is marked "1", and the adapter is
                                // given its own data again so the row redraws as received.
                                couponAdapter.getData().get(position).setIs_received("1");
                                couponAdapter.setList(couponAdapter.getData());
                            }
                        });
                    }
                }
            });

        }

        // 初始化 礼包券

        List<OneGameRecommendBean.GameInfoBean.GiftBagListBean> giftBagList = recommendBean.getGame_info().getGift_bag_list();

        // Only the gift-bag list hides when there are no bags. The parent container's visibility
        // is decided below, after both lists are known.
        if (giftBagList.size() == 0) {
            rv_giftBag.setVisibility(View.GONE);
        } else {
            rv_giftBag.setVisibility(View.VISIBLE);
            rv_giftBag.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            OneGameGiftBagAdapter giftBagAdapter = new OneGameGiftBagAdapter(giftBagList);
            rv_giftBag.setAdapter(giftBagAdapter);
            giftBagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }

                    if (!DataUtil.isLogin(mContext)) {
                        startActivity(LoginActivity.class);
                        return;
                    }
                    OneGameRecommendBean.GameInfoBean.GiftBagListBean bean = giftBagList.get(position);
                    // A bag that is already received copies its card code and shows the
                    // copy-success text. An unclaimed bag opens the claim popup.
                    if (bean.isIs_received()) {
                        StringUtil.copyContents(mContext, bean.getCard(), getString(R.string.fzcg));
                    } else {


                        // Dragging is disabled, so the popup closes only through its own controls.
                        new XPopup.Builder(getActivity())
                                .enableDrag(false)
                                .asCustom(new PagerBottomPopup(getActivity(), bean.getPackid(), true, new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object object) {
                                        // The popup's callback object is the pack code as a
                                        // String. It is stored on the bean and the list is
                                        // rebound, so the next tap copies that code.
                                        String packCode = (String) object;
                                        giftBagList.get(position).setIs_received(true);
                                        giftBagList.get(position).setCard(packCode);
                                        giftBagAdapter.setList(giftBagList);
                                    }
                                })).show();
                    }
                }
            });
        }


        // By this point voucherslist may be the three-item subList, but it is empty only when the
        // original list was empty, so the check still holds.
        if (voucherslist.size() == 0 && giftBagList.size() == 0) {
            ll_couponAndGiftBag.setVisibility(View.GONE);
        } else {
            ll_couponAndGiftBag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the section when the summary is empty or has two characters or fewer.
     */
    private void initGameFeaturesData() {
        String summary = recommendBean.getGame_info().getSummary();
        if (StringUtil.isEmpty(summary) || summary.length() <= 2) {
            ll_gameFeatures.setVisibility(View.GONE);


        } else {
            // Collapses doubled CRLF pairs in one left-to-right pass. "a\r\n\r\nb" becomes
            // "a\r\nb", but three CRLFs in a row become two, because the leftover pair is not
            // matched again.
            String replace = summary.replace("\r\n" + "\r\n", "\r\n");

            tv_gameFeatures.setText(replace);
            ll_gameFeatures.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows screenshots in a horizontal list, and the list is hidden when there are none.
     */
    private void initGamePicData() {
        List<String> gamePics = recommendBean.getGame_info().getGame_ur_list();
        if (gamePics.size() == 0) {
            rv_pic.setVisibility(View.GONE);
            return;
        }
        rv_pic.setVisibility(View.VISIBLE);


        rv_pic.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new OneGameGamePicAdapter(gamePics);
        rv_pic.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the full image viewer over the whole screenshot list, starting at the
                // tapped index. It can be closed by dragging or with the close button.
                ImagePreview
                        .getInstance()
                        .setContext(getActivity())
                        .setIndex(position)
                        .setImageList(gamePics)
                        .setEnableDragClose(true)
                        .setShowCloseButton(true)
                        .start();

            }
        });
    }

    /**
     * Builds the player controls only when there is a video URL. The components are added in
     * order: prepare view with thumbnail, completion and error views, playback bar, and gestures.
     * startPlayVideo then plays only if the card is on screen.
     */
    private void initVideo() {
        if (StringUtil.isEmpty(recommendBean.getGame_info().getVideo_url())) {
            cardView.setVisibility(View.GONE);

        } else {
            cardView.setVisibility(View.VISIBLE);
            videoController = new StandardVideoController(getActivity());
            PrepareView prepareView = new PrepareView(getActivity());
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            ImageLoaderUtils.displayRound(mContext, thumb, recommendBean.getGame_info().getVideo_img_url(), R.mipmap.zhan_banner);
            videoController.addControlComponent(prepareView);
            videoController.addControlComponent(new CompleteView(getActivity()));
            videoController.addControlComponent(new ErrorView(getActivity()));
            VodControlView vodControlView = new VodControlView(getActivity());
            // The fullscreen button is hidden and the bottom progress bar is turned off, so
            // playback stays inside the card.
            ImageView fullScreen = vodControlView.findViewById(R.id.fullscreen);
            fullScreen.setVisibility(View.GONE);
            vodControlView.showBottomProgress(false);
            videoController.addControlComponent(vodControlView);
            vodControlView.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
                @Override
                public void onItemClick(ImageView img_yinliang) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // Toggles mute and saves the choice under the shared key, where true means
                    // muted. mOnStateChangeListener reads the same key back.
                    if (videoView.isMute()) {
                        img_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                        videoView.setMute(false);
                        // Saving false records that the user turned sound on, and later playbacks
                        // honour that.
                        SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", false);
                    } else {
                        img_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                        videoView.setMute(true);
                        SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", true);
                    }
                }
            });
            GestureView gestureView = new GestureView(getActivity());
            videoController.addControlComponent(gestureView);
            videoController.setCanChangePosition(true);
            videoController.setEnableInNormal(true);
            videoView.setVideoController(videoController);
            videoView.setUrl(recommendBean.getGame_info().getVideo_url());
            videoView.addOnStateChangeListener(mOnStateChangeListener);
            // Looping means the completion view never ends playback. The video restarts until it
            // is paused or released.
            videoView.setLooping(true);
            startPlayVideo();

        }
    }

    /**
     * Keeps the player's mute state and the volume icon in step with the saved setting.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // Apply the saved mute setting once playback is being prepared
            if (playState == 1) {
                // When no value has been saved the default is true, so video starts muted until
                // the user turns sound on.
                if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_new_gamemec", true)) {
                    videoView.setMute(true);
                    VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                } else {
                    videoView.setMute(false);
                    VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                }
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };


    /**
     * Shows at most three activities, and tapping any of them opens the game detail screen.
     */
    private void initActivityData() {
        List<OneGameRecommendBean.GameInfoBean.GameActivityBean> game_activity = recommendBean.getGame_info().getGame_activity();

        if (game_activity.size() == 0) {
            ll_activity.setVisibility(View.GONE);

        } else {
            ll_activity.setVisibility(View.VISIBLE);

            // subList keeps the first three entries as a view of the bean's list, without copying.
            if (game_activity.size() > 3) {
                game_activity = game_activity.subList(0, 3);
            }

            rv_activty.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            BaseQuickAdapter<OneGameRecommendBean.GameInfoBean.GameActivityBean, BaseViewHolder> adapter = new OneGameActivityAdapter(game_activity);
            rv_activty.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }

                    stopPlayVideo();

                    GameDetailActivity.startAction(mContext, gameId, "");
                }
            });
        }
    }

    /**
     * Records visibility for lazyLoad and onResume, then plays or pauses the video. startPlayVideo
     * still requires the card to be on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
            startPlayVideo();
        } else {
            userVisible = false;
            onInvisible();
            stopPlayVideo();
        }
    }

    /**
     * Plays only if the player exists and cardView is visible at the current scroll offset. The
     * first play calls start, and only once data has arrived; later plays call resume.
     */
    public void startPlayVideo() {
        if (videoView != null) {
            // Uses the scroll view's current offset, so a call that is not driven by scrolling
            // sees the same visibility the scroll listener would.
            boolean localVisibleRect = DisplayUtil.getLocalVisibleRect(getActivity(), cardView, scrollView.getScrollY());
            if (localVisibleRect) {
                if (videoNotStarted) {
                    // Without a loaded bean the player has no URL yet, so start is held back and
                    // videoNotStarted stays true.
                    if (recommendBean != null) {
                        videoView.start();
                        videoNotStarted = false;
                    }
                } else {
                    videoView.resume();
                }
            }
        }
    }

    /**
     * The video pauses whenever the host pauses, whether or not this tab is showing.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPlayVideo();
    }

    /**
     * Resumes playback only for the visible tab. A hidden tab stays paused after the host returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Still goes through startPlayVideo's on-screen check, so a card that has been scrolled
        // away stays paused.
        if (userVisible) {
            startPlayVideo();
        }
    }

    /**
     * Releases the player before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (videoView != null) {
            videoView.release();
            // The kept root view brings the same player back; it must start again, not resume.
            videoNotStarted = true;
        }
        super.onDestroyView();
    }

    /**
     * Only pauses; the player is released in onDestroyView. The null check covers calls that come
     * before the views are bound.
     */
    public void stopPlayVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }


}
