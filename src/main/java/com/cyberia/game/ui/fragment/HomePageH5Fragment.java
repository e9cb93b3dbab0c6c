/*
 * Home page showing a banner carousel, a rotating news and activity strip, a horizontal
 * recommended list, and new and hot game lists inside a pull-to-refresh scroll view. Data arrives
 * through MenuOneContract.View callbacks that chain further requests: banner success asks for top
 * news, top news success asks for recommendations, and game-banner success or failure (and
 * top-news failure) calls load, which fetches both game lists. A Pagination per list holds the
 * current page; pull-down resets both to 1, pull-up advances only the hot page, and page 1 tells
 * the success callback to replace rather than append rows. A timer drives newsHandler every four
 * seconds to rotate the news; both are stopped in onDestroyView.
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

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.ui.main.activity.GameCenterActivity;
import com.cyberia.game.ui.main.adapter.GameAdapter;
import com.cyberia.game.ui.main.adapter.HomeRecommendGameAdapter;
import com.cyberia.game.ui.main.contract.MenuOneContract;
import com.cyberia.game.ui.main.presenter.MenuOnePresenter;
import com.cyberia.game.ui.manager.activity.DownManagerActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.widget.HorizontalView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomePageH5Fragment extends BaseFragment<MenuOnePresenter> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String>, MenuOneContract.View {

    @BindView(R.id.banner_main_stack)
    BGABanner bannerMainStack;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.search_parent)
    RelativeLayout searchParent;
    @BindView(R.id.top_news_text)
    TextView topNewsText;
    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.newListView)
    ListView newListView;
    @BindView(R.id.hotListView)
    ListView hotListView;
    @BindView(R.id.recommendListView)
    HorizontalView recommendListView;
    @BindView(R.id.down_image)
    ImageView downImage;
    @BindView(R.id.game_type_img)
    LinearLayout gameTypeImg;
    @BindView(R.id.act_parent)
    LinearLayout actParent;
    @BindView(R.id.act_title_text)
    TextView actTitleText;
    @BindView(R.id.act_type_text)
    TextView actTypeText;
    @BindView(R.id.more_new_game_text)
    LinearLayout moreNewGameText;
    @BindView(R.id.home_search_edit)
    RelativeLayout homeSearchEdit;

    /**
     * Category sent with every presenter request; it must be set before initView runs for the
     * first requests to use it.
     */
    private int gameClassifyType = 3;

    public void setGameClassifyType(int gameClassifyType) {
        this.gameClassifyType = gameClassifyType;
    }

    GameAdapter newGameAdapter;
    GameAdapter hotGameAdapter;
    HomeRecommendGameAdapter recommendGameAdapter;
    List<TopNewInfo.TopNewsListBean> topNewsList;
    List<BannerInfo.BannerListBean> bannerList;
    Timer topNewsTimer;
    Pagination newGamePagination;
    Pagination hotGamePagination;

    /**
     * Index of the next news item to show; newsHandler advances and wraps it. The timer reads
     * currentNewsId from the same index just before the handler shows that item, so a click on the
     * strip opens the item being displayed.
     */
    int newsIndex = 0;
    String currentNewsId = "";

    /**
     * Reused by every scroll event so the listener allocates nothing.
     */
    Rect visibleRect = new Rect();
    /**
     * Static, so it is shared by all instances; each game-banner success replaces its contents,
     * and a null result leaves the previous contents in place.
     */
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.act_menu_one;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        initViewPage();
        initScrollView();
        bannerMainStack.setDelegate(this);
        mPresenter.getBannerList(gameClassifyType);
        mPresenter.getGameBannerList(gameClassifyType);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollView() {
        // BOTH enables pulling from the top and from the bottom.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down requests the game banners instead of the lists; either of that
                // request's callbacks calls load(true, true), which refetches both lists at page
                // 1.
                newGamePagination.page = 1;
                hotGamePagination.page = 1;
                mPresenter.getGameBannerList(gameClassifyType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Only the hot list pages. For example, page 1 becomes 2 and page 2 is requested;
                // if that request fails, getGameListFail steps it back to 1.
                hotGamePagination.page++;
                mPresenter.getGameList(gameClassifyType, 0, 1, "", hotGamePagination);
            }
        });
        // The scroll listener API exists only from Android M, hence the SDK check; an exception
        // here is swallowed and the search icon keeps its layout visibility.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pullToRefreshScrollView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        //搜索栏可见时隐藏搜索图标，否则显示
                        pullToRefreshScrollView.getHitRect(visibleRect);
                        // getLocalVisibleRect returns false once the search bar is scrolled fully
                        // out of view, which is when the floating search icon is shown.
                        if (searchParent.getLocalVisibleRect(visibleRect)) {
                            searchImg.setVisibility(View.GONE);
                        } else {
                            searchImg.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }catch (Exception e){

        }


    }

    /**
     * The third argument, 1 for hot and 3 for new, comes back as gameType in getGameListSuccess.
     * The hot request waits one second on a one-shot Timer that cancels itself after firing, and
     * it is issued from the timer's background thread.
     */
    private void load(boolean refreshHot, boolean refreshNew) {
        if (refreshHot) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mPresenter.getGameList(gameClassifyType, 0, 1, "", hotGamePagination);
                    timer.cancel();
                }
            }, 1000);
        }
        if (refreshNew) {
            // The new list is requested immediately, with no delay.
            mPresenter.getGameList(gameClassifyType, 0, 3, "", newGamePagination);
        }
    }

    private void initViewPage() {
        // The three item listeners each read the adapter item at the clicked position and cast it
        // to that adapter's bean type before opening the game's detail page.
        recommendGameAdapter = new HomeRecommendGameAdapter(mContext);
        newGameAdapter = new GameAdapter(mContext, true);
        newGameAdapter.setNewRecommend(true);
        newListView.setAdapter(newGameAdapter);
        hotGameAdapter = new GameAdapter(mContext, true);
        hotListView.setAdapter(hotGameAdapter);
        recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecommendGameInfo.GameListBean itemData = (RecommendGameInfo.GameListBean) recommendGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, itemData.getGame_id(), itemData.getGame_name());
            }
        });
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfo.GameListBean itemData = (GameInfo.GameListBean) newGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, itemData.getGame_id(), itemData.getGame_name());
            }
        });
        hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfo.GameListBean itemData = (GameInfo.GameListBean) hotGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, itemData.getGame_id(), itemData.getGame_name());
            }
        });
        // Both lists start on page 1; only the second constructor argument differs between them, 5
        // for new and 10 for hot.
        newGamePagination = new Pagination(1, 5);
        hotGamePagination = new Pagination(1, 10);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // The position indexes the list stored by getBannerListSuccess; the banner id is passed as
        // the game id, with an empty name.
        BannerInfo.BannerListBean bannerListBean = bannerList.get(position);
        GameDetailActivity.startAction(mContext, bannerListBean.getBanner_id(), "");
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Each carousel page loads its image URL into the view, with a mipmap placeholder.
        ImageLoaderUtils.displayFITXY(mContext, itemView, model, R.mipmap.banner_photo);
    }

    @Override
    public void getBannerListSuccess(List<BannerInfo.BannerListBean> bannerList, BannerModel bannerModel) {
        // The list is stored before the adapter and data are set, so click positions index the
        // same data the carousel shows; then the top-news request is chained.
        this.bannerList = bannerList;
        bannerMainStack.setAdapter(this);
        bannerMainStack.setData(bannerModel.imgs, bannerModel.tips);
        mPresenter.getTopNewList(gameClassifyType);
    }

    @Override
    public void getBannerListFail() {

    }

    @Override
    public void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> bannerList, BannerModel bannerModel) {
        // load runs on both success and failure, so the game lists are fetched whatever the
        // game-banner request returns.
        load(true, true);
        if(bannerList != null) {
            gameBannerInfoList.clear();
            gameBannerInfoList.addAll(bannerList);
        }
    }

    @Override
    public void getGameBannerListFail() {
        load(true, true);
    }

    @Override
    public void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> topNewsList) {
        // Recommendations are requested before the news list is checked, so they load even when
        // the list is empty.
        mPresenter.getRecommendGameList(gameClassifyType);
        this.topNewsList = topNewsList;
        if (this.topNewsList == null || this.topNewsList.size() <= 0) {
            actParent.setVisibility(View.GONE);
        } else {
            actParent.setVisibility(View.VISIBLE);
            // The earlier timer is cancelled so that repeated successes do not stack several
            // rotations.
            if (topNewsTimer != null) {
                topNewsTimer.cancel();
            }
            topNewsTimer = new Timer();
            // Ticks first after 1000 ms and then every 4000 ms on the timer thread. View updates
            // are handed to newsHandler as message 0, and any exception, such as a bad index,
            // skips that tick.
            topNewsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {

                        currentNewsId = HomePageH5Fragment.this.topNewsList.get(newsIndex).getNews_id();


                        Message message = new Message();
                        message.what = 0;
                        newsHandler.sendMessage(message);
                    } catch (Exception e) {

                    }
                }
            }, 1000, 4000);

        }
    }

    @Override
    public void getTopNewListFail() {
        load(true, true);
    }

    @Override
    public void onDestroyView() {
        if (topNewsTimer != null) {
            // The timer and pending handler work are stopped before the views go away, so no
            // rotation or posted scroll runs against destroyed views.
            topNewsTimer.cancel();
            topNewsTimer = null;
        }
        // A null token removes every pending message and Runnable, including the scroll resets
        // posted by getGameListSuccess.
        newsHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void getGameListSuccess(int gameType, GameInfo gameInfo) {
        // Ends the refresh spinner for both pull directions.
        pullToRefreshScrollView.onRefreshComplete();
        switch (gameType) {
            case 1:
                // Page 1 means a first load or a pull-down, so old rows are cleared; later pages
                // append. After two pull-ups the page is 3 and its rows are added below the first
                // two pages.
                if (hotGamePagination.page == 1) {
                    hotGameAdapter.clearData();
                }
                hotGameAdapter.addData(gameInfo.getGame_list(), 3);
                if (hotGamePagination.page == 1) {
                    // The list sits inside a scroll view, so its height is set from its children
                    // to show every row; the scroll to the top is posted so that it runs after the
                    // new layout.
                    StringUtil.setListViewHeightBasedOnChildren(hotListView);
                    newsHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
                        }
                    });
                } else {
                    StringUtil.setListViewHeightBasedOnChildren(hotListView);
                }
                break;
            case 3:
                if (newGamePagination.page == 1) {
                    newGameAdapter.clearData();
                }
                newGameAdapter.addData(gameInfo.getGame_list(), 3);
                if (newGamePagination.page == 1) {
                    // The new list stays hidden while its height is recomputed and the scroll is
                    // reset, and the posted Runnable shows it again.
                    newListView.setVisibility(View.GONE);
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                    newsHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
                            newListView.setVisibility(View.VISIBLE);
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
        // Called for a failure of either list; the spinner always stops.
        pullToRefreshScrollView.onRefreshComplete();
        // Only pull-up advances the hot page; a failed one is requested again next time.
        if (hotGamePagination.page > 1) {
            hotGamePagination.page--;
        }
    }

    @Override
    public void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> horList) {
        // Rows are added to the adapter before it is handed to the widget's setAdapter, which also
        // takes an int as its first argument.
        recommendGameAdapter.addAllData(horList);
        recommendListView.setAdapter(75, recommendGameAdapter);
    }

    @Override
    public void getRecommendGameListFail() {

    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment; it serves
     * both the rotation messages and the posted scroll resets.
     */
    Handler newsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //刷新view显示
                    try {
                        // An empty news title keeps the previous text, while an empty activity
                        // title or type falls back to a fixed label.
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
                        // Advances and wraps the index: with three items it goes 0, 1, 2, 0. Any
                        // exception in this block skips the update.
                        newsIndex++;
                        if (newsIndex > topNewsList.size() - 1) {
                            newsIndex = 0;
                        }
                    } catch (Exception e) {

                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.home_search_edit, R.id.act_parent, R.id.game_type_img, R.id.more_new_game_text, R.id.search_img, R.id.down_image})
    public void onViewClicked(View view) {
        // Dispatches on the view id; the search box and the floating search icon both open the
        // search screen.
        switch (view.getId()) {
            case R.id.home_search_edit:
                SearchGameActivity.startAction(mContext);
                break;
            case R.id.act_parent:


                try {

                    // currentNewsId stays an empty string until the first timer tick has run.
                    NewsDetailActivity.startAction(mContext, currentNewsId, "", "", false, false);



                } catch (Exception e) {

                }

                break;
            case R.id.game_type_img:
                // Both game_type_img and more_new_game_text open GameCenterActivity with the same
                // first two arguments; the latter also passes 3.
                GameCenterActivity.startAction(mContext, false, 2);
                break;
            case R.id.more_new_game_text:
                GameCenterActivity.startAction(mContext, false, 2, 3);
                break;
            case R.id.search_img:
                SearchGameActivity.startAction(mContext);
                break;
            case R.id.down_image:
                startActivity(DownManagerActivity.class);
                break;
        }
    }
}
