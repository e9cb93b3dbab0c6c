/*
 * Drives a game search screen where typed text, the keyboard search action, the search button,
 * history chips and hot-keyword chips all set searchContent and call loadData, which asks the
 * presenter for one page of games. The presenter answers through the contract callbacks, which
 * fill the result list or show the empty state. The shared pagination and the last GameInfo link
 * those callbacks to the refresh layout, which reloads page 1 on pull and moves to the next page
 * on load-more while the last result reports more. Search history is kept in shared preferences as
 * one comma-joined string and shown as chips, newest first.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.SearchGameInfo;
import com.cyberia.game.ui.main.adapter.GameSearchAdapter;
import com.cyberia.game.ui.main.adapter.SearchRecommendGameAdapter;
import com.cyberia.game.ui.manager.contract.SearchGameContract;
import com.cyberia.game.ui.manager.presenter.SearchGamePresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.ClearableEditText;
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.XCFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Serves as the search box's own TextWatcher, so every edit starts a new page-1 search, and as the
 * item-click listener of the result list.
 */
public class SearchGameActivity extends BaseActivity<SearchGamePresenter> implements TextWatcher, SearchGameContract.View, AdapterView.OnItemClickListener {
    /**
     * Passed unchanged as the first argument of every getGameList call, since nothing here
     * reassigns it.
     */
    private int gameClassfyType = 0;

    @BindView(R.id.search_game_back)
    TextView tvBack;
    @BindView(R.id.home_search_edit)
    ClearableEditText homeSearchEdit;
    @BindView(R.id.search_parent)
    RelativeLayout searchParent;
    @BindView(R.id.basket_parent)
    LinearLayout basketParent;

    @BindView(R.id.classify_hint)
    TextView classifyHint;
    @BindView(R.id.classify_grid_view)
    GridView classify_grid_view;
    /**
     * The query behind loadData, later pages and the SearchDataSuccess event; every entry point
     * overwrites it before searching.
     */
    private String searchContent = "";

    @BindView(R.id.game_full_list_view)
    ExpandListView gameFullListView;

    @BindView(R.id.recommend_parent)
    LinearLayout recommendParent;

    @BindView(R.id.history_flowlayout)
    XCFlowLayout history_flowlayout;

    @BindView(R.id.history_hint)
    LinearLayout historyHint;

    @BindView(R.id.tv_hot_game)
    TextView tv_hot_game;

    @BindView(R.id.recommend_hint)
    TextView recommendHint;

    @BindView(R.id.recommend_grid_view)
    ExpandListView recommend_grid_view;

    @BindView(R.id.tv_try_search)
    TextView tv_try_search;
    @BindView(R.id.elist_try_search)
    ExpandListView elist_try_search;
    @BindView(R.id.recommend_flowlayout)
    XCFlowLayout recommend_flowlayout;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    GameSearchAdapter gameSearchAdapter;
    SearchRecommendGameAdapter recommendGameAdapter;
    SearchRecommendGameAdapter tryGuessAdapter;
    /**
     * Only page is changed here, and it is reset to 1 before each new query so getGameListSuccess
     * knows to clear the old results.
     */
    Pagination pagination;
    /**
     * Last page result; onLoadMore reads its paginated more flag to decide whether another page
     * exists.
     */
    GameInfo gameInfo;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, SearchGameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_game;
    }

    /**
     * One shared params object for every chip in both flow layouts, with 10dp right and 15dp top
     * margins, which gives a gap after each chip and between rows.
     */
    ViewGroup.MarginLayoutParams itemLayoutParams;

    @Override
    public void initView() {
        // The result of this call is not used; it runs only on API 26 and above, where the method
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.getPackageManager().canRequestPackageInstalls();
        }
        setFitsSystemWindows(false);
        // The hint shows the default title, and each search path uses that title as the query when
        // the box is left empty.
        homeSearchEdit.setHint(DataUtil.getApp_home_search_default_title(mContext));

        recommendGameAdapter = new SearchRecommendGameAdapter(mContext);
        tryGuessAdapter = new SearchRecommendGameAdapter(mContext);
        recommend_grid_view.setAdapter(recommendGameAdapter);
        elist_try_search.setAdapter(tryGuessAdapter);
        recommend_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from recommendGameAdapter, which holds at most the first 10 hot games
                // set in getRecommendGameListSuccess.
                SearchGameInfo.GameListBean recommendGame = ((SearchGameInfo.GameListBean) recommendGameAdapter.getItem(position));

                // Each analytics event carries the clicked name plus age (as text), sex, level and
                // username from Constants.
                Map<String,Object> map = new HashMap<>();
                map.put("text",recommendGame.getGame_name());
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                MobclickAgent.onEventObject(SearchGameActivity.this,"ClickHotSeachGame",map);


                GameDetailActivity.startAction(mContext, recommendGame.getGame_id(), recommendGame.getGame_name());


            }
        });
        elist_try_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as the hot-game handler but reads from tryGuessAdapter and logs a different
                // event name.
                SearchGameInfo.GameListBean recommendGame = ((SearchGameInfo.GameListBean) tryGuessAdapter.getItem(position));

                Map<String,Object> map = new HashMap<>();
                map.put("text",recommendGame.getGame_name());
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);

                MobclickAgent.onEventObject(SearchGameActivity.this,"ClickSupposeYouWantToSearch",map);

                GameDetailActivity.startAction(mContext, recommendGame.getGame_id(), recommendGame.getGame_name());
            }
        });
        loading.setEmptyText("换个关键词试试吧");
        loading.setEmptyImage(R.mipmap.empty_sousuo);

        // Must be built before getLocalSearchData below, because that method adds history chips
        // with these params.
        itemLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = 0;
        itemLayoutParams.rightMargin = DisplayUtil.dip2px(10);
        itemLayoutParams.topMargin = DisplayUtil.dip2px(15);
        itemLayoutParams.bottomMargin = 0;


        gameSearchAdapter = new GameSearchAdapter(mContext);
        gameFullListView.setAdapter(gameSearchAdapter);

        // Shows the stored history chips; it only reads preferences and does not search.
        getLocalSearchData();
        // Starts at page 1; search paths reset page to 1 and load-more increases it.
        pagination = new Pagination(1, 10);
        gameFullListView.setOnItemClickListener(this);
        homeSearchEdit.addTextChangedListener(this);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled; returning true consumes it, and other
                // actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = homeSearchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(DataUtil.getApp_home_search_default_title(mContext))) {
                        searchContent = DataUtil.getApp_home_search_default_title(mContext);
                    }
                    refreshLayout.resetNoMoreData();
                    pagination.page = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
        // The two requests answer through getRecommendGameListSuccess/Fail and
        // getClassifyGameListSuccess/Fail.
        mPresenter.getRecommendGameList();
        mPresenter.getClassifyGameList();

        Map<String,Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(SearchGameActivity.this,"SearchViewAppear",map);
        //添加加载监听器，上拉时触发
        ToRefresh();


    }

    /**
     * Wires pull-to-refresh and load-more to the shared pagination; auto load-more starts a load
     * when the list is scrolled to its end.
     */
    public void ToRefresh(){
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {

                // Clears the list, resets to page 1 and asks again; finishRefresh is called at
                // once, without waiting for the presenter's reply.
                gameSearchAdapter.clearData();
                pagination.page=1;
                loadData();
                refresh.finishRefresh();

            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                try {
                    // Any exception, such as gameInfo still being null because no page has arrived
                    // yet, is caught below and ends the load-more as failed.
                    if (gameInfo.getPaginated().getMore()==1){
                        // Only when the last result has more equal to 1; otherwise the layout is
                        // marked as having no more data until a new search calls resetNoMoreData.
                        pagination.page+=1;
                        loadData();
                        refresh.finishLoadMore(true);
                    }else {
                        //没有更多数据
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e ){
                    refresh.finishLoadMore(false);
                }

            }
        });
    }



    /**
     * Needs API 24 for the stream call. It puts the new term in front of the stored history and
     * drops later repeats, keeping the first. For example, "x" with stored "a,x," gives "x,a,x",
     * which split turns into [x, a, x] because split drops the empty last part; distinct gives [x,
     * a] and the result "x,a," is stored.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void dealHistory(String searchContent) {

        String content = searchContent + "," + SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        List<String> list = new ArrayList<String>();
        String[] contentCache = content.split(",");
        for (String key : contentCache) {
            list.add(key);
        }
        list = list.stream().distinct().collect(Collectors.toList());
        StringBuffer stringBuffer = new StringBuffer();
        for (String key : list) {
            stringBuffer.append(key + ",");
        }
        SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", stringBuffer.toString());
    }

    /**
     * Every search goes through here with the current searchContent and pagination; the fixed "0"
     * and 0 arguments never vary here.
     */
    private void loadData() {
        mPresenter.getGameList(gameClassfyType, "0", 0, searchContent, pagination);
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs on every edit, including programmatic setText. It resets to page 1 and clears the
     * no-more-data mark so load-more works again for the new query.
     */
    @Override
    public void afterTextChanged(Editable s) {
        searchContent = homeSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(DataUtil.getApp_home_search_default_title(mContext))) {
            searchContent = DataUtil.getApp_home_search_default_title(mContext);
        }
        refreshLayout.resetNoMoreData();
        pagination.page = 1;
        loadData();
    }

    @Override
    public void getClassifyGameListSuccess(ClassifyInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }
        if ((gameInfo.getGame_classify_list() == null) || (gameInfo.getGame_classify_list().size() <= 0)) {
            return;
        }
        classifyHint.setVisibility(View.GONE);
        int typeCount = gameInfo.getGame_classify_list().size();
        List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> classfyList = new ArrayList<>();
        for (int i = 0; i < typeCount; i++) {
            classfyList.addAll(gameInfo.getGame_classify_list().get(i).getSub_classify_list().get(0));
        }


    }

    @Override
    public void getClassifyGameListFail() {

    }

    @Override
    public void getGameListFail() {

        // A failed search shows the recommendation panel again and the loading layout's empty
        // view.
        recommendParent.setVisibility(View.VISIBLE);
        gameFullListView.setVisibility(View.GONE);
        loading.showEmpty();
    }

    @Override
    public void getGameListSuccess(int pagermation, GameInfo gameInfo) {
        // Page 1 replaces the list and picks content or empty view from this reply; later pages
        // only append, so an empty later page keeps the current view.
        if (pagination.page==1){
            gameSearchAdapter.clearData();
            if ((gameInfo.getGame_list() != null) && (gameInfo.getGame_list().size() > 0)){
                loading.showContent();
            }else {
                loading.showEmpty();
            }
        }

        recommendParent.setVisibility(View.GONE);
        gameFullListView.setVisibility(View.VISIBLE);

        Map<String,Object> map = new HashMap<>();
        map.put("text", searchContent);
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(SearchGameActivity.this,"SearchDataSuccess",map);

        // Stored after appending so the next load-more reads this page's more flag.
        gameSearchAdapter.addData(gameInfo.getGame_list());
        this.gameInfo=gameInfo;

    }

    /**
     * Time of the last accepted search-button tap, in milliseconds; 0 lets the first tap through.
     */
    private long mLastClickTime=0;
    /**
     * A tap counts only when more than this many milliseconds have passed since the last accepted
     * one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;


    @OnClick({R.id.search_game_back, R.id.basket_parent, R.id.search_text})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_game_back:
                finish();
                break;
            case R.id.search_text:
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                // Example: a tap at 5000 with mLastClickTime 0 searches and stores 5000; a tap at
                // 5600 (600 apart) only shows the toast; a tap at 6001 (1001 apart) searches
                // again.
                if (currentTimeMillis - mLastClickTime > MIN_CLICK_DELAY_TIME) {
                    mLastClickTime = currentTimeMillis;
                    searchContent = homeSearchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(DataUtil.getApp_home_search_default_title(mContext))) {
                        searchContent = DataUtil.getApp_home_search_default_title(mContext);
                    }
                    refreshLayout.resetNoMoreData();
                    pagination.page = 1;
                    loadData();
                }else {
                    ToastUitl.showShort(getString(R.string.yysxstkl));
                }
                break;
            case R.id.basket_parent:
                // Clears the stored history, then getLocalSearchData sees empty content and hides
                // the history chips and their header.
                SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", "");
                getLocalSearchData();
                break;
        }
    }

    /**
     * Moves gameName to the end of the stored history, the newest place. Example: stored "a,b,c"
     * and "b" yields "a,c,b", and "d" yields "a,b,c,d". The contains test matches substrings, so
     * stored "ab" with "b" takes the else branch, keeps "ab" and stores "ab,b".
     */
    private void searchEvent(String gameName) {
        String content = SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        if (StringUtil.isEmpty(content)) {
            String newContent = gameName;
            SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", newContent);
        } else {
            if (!content.contains(gameName)) {
                String newContent = content + "," + gameName;
                SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", newContent);
            } else {
                String[] contentCache = content.split(",");
                List<String> list = new ArrayList<>();
                for (String key : contentCache) {
                    list.add(key);
                }

                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(gameName)) {
                        // Removing at i moves the next item into slot i, so i is decremented so
                        // that slot is checked again.
                        list.remove(i);
                        i--;
                    } else
                        stringBuffer.append(list.get(i) + ",");
                }
                SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", stringBuffer.toString() + gameName);
            }

        }
        // Runs a search with the current searchContent, not with gameName.
        loadData();
    }

    @SuppressLint("NewApi")
    public void getLocalSearchData() {
        String content = SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        // Stored order is oldest first, so reversing shows the newest chip first; split also drops
        // the empty part after a trailing comma.
        if (!StringUtil.isEmpty(content)) {
            String[] contentCache = content.split(",");
            List<String> historyList = new ArrayList<>();
            for (String key : contentCache) {
                historyList.add(key);
            }
            Collections.reverse(historyList);
            history_flowlayout.setVisibility(View.VISIBLE);
            historyHint.setVisibility(View.VISIBLE);

            for (int i = 0; i < historyList.size(); i++) {

                TextView tv = new TextView(this);
                tv.setText("" + historyList.get(i));
                tv.setTextSize(13);
                tv.setTextColor(getResources().getColor(R.color.color_66));
                tv.setBackground(getResources().getDrawable(R.drawable.clsssify_type_normal_bg));
                tv.setPadding(DisplayUtil.dip2px(10), DisplayUtil.dip2px(6), DisplayUtil.dip2px(10), DisplayUtil.dip2px(6));
                history_flowlayout.addView(tv, itemLayoutParams);
                // The index is copied into an effectively final local so the anonymous listener
                // can capture it.
                int position = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("age1", String.valueOf(Constants.age));
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("text",historyList.get(position));

                        MobclickAgent.onEventObject(SearchGameActivity.this,"ClickSearchHistory",map);

                        // Puts the chip's text in the box with the cursor at its end, then
                        // searches for it from the current page.
                        searchContent = historyList.get(position);
                        homeSearchEdit.setText(searchContent);
                        homeSearchEdit.setSelection(searchContent.length());
                        loadData();
                    }
                });
            }
        } else {
            history_flowlayout.setVisibility(View.GONE);
            historyHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRecommendGameListSuccess(SearchGameInfo gameLists) {

        if(gameLists != null && gameLists.getRecommend_game_list() != null &&
                gameLists.getRecommend_game_list().size() > 0){
            List<SearchGameInfo.GameListBean> gameRecListBeans;
            // The hot-game and guess lists are each capped at their first 10 entries by subList, a
            // view of the returned list.
            if (gameLists.getRecommend_game_list().size() >= 10) {
                gameRecListBeans = gameLists.getRecommend_game_list().subList(0, 10);
            } else
                gameRecListBeans = gameLists.getRecommend_game_list();
            recommendGameAdapter.addAllData(gameRecListBeans);
            tv_hot_game.setVisibility(View.VISIBLE);
        }
        if(gameLists != null && gameLists.getGuess_youlike() != null &&
                gameLists.getGuess_youlike().size() > 0){
            List<SearchGameInfo.GameListBean> gameRecListBeans;
            if (gameLists.getGuess_youlike().size() >= 10) {
                gameRecListBeans = gameLists.getGuess_youlike().subList(0, 10);
            } else
                gameRecListBeans = gameLists.getGuess_youlike();
            tryGuessAdapter.addAllData(gameRecListBeans);
            tv_try_search.setVisibility(View.VISIBLE);
        }

        if (gameLists != null && gameLists.getSearch_keyword() != null && gameLists.getSearch_keyword().size() > 0) {
            for (int i = 0; i < gameLists.getSearch_keyword().size(); i++) {
                TextView tv = new TextView(this);
                tv.setTextSize(13);
                tv.setTextColor(getResources().getColor(R.color.color_28));
                // 把本地图片转换成Drawable
                if (i == 0){
                    Drawable drawable = getResources().getDrawable(R.mipmap.sou_hot_icon);
                    // 调用setCompoundDrawables前先调用setBounds，否则不会显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // drawableLeft、drawableTop、drawableRight、drawableBottom
                    tv.setCompoundDrawables(drawable, null, null, null);
                }else if(i==1){
                    Drawable drawable = getResources().getDrawable(R.mipmap.sou_top_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                }
                tv.setText("" + gameLists.getSearch_keyword().get(i));
                tv.setBackground(getResources().getDrawable(R.drawable.clsssify_type_normal_bg));
                tv.setPadding(DisplayUtil.dip2px(10), DisplayUtil.dip2px(6), DisplayUtil.dip2px(10), DisplayUtil.dip2px(6));

                recommend_flowlayout.addView(tv, itemLayoutParams);
                int position = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the keyword by captured index from the reply held by the listener,
                        // then fills the box and searches.
                        searchContent = gameLists.getSearch_keyword().get(position);

                        Map<String,Object> map = new HashMap<>();
                        map.put("age1", String.valueOf(Constants.age));
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);
                        map.put("SearchName",searchContent);
                        MobclickAgent.onEventObject(SearchGameActivity.this,"ClickHotSearchWords",map);
                        homeSearchEdit.setText(searchContent);
                        homeSearchEdit.setSelection(searchContent.length());
                        loadData();
                    }
                });
            }
            recommendHint.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void getRecommendGameListFail() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Saves the clicked game's name in history (searchEvent also reloads the current query)
        // before opening its detail page.
        GameInfo.GameListBean curGame = (GameInfo.GameListBean) gameSearchAdapter.getItem(position);
        searchEvent(curGame.getGame_name());
        GameDetailActivity.startAction(mContext, curGame.getGame_id(), curGame.getGame_name());

    }


}
