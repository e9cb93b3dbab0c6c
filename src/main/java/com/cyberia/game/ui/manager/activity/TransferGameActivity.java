/*
 * Screen that shows a paged, searchable list of game entries fetched through the presenter, and
 * opens a rule screen for one entry by passing its id. initView sets up the title bar, the refresh
 * and load-more handlers and the list, then makes the first request. Each trigger (pull to
 * refresh, load more, the keyboard search key, the search button, emptying the search box) adjusts
 * the shared pagination page and calls requestData, which sends the current search text and
 * pagination to the presenter. The presenter answers through getListSuccess or getListFail; these
 * end the refresh state and either replace or append rows depending on the page.
 */
package com.cyberia.game.ui.manager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameInfo;
import com.cyberia.game.ui.manager.adapter.TransferGameAdapter;
import com.cyberia.game.ui.manager.contract.TransferGameContract;
import com.cyberia.game.ui.manager.presenter.TransferGamePresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能说明 游戏转赠
 */
public class TransferGameActivity extends BaseActivity<TransferGamePresenter> implements TransferGameContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.et_search)
    ClearableEditText et_search;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initList. Its row data is what both click listeners index by position.
     */
    TransferGameAdapter adapter;

    /**
     * Shared paging state: every trigger changes its page before requestData, and getListSuccess
     * reads the page to choose between replacing and appending rows.
     */
    Pagination pagination;
    /**
     * Inflated once in initTitle and reused each time a response reports no more pages.
     */
    View footerView;//footview
    @Override
    public int getLayoutId() {
        return R.layout.act_transfer_game;
    }

    @Override
    public void initView() {
        // Order matters: initTitle inflates footerView and initRefresh creates pagination, and
        // both must exist before requestData and its response use them.
        initTitle();
        initRefresh();
        initList();
        requestData();
    }

    /**
     * 初始化列表
     */
    private void initList() {

        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //禁止列表点击刷新
        rv.getItemAnimator().setChangeDuration(0);
        adapter = new TransferGameAdapter();
        rv.setAdapter(adapter);
        //转游按钮单击事件
        adapter.addChildClickViewIds(R.id.tv_transferGame);
        // A tap on the tv_transferGame child goes here, while a tap elsewhere on the row goes to
        // the item listener below. Both open TransferGameRuleActivity with the row's id under the
        // key "id".
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_transferGame://转游
                        List<TransgerGameInfo.ListBean> data = adapter.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.get(position).getId());
                        startActivity(TransferGameRuleActivity.class, bundle);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Before opening the same rule screen, the row's classify type and name are
                // reported with the Constants user fields as an analytics event.
                List<?> datas = adapter.getData();
                Map<String, Object> map = new HashMap<>();
                map.put("age1",String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_classify_names", ((TransgerGameInfo.ListBean)datas.get(position)).getGame_classify_type());
                map.put("gameName", ((TransgerGameInfo.ListBean)datas.get(position)).getGame_name());
                MobclickAgent.onEventObject(mContext,"ClickTransferGameRechargeList", map);
                Bundle bundle = new Bundle();
                bundle.putString("id", ((TransgerGameInfo.ListBean)datas.get(position)).getId());
                startActivity(TransferGameRuleActivity.class, bundle);
            }
        });
    }

    private void initTitle() {
        showTitle(getString(R.string.zy_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn(getString(R.string.zy_title_right), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(TransferGameRecordActivity.class);
            }
        });
        // The null parent means the footer is not attached here; the adapter attaches it later
        // through setFooterView.
        footerView = LayoutInflater.from(this).inflate(R.layout.activity_bottoms, null);
    }

    /**
     * 初始化刷新
     */
    public void initRefresh() {
        pagination = new Pagination(1, 20);
        // Scrolling near the end fires onLoadMore by itself, without a pull gesture.
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier last page, so load-more works
                // again after the reload.
                srl.resetNoMoreData();
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out; getListFail moves it back if
                // the request fails.
                pagination.page++;
                requestData();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    srl.resetNoMoreData();
                    KeyBordUtil.hideSoftKeyboard(et_search);
                    pagination.page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The search text is sent untrimmed. The same call serves the first load, refreshes,
        // searches and further pages.
        mPresenter.getList(false, et_search.getText().toString(), pagination);
    }

    @OnClick({R.id.tv_search, R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                break;
            case R.id.tv_search:
                srl.resetNoMoreData();
                KeyBordUtil.hideSoftKeyboard(et_search);
                pagination.page = 1;
                requestData();
                break;
        }
    }

    @Override
    public void getListSuccess(TransgerGameInfo data) {
        // Both refresh and load-more end here, because one callback answers every request.
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 replaces the rows so a new search drops old results, and later pages append. For
        // example, after two loads of 20 rows, page 3 adds its rows after row 40.
        if (pagination.page == 1)
            adapter.setList(data.getList());
        else
            adapter.addData(data.getList());

        // A more value of 1 means further pages exist, so no footer is shown and load-more stays
        // enabled.
        if (1 == data.getPaginated().getMore()) {
            adapter.removeAllFooterView();
        } else {
            //是否显示footView
            if (StringUtil.isEmpty(et_search.getText().toString().trim())) {
                adapter.setFooterView(footerView);
            } else {
                adapter.removeAllFooterView();
            }
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getListFail() {
        srl.finishLoadMore(false);
        srl.finishRefresh(false);
        // A failed load-more gives back the page that was advanced before the request.
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    /**
     * 搜索框变化
     *
     * @param etNickname
     */
    @OnTextChanged(value = {R.id.et_search}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable etNickname) {
        // Only a box that becomes empty after trimming reloads page 1 with the full list.
        // Non-empty text waits for the search key or the search button.
        if (StringUtil.isEmpty(et_search.getText().toString().trim())) {
            srl.resetNoMoreData();
            pagination.page = 1;
            requestData();
        }
    }
}
