/*
 * Lists the alt accounts of the game passed by startAction and lets the user tick some to recycle.
 * alts holds the accounts of the last load, and checked holds one flag per account. The adapter
 * reports ticks through its listener, which replaces checked and recomputes the coin total. The
 * recycle button sends one request per ticked account, and each reply shows its message and
 * reloads the list, which clears every tick.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecyclableAltGamesInfo;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.manager.adapter.SelectXhAdapter;
import com.cyberia.game.ui.manager.contract.TrumpetRecyXhContract;
import com.cyberia.game.ui.manager.presenter.TrumpetRecyXhPresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.widget.ExpandListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择回收小号: the alt accounts of one game; the ticked ones are recycled for gold coins.
 */
public class SelectRecycleActivity extends BaseActivity<TrumpetRecyXhPresenter> implements TrumpetRecyXhContract.View {

    @BindView(R.id.lv_alts)
    ExpandListView lv_alts;
    @BindView(R.id.tv_total)
    TextView tv_total;

    RecyclableAltGamesInfo.ListBean game;
    SelectXhAdapter adapter;
    /**
     * Replaced by each successful load; checked must have at least as many entries, because
     * showTotal and the recycle click read checked.get(i) for every index of alts.
     */
    List<RecyclableAltGamesInfo.ListBean> alts = new ArrayList<>();
    List<Boolean> checked = new ArrayList<>();

    public static void startAction(Context context, RecyclableAltGamesInfo.ListBean bean) {
        Intent intent = new Intent(context, SelectRecycleActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_recycle;
    }

    @Override
    public void initView() {
        // The bean must be in the intent under "bean"; its name titles the screen and its id
        // selects the accounts.
        game = (RecyclableAltGamesInfo.ListBean) getIntent().getSerializableExtra("bean");
        showTitle(game.getName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new SelectXhAdapter(mContext);
        adapter.setOnItemClickLitener(new SelectXhAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(String game_id, int position, List<Boolean> isCheck) {
                // The adapter's flag list replaces the local one, and the total is recomputed from
                // it at once.
                checked = isCheck;
                showTotal();
            }
        });
        lv_alts.setAdapter(adapter);
        loadAlts();
    }

    private void loadAlts() {
        // Always requests page 1 with page size 100 for this game's id.
        mPresenter.getRecyclableAlts(new Pagination(1, 100), "", game.getId());
    }

    private void showTotal() {
        int total = 0;
        for (int i = 0; i < alts.size(); i++) {
            if (checked.get(i)) {
                // Each coin value must be a decimal integer string, since it is parsed with
                // Integer.parseInt; for example, ticks on accounts worth "30" and "20" show 50
                // after the recycle_total text.
                total += Integer.parseInt(alts.get(i).getRecycledCoin());
            }
        }
        tv_total.setText(getString(R.string.recycle_total) + total);
    }

    @OnClick(R.id.tv_recycle)
    public void onViewClicked(View view) {
        boolean any = false;
        for (int i = 0; i < alts.size(); i++) {
            if (checked.get(i)) {
                any = true;
                // Example: with three accounts ticked, three requests go out, three messages
                // appear and the list reloads three times.
                DataRequestUtil.getInstance(mContext).recycleAlt(alts.get(i).getId(), new FileCallBack() {
                    @Override
                    public void getCallBack(String msg) {
                        ToastUitl.showShort(msg);
                        loadAlts();
                    }
                });
            }
        }
        // When nothing is ticked, including when the list is empty, only the hint is shown.
        if (!any) {
            ToastUitl.showShort(getString(R.string.recycle_none_selected));
        }
    }

    @Override
    public void getRecyclableAltsSuccess(RecyclableAltGamesInfo info) {
        alts = info.getList();
        adapter.clearData();
        adapter.addData(alts);
        // Every tick is cleared on each load, so the total shown right after is 0.
        checked = new ArrayList<>();
        for (int i = 0; i < alts.size(); i++) {
            checked.add(false);
        }
        showTotal();
    }

    @Override
    public void getRecyclableAltsFail() {

    }

    @Override
    public void getRecyclableAltGamesSuccess(RecyclableAltGamesInfo info) {

    }

    @Override
    public void getRecyclableAltGamesFail() {

    }

    @Override
    public void getRecycledAltsSuccess(RecyclableAltGamesInfo info) {

    }

    @Override
    public void getRecycledAltsFail() {

    }
}
