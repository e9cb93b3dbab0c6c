/*
 * Shows a topic's comments in a pull-to-refresh list and pages through them with one shared
 * Pagination object. initView reads the topic id from the intent, wires up the adapter and refresh
 * listener, and asks the presenter for page 1. A pull-down resets to page 1 and a pull-up moves to
 * the next page; the presenter answers through the view callbacks. getCommentListSuccess and
 * getCommentListFail stop the refresh indicator and keep the page number in step with what the
 * adapter holds. The other callbacks of the shared game-detail view contract either do nothing or
 * show a short toast.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.ui.manager.adapter.CommentAdapter;
import com.cyberia.game.ui.manager.contract.GameDetailContract;
import com.cyberia.game.ui.manager.presenter.GameDetailPresenter;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity<GameDetailPresenter> implements GameDetailContract.View, PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @BindView(R.id.fullListView)
    FullListView fullListView;
    ListView commentListView;

    Pagination pagination;

    private String topicId = "";
    CommentAdapter commentAdapter;

    /**
     * The context is cast to Activity, so it must be an Activity or the call throws
     * ClassCastException. The topic id is sent as the "topicId" extra, which initView reads back.
     */
    public static void startAction(Context mContext, String topicId) {
        Intent intent = new Intent(mContext, CommentListActivity.class);
        intent.putExtra("topicId", topicId);
        ((Activity) mContext).startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_my_gift;
    }

    @Override
    public void initView() {
        showTitle("评论列表", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // This is null if the launch intent had no "topicId" extra. Every comment request passes
        // the value on unchanged.
        topicId = getIntent().getStringExtra("topicId");

        // Both refresh handlers and the fail callback change this one instance, so its page number
        // alone decides which page is requested next.
        pagination = new Pagination(1, 10);

        fullListView.setRefreshMode(PullToRefreshBase.Mode.BOTH);
        commentListView = fullListView.getPullListView().getRefreshableView();
        commentAdapter = new CommentAdapter(mContext);
        commentListView.setAdapter(commentAdapter);
        // Mode BOTH turns on both gestures: pulling down calls onPullDownToRefresh and pulling up
        // calls onPullUpToRefresh.
        fullListView.getPullListView().setOnRefreshListener(this);

        mPresenter.getCommentList(topicId, pagination);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        commentAdapter.clearData();
        pagination.page = 1;
        mPresenter.getCommentList(topicId, pagination);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the request. On page 2, a pull-up asks for page 3 and its rows
        // are appended; if that fails, getCommentListFail steps back to 2.
        pagination.page++;
        mPresenter.getCommentList(topicId, pagination);
    }

    @Override
    public void getGameDetailSuccess(GameDetailInfo gameDetailInfo) {

    }

    @Override
    public void getGameDetailFail() {

    }

    @Override
    public void getCommentListSuccess(CommentInfo commentInfo) {
        fullListView.getPullListView().onRefreshComplete();
        // A page-1 reply replaces the rows instead of appending to them, so a refresh never shows
        // the first page twice.
        if (pagination.page == 1) {
            commentAdapter.clearData();
        }
        commentAdapter.addData(commentInfo.getComment_list());

    }

    @Override
    public void getCommentListFail() {
        // On failure the indicator stops and a later page steps back so a retry asks for it again;
        // rows stay as they are.
        fullListView.getPullListView().onRefreshComplete();
        if (pagination.page > 1) {
            pagination.page--;
        }

    }

    @Override
    public void getCollectGameSuccess() {
        showShortToast(getString(R.string.yycollectioned));
    }

    @Override
    public void getCancelCollectGameSuccess() {
        showShortToast(getString(R.string.yyqxsc));
    }

    @Override
    public void getXHListSuccess(XHUserNameInfo info) {
        // No game is open here to play an account in: the accounts are named, or their absence.
        List<String> names = new ArrayList<>();
        for (XHUserNameInfo.XhListBean bean : info.getXh_list()) {
            names.add(bean.getXh_username());
        }
        showShortToast(names.isEmpty() ? getString(R.string.yyzwxhlb) : TextUtils.join("、", names));
    }

    @Override
    public void getreserveGameSuccess() {
        showShortToast(getString(R.string.yyyycg));
    }

    @Override
    public void getreserveGameFail() {
        showShortToast(getString(R.string.reserve_fail));
    }

    @Override
    public void getcancelReserveGameSuccess() {
        showShortToast(getString(R.string.yyyqxyy));
    }

    @Override
    public void getcancelReserveGameFail() {
        showShortToast(getString(R.string.cancel_reserve_fail));
    }
}
