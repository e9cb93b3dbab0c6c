/*
 * Shows two lists loaded by the presenter: games that have alts to recycle, and recycled alts of
 * the status held in recycledType. The three status labels change recycledType, update which label
 * is selected and reload only the recycled list. Rows of the recycled list react to taps only
 * while the redeemable status is shown.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecyclableAltGamesInfo;
import com.cyberia.game.ui.main.adapter.RecycleAdapter;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.adapter.TrumpetXhAdapter;
import com.cyberia.game.ui.manager.contract.TrumpetRecyXhContract;
import com.cyberia.game.ui.manager.presenter.TrumpetRecyXhPresenter;
import com.cyberia.game.widget.ExpandListView;

/**
 * 小号回收: the games in which the user has alt accounts to recycle (a row opens
 * SelectRecycleActivity), and the recycled alts filtered as redeemable (1, a row opens its
 * redemption page), redeemed (2) or expired (3).
 */
public class TrumpetRecyclingActivity extends BaseActivity<TrumpetRecyXhPresenter> implements TrumpetRecyXhContract.View {

    @BindView(R.id.lv_games)
    ExpandListView lv_games;
    @BindView(R.id.lv_recycled)
    ExpandListView lv_recycled;
    @BindView(R.id.tv_redeemable)
    TextView tv_redeemable;
    @BindView(R.id.tv_redeemed)
    TextView tv_redeemed;
    @BindView(R.id.tv_expired)
    TextView tv_expired;

    TrumpetXhAdapter gamesAdapter;
    RecycleAdapter recycledAdapter;
    /**
     * 1 is redeemable, 2 redeemed and 3 expired; it starts at 1 to match the label selected at the
     * end of initView.
     */
    int recycledType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_trumpet_recycling;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.trumpet_recycling), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gamesAdapter = new TrumpetXhAdapter(mContext);
        lv_games.setAdapter(gamesAdapter);
        recycledAdapter = new RecycleAdapter(mContext);
        lv_recycled.setAdapter(recycledAdapter);
        lv_recycled.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // a redeemable alt opens its redemption page, which takes the payment
                if (recycledType == 1) {
                    // The address is the pay_server string followed by home/redeem and the row's
                    // id, so id 57 gives the query id=57; the page is titled 小号赎回.
                    AdWebViewActivity.startAction(mContext, getString(R.string.pay_server) + "home/redeem?id="
                            + ((RecyclableAltGamesInfo.ListBean) recycledAdapter.getItem(position)).getId(), "小号赎回");
                }
            }
        });
        tv_redeemable.setSelected(true);
    }

    /**
     * Reloads both lists, also when coming back from SelectRecycleActivity after a recycling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getRecyclableAltGames(new Pagination(1, 100), "", "");
        mPresenter.getRecycledAlts(new Pagination(1, 100), recycledType);
    }

    @OnClick({R.id.tv_redeemable, R.id.tv_redeemed, R.id.tv_expired})
    public void onViewClicked(View view) {
        // Each label maps to its status; any other id keeps the current status.
        switch (view.getId()) {
            case R.id.tv_redeemable:
                recycledType = 1;
                break;
            case R.id.tv_redeemed:
                recycledType = 2;
                break;
            case R.id.tv_expired:
                recycledType = 3;
                break;
        }
        tv_redeemable.setSelected(recycledType == 1);
        tv_redeemed.setSelected(recycledType == 2);
        tv_expired.setSelected(recycledType == 3);
        // Only the recycled list reloads; the games list keeps what the last onResume loaded.
        mPresenter.getRecycledAlts(new Pagination(1, 100), recycledType);
    }

    @Override
    public void getRecyclableAltGamesSuccess(RecyclableAltGamesInfo info) {
        gamesAdapter.addAllData(info.getList());
    }

    @Override
    public void getRecyclableAltGamesFail() {

    }

    @Override
    public void getRecyclableAltsSuccess(RecyclableAltGamesInfo info) {

    }

    @Override
    public void getRecyclableAltsFail() {

    }

    @Override
    public void getRecycledAltsSuccess(RecyclableAltGamesInfo info) {
        recycledAdapter.clearData();
        // The list is cleared first, and the adapter receives the current recycledType along with
        // the rows.
        recycledAdapter.addData(info.getList(), recycledType);
    }

    @Override
    public void getRecycledAltsFail() {

    }
}
