/*
 * Lists the user's gift packs with keyword search, pull-to-refresh and paged load-more, acting as
 * the view side of MyGiftContract. Every request goes through mPresenter.getGiftList with the
 * current keyword and the shared Pagination, and the result returns to getGiftListSuccess or
 * getGiftListFail. A page-1 result replaces the list; later pages append. The last response is
 * kept in giftInfo, and its more flag decides whether load-more asks for another page. Tapping a
 * row opens PagerBottomPopup for that gift's id.
 */
package com.cyberia.game.ui.manager.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyGiftInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.manager.adapter.MyGiftAdapter;
import com.cyberia.game.ui.manager.contract.MyGiftContract;
import com.cyberia.game.ui.manager.presenter.MyGiftPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyGiftActivity extends BaseActivity<MyGiftPresenter> implements  TextWatcher, MyGiftContract.View, AdapterView.OnItemClickListener{
    @BindView(R.id.home_search_edit)
    EditText homeSearchEdit;
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    MyGiftAdapter giftAdapter;
    /**
     * Shared by every request path. page is changed before a request and read again when the
     * response arrives, to choose between replacing and appending.
     */
    Pagination pagination;
    String keyword = "";
    /**
     * Stays null until the first successful response; onLoadMore relies on its catch block for
     * that case.
     */
    MyGiftInfo giftInfo;


    @Override
    public int getLayoutId() {
        return R.layout.act_my_gift;
    }


    @Override
    public void initView() {

        showTitle(getString(R.string.yywdlb), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        ll_nodata.setVisibility(View.GONE);
        tv_nodata.setText("暂无礼包，快去游戏详情页领取吧~");
        img_nodata.setImageResource(R.mipmap.empty_libao);

        // Loading starts at page 1, the value that makes the first success clear the adapter.
        pagination = new Pagination(1, 10);
        giftAdapter = new MyGiftAdapter(mContext);
        fullListView.setAdapter(giftAdapter);
        fullListView.setOnItemClickListener(this);
        // The first request is sent before the search and refresh listeners are attached.
        mPresenter.getGiftList(keyword, pagination);
        initHeaderView();

        ToRefresh();
    }

    private void initHeaderView() {
        homeSearchEdit.addTextChangedListener(this);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBordUtil.hideSoftKeyboard(homeSearchEdit);//隐藏键盘
                    keyword = homeSearchEdit.getText().toString().trim();
                    pagination.page = 1;
                    // Re-enables load-more if an earlier query had reached its last page.
                    refreshLayout.setNoMoreData(false);
                    mPresenter.getGiftList(keyword, pagination);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    //上拉、下拉事件监听
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next success clear the list. finishRefresh runs
                // right away rather than waiting for the response.
                pagination.page = 1;
                mPresenter.getGiftList(keyword, pagination);
                refreshLayout.finishRefresh();
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // A more value of 1 means another page exists; for example, after page 2 comes
                    // back with more == 1, page becomes 3 and is requested. A null giftInfo or
                    // paginated object lands in the catch, which ends load-more as failed.
                    if (giftInfo.getPaginated().getMore() == 1) {
                        pagination.page =  pagination.page + 1;
                        mPresenter.getGiftList(keyword, pagination);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This fires after every edit, so each keystroke restarts the search at page 1. Pressing
        // search then sends the same query again.
        keyword = s.toString().trim();
        pagination.page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.getGiftList(keyword, pagination);
    }

    @Override
    public void getGiftListSuccess(MyGiftInfo giftInfo) {
        loading.showContent();
        // The empty view is shown or hidden only on page 1. An empty later page just appends
        // nothing.
        if(pagination.page == 1){
            giftAdapter.clearData();
            if(giftInfo.getGift_list() != null && giftInfo.getGift_list().size() > 0){
                ll_nodata.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.VISIBLE);
            }
        }
        // Saved so the next load-more can read this response's more flag.
        this.giftInfo = giftInfo;
        giftAdapter.addData(giftInfo.getGift_list());
        // Also runs after page-1 results, which ends any load-more animation still showing.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getGiftListFail() {
        refreshLayout.finishLoadMore(false);
        // A failure on page 1 switches the loading layout to its empty view. Later pages keep the
        // list already shown and step back, so the next load-more asks for the failed page again.
        if (pagination.page == 1) {
            loading.showEmpty();
        } else {
            pagination.page--;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is used directly as the adapter index, and the cast assumes the adapter
        // holds GiftListBean items.
        MyGiftInfo.GiftListBean item = (MyGiftInfo.GiftListBean) giftAdapter.getItem(position);
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(new PagerBottomPopup(mContext, item.getGift_id(), false, null))
                .show();
    }
}
