/*
 * Shows a game list screen with a category ListView on the side, a banner pager, three sort tabs
 * and a RecyclerView of games, all fed by a GameCenterPresenter through the
 * GameCenterContract.View callbacks. initView builds the views, then calls Load and
 * getClassifyGameList; the results come back in getGameListSuccess and getClassifyGameListSuccess,
 * which fill the adapters. The fields classifyId, tab, sortType, gameClassifyType and pagination
 * are shared state that every getGameList call reads, and category, tab, refresh and type changes
 * set pagination.page to 1 before loading. When classifyId is "-1", category clicks,
 * pull-to-refresh and type changes replay the banner and block list that a successful load saved
 * in SharedPreferences, instead of making a new request.
 */
package com.cyberia.game.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.base.BaseNewsFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.ClassifyListssAdapter;
import com.cyberia.game.ui.main.adapter.HandPickAdapter;
import com.cyberia.game.ui.main.adapter.ImageAdapter;
import com.cyberia.game.ui.main.contract.GameCenterContract;
import com.cyberia.game.ui.main.popup.NewTypeViewHolder;
import com.cyberia.game.ui.main.presenter.GameCenterPresenter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhpan.bannerview.BannerViewPager;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选
 */
public class TopBtFragment extends BaseNewsFragment<GameCenterPresenter> implements GameCenterContract.View {

	/**
	 * ButterKnife fills these from R.layout.fragment_topbt before initView uses them.
	 */
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerviews;
	/**
	 * Shows the game list's content or empty state; getGameListSuccess shows empty only for a
	 * category other than "-1" that has no games.
	 */
	@BindView(R.id.loading)
	LoadingLayout loading;
	/**
	 * Page-level state that getGameListFail switches to error, with a retry listener, when the
	 * device is offline.
	 */
	@BindView(R.id.loadingS)
	LoadingLayout loadingS;
	@BindView(R.id.lv_fl)
	ListView lv_fl;
	/**
	 * Sort tabs: onViewClicked gives the selected tab color_25 and the other two color_99.
	 */
	@BindView(R.id.tv_hot)
	TextView tvHot;
	@BindView(R.id.tv_moren)
	TextView tvMoren;
	@BindView(R.id.tv_new)
	TextView tvNew;

	/**
	 * Hidden while classifyId is "-1", shown for any other category.
	 */
	@BindView(R.id.ll_fenlei)
	LinearLayout ll_fenlei;

	/**
	 * page drives the list: getGameListSuccess replaces the list when page is 1 and appends to it
	 * otherwise; the page size is 10.
	 */
	Pagination pagination;
	ClassifyListssAdapter classifyAdapter;

	/**
	 * Last successful response; onLoadMore reads its more flag and falls into its catch block
	 * while this is still null.
	 */
	GameInfo gameInfo;
	/**
	 * "-1" selects the entry that getClassifyGameListSuccess adds first; setgameClassifyType swaps
	 * it with "0" when gameClassifyType is not 1.
	 */
	String classifyId = "-1";
	int sortType = 0;
	/**
	 * Passed unchanged into every list request; the value 1 decides how category ids are mapped in
	 * onItemClick and setgameClassifyType.
	 */
	private int gameClassifyType = 1;

	/**
	 * Rebuilt on each category success, with the synthetic "-1" entry first.
	 */
	List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> subClassifyList = new ArrayList<>();

	/**
	 * One of "def", "hot" or "new"; sent with each request and handed to HandPickAdapter for its
	 * grids.
	 */
	public String tab = "def";

	@BindView(R.id.scrollView)
	NestedScrollView scrollView;

	/**
	 * Found with findViewById in initView rather than bound, so it stays null until then;
	 * setgameClassifyType checks for that.
	 */
	BannerViewPager<GameInfo.BannerListBean, NewTypeViewHolder> bannerPager;

	/**
	 * Each tab stores its key, restarts at page 1 and reloads with isPull true, then recolors the
	 * three labels.
	 */
	@OnClick({R.id.tv_hot, R.id.tv_new, R.id.tv_moren})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_hot:
				tab = "hot";
				pagination.page = 1;
				mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, true);
				// 默认，最热，最新
				tvHot.setTextColor(getResources().getColor(R.color.color_25));
				tvMoren.setTextColor(getResources().getColor(R.color.color_99));
				tvNew.setTextColor(getResources().getColor(R.color.color_99));
				break;
			case R.id.tv_moren:

				tab = "def";
				pagination.page = 1;
				mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, true);
				tvHot.setTextColor(getResources().getColor(R.color.color_99));
				tvMoren.setTextColor(getResources().getColor(R.color.color_25));
				tvNew.setTextColor(getResources().getColor(R.color.color_99));
				break;

			case R.id.tv_new:
				tab = "new";
				pagination.page = 1;
				mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, true);
				tvHot.setTextColor(getResources().getColor(R.color.color_99));
				tvMoren.setTextColor(getResources().getColor(R.color.color_99));
				tvNew.setTextColor(getResources().getColor(R.color.color_25));
				break;

		}
	}


	/**
	 * Must run after initView has assigned bannerPager. Pages auto-play every 3000 ms and slide in
	 * 700 ms. Clicks log an event and open GameDetailActivity, and each page selection logs a
	 * display event. Both listeners index bannerPager.getData() by position, so they always read
	 * whichever banner list was last passed to refreshData.
	 */
	private void setupViewPager() {
		bannerPager.setAutoPlay(true)
				.setRoundCorner(DisplayUtil.dip2px(13))
				.setScrollDuration(700)
				.setIndicatorStyle(4)
				.setLifecycleRegistry(getLifecycle())
				.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_4))
				.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4),
						getResources().getDimensionPixelOffset(R.dimen.dp_10))
				.setIndicatorSliderColor(getResources().getColor(R.color.color_ee),
						getResources().getColor(R.color.orange))
				.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
				.setInterval(3000)
				.setAdapter(new ImageAdapter())
				.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
					@Override
					public void onPageClick(int position) {
						// Same user fields as the other analytics events, plus the banner's
						// category and game name.
						Map<String, Object> map = new HashMap<>();
						map.put("age1", String.valueOf(Constants.age));
						map.put("sex", Constants.sex);
						map.put("level", Constants.level);
						map.put("username", Constants.username);
						map.put("game_classify_names", bannerPager.getData().get(position).getGame_classify_type());
						map.put("gameName", bannerPager.getData().get(position).getGame_name());
						MobclickAgent.onEventObject(TopBtFragment.this.getActivity(), "ClickFeaturedBannerOfGameHall", map);
						GameDetailActivity.startAction(mContext, bannerPager.getData().get(position).getGame_id(), bannerPager.getData().get(position).getGame_name());

					}
				})
				.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
					@Override
					public void onPageSelected(int position) {
						super.onPageSelected(position);
						Map<String, Object> map = new HashMap<>();
						map.put("age1", String.valueOf(Constants.age));
						map.put("sex", Constants.sex);
						map.put("level", Constants.level);
						map.put("username", Constants.username);
						map.put("game_classify_names", bannerPager.getData().get(position).getGame_classify_type());
						map.put("gameName", bannerPager.getData().get(position).getGame_name());
						MobclickAgent.onEventObject(TopBtFragment.this.getActivity(), "ShowFeaturedBannerOfGameHall", map);

					}
				})
				.create();
	}

	/**
	 * Scrolls the NestedScrollView back to its top.
	 */
	public void Istop() {
		scrollView.fullScroll(NestedScrollView.FOCUS_UP);
	}


	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_topbt;
	}

	/**
	 * Order matters: pagination and bannerPager must exist before Load, and initViews must run
	 * before the presenter replies, because the success callbacks use the adapters it sets up.
	 */
	@Override
	public void initView(View mView) {
		loadingS.showContent();
		pagination = new Pagination(1, 10);
		bannerPager = mView.findViewById(R.id.banner_view);
		initViews();

		// A preselected category left in Constants.ClassId replaces the "-1" default;
		// getClassifyGameListSuccess clears it once it has been applied.
		if (!TextUtils.isEmpty(Constants.ClassId)) {
			classifyId = Constants.ClassId;

		}
		loading.setEmptyText(getString(R.string.gyzwcyx));
		loading.setEmptyImage(R.mipmap.empty_game);
		loadingS.setEmptyText(getString(R.string.gyzwcyx));
		loadingS.setEmptyImage(R.mipmap.empty_game);
		// First list load, with isPull false.
		Load(false);
		mPresenter.getClassifyGameList();
		// 埋点
		Map<String, Object> map = new HashMap<>();
		map.put("age1", String.valueOf(Constants.age));
		map.put("sex", Constants.sex);
		map.put("level", Constants.level);

		map.put("username", Constants.username);
		MobclickAgent.onEventObject(TopBtFragment.this.getActivity(), "BrowseTheGameCategoryListPage", map);
		setupViewPager();
	}

	/**
	 * Registers the pull-to-refresh and load-more listeners on refreshLayout; initViews calls it
	 * once.
	 */
	public void ToRefresh() {
		refreshLayout.setEnableScrollContentWhenLoaded(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pagination.page = 1;
				// For "-1", refresh only replays the banner and block list saved in
				// SharedPreferences; other categories request page 1 again.
				if ("-1".equals(classifyId)) {
					bannerPager.setVisibility(View.VISIBLE);
					List<GameInfo.BannerListBean> bannerList = (List<GameInfo.BannerListBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_banner");
					bannerPager.refreshData(bannerList);

					List<GameInfo.GameCateBean> adapters = (List<GameInfo.GameCateBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_gamelist");
					adapter.setList(adapters);
				} else {
					mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, false);
				}

				// Finishes the refresh at once, without waiting for the request started above.
				refreshLayout.finishRefresh();

			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				try {
					// A more flag of 1 means further pages exist. The "-1" view never pages, so it
					// ends load-more as failed; other categories move to the next page and load
					// it.
					if (gameInfo.getPaginated().getMore() == 1) {
						if ("-1".equals(classifyId)) {
							refreshLayout.finishLoadMore(false);
						} else {
							pagination.page++;
							Load(false);
						}
					} else {
						refreshLayout.finishLoadMoreWithNoMoreData();
					}
				} catch (Exception e) {
					refreshLayout.finishLoadMore(false);
				}
			}
		});

	}

	/**
	 * Both branches send the same request; the "-1" case also shows the banner first.
	 */
	public void Load(boolean isPull) {
		if ("-1".equals(classifyId)) {  // 精选
			bannerPager.setVisibility(View.VISIBLE);
			mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, isPull);
		} else {
			mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, isPull);
		}
	}

	public String getTab() {
		return tab;
	}

	/**
	 * Sets up the category list and its click handling, then the game RecyclerView with one binder
	 * per bean class, a header view and the refresh listeners.
	 */
	public void initViews() {
		classifyAdapter = new ClassifyListssAdapter(mContext);

		lv_fl.setAdapter(classifyAdapter);
		classifyAdapter.setOnItemClickLitener(new ClassifyListssAdapter.setOnItemClickListener() {
			@Override
			public void onItemClick(String classifyId1, String name) {
				Map<String, Object> map = new HashMap<>();
				map.put("age1", String.valueOf(Constants.age));
				map.put("sex", Constants.sex);
				map.put("level", Constants.level);
				map.put("title ", name);
				map.put("username", Constants.username);
				map.put("type", name);
				MobclickAgent.onEventObject(TopBtFragment.this.getActivity(), "ClickGameCategory", map);
				// ll_fenlei is checked for null because this callback can fire after the views are
				// unbound.
				if (ll_fenlei != null) {
					if (classifyId1.equals("-1")) {
						ll_fenlei.setVisibility(View.GONE);//  隐藏
					} else {
						ll_fenlei.setVisibility(View.VISIBLE);//  显示
					}
				}
				// Maps the clicked id according to gameClassifyType. With type 1, a current "0"
				// becomes "-1"; otherwise the clicked id is taken, so clicking "8" gives "8". With
				// any other type, "-1" on either side becomes "0": for example, type 2 with
				// current "5" and a click on "-1" gives "0".
				if (gameClassifyType == 1) {

					if ("0".equals(classifyId)) {
						classifyId  = "-1";
					} else {
						classifyId = classifyId1;
					}
				} else {
					if ("-1".equals(classifyId) || "-1".equals(classifyId1)) {
						classifyId = "0";
					} else {
						classifyId = classifyId1;
					}

				}
				pagination.page = 1;
				// The saved GameCateBean list is copied into a List<Object> so that the binder
				// adapter can hold it; if nothing usable was saved, the list becomes empty.
				if ("-1".equals(classifyId)) {  // 精选
					bannerPager.setVisibility(View.VISIBLE);
					List<GameInfo.BannerListBean> bannerList = (List<GameInfo.BannerListBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_banner");
					bannerPager.refreshData(bannerList);
					List<GameInfo.GameCateBean> adapters = (List<GameInfo.GameCateBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_gamelist");
					List<Object> mDatas = new ArrayList<>();
					if (adapters != null && adapters.size() > 0) {
						for (int i = 0; i < adapters.size(); i++) {
							mDatas.add(adapters.get(i));
						}
					}
					adapter.setList(mDatas);
				} else {
					mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, true);
				}
				// Moves back to the top so the new category starts at its first item.
				scrollView.fullScroll(NestedScrollView.FOCUS_UP);  //滑动到头部
			}
		});

		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
		recyclerviews.setLayoutManager(mLinearLayoutManager);
		// The adapter picks a binder by item class: GameListBean items become game rows and
		// GameCateBean items become blocks.
		adapter.addItemBinder(GameInfo.GameListBean.class, new GameItemBinder())
				.addItemBinder(GameInfo.GameCateBean.class, new HandPickBinder());

		// Inflated without a parent and placed above all items.
		View view = getLayoutInflater().inflate(R.layout.item_game_views, null, false);
		adapter.setHeaderView(view);
		recyclerviews.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerviews.setAdapter(adapter);
		ToRefresh();
	}

	/**
	 * Holds GameListBean and GameCateBean items mixed together; it is initialized on declaration,
	 * so initViews can register binders on it.
	 */
	private BaseBinderAdapter adapter = new BaseBinderAdapter();

	/**
	 * Skips null or empty replies. Otherwise it builds the side list as the "-1" entry named "精选"
	 * followed by the first sub-list of each top-level classify. For example, two groups whose
	 * first sub-lists hold 3 items each give 7 entries.
	 */
	@Override
	public void getClassifyGameListSuccess(ClassifyInfo classifyInfo) {

		if (classifyInfo != null && classifyInfo.getGame_classify_list() != null && classifyInfo.getGame_classify_list().size() > 0) {
			int save = classifyInfo.getGame_classify_list().size();
			ClassifyInfo.GameClassifyListBean.SubClassifyListBean all = new ClassifyInfo.GameClassifyListBean.SubClassifyListBean();
			all.setGame_classify_id("-1");
			all.setGame_classify_name("精选");
			subClassifyList.clear();
			subClassifyList.add(all);
			for (int i = 0; i < save; i++) {
				List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> classifyListBeann = classifyInfo.getGame_classify_list().get(i).getSub_classify_list().get(0);
				subClassifyList.addAll(classifyListBeann);
			}
			// The entry in Constants.ClassId is the one addData highlights; with none pending, the
			// current classifyId is used. It is then cleared so that later replies don't apply it
			// again.
			if (TextUtils.isEmpty(Constants.ClassId)) {
				Constants.ClassId = classifyId;
			}
			classifyAdapter.clearData();
			classifyAdapter.addData(subClassifyList, Constants.ClassId);
			Constants.ClassId = "";
			loadingS.showContent();
		}


	}

	/**
	 * Logs only; the side list keeps whatever it showed before.
	 */
	@Override
	public void getClassifyGameListFail() {
		Log.e(TAG, "getClassifyGameListFail: ");
	}

	/**
	 * Draws a GameCateBean as a header row above a three-column grid of its games. Tapping the
	 * header switches to that category in the same way a side-list click does.
	 */
	private final class HandPickBinder extends QuickItemBinder<GameInfo.GameCateBean> {
		private RelativeLayout rl_rm;
		private TextView tv_rm_name;
		private RecyclerView recyclerview;

		@Override
		public int getLayoutId() {
			return R.layout.item_jingxuan;
		}

		@Override
		public void convert(@NonNull BaseViewHolder helper, GameInfo.GameCateBean data) {
			try {
				rl_rm = helper.getView(R.id.rl_rm);
				tv_rm_name = helper.getView(R.id.tv_rm_name);
				recyclerview = helper.getView(R.id.recyclerview);
				rl_rm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Map<String, Object> map = new HashMap<>();
						map.put("age1", String.valueOf(Constants.age));
						map.put("sex", Constants.sex);
						map.put("level", Constants.level);

						map.put("username", Constants.username);
						map.put("tetle", data.getGame_classify_name());
						MobclickAgent.onEventObject(TopBtFragment.this.getActivity(), "ClickSelectedFeature", map);

						// Passes the block's id to the side list before classifyId changes. The id
						// is taken as given, without the gameClassifyType mapping used in
						// onItemClick.
						classifyAdapter.setleixing(data.getGame_classify_id());
						classifyId = data.getGame_classify_id();
						if (ll_fenlei != null) {
							ll_fenlei.setVisibility("-1".equals(classifyId) ? View.GONE : View.VISIBLE);
						}
						pagination.page = 1;
						if ("-1".equals(classifyId)) {  // 精选
							bannerPager.setVisibility(View.VISIBLE);
							List<GameInfo.BannerListBean> bannerList = (List<GameInfo.BannerListBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_banner");
							bannerPager.refreshData(bannerList);
							List<GameInfo.GameCateBean> adapters = (List<GameInfo.GameCateBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_gamelist");
							adapter.setList(adapters);

						} else {
							mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, true);
						}
					}
				});

				tv_rm_name.setText(data.getGame_classify_name());
				// Three columns, laid out vertically.
				RecyclerView.LayoutManager manager = new GridLayoutManager(getActivity(), 3);
				((GridLayoutManager) manager).setOrientation(RecyclerView.VERTICAL);
				recyclerview.setLayoutManager(manager);
				HandPickAdapter recyclerViewAdapter = new HandPickAdapter(mContext);
				recyclerview.setAdapter(recyclerViewAdapter);
				// Caps the grid at 6 games: 9 games become subList(0, 6), which fills two rows of
				// 3.
				if (data.getGame_listX().size() > 6) {
					recyclerViewAdapter.addData(data.getGame_listX().subList(0, 6), tab);
				} else {
					recyclerViewAdapter.addData(data.getGame_listX(), tab);
				}

			} catch (Exception e) {
				e.getStackTrace();
			}
		}

		/**
		 * Left empty because clicks are handled by the rl_rm listener set in convert.
		 */
		@Override
		public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, GameInfo.GameCateBean data, int position) {

		}
	}


	/**
	 * For "-1", this shows the new banners and saves them for later replays; for other categories
	 * the banner is hidden. Items are ordered with game_list entries first and game_cate blocks
	 * after them. Page 1 replaces the list and later pages append: page 2 with 10 games adds them
	 * after the first 10.
	 */
	@Override
	public void getGameListSuccess(int status, GameInfo gameInfo) {

		if ("-1".equals(classifyId)) {  // 精选
			bannerPager.refreshData(gameInfo.getBanner_list());
			SPUtils.setSharedObjectData(mContext, "sp_key_jing_xuan_banner", gameInfo.getBanner_list());
		} else {
			bannerPager.setVisibility(View.GONE);
		}

		List<Object> mDatas = new ArrayList<>();
		List<GameInfo.GameListBean> gameList = gameInfo.getGame_list();
		if (gameList != null && gameInfo.getGame_list().size() > 0) {
			for (int i = 0; i < gameInfo.getGame_list().size(); i++) {
				mDatas.add(gameInfo.getGame_list().get(i));
			}
		}
		if (gameInfo.getGame_cate() != null && gameInfo.getGame_cate().size() > 0) {
			for (int i = 0; i < gameInfo.getGame_cate().size(); i++) {
				mDatas.add(gameInfo.getGame_cate().get(i));//  精品推荐
			}
			// Saved only when non-empty, so an empty reply keeps the earlier saved blocks.
			SPUtils.setSharedObjectData(mContext, "sp_key_jing_xuan_gamelist", gameInfo.getGame_cate());
		}
		if (pagination.page == 1) {
			adapter.setList(mDatas);
		} else {
			adapter.addData(mDatas);
		}
		// Kept so that onLoadMore can read the more flag.
		this.gameInfo = gameInfo;
		refreshLayout.finishLoadMore(true);
		// The empty state applies only to real categories; the "-1" view can consist only of
		// blocks, so it always shows content.
		if (!"-1".equals(classifyId)) {
			if (gameInfo.getGame_list() != null && gameInfo.getGame_list().size() > 0) {
				loading.showContent();
			} else {
				loading.showEmpty();
			}
		} else {
			loading.showContent();
		}

		loadingS.showContent();


	}

	/**
	 * Load-more is always ended as failed. The error page and retry appear only when the device is
	 * offline; other failures leave the views as they were.
	 */
	@Override
	public void getGameListFail() {
		refreshLayout.finishLoadMore(false);
		if (!NetWorkUtils.isNetConnected(getActivity())) {
			loading.showContent();
			loadingS.showContent();
			loadingS.showError();
			loadingS.setRetryListener(new OnNoDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View view) {
					// Retry requests the categories again and restarts at page 1. For "-1" it
					// replays the saved data, then puts loadingS back into its error state.
					loadingS.showLoading();
					mPresenter.getClassifyGameList();
					pagination.page = 1;
					if ("-1".equals(classifyId)) {  // 精选
						bannerPager.setVisibility(View.VISIBLE);
						List<GameInfo.BannerListBean> bannerList = (List<GameInfo.BannerListBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_banner");
						bannerPager.refreshData(bannerList);
						List<GameInfo.GameCateBean> adapters = (List<GameInfo.GameCateBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_gamelist");
						adapter.setList(adapters);
						loadingS.showContent();
						loadingS.showError();
					} else {
						mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, false);
					}
				}
			});
		}
	}

	/**
	 * Stores the new type and sort, swaps "-1" and "0" to suit the type, restarts paging and
	 * reloads. For example, changing to type 2 while on "-1" gives classifyId "0": the banner is
	 * hidden and page 1 is requested.
	 */
	public void setgameClassifyType(int gameClassifyType, int sortType) {
		this.gameClassifyType = gameClassifyType;
		this.sortType = sortType;

		if (gameClassifyType != 1) {
			if ("-1".equals(classifyId)) {
				classifyId = "0";
			}
		} else {
			if ("0".equals(classifyId)) {
				classifyId = "-1";
			}
		}
		pagination = new Pagination(1, 10);
		if ("-1".equals(classifyId)) {
			// Can be called before initView has assigned bannerPager, hence the null checks.
			if (bannerPager != null) {
				bannerPager.setVisibility(View.VISIBLE);
				List<GameInfo.BannerListBean> bannerList = (List<GameInfo.BannerListBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_banner");
				bannerPager.refreshData(bannerList);
			}
			List<GameInfo.GameCateBean> adapters = (List<GameInfo.GameCateBean>) SPUtils.getSharedObjectData(mContext, "sp_key_jing_xuan_gamelist");
			adapter.setList(adapters);
		} else {
			if (bannerPager != null) {
				bannerPager.setVisibility(View.GONE);
			}
			mPresenter.getGameList(gameClassifyType, classifyId, sortType, "", tab, pagination, true);
		}
	}

	/**
	 * Requires initViews to have run, since classifyAdapter is created there.
	 */
	public void showGuideView1() {
		classifyAdapter.setydy(true);
	}


	/**
	 * Draws a GameListBean as a row with its icon, name, category line, either an introduction or
	 * tags, and a discount badge.
	 */
	private final class GameItemBinder extends QuickItemBinder<GameInfo.GameListBean> {
		private TextView game_name;
		private TextView game_intro;
		private ImageView game_icon;
		private LinearLayout ll_welfare;
		private TextView dis_tag;
		private TextView intro_text;
		private LinearLayout ll_zhekou;

		@Override
		public int getLayoutId() {
			return R.layout.item_flgames;
		}


		@Override
		public void convert(@NonNull BaseViewHolder helper, GameInfo.GameListBean data) {
			game_name = helper.getView(R.id.game_name);
			game_intro = helper.getView(R.id.game_intro);
			game_icon = helper.getView(R.id.game_icon);
			ll_welfare = helper.getView(R.id.ll_welfare);
			dis_tag = helper.getView(R.id.dis_tag);
			intro_text = helper.getView(R.id.intro_text);
			ll_zhekou = helper.getView(R.id.ll_zhekou);

			game_name.setText(data.getGame_name());
			String typeText = data.getGame_classify_type();
			String [] types = typeText.trim().split(" ");
			// Shows the trimmed classify type and the play count on one line.
			game_intro.setText(data.getGame_classify_type().trim() + " 丨 " + data.getHowManyPlay() + "人在玩");

			String introduction = data.getIntroduction();

			// A non-empty introduction replaces the tags; otherwise tags are built from game_desc.
			if (!StringUtil.isEmpty(introduction)) {
				intro_text.setText(introduction.trim());
				intro_text.setVisibility(View.VISIBLE);
				ll_welfare.setVisibility(View.GONE);
			} else {
				ll_welfare.setVisibility(View.VISIBLE);
				intro_text.setVisibility(View.GONE);
				//添加福利和标签
				String desc = data.getGame_desc();
				ll_welfare.removeAllViews();
				// Splits on a literal plus sign. "A+B+C" gives three tags whose colors cycle with
				// i % 3, so a fourth tag reuses the first color. A single value falls to the
				// branch below and becomes one badge.
				String[] strArray = desc == null ? null : desc.split("\\+");
				if (strArray != null && strArray.length > 1) {//有多项则用+划分的
					ll_welfare.removeAllViews();
					for (int i = 0, len = strArray.length; i < len; i++) {
						TextView textview = new TextView(getContext());
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(0, 0, DisplayUtil.dip2px(6), 0);//4个参数按顺序分别是左上右下
						textview.setLayoutParams(lp);
						textview.setSingleLine(true);
						// The dip2px result is passed with COMPLEX_UNIT_PX, so the text size
						// scales with screen density.
						textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
						textview.setText(strArray[i]);
						textview.setEllipsize(TextUtils.TruncateAt.END);
						if (i % 3 == 0) {
							textview.setTextColor(Color.parseColor("#FF4200"));
						} else if (i % 3 == 1) {
							textview.setTextColor(Color.parseColor("#75D100"));
						} else {
							textview.setTextColor(Color.parseColor("#2893FF"));
						}
						ll_welfare.addView(textview);
					}
				} else if (!StringUtil.isEmpty(desc)) {//单个的
					TextView textview = new TextView(getContext());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					textview.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
					textview.setLayoutParams(lp);
					textview.setSingleLine(true);
					textview.setBackgroundResource(R.drawable.text_yuan_lv);
					textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
					textview.setText(desc);
					textview.setBackgroundResource(R.drawable.text_yuan_lv);
					// Sets the badge background's alpha to 40 out of 255.
					textview.getBackground().setAlpha(40);
					ll_welfare.removeAllViews();
					ll_welfare.addView(textview);

				}
			}

			ImageLoaderUtils.displayCorners(mContext, game_icon, data.getGame_image().getThumb(), R.mipmap.game_icon);

			// Species 1 never shows a discount. For 2 and 3 a badge appears unless the discount is
			// 1; a discount of 0.8 becomes the string "8.0" before StringUtil.getSingleDouble2
			// formats it.
			switch (data.getGame_species_type()) {
				case 1:
					ll_zhekou.setVisibility(View.GONE);
					break;
				case 2:
					//判断是否有折扣
					if (data.getDiscount() != 1) {
						dis_tag.setText(StringUtil.getSingleDouble2(data.getDiscount() * 10 + ""));
						ll_zhekou.setVisibility(View.VISIBLE);
					} else {
						ll_zhekou.setVisibility(View.GONE);
					}
					break;
				case 3:
					//判断是否有折扣
					if (data.getDiscount() != 1) {
						dis_tag.setText(StringUtil.getSingleDouble2(data.getDiscount() * 10 + ""));
						ll_zhekou.setVisibility(View.VISIBLE);
					} else {
						ll_zhekou.setVisibility(View.GONE);
					}
					break;
			}
		}

		/**
		 * A tap on a row opens that game's detail screen.
		 */
		@Override
		public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, @NonNull GameInfo.GameListBean data, int position) {
			GameDetailActivity.startAction(TopBtFragment.this.getActivity(), data.getGame_id(), data.getGame_name());
		}


	}


}
