/*
 * Shows a paged list of trade accounts, with a horizontal strip of featured items above it, and
 * lets the user search, filter, sort and switch between a list and a grid. Each query change
 * rebuilds the request from the shared filter, sort and search fields and calls loadData, which
 * asks TradeListPresenter for a page. The presenter answers through getTradeListSuccess or
 * getTradeListFail, which merge the page into accountList and refresh both adapters. The search
 * field appears twice: once in the operate bar, and again in a floating bar shown when the operate
 * bar scrolls out of view. Pull-to-refresh, load-more and EventBus messages all drive the same
 * loadData path, with pagination.page deciding whether a response replaces or extends the list.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseQActivity;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.interfaces.GametopsCallBack;
import com.cyberia.game.ui.fragment.OffSetctionDialogFragment;
import com.cyberia.game.ui.main.adapter.GridJyViewAdapter;
import com.cyberia.game.ui.main.adapter.OfficialSelectionAdapter;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.TradeRequiredViewActivity;
import com.cyberia.game.ui.manager.activity.TradedSelfListActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.manager.contract.TradeListContract;
import com.cyberia.game.ui.manager.presenter.TradeListPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TradeListContract.View to receive presenter results, and GametopsCallBack so
 * getCallBack can apply filter choices.
 */
public class HomeTradeActivity extends BaseQActivity<TradeListPresenter> implements TradeListContract.View, GametopsCallBack {
    @BindView(R.id.tradeListView)
    ListView listView;
    @BindView(R.id.rv_off)
    RecyclerView rv_off;
    @BindView(R.id.tv_aorb1)
    TextView tv_aorb1;
    @BindView(R.id.tv_aorb2)
    TextView tv_aorb2;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.game_type_parent)
    LinearLayout gameTypeParent;
    @BindView(R.id.game_type_parent1)
    LinearLayout game_type_parent1;
    @BindView(R.id.operate_parent)
    LinearLayout operateParent;
    @BindView(R.id.float_parent)
    LinearLayout floatParent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_back)
    RelativeLayout ll_back;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.ll_gridview)
    LinearLayout ll_gridview;
    @BindView(R.id.near_parent)
    LinearLayout nearParent;
    @BindView(R.id.near_parent1)
    LinearLayout nearParent1;
    @BindView(R.id.near_hint_text)
    TextView nearHintText;
    @BindView(R.id.near_hint_text1)
    TextView nearHintText1;
    @BindView(R.id.im_xiala)
    ImageView im_xiala;
    @BindView(R.id.im_xiala1)
    ImageView im_xiala1;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.ll_aorb2)
    LinearLayout ll_aorb2;
    @BindView(R.id.ll_aorb1)
    LinearLayout ll_aorb1;
    @BindView(R.id.et_sou)
    EditText et_sou;
    @BindView(R.id.et_sou1)
    EditText et_sou1;
    @BindView(R.id.ll_diansou)
    LinearLayout ll_diansou;
    @BindView(R.id.ll_diansou1)
    LinearLayout ll_diansou1;
    @BindView(R.id.hs_view)
    HorizontalScrollView hs_view;
    @BindView(R.id.ll_gengduo)
    LinearLayout ll_gengduo;
    /**
     * Built once, on the first list response, by setListOne; later responses only push new data
     * into it, and string EventBus messages remove items from it.
     */
    TradeAdapter tradeAdapter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.trade_jyjl_parent)
    LinearLayout tradeJyjlParent;
    @BindView(R.id.trade_lxkf_parent)
    LinearLayout tradeLxkfParent;
    @BindView(R.id.trade_wymh_parent)
    LinearLayout tradeWymhParent;
    @BindView(R.id.trade_cjdt_parent)
    LinearLayout tradeCjdtParent;
    OfficialSelectionAdapter officialSelectionAdapter;
    Pagination pagination;
    /**
     * Trimmed search text sent with every list request; it is re-read from whichever search box is
     * active before each sort, filter or search action.
     */
    private String searchContent = "";
    private String searchType = "";
    private String sortType = "";
    /**
     * Device-type filter, sent from the first request onward and replaced only by getCallBack.
     */
    private String gameDeviceType = "1";
    private String gameSpeciesType = "";
    private String trade_price_range = "";
    private String zuiGao = "";
    private String zuiDi = "";
    private String game_classify_id = "";
    /**
     * Holds the latest text typed into either search box, so the scroll listener can copy it into
     * whichever box becomes the visible one.
     */
    private String shuruk = "";
    /**
     * Records which search box the last search came from, so sort and filter changes re-read the
     * search text from that same box.
     */
    boolean useFirstSearchBox = true;
    /**
     * Reused by the scroll listener on every scroll, so no new Rect is allocated for each event.
     */
    Rect hitRect = new Rect();
    GridJyViewAdapter gridJyViewAdapter;
    boolean isGridMode = false;
    /**
     * False until the first list response arrives; that response alone chooses the starting list
     * or grid mode.
     */
    boolean initialLoaded = false;
    /**
     * True from the moment loadData sends a request until either presenter callback returns, and
     * load-more checks it to avoid asking for a page while one is in flight.
     */
    boolean tradeListLoading = false;
    boolean showBackImg = false;
    /**
     * Last list response, kept so load-more can read its pagination "more" flag.
     */
    TradeInfo tradeInfo;
    /**
     * Rows shown by both adapters; a page 1 response swaps in a new list object, and later pages
     * append to it.
     */
    List<TradeInfo.AccountListBean> accountList = new ArrayList<>();
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, and CLEAR_TOP reuses an
     * existing instance in the task. The haveBackImg extra is read in initView to show or hide the
     * back button.
     */
    public static void startAction(Context mContext, boolean haveBackImg) {
        Intent intent = new Intent(mContext, HomeTradeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("haveBackImg", haveBackImg);
        mContext.startActivity(intent);
    }

    /**
     * Unregisters from EventBus, matching the registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requires API 23 because View.setOnScrollChangeListener exists only from that level. Wires
     * the scroll-driven floating bar, the featured strip, the first list request, both search
     * boxes and the refresh layout.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        showBackImg = getIntent().getBooleanExtra("haveBackImg", false);
        if (showBackImg) {
            ll_back.setVisibility(View.VISIBLE);
        } else {
            ll_back.setVisibility(View.GONE);
        }
        Handler handler = new Handler();
        EventBus.getDefault().register(this);
        // On every scroll, both boxes lose focus and the floating bar is shown only while the
        // operate bar is off screen. The shared text is copied into whichever box is visible, so a
        // search reads the same text from either box.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                nestedScrollView.getHitRect(hitRect);
                et_sou1.clearFocus();
                et_sou.clearFocus();
                // getLocalVisibleRect returns false once no part of operateParent is visible,
                // which is the case that shows the floating copy.
                if (operateParent.getLocalVisibleRect(hitRect)) {
                    floatParent.setVisibility(View.GONE);
                    et_sou.setText(shuruk);
                } else {
                    floatParent.setVisibility(View.VISIBLE);
                    et_sou1.setText(shuruk);
                }
            }
        });
        // The single pagination object shared by every list request; code elsewhere changes only
        // its page field.
        pagination = new Pagination(1, 10);
        //设置横向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_off.setLayoutManager(linearLayoutManager);
        officialSelectionAdapter = new OfficialSelectionAdapter(this);
        rv_off.setAdapter(officialSelectionAdapter);
        // Loads the featured strip once, with empty leading filters and the default search, sort
        // and device values.
        mPresenter.getOffcialSelct(false, "", "", "", "", searchContent, searchType, sortType, gameDeviceType, gameSpeciesType, pagination);

        loadData(false);
        et_sou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers write to the same field, so whichever box was typed in last
                // decides the text the scroll listener copies.
                shuruk = s.toString();
            }
        });
        et_sou1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shuruk = s.toString();
            }
        });
        et_sou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false lets other editor
                // actions take their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    useFirstSearchBox = true;
                    searchContent = et_sou.getText().toString().trim();
                    // Hides the keyboard before the request, so it does not stay over the list
                    // while results load.
                    KeyBordUtil.hideSoftKeyboard(et_sou);
                    searchEvent();
                    return true;
                }
                return false;
            }
        });
        et_sou1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    useFirstSearchBox = false;
                    searchContent = et_sou1.getText().toString().trim();
                    KeyBordUtil.hideSoftKeyboard(et_sou1);
                    searchEvent();
                    handled = true;
                }
                return handled;
            }
        });
        // Installs the refresh and load-more listeners after the first request has been sent.
        ToRefresh();
    }

    /**
     * Every list request goes through here, so it sets the in-flight flag that the presenter
     * callbacks clear. The isRefresh flag is passed straight to the presenter.
     */
    private void loadData(boolean isRefresh) {
        tradeListLoading = true;
        mPresenter.getTradeList(isRefresh, "", trade_price_range, game_classify_id, "", "", "", "", searchContent, searchType, sortType, gameDeviceType, gameSpeciesType, pagination);
    }

    /**
     * Empties the current rows and returns to page 1, so the response is treated as a fresh first
     * page and not appended.
     */
    private void searchEvent() {
        accountList.clear();
        pagination.page = 1;
        loadData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_home_trade;
    }

    @OnClick({R.id.trade_cjdt_parent, R.id.trade_wymh_parent, R.id.trade_jyjl_parent, R.id.trade_lxkf_parent, R.id.near_parent, R.id.near_parent1, R.id.game_type_parent, R.id.game_type_parent1,
            R.id.ll_diansou, R.id.ll_diansou1, R.id.ll_gengduo, R.id.ll_back, R.id.ll_aorb1, R.id.ll_aorb2, R.id.float_parent})
    public void onViewClicked(View view) {
        // Each case either opens another screen or resets the page to 1 and reloads with the
        // current filter, sort and search fields.
        switch (view.getId()) {
            case R.id.trade_jyjl_parent:
                // Trade records need a signed-in user; otherwise the login screen opens.
                if (DataUtil.isLogin(mContext)) {
                    startActivity(TradedSelfListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.trade_lxkf_parent:
                startActivity(ServiceActivity.class);
                break;
            case R.id.trade_cjdt_parent:
                startActivity(TradeRequiredViewActivity.class);
                break;
            case R.id.trade_wymh_parent:
                if (DataUtil.isLogin(mContext)) {
                    // Submitting a trade needs both a login and a bound mobile number. With no
                    // number, a toast is shown and the bind-phone screen opens.
                    if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                        showShortToast(getString(R.string.yyqxbdcnfb));
                        startActivity(BindPhoneActivity.class);
                    } else {
                        startActivity(TradeSubmitActivity.class);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_gengduo:
                startActivity(OfficialSelectionActivity.class);
                break;
            // Unlike searchEvent, this search resets only the page and leaves accountList alone;
            // the page 1 response replaces it anyway.
            case R.id.ll_diansou:
                useFirstSearchBox = true;
                pagination.page = 1;
                searchContent = et_sou.getText().toString().trim();

                loadData(true);
                break;

            case R.id.ll_diansou1:
                useFirstSearchBox = false;
                pagination.page = 1;
                searchContent = et_sou1.getText().toString().trim();
                loadData(true);
                break;
            // Both filter buttons open the same dialog, seeded with the current price bounds,
            // classify id, species and device type.
            case R.id.game_type_parent:
            case R.id.game_type_parent1:
                OffSetctionDialogFragment offSetctionDialogFragment = new OffSetctionDialogFragment();
                offSetctionDialogFragment.setDjjType(zuiGao, zuiDi, game_classify_id, gameSpeciesType, gameDeviceType);
                offSetctionDialogFragment.show(getSupportFragmentManager(), "");
                break;
            // Toggles list and grid. For example, if tv_aorb1 is unselected (list mode), the grid
            // is shown, isGridMode becomes true and both labels become selected.
            case R.id.ll_aorb1:
                if (tv_aorb1.isSelected()) {
                    ll_list.setVisibility(View.VISIBLE);
                    ll_gridview.setVisibility(View.GONE);
                } else {
                    ll_list.setVisibility(View.GONE);
                    ll_gridview.setVisibility(View.VISIBLE);
                }
                isGridMode = !tv_aorb1.isSelected();
                setDate();
                // Both toggle labels are always given the same selected state, so either one
                // reflects the current mode.
                tv_aorb1.setSelected(isGridMode);
                tv_aorb2.setSelected(isGridMode);
                break;
            case R.id.ll_aorb2:
                if (tv_aorb2.isSelected()) {
                    ll_list.setVisibility(View.VISIBLE);
                    ll_gridview.setVisibility(View.GONE);
                } else {
                    ll_list.setVisibility(View.GONE);
                    ll_gridview.setVisibility(View.VISIBLE);
                }
                isGridMode = !tv_aorb2.isSelected();
                setDate();
                tv_aorb1.setSelected(isGridMode);
                tv_aorb2.setSelected(isGridMode);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.near_parent:
                showTypeDialog(true);
                break;
            case R.id.near_parent1:
                showTypeDialog(false);
                break;
        }
    }

    /**
     * Pull-to-refresh restarts from page 1; load-more asks for the next page only when the last
     * response reports more.
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);//启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and resets the page before the request, so the response rebuilds
                // the list from scratch.
                accountList.clear();
                pagination.page = 1;
                loadData(false);
                ll_bottom.setVisibility(View.GONE);
                // Ends the refresh animation at once instead of waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // A "more" of 1 means another page exists. While a list request is pending,
                    // load-more just ends. If no response has come, tradeInfo is still null, and
                    // the catch reports the load as failed. finishLoadMore is called at once and
                    // does not wait for the next page.
                    if (tradeListLoading) {
                        refreshLayout.finishLoadMore(true);
                    } else if (tradeInfo.getPaginated().getMore() == 1) {
                        ll_bottom.setVisibility(View.GONE);
                        // The page is bumped before the request, so getTradeListSuccess sees a
                        // page above 1 and appends the rows.
                        pagination.page++;
                        loadData(false);
                        refreshLayout.finishLoadMore(true);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMore(true);
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Applies isGridMode to the two containers and logs the switch to analytics, with abtype "1"
     * for grid and "2" for list.
     */
    private void setDate() {
        if (isGridMode) {
            ll_list.setVisibility(View.GONE);
            ll_gridview.setVisibility(View.VISIBLE);
            //调用这个方法来计算listview的高度
            StringUtil.setListViewHeightBasedOnChildren(listView);
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("abtype", "1");
            MobclickAgent.onEventObject(mContext, "ClickToSwitchTheDisplayModeOfTradeGame", map);
        } else {
            ll_list.setVisibility(View.VISIBLE);
            ll_gridview.setVisibility(View.GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("abtype", "2");
            MobclickAgent.onEventObject(mContext, "ClickToSwitchTheDisplayModeOfTradeGame", map);
        }
    }

    /**
     * Every list response goes through this method, whether it comes from a search, a filter, a
     * refresh or load-more.
     */
    @Override
    public void getTradeListSuccess(TradeInfo tradeInfo) {
        // Clearing the flag first lets load-more request further pages once this response is
        // handled.
        tradeListLoading = false;
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        // The response's detail-style value goes into the analytics event as abtype.
        map.put("abtype", tradeInfo.getAb_test_trade_detail_style());
        MobclickAgent.onEventObject(this, "BrowseAccountTransactionPage", map);
        // A page 1 response replaces the list object itself; later pages append to it. If page 1
        // returns a null account_list, accountList becomes an empty list and the no-data view stays hidden.
        if (pagination.page == 1) {
            accountList = tradeInfo.getAccount_list() != null ? tradeInfo.getAccount_list() : new ArrayList<>();
            if (tradeInfo.getAccount_list() == null) {
                noDataView.setVisibility(View.GONE);
            } else {
                if (tradeInfo.getAccount_list().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            accountList.addAll(tradeInfo.getAccount_list());
        }
        setListOne();
        setListTwo(tradeInfo);
        // The display mode comes from the server only on the first response. A style of "2" starts
        // in grid mode with both labels selected, and later responses leave the user's choice
        // alone.
        if (!initialLoaded) {
            if (tradeInfo.getAb_test_trade_detail_style().equals("2")) {
                ll_list.setVisibility(View.GONE);
                ll_gridview.setVisibility(View.VISIBLE);
                isGridMode = true;
                tv_aorb1.setSelected(true);
                tv_aorb2.setSelected(true);
            } else {
                tv_aorb1.setSelected(false);
                tv_aorb2.setSelected(false);
                ll_list.setVisibility(View.VISIBLE);
                ll_gridview.setVisibility(View.GONE);
                isGridMode = false;

            }
        }
        // Stored after the adapters are updated, so load-more reads the "more" flag of the most
        // recent page.
        this.tradeInfo = tradeInfo;
        loading.showContent();
        initialLoaded = true;
    }

    /**
     * The adapter and click listener are set up only once. After that, the current accountList is
     * handed to updateDataNew, which matters because a page 1 response replaces the list object.
     */
    private void setListOne() {
        if (tradeAdapter == null) {
            tradeAdapter = new TradeAdapter(mContext, accountList);
            tradeAdapter.IsShowTime(true);
            listView.setAdapter(tradeAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the field at click time, so the row is taken from the list that is
                    // current, even after it has been replaced.
                    TradeInfo.AccountListBean accountListBean = accountList.get(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("game_species_type1", String.valueOf(accountListBean.getGame_species_type()));
                    map.put("gameName", accountListBean.getGame_name());
                    map.put("price", accountListBean.getTrade_price());
                    map.put("type", "vertical");
                    map.put("abtype", accountListBean.getAb_test_trade_detail_style());
                    MobclickAgent.onEventObject(mContext, "ClickTradeGameDetails", map);
                    // Logs the click with the row's species, name, price and style, then opens the
                    // detail screen with the trade id and game name.
                    TradeDetailActivity.startAction(mContext, accountListBean.getTrade_id(), accountListBean.getGame_name());

                }
            });
        } else {
            tradeAdapter.updateDataNew(accountList);
        }
    }

    /**
     * The grid adapter keeps the tradeInfo and detail style of the first response; later calls
     * only pass the updated rows.
     */
    private void setListTwo(TradeInfo tradeInfo) {
        if (gridJyViewAdapter == null) {
            gridJyViewAdapter = new GridJyViewAdapter(mContext, accountList, tradeInfo, tradeInfo.getAb_test_trade_detail_style());
            gridview.setAdapter(gridJyViewAdapter);
        } else {
            gridJyViewAdapter.updateDataNew(accountList);
        }
    }

    /**
     * Clears the in-flight flag only; the rows and the page number stay as they were.
     */
    @Override
    public void getTradeListFail() {
        tradeListLoading = false;
    }

    /**
     * On page 1 the featured strip is cleared before adding, and the no-data view follows the
     * account_list of this response. On other pages the featured items are appended.
     */
    @Override
    public void getOffcialSelctSuccess(TradeInfo tradeInfo) {
        if (pagination.page == 1) {
            officialSelectionAdapter.clearData();
            if (tradeInfo.getAccount_list() != null) {
                if (tradeInfo.getAccount_list().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                noDataView.setVisibility(View.GONE);
            }
        }
        officialSelectionAdapter.addData(tradeInfo.getFeatured_list());
    }

    @Override
    public void getOffcialSelctFail() {

    }

    /**
     * Applies filter choices. A price range is set only when both bounds are present: zuiDi "10"
     * and zuiGao "50" give "10-50", while an empty bound clears both bounds and the range.
     */
    @Override
    public void getCallBack(String gameSpeciesType, String gameDeviceType, String zuiDi, String zuiGao, String game_classify_id) {
        if (!TextUtils.isEmpty(zuiDi) && !TextUtils.isEmpty(zuiGao)) {
            trade_price_range = zuiDi + "-" + zuiGao;
            this.zuiGao = zuiGao;
            this.zuiDi = zuiDi;
        } else {
            this.zuiGao = "";
            this.zuiDi = "";
            trade_price_range = "";
        }
        this.game_classify_id = game_classify_id;
        this.gameSpeciesType = gameSpeciesType;
        this.gameDeviceType = gameDeviceType;

        // Re-reads the search text from the active box, so the new filters keep the current
        // search.
        if (useFirstSearchBox) {
            searchContent = et_sou.getText().toString().trim();
        } else {
            searchContent = et_sou1.getText().toString().trim();
        }
        // Page 1 makes the response replace accountList instead of appending to it.
        pagination.page = 1;
        loadData(false);
    }


    /**
     * EventBus delivers methods named onEventMainThread on the main thread. One fixed message
     * starts a refresh through the refresh listener, another scrolls to the top, and any other
     * string is taken as an item id to remove from the list adapter.
     */
    public void onEventMainThread(String message) {
        switch (message) {
            case "交易刷新":
                refreshLayout.autoRefresh();
                break;
            case "交易置顶":
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
            default:
                tradeAdapter.removeItemById(message);
                break;
        }
    }

    /**
     * Only the value 1 has an effect: it reloads page 1 with isRefresh set to true.
     */
    public void onEventMainThread(Integer message) {
        if (message == 1) {
            pagination.page = 1;
            loadData(true);
        }
    }

    /**
     * 排序方式弹窗初始化
     */
    private void showTypeDialog(boolean isFirst) {
        // Builds a sort popup anchored under the arrow of whichever bar was tapped (im_xiala for
        // the operate bar, im_xiala1 for the floating one).
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.zxfbs, null);
        TextView tv_zuixin = inflate.findViewById(R.id.tv_zuixin);
        TextView tv_xjbg = inflate.findViewById(R.id.tv_xjbg);
        TextView tv_jgsx = inflate.findViewById(R.id.tv_jgsx);
        TextView tv_jgjx = inflate.findViewById(R.id.tv_jgjx);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A focusable popup that can be touched outside is dismissed by a tap outside it.
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setOutsideTouchable(true);

        // Marks the option matching sortType. Empty, "publish" and unknown values keep tv_zuixin
        // selected, while each other case clears the earlier options and selects its own.
        tv_zuixin.setSelected(true);
        switch (sortType) {
            case "":
            default:
                tv_zuixin.setSelected(true);
                break;
            case "publish":
                tv_zuixin.setSelected(true);
                break;
            case "effective":
                tv_zuixin.setSelected(false);
                tv_xjbg.setSelected(true);
                break;
            case "asc":
                tv_zuixin.setSelected(false);
                tv_xjbg.setSelected(false);
                tv_jgsx.setSelected(true);
                break;
            case "desc":
                tv_zuixin.setSelected(false);
                tv_xjbg.setSelected(false);
                tv_jgsx.setSelected(false);
                tv_jgjx.setSelected(true);
                break;
        }


        // Each option sets sortType, updates both hint labels so the two bars agree, selects
        // itself, re-reads the search text and reloads page 1 before dismissing the popup.
        tv_zuixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = "publish";
                nearHintText.setText(getString(R.string.gyzxfb));
                nearHintText1.setText(getString(R.string.gyzxfb));
                tv_zuixin.setSelected(true);
                tv_xjbg.setSelected(false);
                tv_jgsx.setSelected(false);
                tv_jgjx.setSelected(false);

                // The search box used is the one the last search came from, not the bar the popup
                // was opened from.
                if (useFirstSearchBox) {
                    searchContent = et_sou.getText().toString().trim();
                } else {
                    searchContent = et_sou1.getText().toString().trim();
                }
                pagination.page = 1;
                loadData(true);
                popupWindow.dismiss();
            }
        });
        tv_xjbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = "effective";
                nearHintText.setText(getString(R.string.gyxjbg));
                nearHintText1.setText(getString(R.string.gyxjbg));
                tv_zuixin.setSelected(false);
                tv_xjbg.setSelected(true);
                tv_jgsx.setSelected(false);
                tv_jgjx.setSelected(false);

                if (useFirstSearchBox) {
                    searchContent = et_sou.getText().toString().trim();
                } else {
                    searchContent = et_sou1.getText().toString().trim();
                }
                pagination.page = 1;
                loadData(true);
                popupWindow.dismiss();

            }
        });
        tv_jgsx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = "asc";
                nearHintText.setText(getString(R.string.gyjgsx));
                nearHintText1.setText(getString(R.string.gyjgsx));
                tv_zuixin.setSelected(false);
                tv_xjbg.setSelected(false);
                tv_jgsx.setSelected(true);
                tv_jgjx.setSelected(false);

                if (useFirstSearchBox) {
                    searchContent = et_sou.getText().toString().trim();
                } else {
                    searchContent = et_sou1.getText().toString().trim();
                }
                pagination.page = 1;
                loadData(true);
                popupWindow.dismiss();
            }
        });
        tv_jgjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = "desc";
                nearHintText.setText(getString(R.string.gyjgjx));
                nearHintText1.setText(getString(R.string.gyjgjx));
                tv_zuixin.setSelected(false);
                tv_xjbg.setSelected(false);
                tv_jgsx.setSelected(false);
                tv_jgjx.setSelected(true);

                if (useFirstSearchBox) {
                    searchContent = et_sou.getText().toString().trim();
                } else {
                    searchContent = et_sou1.getText().toString().trim();
                }
                pagination.page = 1;
                loadData(true);
                popupWindow.dismiss();
            }
        });
        // The dismiss listener restores full window opacity, undoing the dimming applied below for
        // every way the popup can close.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Dims the whole window to half opacity while the popup is open.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        if (isFirst) {
            // The x offset of -98 is in pixels, since showAsDropDown takes pixel offsets.
            popupWindow.showAsDropDown(im_xiala, -98, 0);
        } else {
            popupWindow.showAsDropDown(im_xiala1, -98, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a "browseDesignationUI" task for "trade" on every resume, not only on the first
        // display.
        DataRequestUtil.getInstance(mContext).recordTask("browseDesignationUI", "trade");
    }


}
