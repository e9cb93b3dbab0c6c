/*
 * Shows system messages in a swipe-menu list backed by MessageNewAdapter, loading pages through
 * the presenter with one shared Pagination. Pull-to-refresh resets to page 1. Load-more advances
 * the page only while the last stored reply reports more == 1. The presenter's success and fail
 * callbacks fill the adapter, step the page back on failure, and switch the loading layout between
 * content and empty. Each row's swipe menu holds one delete item, handled by
 * MessageMenuClickListener. A tap first sends operation code 1 for the message and routes by
 * message type and link route only in that request's callback.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.adapter.MessageNewAdapter;
import com.cyberia.game.ui.manager.contract.MessageListContract;
import com.cyberia.game.ui.manager.presenter.MessageListPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * 我的-系统消息
 */
public class MessageNewListActivity extends BaseActivity<MessageListPresenter> implements AdapterView.OnItemClickListener,
        MessageListContract.View {

    /**
     * Last successful reply, null until the first page arrives; onLoadMore reads its paginated
     * more flag to decide whether another page exists.
     */
    MessageInfo messageInfo;
    MessageNewAdapter messageAdapter;
    /**
     * Shared page cursor: created in initView, moved by refresh and load-more, and stepped back by
     * getMessageListFail.
     */
    Pagination paging;

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshListView)
    SwipeMenuListView messageListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.act_message;
    }


    private void initSwipeMenuListView() {
// step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Called for each menu to build one red, full-height item 71 dp wide with the delete
            // title; its click goes to the listener set below.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mContext);
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(71));
                // 设置Item高度
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                // 设置标题、字号和颜色
                deleteItem.setTitle(getString(R.string.yydelete));
                deleteItem.setTitleSize(15);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
// set creator
        messageListView.setMenuCreator(creator);

        // 侧滑菜单点击事件
        messageListView.setOnMenuItemClickListener(new MessageMenuClickListener(this));
    }

    /**
     * 加载消息
     */
    private void loadData() {
        // The page requested is whatever paging.page holds at call time, so callers set the page
        // before calling this.
        mPresenter.getMessageList(false, "", paging);
    }

    /**
     * 下拉刷新
     */
    public void ToRefresh() {
//        直接设置true 表示： 加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getMessageListSuccess clear the adapter before adding
                // the reply.
                paging.page = 1;
                loadData();
                // The refresh indicator closes right after the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // Before any successful reply, messageInfo is null; the resulting exception
                    // ends load-more as failed instead of requesting a page.
                    if (messageInfo.getPaginated().getMore() == 1) {
                        // The page is advanced before the request; if the request fails,
                        // getMessageListFail steps it back.
                        paging.page++;
                        loadData();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void getMessageListFail() {
        refreshLayout.finishLoadMore(false);
        // A failed later page, e.g. page 3, drops back to 2, so the next load-more retries 3 and
        // the shown rows stay; only a failed first page shows the empty view.
        if (paging.page > 1) {
            paging.page--;
            return;
        }
        loading.showEmpty();
    }

    @Override
    public void getMessageListSuccess(MessageInfo messageInfo) {
        // Page 1 replaces the list and chooses the content or empty view; later pages only append.
        if (paging.page == 1) {
            messageAdapter.clearData();
            if (messageInfo.getMessage_list() != null && messageInfo.getMessage_list().size() > 0) {
                loading.showContent();
            } else {

                loading.showEmpty();

            }
        }
        messageAdapter.addData(messageInfo.getMessage_list());
        // Stored for the next onLoadMore check of the more flag.
        this.messageInfo = messageInfo;
        refreshLayout.finishLoadMore(true);
    }


    @Override
    public void initView() {
        showTitle(getString(R.string.yymynews), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 修改空页面文字内容
        loading.setEmptyText("暂无系统消息~");
        loading.setEmptyImage(R.mipmap.empty_message);

        // Created before loadData and the refresh listeners, all of which read paging.page; the
        // page starts at 1.
        paging = new Pagination(1, 10);
        messageAdapter = new MessageNewAdapter(mContext);

        messageListView.setOnItemClickListener(this);
        // Taps go to onItemClick, which resolves the row through messageAdapter.getItem.
        messageListView.setAdapter(messageAdapter);

        initSwipeMenuListView();

        // The first page is requested before the refresh listeners are attached; its reply still
        // goes through getMessageListSuccess.
        loadData();

        ToRefresh();
    }

    /**
     * 系统消息点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Operation code 1 is sent for the tapped message. The adapter's current message id is set
        // and navigation happens only in that request's callback.
        final MessageInfo.MessageListBean item = (MessageInfo.MessageListBean) messageAdapter.getItem(position);
        DataRequestUtil.getInstance(mContext).opetateMessageById(item.getMessage_id(), 1, new CommonCallBack() {
            @Override
            public void getCallBack() {
                messageAdapter.setCurrentMessageId(item.getMessage_id());
                String message_type = item.getMessage_type();
                String link_route  = item.getLink_route();

                // Types 1 and 2 are checked before any link fields, so their link values are
                // ignored.
                if ("1".equals(message_type)){//公告
                    NewsDetailActivity.startAction(mContext,item.getMessage_time(),item.getContent(),item.getTitle(),false,true);

                }else if ("2".equals(message_type)){//用户中心资金变化
                    // Type 2 shows the content in a confirm dialog. Confirming calls
                    // MessageByReceiveBalance with the message params, and the result callback
                    // gets the dialog callback as this, not the activity.
                    DialogUtil.showEnsureDialogViews(mContext, item.getContent(), new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            DataRequestUtil.getInstance(mContext).MessageByReceiveBalance(item.getMessage_params(),new MessageReceiveResultCallBack(this));

                        }
                    });

                }else if (StringUtil.isEmpty(link_route) || "0".equals(link_route) ||  StringUtil.isEmpty(item.getLink_value()) || "0".equals(item.getLink_value())) {
                    // 无有效链接时打开详情页
                    FlsqDetailActivity.startAction(mContext, item.getMessage_params(), "");

                } else {//切换系统消息的链接类型

                    // Route names map to 0 through 3. Any other name keeps -1, which matches no
                    // case below, so the tap does nothing more.
                    int link_route_type = -1;
                    switch (link_route) {
                        case "outer_web":
                            link_route_type = 0; //外链web
                            break;
                        case "inner_web":
                            link_route_type = 1; //内链web
                            break;
                        case "game_info":
                            link_route_type = 2; //游戏详情
                            break;
                        case "news_info":
                            link_route_type = 3; //资讯详情
                            break;
                    }

                    switch (link_route_type) {
                        case 0:
                            // Hands the link to whichever app handles ACTION_VIEW for that URI.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // link_value is joined with an empty string, so the Uri is parsed from
                            // its string form.
                            Uri content_url = Uri.parse(item.getLink_value() + "");
                            intent.setData(content_url);
                            mContext.startActivity(intent);

                            break;
                        case 1:
                            // Inner web links need a logged-in user; otherwise the login screen
                            // opens without the link.
                            if (DataUtil.isLogin(mContext)){
                                AdWebViewActivity.startAction(mContext, item.getLink_value() + "");

                            }else{
                                LoginActivity.startAction(mContext);
                            }

                            break;
                        case 2:
                            //游戏详情
                            GameDetailActivity.startAction(mContext, item.getLink_value() + "", "");
                            break;
                        case 3:
                            //新闻详情

                            NewsDetailActivity.startAction(mContext, item.getLink_value()+"","","",false,false);

                            break;
                    }
                }
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
