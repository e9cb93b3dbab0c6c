/*
 * Builds a home screen of a banner carousel, a rotating headline ticker, a horizontal
 * recommended-games strip and two game lists inside a pull-to-refresh scroll view. Loading runs as
 * chains of presenter calls: banner success requests top news, and top-news success requests
 * recommended games. Game-banner success or failure, and top-news failure, call load, which
 * fetches the new list at once and the hot list after one second. Pull-down resets both pages and
 * re-requests game banners, pull-up advances the hot page, and results come back through the
 * contract callbacks, where gameType 1 or 3 picks the list to fill.
 */
package com.cyberia.game.ui.main.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BannerModel;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.ui.main.adapter.GameAdapter;
import com.cyberia.game.ui.main.adapter.HomeRecommendGameAdapter;
import com.cyberia.game.ui.main.contract.MenuOneContract;
import com.cyberia.game.ui.main.presenter.MenuOnePresenter;
import com.cyberia.game.ui.manager.activity.DownManagerActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.ActivityCenterActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.widget.HorizontalView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's view and as the banner's delegate and adapter, so banner clicks and
 * image binding are handled here.
 */
public class MenuOneActivity extends BaseActivity<MenuOnePresenter> implements BGABanner.Delegate<ImageView, String>, BGABanner.Adapter<ImageView, String>, MenuOneContract.View {


    @BindView(R.id.banner_main_stack)
    BGABanner bannerMainStack;
    @BindView(R.id.rank_module_image)
    ImageView rankModuleImage;
    @BindView(R.id.new_board_module_image)
    ImageView newBoardModuleImage;
    @BindView(R.id.gift_module_image)
    ImageView giftModuleImage;
    @BindView(R.id.activity_module_image)
    ImageView activityModuleImage;
    @BindView(R.id.top_news_text)
    TextView topNewsText;
    @BindView(R.id.recommendListView)
    HorizontalView recommendListView;
    @BindView(R.id.hot_recommend_btn)
    TextView hotRecommendBtn;
    @BindView(R.id.new_game_rank_btn)
    TextView newGameRankBtn;
    @BindView(R.id.game_type_img)
    LinearLayout gameTypeImg;
    @BindView(R.id.more_new_game_text)
    LinearLayout moreNewGameText;
    @BindView(R.id.newListView)
    ListView newListView;
    @BindView(R.id.hotListView)
    ListView hotListView;
    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.down_image)
    ImageView downImage;
    @BindView(R.id.home_search_edit)
    RelativeLayout homeSearchEdit;

    /**
     * Static, so it outlives this activity and is shared by every instance; its contents are
     * swapped on each game-banner success that brings a non-null list.
     */
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();
    /**
     * Read by onBannerItemClick by banner position, so it stays null until getBannerListSuccess
     * runs.
     */
    List<BannerInfo.BannerListBean> bannerInfoList;


    HomeRecommendGameAdapter gameRecommendAdapter;
    GameAdapter gameNewAdapter;
    GameAdapter gameHotAdapter;

    /**
     * Each page field decides in getGameListSuccess whether rows are replaced (page 1) or
     * appended.
     */
    Pagination newPage;
    Pagination hotPage;
    List<TopNewInfo.TopNewsListBean> topNewList;
    /**
     * Index of the next headline; the handler advances and wraps it, and the timer thread reads it
     * to set newsId.
     */
    int currentTopNewsItem = 0;
    /**
     * Written on the timer thread just before a headline is shown, and read when the headline text
     * is clicked.
     */
    String newsId = "";
    /**
     * Volatile because the load timer thread clears it while the UI thread reads it in
     * onPullUpToRefresh.
     */
    volatile boolean hotLoadPending = false;

    /**
     * Created with no Looper argument during construction, so it binds to the main thread's looper
     * and can safely update views; message 0 shows the next headline.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // An empty or null topNewList makes get throw, and the catch drops that tick
                    // without changing the text.
                    try {
                        if (!StringUtil.isEmpty(topNewList.get(currentTopNewsItem).getNews_title())) {
                            topNewsText.setText(topNewList.get(currentTopNewsItem).getNews_title());
                        }
                        // With three headlines, index 2 is shown, becomes 3, which exceeds 2, so
                        // it wraps to 0.
                        currentTopNewsItem++;
                        if (currentTopNewsItem > topNewList.size() - 1) {
                            currentTopNewsItem = 0;
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_one;
    }

    @Override
    public void initView() {
        // initViewPage must run first, since the refresh listener and every result callback use
        // the adapters and page objects it creates.
        initViewPage();
        initScrollView();
        bannerMainStack.setDelegate(this);
        // Starts two independent chains: banners lead to news and recommendations, game banners
        // lead to the game lists.
        mPresenter.getBannerList();
        mPresenter.getGameBannerList();
    }

    private void initScrollView() {
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Back to page 1 so the next results clear the lists instead of appending.
                newPage.page = 1;
                hotPage.page = 1;
                mPresenter.getGameBannerList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // While the delayed first hot load is queued, a pull-up does nothing, so the page
                // counter is not advanced twice.
                if (hotLoadPending) {
                    return;
                }
                // For example page 1 becomes 2, and the reply is appended below the first ten
                // rows.
                hotPage.page++;
                mPresenter.getGameList(0, 1, "", hotPage);
            }
        });
    }

    /**
     * The first flag requests the hot list as type 1 after a delay, the second requests the new
     * list as type 3 at once.
     */
    private void load(boolean isGameRecommend, boolean isGameNew) {
        if (isGameRecommend) {
            hotLoadPending = true;
            // A fresh one-shot Timer per call; cancelling it inside run ends its thread after the
            // single 1000 ms task.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hotLoadPending = false;
                    mPresenter.getGameList(0, 1, "", hotPage);
                    timer.cancel();
                }
            }, 1*1000);
        }

        if (isGameNew) {
            mPresenter.getGameList(0, 3, "", newPage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the strip and new list on return, e.g. so rows showing download state can
        // update.
        gameRecommendAdapter.notifyDataSetChanged();
        gameNewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // topNewsTimer is null if top news never loaded, hence the check.
        if (topNewsTimer != null) {
            topNewsTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViewPage() {
        gameRecommendAdapter = new HomeRecommendGameAdapter(mContext);
        gameNewAdapter = new GameAdapter(mContext, true);
        newListView.setAdapter(gameNewAdapter);
        gameHotAdapter = new GameAdapter(mContext, true);
        hotListView.setAdapter(gameHotAdapter);

        recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Each adapter holds its own row type, so the cast matches the list that was
                // tapped.
                RecommendGameInfo.GameListBean itemRecommendGame = (RecommendGameInfo.GameListBean) gameRecommendAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, itemRecommendGame.getGame_id(), itemRecommendGame.getGame_name());
            }
        });


        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GameInfo.GameListBean itemHotGame = (GameInfo.GameListBean) gameNewAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, itemHotGame.getGame_id(), itemHotGame.getGame_name());
            }
        });

        hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GameInfo.GameListBean itemHotGame = (GameInfo.GameListBean) gameHotAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, itemHotGame.getGame_id(), itemHotGame.getGame_name());
            }
        });

        // Page objects are built here, before any pull or load can read them.
        newPage = new Pagination(1, 5);
        hotPage = new Pagination(1, 10);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // Relies on bannerInfoList being in the same order as the images passed to setData.
        BannerInfo.BannerListBean itemBanner = bannerInfoList.get(position);
        // The banner id is passed as the game id, with an empty game name.
        GameDetailActivity.startAction(mContext, itemBanner.getBanner_id(), "");
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        ImageLoaderUtils.displayFITXY(mContext, itemView, model, R.mipmap.banner_photo);
    }

    @Override
    public void getBannerListSuccess(List<BannerInfo.BannerListBean> bannerInfoList, BannerModel bannerModel) {
        this.bannerInfoList = bannerInfoList;
        // The adapter is set before the data so fillBannerItem can bind images as soon as pages
        // are created.
        bannerMainStack.setAdapter(this);
        bannerMainStack.setData(bannerModel.imgs, bannerModel.tips);
        // News is requested only after banners succeed, so a banner failure leaves the ticker and
        // recommended strip empty.
        mPresenter.getTopNewList();
    }

    @Override
    public void getBannerListFail() {
    }

    @Override
    public void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> bannerInfoList, BannerModel bannerModel) {
        // Game lists load whether or not this list is null, and the fail callback loads them too.
        load(true, true);
        // A null list keeps the previous contents of the shared static list.
        if(bannerInfoList != null){
            gameBannerInfoList.clear();
            gameBannerInfoList.addAll(bannerInfoList);
        }
    }

    @Override
    public void getGameBannerListFail() {
        load(true, true);
    }

    /**
     * Replaced on each top-news success and cancelled in onDestroy.
     */
    Timer topNewsTimer;

    @Override
    public void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> list) {
        // Recommended games are chained here, after news succeeds.
        mPresenter.getRecommendGameList();
        this.topNewList = list;
        topNewList.size();
        if(topNewsTimer == null){
            topNewsTimer = new Timer();
        }else {
            // Cancelling the old timer first keeps a single ticker running when news arrives
            // again.
            topNewsTimer.cancel();
            // a cancelled Timer cannot schedule new tasks
            topNewsTimer = new Timer();
        }

        // First tick after 1 s, then every 4 s on the timer thread; views are changed only through
        // the handler.
        topNewsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("currentTopNewsItem ", "" + currentTopNewsItem);
                try {
                    newsId = topNewList.get(currentTopNewsItem).getNews_id();
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                } catch (Exception e) {

                }
            }
        }, 1 * 1000, 4 * 1000);
    }

    @Override
    public void getTopNewListFail() {
        // Even when news fails, the game lists are still requested.
        load(true, true);
    }

    @Override
    public void getGameListSuccess(int gameType, GameInfo gameInfo) {
        // Stops the refresh indicator for either list type.
        pullToRefreshScrollView.onRefreshComplete();
        // Type 1 is the hot list and type 3 the new list, matching the requests in load and
        // onPullUpToRefresh.
        switch (gameType) {
            case 1:
                boolean isFirstLoadHot = false;
                // Page 1 replaces the rows, and later pages append to them.
                if (hotPage.page == 1) {
                    gameHotAdapter.clearData();
                    isFirstLoadHot = true;
                }
                gameHotAdapter.addData(gameInfo.getGame_list());

                // On page 1 the list is resized and a scroll to the top is posted to run after
                // this message, so the view returns to the start after a refresh.
                if (hotPage.page == 1) {
                    StringUtil.setListViewHeightBasedOnChildren(hotListView);
                    handler.post(new Runnable() {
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
                boolean isFirstLoadNew = false;
                // Same replace-or-append rule as the hot list, driven by newPage.
                if (newPage.page == 1) {
                    isFirstLoadNew = true;
                    gameNewAdapter.clearData();
                }
                gameNewAdapter.addData(gameInfo.getGame_list());
                if (newPage.page == 1) {
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
                        }
                    });
                } else {
                    StringUtil.setListViewHeightBasedOnChildren(newListView);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getGameListFail() {
        // Stops the indicator only; a page counter already advanced by pull-up is not rolled back.
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> recommendGameInfoList) {
        // Results reach the strip only once the adapter is attached to the HorizontalView below.
        gameRecommendAdapter.addAllData(recommendGameInfoList);
        recommendListView.setAdapter(75, gameRecommendAdapter);
    }

    @Override
    public void getRecommendGameListFail() {}

    /**
     * One handler serves every clicked id listed here, dispatching on the view id.
     */
    @OnClick({R.id.home_search_edit,R.id.down_image,R.id.rank_module_image, R.id.new_board_module_image, R.id.gift_module_image, R.id.activity_module_image, R.id.top_news_text, R.id.game_type_img, R.id.more_new_game_text, R.id.hot_recommend_btn, R.id.new_game_rank_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_edit:
                // The keyboard is hidden before the search screen opens.
                KeyBordUtil.hideSoftKeyboard(homeSearchEdit);
                SearchGameActivity.startAction(mContext);
                break;
            case R.id.down_image:
                startActivity(DownManagerActivity.class);
                break;
            case R.id.rank_module_image:
                // Posts Integer 1, 2 or 3 on EventBus for subscribers elsewhere; no screen is
                // opened here.
                EventBus.getDefault().post(new Integer(1));
                break;

            case R.id.new_board_module_image:
                EventBus.getDefault().post(new Integer(2));
                break;
            case R.id.gift_module_image:
                EventBus.getDefault().post(new Integer(3));
                break;
            case R.id.activity_module_image:
                startActivity(ActivityCenterActivity.class);
                break;
            case R.id.top_news_text:
                try {
                    // newsId is empty until the ticker fires once, and any exception from starting
                    // the screen is ignored.
                    NewsDetailActivity.startAction(mContext, newsId, "", "", false, false);
                } catch (Exception e) {

                }
                break;
            case R.id.game_type_img:
                // Both entries open GameCenterActivity with true, and pass 1 here or 2 below.
                GameCenterActivity.startAction(mContext, true, 1);
                break;
            case R.id.more_new_game_text:
                GameCenterActivity.startAction(mContext, true, 2);
                break;
            case R.id.hot_recommend_btn:
                // The two tab buttons only swap text colour and background between them; neither
                // changes list contents.
                hotRecommendBtn.setTextColor(getResources().getColor(R.color.white));
                hotRecommendBtn.setBackgroundResource(R.mipmap.home_module_choose);
                newGameRankBtn.setTextColor(getResources().getColor(R.color.color_3));
                newGameRankBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case R.id.new_game_rank_btn:
                newGameRankBtn.setTextColor(getResources().getColor(R.color.white));
                newGameRankBtn.setBackgroundResource(R.mipmap.home_module_choose);
                hotRecommendBtn.setTextColor(getResources().getColor(R.color.color_3));
                hotRecommendBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
        }
    }
}
