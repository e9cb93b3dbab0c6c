/*
 * Lists the user's bill entries for one money type, 20 per page, with pull-to-refresh and
 * load-more. The type comes from the constructor through the arguments and picks both the request
 * and the empty-state text. initView has to run its steps in order: read the type, build the empty
 * view, create pagination and the listeners, attach the adapter, then request page 1.
 * getListSuccess and getListFail close the refresh indicators and keep the page number matched to
 * what was loaded.
 */
package com.cyberia.game.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyBillInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.adapter.MyBillListAdapter;
import com.cyberia.game.ui.manager.contract.MyBillContract;
import com.cyberia.game.ui.manager.presenter.MyBillPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyBillFragment extends BaseFragment<MyBillPresenter> implements MyBillContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    Pagination pagination;
    MyBillListAdapter billListAdapter;
    /**
     * Inflated once in initTitle and set on the adapter whenever the loaded list is empty.
     */
    View emptyView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_bill;
    }

    private void initList() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        billListAdapter = new MyBillListAdapter();
        rv.setAdapter(billListAdapter);
    }

    private void initTitle() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_nodata, null);
        ImageView img_nodata = emptyView.findViewById(R.id.img_nodata);
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);


        img_nodata.setImageResource(R.mipmap.empty_huobi);
        // A type outside these four cases leaves the text of tv_nodata unchanged.
        switch (money_type) {
            case "money"://现金
                tv_nodata.setText(getResources().getString(R.string.my_bill_no_cash));
                break;
            case "ptb"://平台币
                tv_nodata.setText(getResources().getString(R.string.my_bill_platform_cash));
                break;
            case "coin"://金币
                tv_nodata.setText(getResources().getString(R.string.my_bill_no_coin));
                break;
            case "voucher"://代金券
                tv_nodata.setText(getResources().getString(R.string.my_bill_no_coupon));
                break;
        }
    }

    public String money_type = "";

    /**
     * money_type picks both the list requested and the empty-state text, so it must be set before
     * initView. It is kept in the arguments, which a page that the system recreates gets back.
     */
    public MyBillFragment() {
    }

    /**
     * Stores the type under the key that initView reads back, so the value initView uses comes
     * from the arguments.
     */
    public MyBillFragment(String money) {
        this.money_type = money;
        Bundle arguments = new Bundle();
        arguments.putString("money_type", money);
        setArguments(arguments);
    }

    private void requestData() {
        int page = pagination.page;
        // Sends the current pagination. Callers set page before they call.
        mPresenter.getList(false, money_type, pagination);
    }

    @Override
    public void getListSuccess(MyBillInfo info) {
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 replaces the rows, as after a refresh. Later pages are appended.
        if (pagination.page == 1) {
            billListAdapter.setList(info.getList());
        } else {
            billListAdapter.addData(info.getList());
        }
        // The empty check counts every loaded row, not only this page, so an empty later page
        // keeps the rows already shown.
        if (billListAdapter.getData().size() == 0) {
            billListAdapter.setEmptyView(emptyView);
            billListAdapter.removeAllFooterView();
        } else {
            billListAdapter.removeEmptyView();
            // A more value of 1 means another page exists. Any other value stops further
            // load-more.
            if (1 == info.getPaginated().getMore()) {
                billListAdapter.removeAllFooterView();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void getListFail() {
        srl.finishLoadMore(false);
        srl.finishRefresh(false);
        // Rolls back the increment from onLoadMore so the next attempt asks for the same page; for
        // example, a failed page 3 leaves page at 2. Page 1 stays at 1.
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    public void initRefresh() {
        // Has to run before any requestData, because pagination is created here.
        pagination = new Pagination(1, 20);
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request. getListFail moves it back if the
                // request fails.
                pagination.page = pagination.page + 1;
                requestData();
            }
        });
    }

    @Override
    public void initView() {
        // Reads the type from the arguments before initTitle uses it to pick the empty-state text.
        money_type = getArguments().getString("money_type");
        initTitle();
        initRefresh();
        initList();
        requestData();
    }
}
