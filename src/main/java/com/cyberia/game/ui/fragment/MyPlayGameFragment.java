/*
 * Shows a user's replies in a paged list, where each row can open the comment-detail screen.
 * initView sends the first reply-list request, builds the adapter with a callback that starts the
 * detail activity, and wires refresh and load-more. The presenter answers through
 * getReplyListSuccess or getListFail. The shared pagination page tells each reply whether to
 * replace or extend the list, and the last stored reply tells load-more whether another page
 * exists. userId must be set through setuserId before initView, because the first request reads
 * it.
 */
package com.cyberia.game.ui.fragment;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommentDetailCallBack;
import com.cyberia.game.ui.manager.activity.GameCommentDetailActivity;
import com.cyberia.game.ui.manager.adapter.ReplyAdapter;
import com.cyberia.game.ui.manager.contract.SelfPageContract;
import com.cyberia.game.ui.manager.presenter.SelfPagePresenter;
import com.cyberia.game.widget.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyPlayGameFragment extends BaseFragment<SelfPagePresenter> implements SelfPageContract.View {
    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.reply_list_view)
    MyListView commentListView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Pagination pagination;
    ReplyAdapter replyAdapter;
    /**
     * Last reply-list response; its pagination more flag gates load-more.
     */
    CommentInfo commentInfo;
    String userId = "";

    private void loadData() {
        mPresenter.getReplyList(userId,pagination);
    }

    public void ToRefresh(){
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the next success clear the adapter first.
                pagination.page = 1;
                loadData();
                // Closed immediately, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                try {
                    // Null before the first response; the resulting exception is caught and
                    // load-more ends as failed.
                    if (commentInfo.getPaginated().getMore()==1){
                        pagination.page++;
                        loadData();
                        // Marked successful once the request is sent, before any rows come back.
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

    }

    @Override
    public void getMyCommentListSuccess(CommentInfo commentInfo) {

    }

    @Override
    public void getListFail() {
        // A failed later page is stepped back so it is requested again; a failed first page
        // shows the empty view.
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getReplyListSuccess(CommentInfo commentInfo) {
        // Empty versus content is judged only on page 1; for example, a later page with no rows
        // leaves the content view showing.
        if (pagination.page == 1){
            replyAdapter.clearData();
            if (null != commentInfo.getComment_list() && commentInfo.getComment_list().size()>0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Appends on every page, after the page-1 clear above.
        replyAdapter.addData(commentInfo.getComment_list());
        // Stored so that the next load-more reads this page's more flag.
        this.commentInfo = commentInfo;
    }

    @Override
    public void initView() {
        loading.setEmptyText("您还没发表过点评哦");
        loading.setEmptyImage(R.mipmap.empty_my);
        pagination = new Pagination(1, 10);
        loadData();
        replyAdapter = new ReplyAdapter(mContext, new CommentDetailCallBack() {
            @Override
            public void getCallBack(CommentDetailBean bean) {
                // Uses id when comment_id is empty or "0", otherwise comment_id; for example,
                // comment_id "12" opens "12" whatever id holds.
                String comment_id = StringUtil.isEmpty(bean.getComment_id()) || "0".equals(bean.getComment_id())?bean.getId():bean.getComment_id();
                GameCommentDetailActivity.startAction(mContext, comment_id, bean.getGame_info().getGame_name());
            }
        });
        commentListView.setAdapter(replyAdapter);
        ToRefresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_huifu;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void setuserId(String userId){
        this.userId = userId;
    }
}
