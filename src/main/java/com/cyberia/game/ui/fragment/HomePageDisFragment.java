/*
 * Fills a game home page from MenuOnePresenter: a top banner, a rotating news strip, a horizontal
 * recommended strip, a paged hot list, a new list and a wall made from ad entries. Every request
 * uses classification type 2. Results arrive through the MenuOneContract.View callbacks, which
 * chain the next request. Banners lead to top news and then recommendations, while game banners
 * (success or failure) and a top-news failure lead to both game lists. Pull-down reloads the lists
 * from page one, and pull-up appends the next hot page. A Timer and newsHandler rotate the news
 * strip until onDestroyView stops both, and each resume records a browse task.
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

import com.cyberia.common.base.BaseNewFragment;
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
import com.cyberia.game.ui.main.activity.HomeRankActivity;
import com.cyberia.game.ui.main.adapter.GameAdapter;
import com.cyberia.game.ui.main.adapter.HomeRecommendGameAdapter;
import com.cyberia.game.ui.main.contract.MenuOneContract;
import com.cyberia.game.ui.main.presenter.MenuOnePresenter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.widget.HorizontalView;
import com.cyberia.game.widget.ShuffWallView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as both adapter and click delegate for bannerMainStack: fillBannerItem loads each image,
 * and onBannerItemClick maps taps back to bannerList. The MenuOneContract.View methods below
 * receive every presenter result.
 */
public class HomePageDisFragment extends BaseNewFragment<MenuOnePresenter> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String>, MenuOneContract.View {
    /**
     * Set by getBannerListSuccess. Banner click positions index into it, so its order must match
     * the images passed to the banner.
     */
    List<BannerInfo.BannerListBean> bannerList;
    @BindView(R.id.banner_main_stack)
    BGABanner bannerMainStack;
    @BindView(R.id.home_search_edit)
    RelativeLayout homeSearchEdit;
    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.game_rank_icon)
    ImageView gameRankIcon;
    @BindView(R.id.game_new_icon)
    ImageView gameNewIcon;
    @BindView(R.id.game_type_parent)
    LinearLayout gameTypeParent;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.newListView)
    ListView newListView;
    @BindView(R.id.recommendListView)
    HorizontalView recommendListView;
    @BindView(R.id.game_type_img)
    LinearLayout gameTypeImg;
    @BindView(R.id.hotListView)
    ListView hotListView;
    @BindView(R.id.wall_parent)
    LinearLayout wallParent;
    @BindView(R.id.top_news_text)
    TextView topNewsText;
    @BindView(R.id.act_title_text)
    TextView actTitleText;
    @BindView(R.id.act_type_text)
    TextView actTypeText;
    @BindView(R.id.act_parent)
    LinearLayout actParent;
    @BindView(R.id.wall_view)
    LinearLayout wallPView;
    @BindView(R.id.more_new_game_text)
    LinearLayout moreNewGameText;

    HomeRecommendGameAdapter recommendGameAdapter;
    GameAdapter newGameAdapter, hotGameAdapter;

    /**
     * Page state for the two lists. hotPagination.page goes up on pull-up and back down on
     * failure. This fragment never increments newPagination.page, and pull-down only resets it to
     * 1.
     */
    Pagination newPagination, hotPagination;

    /**
     * Repeating timer that drives the news strip. It is replaced on each non-empty top-news result
     * and cancelled in onDestroyView.
     */
    Timer newsTimer;
    List<TopNewInfo.TopNewsListBean> topNewsList;
    /**
     * Static, so shared by every instance of this class and kept after an instance is destroyed.
     * getGameBannerListSuccess clears and refills both lists: the wall list takes at most three
     * entries, and this second list takes the rest.
     */
    public static List<GameBannerInfo.AdListBean> gameBannerWallList = new ArrayList<>();
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();
    /**
     * Passed as the first argument of every presenter request made here.
     */
    private int gameClassifyType = 2;//游戏分类

    @Override
    protected int getLayoutResource() {
        return R.layout.act_menu_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        //浏览折扣界面
        DataRequestUtil.getInstance(mContext).recordTask("browseDesignationUI", "discount");
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the handler's queue is emptied. That way no tick can post
        // a new message after the removal and touch views that no longer exist.
        if (newsTimer != null)
            newsTimer.cancel();
        newsHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // initViewPage runs first so the adapters, item listeners and both Pagination objects
        // exist before any refresh listener or presenter callback reads them. The two requests
        // below start independent chains.
        initViewPage();
        initScrollView();
        gameTypeParent.setVisibility(View.GONE);

        bannerMainStack.setDelegate(this);
        mPresenter.getBannerList(gameClassifyType);
        mPresenter.getGameBannerList(gameClassifyType);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollView() {
        // BOTH turns on pull-down and pull-up for the same view.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resets both pages, then requests game banners again. That callback, whether it
                // succeeds or fails, calls load(true, true), so both lists reload while the top
                // banner and news strip stay as they are.
                newPagination.page = 1;
                hotPagination.page = 1;
                mPresenter.getGameBannerList(gameClassifyType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Only the hot list is paged by pull-up. The page number is raised before the
                // request, so a response for page 2 takes the append path in getGameListSuccess.
                hotPagination.page++;
                mPresenter.getGameList(gameClassifyType, 0, 1, "", hotPagination);
            }
        });
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                pullToRefreshScrollView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // getHitRect fills the shared visibleRect, then getLocalVisibleRect
                        // overwrites it and returns whether any part of homeSearchEdit is on
                        // screen. searchImg appears only once the search bar has scrolled fully
                        // out of view.
                        pullToRefreshScrollView.getHitRect(visibleRect);
                        if (homeSearchEdit.getLocalVisibleRect(visibleRect)) {
                            searchImg.setVisibility(View.GONE);
                        } else {
                            searchImg.setVisibility(View.VISIBLE);
                        }
                    }
                });
        } catch (Exception e) {
        }
    }


    /**
     * Requests the hot list (type 1) after a 1000 ms delay on a one-shot Timer, and the new list
     * (type 3) at once. The hot request is made on the Timer's thread, and its task cancels that
     * Timer so the thread ends after the single run.
     */
    private void load(boolean isLoadHot, boolean isLoadNew) {
        if (isLoadHot) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mPresenter.getGameList(gameClassifyType, 0, 1, "", hotPagination);
                    timer.cancel();
                }
            }, 1000);

        }
        if (isLoadNew) {
            mPresenter.getGameList(gameClassifyType, 0, 3, "", newPagination);
        }
    }


    /**
     * Each item click casts the adapter's item to the bean type its list holds, then opens
     * GameDetailActivity with that game's id and name.
     */
    private void initViewPage() {
        recommendGameAdapter = new HomeRecommendGameAdapter(mContext);
        newGameAdapter = new GameAdapter(mContext, true);
        newGameAdapter.setNewRecommend(true);
        newListView.setAdapter(newGameAdapter);
        hotGameAdapter = new GameAdapter(mContext, true);
        hotListView.setAdapter(hotGameAdapter);

        recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecommendGameInfo.GameListBean game = (RecommendGameInfo.GameListBean) recommendGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
            }
        });
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfo.GameListBean game = (GameInfo.GameListBean) newGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
            }
        });


        hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfo.GameListBean game = (GameInfo.GameListBean) hotGameAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
            }
        });

        newPagination = new Pagination(1, 5);
        hotPagination = new Pagination(1, 20);
    }


    @OnClick({R.id.home_search_edit,  R.id.act_parent,  R.id.game_type_img, R.id.more_new_game_text,  R.id.search_img})
    public void onViewClicked(View view) {
        // The switch covers the same five ids as the OnClick list, and any other id does nothing.
        switch (view.getId()) {
            case R.id.home_search_edit:
                SearchGameActivity.startAction(mContext);
                break;
            case R.id.act_parent:
                try {
                    // newsId is the item the news timer last picked. Until its first tick, 1000 ms
                    // after top news arrive, it is still the empty string.
                    NewsDetailActivity.startAction(mContext, newsId, "", "", false, false);
                } catch (Exception e) {
                }
                break;
            case R.id.more_new_game_text:
                HomeRankActivity.startAction(mContext, false, 1);
                break;

            case R.id.game_type_img:
                GameCenterActivity.startAction(mContext, false, 1);
                break;
            case R.id.search_img:
                SearchGameActivity.startAction(mContext);
                break;
        }
    }


    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // position indexes bannerList directly. The banner id goes where the other calls pass a
        // game id, with an empty name.
        BannerInfo.BannerListBean bannerListBean = bannerList.get(position);
        GameDetailActivity.startAction(mContext, bannerListBean.getBanner_id(), "");
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // model is one entry of bannerModel.imgs as given to setData. It is handed to
        // ImageLoaderUtils.displayFITXY together with R.mipmap.banner_photo.
        ImageLoaderUtils.displayFITXY(mContext, itemView, model, R.mipmap.banner_photo);
    }

    @Override
    public void getBannerListSuccess(List<BannerInfo.BannerListBean> bannerList, BannerModel bannerModel) {
        // bannerList is stored before the adapter and data are set, so clicks on the new images
        // index the matching list. Only after the banner is filled does the chain move on to top
        // news.
        this.bannerList = bannerList;
        bannerMainStack.setAdapter(this);
        bannerMainStack.setData(bannerModel.imgs, bannerModel.tips);
        mPresenter.getTopNewList(gameClassifyType);
    }

    @Override
    public void getBannerListFail() {

    }

    @Override
    public void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> gameBannerList, BannerModel bannerModel) {
        // Both lists are requested before the wall lists are refilled, and the wall itself is
        // built later, when a first-page new-list response arrives. A null result leaves both
        // static lists as they were.
        load(true, true);
        if (gameBannerList != null) {
            gameBannerWallList.clear();
            gameBannerInfoList.clear();
            // Example: 5 entries put indexes 0 to 2 in the wall list and 3 to 4 in the other. With
            // 3 or fewer, all go to the wall list and the other stays empty.
            if (gameBannerList.size() > 3) {
                gameBannerWallList.addAll(gameBannerList.subList(0, 3));
                gameBannerInfoList.addAll(gameBannerList.subList(3, gameBannerList.size()));
            } else {
                gameBannerWallList.addAll(gameBannerList);
            }
        }
    }

    @Override
    public void getGameBannerListFail() {
        // A failed game-banner request still loads both lists and leaves the static lists
        // unchanged.
        load(true, true);
    }

    @Override
    public void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> topNewsList) {
        // The recommendation request is chained before the list is checked, so it goes out even
        // when no news came back.
        mPresenter.getRecommendGameList(gameClassifyType);
        this.topNewsList = topNewsList;
        if (this.topNewsList != null && this.topNewsList.size() > 0) {
            actParent.setVisibility(View.VISIBLE);
            // a cancelled Timer cannot schedule again, so start a fresh one
            if (newsTimer != null)
                newsTimer.cancel();
            newsTimer = new Timer();
            // First tick after 1000 ms, then every 4000 ms. The task runs on the Timer's thread,
            // so it only records newsId for the current index and sends message 0. The handler
            // does the view work and advances the index.
            newsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {

                        newsId = HomePageDisFragment.this.topNewsList.get(topNewsIndex).getNews_id();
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
        // When top news fail, the lists are loaded from here as well as from the game-banner
        // callback, and no recommendation request follows.
        load(true, true);
    }

    @Override
    public void getGameListSuccess(int type, GameInfo gameInfo) {
        // The pull indicator is released on every response, whichever list it belongs to.
        pullToRefreshScrollView.onRefreshComplete();
        // The types 1 and 3 match the third argument given to getGameList for the hot and new
        // lists in load and in pull-up.
        switch (type) {
            case 1:
                // On page 1 the hot list is replaced, and on later pages it is appended. Its
                // height is recomputed after each add either way. Only the first page also scrolls
                // back to the top, in a runnable posted to run after this callback returns.
                if (hotPagination.page == 1)
                    hotGameAdapter.clearData();
                hotGameAdapter.addData(gameInfo.getGame_list(), 2);

                if (hotPagination.page == 1) {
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
                if (newPagination.page == 1)
                    newGameAdapter.clearData();
                newGameAdapter.addData(gameInfo.getGame_list(), 2);

                if (newPagination.page == 1) {
                    // The new list is hidden while it is resized and shown again in the posted
                    // runnable. That runnable also rebuilds the wall: a fresh ShuffWallView from
                    // gameBannerWallList replaces whatever wallPView held, or wallParent is hidden
                    // when that list is empty.
                    newListView.setVisibility(View.GONE);
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                    newsHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
                            newListView.setVisibility(View.VISIBLE);
                            if (gameBannerWallList.size() > 0) {
                                wallParent.setVisibility(View.VISIBLE);
                                ShuffWallView shuffWallView = new ShuffWallView(mContext);
                                shuffWallView.setData(gameBannerWallList);
                                wallPView.removeAllViews();
                                wallPView.addView(shuffWallView);
                            } else
                                wallParent.setVisibility(View.GONE);
                        }
                    });

                } else
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                break;
        }
    }

    @Override
    public void getGameListFail() {
        pullToRefreshScrollView.onRefreshComplete();
        // Only pull-up advances the hot page; a failed one is requested again next time.
        if (hotPagination.page > 1) {
            hotPagination.page--;
        }

    }

    @Override
    public void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> gameList) {
        recommendGameAdapter.addAllData(gameList);
        recommendListView.setAdapter(75, recommendGameAdapter);
    }

    @Override
    public void getRecommendGameListFail() {

    }

    /**
     * 主线程（UI线程）
     * 对于显示控件的界面更新只是由UI线程负责，如果是在非UI线程更新控件的属性值，更新后的显示界面不会反映到屏幕上
     */
    Handler newsHandler = new Handler() {
        //重写消息处理函数
        public void handleMessage(Message msg) {

            //判断发送的消息
            if (msg.what == 0) {
                //更新内容、
                try{
                    // The no-argument Handler uses the Looper of the thread that built the
                    // fragment. An exception anywhere in this block, such as an index beyond a
                    // replaced list, skips the rest of the update, including the index step. An
                    // empty news title leaves the previous text in place.
                    if (!StringUtil.isEmpty(topNewsList.get(topNewsIndex).getNews_title()))
                        topNewsText.setText(topNewsList.get(topNewsIndex).getNews_title());

                    // Empty activity title and type fall back to fixed default labels instead of
                    // keeping the old text.
                    if (!StringUtil.isEmpty(topNewsList.get(topNewsIndex).getAct_title()))
                        actTitleText.setText(topNewsList.get(topNewsIndex).getAct_title());
                    else
                        actTitleText.setText("活动合集");

                    if (!StringUtil.isEmpty(topNewsList.get(topNewsIndex).getAct_type()))
                        actTypeText.setText(topNewsList.get(topNewsIndex).getAct_type());
                    else
                        actTypeText.setText("独家活动");

                    // The index advances only after the views are set, so the newsId the timer
                    // read before sending names the item this update displays. With 3 items it
                    // goes 0, 1, 2, then 3 exceeds 2 and wraps to 0.
                    topNewsIndex++;
                    if (topNewsIndex > topNewsList.size() - 1)
                        topNewsIndex = 0;
                }catch (Exception e){}


            }
            super.handleMessage(msg);
        }
    };


    /**
     * Next topNewsList item to show. Only the handler changes it, while the timer thread reads it.
     * It is not reset when a new list arrives.
     */
    int topNewsIndex = 0;
    String newsId = "";
    /**
     * Reused on every scroll event instead of allocating a new Rect each time.
     */
    Rect visibleRect = new Rect();
}
