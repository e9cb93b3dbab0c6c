/*
 * Shows one user's comments as a paged expandable list with pull-to-refresh and load-more, and
 * opens each group expanded. initView builds the adapter and listeners and sends the first request
 * through the presenter. The presenter answers by calling getMyCommentListSuccess or getListFail,
 * which fill the adapter and switch the loading view between content and empty. The pagination
 * object is shared state: the refresh and load-more listeners change its page before loadData
 * sends it, and the callbacks read that page to decide between replacing and appending. setuserId
 * has to run before initView, because both the first request and the detail-entry flag read
 * userId.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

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
import com.cyberia.game.ui.manager.adapter.CommentExpandAdapter;
import com.cyberia.game.ui.manager.contract.SelfPageContract;
import com.cyberia.game.ui.manager.presenter.SelfPagePresenter;
import com.cyberia.game.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyDianpinFragment extends BaseFragment<SelfPagePresenter> implements SelfPageContract.View {
    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.fullListView)
    ExpandableListView commentListView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current request page; page 1 means the reply replaces the list, and any higher page means it
     * is appended.
     */
    Pagination pagination;
    CommentExpandAdapter commentAdapter;
    /**
     * Last response, kept so that load-more can read whether the server reports more pages.
     */
    CommentInfo commentInfo;
    /**
     * Stays empty until setuserId is called; loadData sends whatever value is here.
     */
    String userId = "";

    private void loadData() {
        mPresenter.getMyCommentList(userId,pagination);
    }

    /**
     * Wires pull-to-refresh and load-more; called at the end of initView, after pagination exists.
     */
    public void ToRefresh(){
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the adapter before it adds
                // the new rows.
                pagination.page = 1;
                loadData();
                // The refresh indicator is closed right away, without waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If no response has been stored yet, or it has no pagination data, the exception
                // lands in the catch and load-more finishes as failed.
                try {
                    // A more flag of 1 requests the next page; any other value shows the
                    // no-more-data footer.
                    if (commentInfo.getPaginated().getMore()==1){
                        pagination.page++;
                        loadData();
                        // Load-more is marked successful as soon as the request is sent, not when
                        // the rows arrive.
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
        // Only page 1 drops the old rows and picks the empty or content view from this response;
        // later pages never switch the view.
        if (pagination.page == 1){
            commentAdapter.clearData();
            if (null != commentInfo.getComment_list() && commentInfo.getComment_list().size()>0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Group count before appending. With 10 groups loaded, a second page of 10 gives start 10,
        // so groups 10 to 19 get expanded; after a page-1 clear, start is 0.
        int start = commentAdapter.getGroupCount();
        if (null != commentInfo.getComment_list()) {
            commentAdapter.addData(commentInfo.getComment_list());
        }
        // i runs over the groups this page appended, counted from the top of the adapter.
        for (int i = start; i < commentAdapter.getGroupCount(); i++) {
            commentListView.expandGroup(i);
        }
        // Stored after appending, so the next load-more reads this page's more flag.
        this.commentInfo = commentInfo;
    }

    @Override
    public void getListFail() {
        // A failed later page is stepped back so it is requested again, and rows already loaded
        // stay; a failed first page shows the empty view.
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getReplyListSuccess(CommentInfo commentInfo) {

    }

    @Override
    public void initView() {
        loading.setEmptyText("您还没发表过点评哦");
        loading.setEmptyImage(R.mipmap.empty_my);
        pagination = new Pagination(1, 10);
        loadData();
        // Removes the default expand arrow; groups are expanded in code instead.
        commentListView.setGroupIndicator(null);
        // True only when a user is logged in and the shown user is that user; it is computed once
        // here, so a later setuserId does not change it.
        boolean must_into_detail = DataUtil.isLogin(mContext)&&userId.equals(DataUtil.getUserId(mContext));
        commentAdapter = new CommentExpandAdapter(mContext,must_into_detail,true, new CommentDetailCallBack() {
            @Override
            public void getCallBack(CommentDetailBean bean) {
                // Falls back to the comment's own id when comment_id is empty or "0": comment_id
                // "0" with id "57" opens the detail for "57".
                String comment_id = StringUtil.isEmpty(bean.getComment_id()) || "0".equals(bean.getComment_id())?bean.getId():bean.getComment_id();
                GameCommentDetailActivity.startAction(mContext, comment_id, bean.getGame_info().getGame_name());
            }
        });
        commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                CommentDetailBean commentDetailBean = (CommentDetailBean) commentAdapter.getGroup(groupPosition);
                String comment_id = StringUtil.isEmpty(commentDetailBean.getComment_id()) || "0".equals(commentDetailBean.getComment_id())?commentDetailBean.getId():commentDetailBean.getComment_id();
                GameCommentDetailActivity.startAction(mContext, comment_id, commentDetailBean.getGame_info().getGame_name());
                // Returning true consumes the tap, so tapping a group opens its detail instead of
                // collapsing it.
                return true;
            }
        });
        commentListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child taps resolve to the parent group's comment, so any reply row opens the
                // same detail as its group.
                CommentDetailBean commentDetailBean = (CommentDetailBean) commentAdapter.getGroup(groupPosition);
                String comment_id = StringUtil.isEmpty(commentDetailBean.getComment_id()) || "0".equals(commentDetailBean.getComment_id())?commentDetailBean.getId():commentDetailBean.getComment_id();
                GameCommentDetailActivity.startAction(mContext, comment_id, commentDetailBean.getGame_info().getGame_name());
                return true;
            }
        });
        commentListView.setAdapter(commentAdapter);
        ToRefresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_dianpin;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setuserId(String userId){
        this.userId=userId;
    }
}
