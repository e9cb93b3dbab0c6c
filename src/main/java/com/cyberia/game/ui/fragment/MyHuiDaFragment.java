/*
 * Shows a user's answers as a paged list with pull-to-refresh and load-more, fed by the
 * presenter's answer-list request. initView sends the first request and sets up the adapter and
 * listeners. The presenter replies through getMyAnswersListSuccess or getListFail, and the other
 * list callbacks are empty. The shared pagination page decides whether a reply replaces or extends
 * the list, and the last reply's more flag decides whether load-more asks for another page.
 * setuserId must be called before initView so that the first request carries the user id.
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
import com.cyberia.game.ui.main.adapter.AnswerAdapter;
import com.cyberia.game.ui.manager.contract.SelfPageContract;
import com.cyberia.game.ui.manager.presenter.SelfPagePresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyHuiDaFragment extends BaseFragment<SelfPagePresenter> implements SelfPageContract.View {
    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.fullListView)
    ExpandListView fullListView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Page 1 replaces the rows; higher pages append to them.
     */
    Pagination pagination;
    AnswerAdapter answerAdapter;
    /**
     * Last answer-list response; load-more reads its pagination more flag.
     */
    MyQuestionInfo answerInfo;
    String userId = "";

    private void loadData() {
        mPresenter.getMyAnswersList(pagination,false,userId);
    }

    public void ToRefresh(){
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the next success clears the adapter first.
                pagination.page = 1;
                loadData();
                // The refresh indicator closes at once rather than when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                try {
                    // Before the first reply, answerInfo is null, so the call throws and the catch
                    // finishes load-more as failed; a more flag other than 1 shows the no-more
                    // footer.
                    if (answerInfo.getPaginated().getMore()==1){
                        pagination.page++;
                        loadData();
                        // Load-more is reported finished as soon as the request is sent.
                        refreshLayout.finishLoadMore(true);
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e){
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

    }

    @Override
    public void getMyAnswersListSuccess(MyQuestionInfo answerInfo) {
        // Only page 1 clears the adapter and picks the content or empty view; on later pages the
        // view state is left as it is.
        if (pagination.page == 1){
            answerAdapter.clearData();
            if (null != answerInfo.getList() && answerInfo.getList().size()>0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Kept for the next load-more check of its more flag, then the page's rows are appended.
        this.answerInfo = answerInfo;
        answerAdapter.addData(answerInfo.getList());
    }

    @Override
    public void getListFail() {
        // A failure on page 1 switches to the empty view; a failed later page is stepped back so
        // the next load-more asks for it again, and rows already loaded stay.
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getMyCommentListSuccess(CommentInfo commentInfo) {

    }

    @Override
    public void getReplyListSuccess(CommentInfo commentInfo) {


    }

    @Override
    public void initView() {
        loading.setEmptyText("亲，还没有回答记录呢！");
        loading.setEmptyImage(R.mipmap.empty_my);
        // Starts at page 1, so the first reply goes through the clearing branch.
        pagination = new Pagination(1, 10);
        loadData();
        answerAdapter = new AnswerAdapter(mContext);
        fullListView.setAdapter(answerAdapter);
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
