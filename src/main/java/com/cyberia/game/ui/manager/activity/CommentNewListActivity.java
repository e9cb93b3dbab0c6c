/*
 * Shows a paged list of comments for one topic, whose id and game name arrive as intent extras set
 * by startAction. initView builds the RecyclerView and adapter, asks the presenter for page 1,
 * then wires pull-to-refresh and load-more. Both gestures change the shared pagination object and
 * call the presenter again. getCommentListSuccess clears rows on page 1, appends otherwise, and
 * keeps the response whose more flag decides whether load-more goes on. Tapping a comment opens
 * its detail screen, while the contract's other view callbacks are left empty.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.manager.adapter.GameDetailsCommentParentAdapter;
import com.cyberia.game.ui.manager.contract.GameDetailContract;
import com.cyberia.game.ui.manager.presenter.GameDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * @Description: 评论列表
 */

public class CommentNewListActivity extends BaseActivity<GameDetailPresenter> implements GameDetailContract.View, AdapterView.OnItemClickListener {

    private static final String TAG = "MainActivity";
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Topic id read from the "topicId" extra in initView and sent with every comment list request.
     */
    private String commentId = "";
    /**
     * Shared page cursor: initView starts it at page 1, refresh resets page to 1, load-more
     * increments it, and the success callback reads page to choose between clear and append.
     */
    Pagination pagination;
    CommentInfo commentInfo;
    GameDetailsCommentParentAdapter commentAdapter;

    //评论列表
    private void setComments() {
        //评论列表
        LinearLayoutManager commentManager = new LinearLayoutManager(this);
        commentManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(commentManager);
        // The adapter calls back with a CommentDetailBean for a tapped comment; its id, turned
        // into a string, and the game name are passed to GameCommentDetailActivity.
        commentAdapter = new GameDetailsCommentParentAdapter(this
                , getIntent().getStringExtra("gameName")
                , new CommCallBack() {
            @Override
            public void getCallBack(Object commentDetailBean) {
                CommentDetailBean detailBean = (CommentDetailBean) commentDetailBean;
                GameCommentDetailActivity.startAction(mContext, detailBean.getId() + "", getIntent().getStringExtra("gameName"));
            }
        });
        rvComment.setAdapter(commentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_comment_new_list;
    }

    @Override
    public void initView() {
        commentId = getIntent().getStringExtra("topicId");
        showTitle(getIntent().getStringExtra("gameName"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests start at page 1 with 20 comments per page.
        pagination = new Pagination(1, 20);
        // The adapter must exist before the first request, because getCommentListSuccess writes
        // straight into commentAdapter.
        setComments();
        mPresenter.getCommentList(commentId, pagination);
        initRefresh();
    }

    /**
     * The context is cast to Activity before starting, so callers must pass an Activity context or
     * a ClassCastException is thrown.
     */
    public static void startAction(Context mContext, String topicId, String gameName) {
        Intent intent = new Intent(mContext, CommentNewListActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("gameName", gameName);
        ((Activity)mContext).startActivity(intent);
    }

    @Override
    public void getGameDetailSuccess(GameDetailInfo info) {

    }

    @Override
    public void getGameDetailFail() {

    }

    @Override
    public void getCommentListFail() {
        // A failure only switches the loading layout to its content view; the page number and the
        // rows stay as they were.
        loading.showContent();
    }

    @Override
    public void getCommentListSuccess(CommentInfo info) {
        commentInfo = info;
        // Page 1 replaces the adapter's rows; later pages are appended. commentInfo keeps only the
        // latest response, and onLoadMore reads its paginated more flag.
        if (pagination.page == 1) {
            commentAdapter.clearData();
        }
        commentAdapter.addData(commentInfo.getComment_list());
        loading.showContent();
    }

    @Override
    public void getCollectGameSuccess() {

    }

    @Override
    public void getCancelCollectGameSuccess() {

    }

    @Override
    public void getXHListSuccess(XHUserNameInfo info) {

    }

    @Override
    public void getreserveGameSuccess() {

    }

    @Override
    public void getreserveGameFail() {

    }

    @Override
    public void getcancelReserveGameSuccess() {

    }

    @Override
    public void getcancelReserveGameFail() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 点击返回箭头
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public void initRefresh() {
        srl.setEnableAutoLoadMore(true);
        //刷新监听
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the success callback clears the adapter before adding the
                // fresh rows.
                pagination.page = 1;
                mPresenter.getCommentList(commentId, pagination);
                // The refresh indicator closes at once, before the presenter's response arrives.
                refreshLayout.finishRefresh();
            }
        });
        //加载监听
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // Before the first success commentInfo is null, so the resulting
                    // NullPointerException lands in the catch and load-more ends as failed. A more
                    // flag of 1 means another page exists.
                    if (commentInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        mPresenter.getCommentList(commentId, pagination);
                        // Reported as successful as soon as the request is sent;
                        // getCommentListSuccess appends the rows later.
                        refreshLayout.finishLoadMore(true);
                    } else {
                        // Any more flag other than 1 marks the list as fully loaded in the refresh
                        // layout.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
