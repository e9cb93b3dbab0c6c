/*
 * Builds a game home page as an Android fragment: a banner carousel, a rotating top-news and
 * activity line, a horizontal strip of recommended games, and hot and new game lists on two tabs,
 * all inside a pull-to-refresh scroll view. initView starts several presenter requests, and the
 * presenter answers through the MenuOneContract.View callbacks below, some of which start the next
 * request: banners lead to top news, and top news leads to recommended games. The two Pagination
 * objects are shared between the pull-up handler and the game-list callbacks, and pullUpPagination
 * records which one a pull-up advanced. gameClassifyType (1 normal, 2 discount) picks which data
 * every request asks for, so it must be set before initView runs.
 */
package com.cyberia.game.ui.fragment;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BannerModel;
import cn.bingoogolapple.bgabanner.transformer.ScaleInTransformer;

import com.cyberia.common.base.BaseNewFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.interfaces.ProjectInfoCallBack;
import com.cyberia.game.ui.main.activity.GameCenterActivity;
import com.cyberia.game.ui.main.activity.HomeRankActivity;
import com.cyberia.game.ui.main.adapter.GameAdapter;
import com.cyberia.game.ui.main.adapter.HomeHotGameAdapter;
import com.cyberia.game.ui.main.adapter.HomeRecommendGameAdapter;
import com.cyberia.game.ui.main.contract.MenuOneContract;
import com.cyberia.game.ui.main.presenter.MenuOnePresenter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.widget.HorizontalView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomePageBtFragment extends BaseNewFragment<MenuOnePresenter> implements BGABanner.Adapter<ImageView,
        String>, BGABanner.Delegate<ImageView,
        String>, MenuOneContract.View {

    // 游戏分类，2 表示折扣游戏
    private int gameClassifyType = 1;
    /**
     * Static, so every instance of this fragment shares these lists and their contents outlive the
     * fragment; getGameBannerListSuccess replaces the normal list when the type is 1 and the
     * discount list when it is 2.
     */
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();
    public static List<GameBannerInfo.AdListBean> gameDisBannerInfoList = new ArrayList<>();
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.home_search_edit)
    RelativeLayout homeSearchEdit;
    @BindView(R.id.banner_main_stack)
    BGABanner bannerMainStack;
    @BindView(R.id.act_title_text)
    TextView actTitleText;
    @BindView(R.id.act_type_text)
    TextView actTypeText;
    @BindView(R.id.act_parent)
    LinearLayout actParent;
    @BindView(R.id.recommendListView)
    HorizontalView recommendListView;
    @BindView(R.id.game_type_img)
    LinearLayout gameTypeImg;
    @BindView(R.id.game_type_parent)
    LinearLayout gameTypeParent;
    @BindView(R.id.game_rank_icon)
    ImageView gameRankIcon;
    @BindView(R.id.game_new_icon)
    ImageView gameNewIcon;
    /**
     * Set by getBannerListSuccess and read by onBannerItemClick, which maps a carousel position to
     * a banner; it is null until the first banner request succeeds.
     */
    List<BannerInfo.BannerListBean> bannerList;

    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.top_news_text)
    TextView topNewsText;
    /**
     * Drives the top-news rotation; it is recreated on each top-news success and cancelled in
     * onDestroyView.
     */
    Timer newsTimer;
    HomeRecommendGameAdapter recommendGameAdapter;

    @BindView(R.id.hotListView)
    ListView hotListView;
    HomeHotGameAdapter hotGameAdapter;
    @BindView(R.id.newListView)
    ListView newListView;
    GameAdapter newGameAdapter;
    /**
     * Created in initViewPage with page 1; page == 1 in getGameListSuccess means the adapter's
     * contents are replaced rather than extended.
     */
    Pagination newGamePagination, hotGamePagination;
    // The pagination whose page a pending pull-up request has advanced, or null.
    Pagination pullUpPagination;

    List<TopNewInfo.TopNewsListBean> topNewsList;
    /**
     * Index of the top-news item the next handler tick shows; it wraps to 0 after the last item.
     */
    int newsIndex = 0;
    /**
     * Written on the timer thread just before each tick's message, so it holds the id of the item
     * whose title that tick shows; clicking act_parent opens it.
     */
    String currentNewsId = "";
    /**
     * Reused by the scroll listener, so each scroll event avoids a new allocation.
     */
    Rect visibleRect = new Rect();

    /**
     * Only takes effect if called before initView, because initViewPage, the first requests and
     * the adapters all read the type then.
     */
    public void setGameClassifyType(int gameClassifyType) {
        this.gameClassifyType = gameClassifyType;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_bt;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the discount page (type 2) records a browse task, and it does so on every resume.
        if (gameClassifyType == 2) {
            DataRequestUtil.getInstance(mContext).recordTask("browseDesignationUI",
                    "discount");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // initViewPage has to run before load, because it creates the Pagination objects that load
        // passes to the presenter.
        initViewPage();
        initScrollView();
        long lastTime = SPUtils.getSharedlongData(mContext, "sp_key_is_today");
        // Shows the unread badge on the first open of each day: a stored time of 0 (never saved)
        // or one from another day shows it and saves now. Later opens that day hide it.
        if (!TimeUtil.isToday(lastTime) || lastTime == 0) {
            newRecommendUnreadText.setVisibility(View.VISIBLE);
            SPUtils.setSharedlongData(mContext, "sp_key_is_today", System.currentTimeMillis());
        } else {
            newRecommendUnreadText.setVisibility(View.GONE);
        }
        bannerMainStack.setDelegate(this);
        // The banner request starts the chain: its success requests top news, and top news success
        // requests the recommended games.
        mPresenter.getBannerList(gameClassifyType);
        mPresenter.getGameBannerList(gameClassifyType);

        load(true, true);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollView() {
        // BOTH enables two gestures: pull-down reloads only the recommended strip, and pull-up
        // loads the next page of the tab being shown.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mPresenter.getRecommendGameList(gameClassifyType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Tab 1 asks for list type 1 (hot) and any other tab for type 3 (new). The page is
                // raised before the request so getGameListFail can undo it: hot at page 1 becomes
                // 2, and a failure puts it back to 1.
                if (currentShowView == 1) {
                    hotGamePagination.page += 1;
                    pullUpPagination = hotGamePagination;
                    mPresenter.getGameList(gameClassifyType, 0, 1, "", hotGamePagination);
                } else {
                    newGamePagination.page += 1;
                    pullUpPagination = newGamePagination;
                    mPresenter.getGameList(gameClassifyType, 0, 3, "", newGamePagination);

                }
            }
        });

        // The scroll listener exists only on API 23 and up; on older devices the search icon never
        // changes with scrolling.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pullToRefreshScrollView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // getHitRect fills the rect, then getLocalVisibleRect overwrites it with
                        // the search box's visible part and returns false once none of the box is
                        // on screen, which is when the icon appears.
                        pullToRefreshScrollView.getHitRect(visibleRect);
                        if (homeSearchEdit.getLocalVisibleRect(visibleRect)) {
                            searchImg.setVisibility(View.GONE);
                        } else {
                            searchImg.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * The hot list is requested at once and the new list after one second, on a one-shot Timer
     * that cancels itself after firing; that request is made on the timer thread.
     */
    private void load(boolean loadHotGame, boolean loadNewGame) {
        if (loadHotGame) {
            mPresenter.getGameList(gameClassifyType, 0, 1, "", hotGamePagination);
        }

        if (loadNewGame) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mPresenter.getGameList(gameClassifyType, 0, 3, "", newGamePagination);
                    timer.cancel();
                }
            }, 1000);
        }
    }


    private void initViewPage() {
        recommendGameAdapter = new HomeRecommendGameAdapter(mContext);
        recommendGameAdapter.setShowLableView(gameClassifyType == 1);
        // Any type other than the normal one hides item labels and shrinks the recommended strip
        // to 85 dp high.
        if (gameClassifyType != 1) {
            LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dip2px(85));
            recommendListView.setLayoutParams(vp);
        }

        newGameAdapter = new GameAdapter(mContext, true);
        newGameAdapter.setNewRecommend(true);
        newListView.setAdapter(newGameAdapter);

        hotGameAdapter = new HomeHotGameAdapter(mContext, true, gameClassifyType);
        hotGameAdapter.setGameInfoCallBack(new GameInfoCallBack() {
            @Override
            public void getCallBack(GameInfo.GameListBean gameItem) {
                if (gameItem != null) {
                    GameDetailActivity.startAction(mContext, gameItem.getGame_id(), gameItem.getGame_name());
                }
            }
        });
        hotListView.setAdapter(hotGameAdapter);
        recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecommendGameInfo.GameListBean gameListBean = (RecommendGameInfo.GameListBean)
                        recommendGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, gameListBean.getGame_id(), gameListBean.getGame_name());
            }
        });
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfo.GameListBean gameItem = (GameInfo.GameListBean) newGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, gameItem.getGame_id(), gameItem.getGame_name());
            }
        });

        newGamePagination = new Pagination(1, 20);
        hotGamePagination = new Pagination(1, 30);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView view, String model, int position) {
        // Assumes bannerList has the same order and length as the images handed to the banner, and
        // opens game detail using the banner id as the game id.
        BannerInfo.BannerListBean bannerInfo = bannerList.get(position);
        GameDetailActivity.startAction(mContext, bannerInfo.getBanner_id(), "");
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        ImageLoaderUtils.displayFITXY(mContext, itemView, model, R.mipmap.banner_photo);
    }

    @Override
    public void getBannerListSuccess(List<BannerInfo.BannerListBean> bannerList, BannerModel bannerModel) {
        this.bannerList = bannerList;
        // The adapter is set before setData, so fillBannerItem is in place when the banner builds
        // its pages.
        bannerMainStack.setAdapter(this);
        bannerMainStack.setData(bannerModel.imgs, bannerModel.tips);
        bannerMainStack.setPageTransformer(new ScaleInTransformer());

        // Top news is requested only here, so a failed banner request (the fail callback is empty)
        // also leaves top news and recommended games unloaded.
        mPresenter.getTopNewList(gameClassifyType);
    }

    @Override
    public void getBannerListFail() {

    }

    @Override
    public void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> adListBeans, BannerModel bannerModel) {
        if (adListBeans != null) {
            if (gameClassifyType == 1) {
                gameBannerInfoList.clear();
                gameBannerInfoList.addAll(adListBeans);
            } else if (gameClassifyType == 2) {
                gameDisBannerInfoList.clear();
                gameDisBannerInfoList.addAll(adListBeans);
            }
        }
    }

    @Override
    public void getGameBannerListFail() {

    }

    @Override
    public void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> topNewsList) {
        // Recommended games are requested on every top-news success, even when the news list is
        // empty.
        mPresenter.getRecommendGameList(gameClassifyType);
        this.topNewsList = topNewsList;
        if (topNewsList != null && topNewsList.size() > 0) {
            actParent.setVisibility(View.VISIBLE);
            if (newsTimer == null) {
                newsTimer = new Timer();
            } else {
                newsTimer.cancel();
                // a cancelled Timer cannot schedule again
                newsTimer = new Timer();
            }
            // The first tick comes after 1 s and the rest every 4 s. The timer thread only reads
            // the id and posts message 0; all view updates happen in newsHandler. An exception on
            // a tick is caught and that tick is skipped.
            newsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        currentNewsId = HomePageBtFragment.this.topNewsList.get(newsIndex).getNews_id();
                        Message message = new Message();
                        message.what = 0;
                        newsHandler.sendMessage(message);
                    } catch (Exception e) {

                    }

                }
            }, 1000, 4000);
        } else {
            actParent.setVisibility(View.GONE);
        }
    }


    @Override
    public void getTopNewListFail() {

    }

    @Override
    public void getGameListSuccess(int classifyType, GameInfo gameInfo) {
        // Any success ends the refresh animation and clears pullUpPagination, so a later failure
        // cannot roll back a page that already loaded.
        pullToRefreshScrollView.onRefreshComplete();
        pullUpPagination = null;
        switch (classifyType) {
            case 1: //热门游戏
                // classifyType echoes the list type passed to getGameList: 1 for hot, 3 for new.
                if (hotGamePagination.page == 1) {
                    hotGameAdapter.clearData();
                }
                if (hotGamePagination.page == 1) {
                    // The first hot page waits for an extra project-info request, then adds the
                    // games with the home trade info and that project. Later pages are appended
                    // straight away.
                    DataRequestUtil.getInstance(mContext).getProjectGames(gameClassifyType, new ProjectInfoCallBack() {
                        @Override
                        public void getCallBack(ProjectInfo projectInfo) {
                            hotGameAdapter.addData(gameInfo.getGame_list(), gameClassifyType,
                                    GameApplication.homeTradeInfo, projectInfo);
                            // The lists sit inside a scroll view, so each ListView's height is
                            // recomputed from its children after data changes, letting every row
                            // show.
                            StringUtil.setListViewHeightBasedOnChildren(hotListView);
                        }
                    });
                } else {
                    hotGameAdapter.addData(gameInfo.getGame_list(), gameClassifyType);
                    StringUtil.setListViewHeightBasedOnChildren(hotListView);
                }


                break;

            case 3: // 新游
                if (newGamePagination.page == 1) {
                    newGameAdapter.clearData();
                }

                newGameAdapter.addData(gameInfo.getGame_list(), gameClassifyType);
                if (newGamePagination.page == 1) {
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                    // Posted so the scroll to the top happens after the new height has been laid
                    // out, rather than before.
                    newsHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
                        }
                    });
                } else {
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                }
                break;
        }

    }

    @Override
    public void getGameListFail() {
        pullToRefreshScrollView.onRefreshComplete();
        // Only a pull-up is rolled back; a failed first load leaves its page unchanged. Because
        // one field tracks the advanced page, only the latest pull-up can be undone.
        if (pullUpPagination != null) {
            pullUpPagination.page -= 1;
            pullUpPagination = null;
        }
    }

    @Override
    public void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> gameListBeans) {
        pullToRefreshScrollView.onRefreshComplete();
        // The 80 passed to setAdapter is handed to HorizontalView as given; the pull-down refresh
        // ends here.
        recommendGameAdapter.addAllData(gameListBeans);
        recommendListView.setAdapter(80, recommendGameAdapter);

    }

    @Override
    public void getRecommendGameListFail() {
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so that no timer tick or queued message reaches the views after they
        // are destroyed.
        if (newsTimer != null) {
            newsTimer.cancel();
            newsTimer = null;
        }
        newsHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the top-news updates
     * posted by newsTimer and the scroll-to-top Runnable.
     */
    Handler newsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    // An empty news title keeps the previous text, while an empty activity title
                    // or type falls back to fixed labels.
                    if (!StringUtil.isEmpty(topNewsList.get(newsIndex).getNews_title())) {
                        topNewsText.setText(topNewsList.get(newsIndex).getNews_title());
                    }
                    if (!StringUtil.isEmpty(topNewsList.get(newsIndex).getAct_title())) {
                        actTitleText.setText(topNewsList.get(newsIndex).getAct_title());
                    } else {
                        actTitleText.setText("活动合集");
                    }
                    if (!StringUtil.isEmpty(topNewsList.get(newsIndex).getAct_type())) {
                        actTypeText.setText(topNewsList.get(newsIndex).getAct_type());
                    } else {
                        actTypeText.setText("独家活动");
                    }

                    // Wraps around: with 3 items the index goes 0, 1, 2, 0. An exception, such as
                    // a missing list, is caught and leaves the views unchanged for that tick.
                    newsIndex++;
                    if (newsIndex > topNewsList.size() - 1) {
                        newsIndex = 0;
                    }
                } catch (Exception e) {

                }
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.home_search_edit, R.id.act_parent, R.id.game_type_img, R.id.game_rank_icon, R.id
            .game_new_icon, R.id.more_new_game_text, R.id.search_img, R.id.hot_recommend_btn, R.id
            .new_recommend_btn})
    public void onViewClicked(View view) {
        // The two tab buttons set currentShowView, which the pull-up handler reads to choose which
        // list to page. Opening the new tab also hides the daily unread badge.
        switch (view.getId()) {
            case R.id.hot_recommend_btn:
                currentShowView = 1;
                hotRecommendText.setTextColor(getResources().getColor(R.color.color_5));
                hotRecommendView.setBackgroundColor(getResources().getColor(R.color.color_5));
                newRecommendText.setTextColor(getResources().getColor(R.color.color_3));
                newRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
                hotListView.setVisibility(View.VISIBLE);
                newListView.setVisibility(View.GONE);
                break;
            case R.id.new_recommend_btn:
                currentShowView = 2;
                newRecommendUnreadText.setVisibility(View.GONE);
                hotRecommendText.setTextColor(getResources().getColor(R.color.color_3));
                hotRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
                newRecommendText.setTextColor(getResources().getColor(R.color.color_5));
                newRecommendView.setBackgroundColor(getResources().getColor(R.color.color_5));
                newListView.setVisibility(View.VISIBLE);
                hotListView.setVisibility(View.GONE);

                break;
            case R.id.home_search_edit:
                SearchGameActivity.startAction(mContext);
                break;
            case R.id.search_img:
                SearchGameActivity.startAction(mContext);
                break;

            case R.id.act_parent:
                try {
                    NewsDetailActivity.startAction(mContext, currentNewsId, "", "", false, false);
                } catch (Exception e) {

                }
                break;
            case R.id.game_type_img:  //分类
                // gameClassifyType - 1 turns the types into 0 for normal and 1 for discount; the
                // rank icon passes true, while the new icon and the more-new text pass false.
                GameCenterActivity.startAction(mContext, false, gameClassifyType - 1);
                break;
            case R.id.game_rank_icon: // 排行榜
                HomeRankActivity.startAction(mContext, true, gameClassifyType - 1);
                break;
            case R.id.game_new_icon: // 新游
                HomeRankActivity.startAction(mContext, false, gameClassifyType - 1);
                break;
            case R.id.more_new_game_text: // 显示更多新游戏
                HomeRankActivity.startAction(mContext, false, gameClassifyType - 1);
                break;
        }
    }


    /**
     * Set only by the tab buttons in onViewClicked; it starts on the hot tab.
     */
    private int currentShowView = 1;//当前选中的Tab, 1热门推荐  2新游推荐
    @BindView(R.id.hot_recommend_btn)
    LinearLayout hotRecommendBtn;
    @BindView(R.id.hot_recommend_text)
    TextView hotRecommendText;
    @BindView(R.id.hot_recommend_view)
    View hotRecommendView;
    @BindView(R.id.new_recommend_btn)
    LinearLayout newRecommendBtn;
    @BindView(R.id.new_recommend_text)
    TextView newRecommendText;
    @BindView(R.id.new_recommend_view)
    View newRecommendView;
    @BindView(R.id.new_recommend_unread_text)
    TextView newRecommendUnreadText;
    @BindView(R.id.more_new_game_text)
    TextView more_new_game_text;

}
