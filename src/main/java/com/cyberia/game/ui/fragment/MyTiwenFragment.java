/*
 * Shows a user's questions as a paged list with pull-to-refresh and load-more. initView sends the
 * first request and sets the adapter and listeners, and the presenter replies through
 * getMyQuestionsListSuccess or getListFail. Here the load-more footer stays open after a request
 * is sent, and whichever of those two callbacks runs closes it, so the request's outcome decides
 * the footer state. setuserId must run before initView, since the first request reads userId.
 */
package com.cyberia.game.ui.fragment;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.MyQuestionAdapter;
import com.cyberia.game.ui.manager.contract.SelfPageContract;
import com.cyberia.game.ui.manager.presenter.SelfPagePresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyTiwenFragment extends BaseFragment<SelfPagePresenter> implements SelfPageContract.View {
    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.fullListView)
    ExpandListView fullListView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Pagination pagination;
    MyQuestionAdapter questionAdapter;
    /**
     * Last question-list response; load-more reads its pagination more flag.
     */
    MyQuestionInfo questionInfo;
    String userId = "";

    private void loadData() {
        mPresenter.getMyQuestionsList(pagination, false,userId);
    }

    public void ToRefresh(){
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the next success clears the list before adding rows.
                pagination.page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                try {
                    // A more flag of 1 requests the next page and leaves the footer running until
                    // the reply callback closes it.
                    if (questionInfo.getPaginated().getMore()==1){
                        pagination.page++;
                        loadData();
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e){
                    // Reached when no reply has been stored yet, because questionInfo is still
                    // null.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void getMyGameListSuccess(GameInfo gameInfo) {

    }

    @Override
    public void getMyQuestionsListSuccess(MyQuestionInfo questionInfo) {
        // Only page 1 clears the adapter and picks the content or empty view.
        if (pagination.page == 1){
            questionAdapter.clearData();
            if (null != questionInfo.getList() && questionInfo.getList().size()>0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        this.questionInfo = questionInfo;
        questionAdapter.addData(questionInfo.getList());
        // Closes the load-more footer that onLoadMore left open.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getMyAnswersListSuccess(MyQuestionInfo answerInfo) {

    }

    @Override
    public void getMyCommentListSuccess(CommentInfo commentInfo) {

    }

    @Override
    public void getListFail() {
        // Closes any open load-more footer as failed before the page is adjusted.
        refreshLayout.finishLoadMore(false);
        if (pagination.page > 1) {
            // Stepping back means the next load-more requests the failed page again: if page 3
            // fails, page returns to 2, and the next load-more asks for 3.
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getReplyListSuccess(CommentInfo commentInfo) {

    }

    @Override
    public void initView() {
        loading.setEmptyText("亲，还没有提问记录呢！");
        loading.setEmptyImage(R.mipmap.empty_my);
        pagination = new Pagination(1, 10);
        loadData();
        questionAdapter = new MyQuestionAdapter(mContext);
        fullListView.setAdapter(questionAdapter);
        ToRefresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setuserId(String userId){
        this.userId=userId;
    }
}
