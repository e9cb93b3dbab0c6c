/*
 * Shows a paged list of news entries of type 1 with pull-to-refresh and load-more. initView sets
 * up pagination at page 1 with 10 entries per page, requests the first page, attaches the adapter
 * and installs the listeners. Each response arrives in getNewsListSuccess(int, NewsInfo), which
 * resets the list on page 1 and appends otherwise. newsInfo keeps the latest response so that
 * load-more can tell whether another page exists.
 */
package com.cyberia.game.ui.fragment;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewsInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.RecommendNewsAdapter;
import com.cyberia.game.ui.manager.contract.NewsContract;
import com.cyberia.game.ui.manager.presenter.NewsPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyActivityFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {

 @BindView(R.id.fullListView)
 ExpandListView fullListView;
 @BindView(R.id.loading)
 LoadingLayout loading;
 @BindView(R.id.refreshLayout)
 SmartRefreshLayout refreshLayout;

 /**
  * Shared by the listeners and the callbacks. page moves forward before a request and back after a
  * failed one.
  */
 Pagination pagination;

 RecommendNewsAdapter recommendAdapter;

 @Override
 protected int getLayoutResource() {
  return R.layout.fragment_dealcollect;
 }

 private void load() {
  mPresenter.getNewsList(1, pagination);
 }

 NewsInfo newsInfo;

 public void ToRefresh() {
  refreshLayout.setEnableAutoLoadMore(true);
  refreshLayout.setOnRefreshListener(new OnRefreshListener() {
   @Override
   public void onRefresh(RefreshLayout refreshlayout) {
    // Going back to page 1 makes the success callback clear the old rows. The refresh indicator
    // closes at once, not when the response arrives.
    pagination.page = 1;
    load();
    refreshlayout.finishRefresh();
   }
  });
  refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
   @Override
   public void onLoadMore(RefreshLayout refreshlayout) {
    try {
     // If no response has arrived yet, newsInfo is null, this call throws, and the catch ends the
     // load-more as failed.
     if (newsInfo.getPaginated().getMore() == 1) {
      pagination.page++;
      load();
      refreshlayout.finishLoadMore(true);
     } else {
      refreshlayout.finishLoadMoreWithNoMoreData();
     }
    } catch (Exception e) {
     refreshlayout.finishLoadMore(false);
    }
   }
  });

 }


 @Override
 public void getNewsListSuccess(NewsInfo info) {

 }

 @Override
 public void getNewsListFail() {
  if (pagination.page > 1) {
   // Undoing the increment makes the next load-more ask for the same page again; for example, a
   // failed page 3 leaves page at 2.
   pagination.page--;
  } else {
   loading.showEmpty();
  }
 }

 @Override
 public void getNewsListSuccess(int page, NewsInfo info) {
  // Only a first page decides between content and the empty state, based on whether top_news_list
  // has entries.
  if (pagination.page == 1) {
   recommendAdapter.clearData();
   if (info.getTop_news_list() != null && info.getTop_news_list().size() > 0) {
    loading.showContent();
   } else {
    loading.showEmpty();
   }
  }
  newsInfo = info;
  recommendAdapter.addData(info.getTop_news_list());
 }

 @Override
 public void initView() {
  loading.setEmptyText("暂无活动~");
  loading.setEmptyImage(R.drawable.no_data_icon);
  pagination = new Pagination(1, 10);
  load();
  recommendAdapter = new RecommendNewsAdapter(mContext);
  fullListView.setAdapter(recommendAdapter);
  ToRefresh();
 }

 @Override
 public void onDestroy() {
  super.onDestroy();
 }

}
