/*
 * Shows the signed-in user's message screen: a header of three category summaries (comment,
 * question, topic) above a paged, swipe-to-delete list of system messages. Each request goes
 * through the presenter with a tag (0, 1 or 2), and getMyMessageSuccess uses that tag to decide
 * whether to redraw the header, the list or both. The shared pagination, isLoadingMore and
 * messageInfo fields link the refresh listeners, the success and failure callbacks and
 * refreshList. Tapping an unread item first sends a read request, and only
 * readOrDeleteMessageSuccess goes on to open it. The edit popup and the swipe menu trigger bulk or
 * single read/delete requests whose results come back through the other callbacks.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyMessageInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.adapter.MyMessageAdapter;
import com.cyberia.game.ui.manager.contract.MyMessageContract;
import com.cyberia.game.ui.manager.presenter.MyMessagePresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.MyMessageEditPop;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 *
 * 我的消息列表
 *
 */

public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements MyMessageContract.View, AdapterView.OnItemClickListener {



    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.img_nodata)
    ImageView img_nodata;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.lv)
    SwipeMenuListView lv;

    /**
     * Backs the list. Its mList is indexed without the header, so list positions must be shifted
     * by the header count before use.
     */
    MyMessageAdapter messageAdapter;

    Pagination pagination;

    /**
     * True while a load-more request is pending, so a failure can step the page back.
     */
    boolean isLoadingMore;

    /**
     * Header inflated once in initSwipeMenuListView and added to lv, so list positions start after
     * it.
     */
    View headerView;
    TextView commentTimeView;
    TextView commentHintView;
    TextView commentNumView;
    TextView questionTimeView;
    TextView questionHintView;
    TextView questionNumView;
    TextView topicTimeView;
    TextView topicHintView;
    TextView topicNumView;

    /**
     * Most recent successful response. refreshTop, refreshList and the delete callback all read
     * it, so it must be set before any of them runs.
     */
    MyMessageInfo messageInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_message;
    }

    /**
     * Sent to the presenter on the first request only; requestData clears it after the first call.
     */
    boolean isFirstLoad = true;

    @Override
    protected void onResume() {
        super.onResume();
        // update operate every time resume
        if (isFirstLoad)
            requestData(0);
        else
            requestData(1);
    }

    /**
     * init all view
     */
    @Override
    public void initView() {
        initTitle();
        initRefresh();
        initSwipeMenuListView();
    }

    /**
     * init swipe menu list view, set menu creator and click event
     */
    private void initSwipeMenuListView() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_message_top, null);
        commentTimeView = headerView.findViewById(R.id.tv_commentMessageTime);
        commentHintView = headerView.findViewById(R.id.tv_haveCommentMessage);
        commentNumView = headerView.findViewById(R.id.tv_commentMessageNum);
        questionTimeView = headerView.findViewById(R.id.tv_questionsMessageTime);
        questionHintView = headerView.findViewById(R.id.tv_haveQuestionsMessage);
        questionNumView = headerView.findViewById(R.id.tv_questionsMessageNum);
        topicTimeView = headerView.findViewById(R.id.tv_topicMessageTime);
        topicHintView = headerView.findViewById(R.id.tv_haveTopicMessage);
        topicNumView = headerView.findViewById(R.id.tv_topicMessageNum);
        // Because exactly one header is added, list position n matches adapter index n - 1 in
        // onItemClick and the other item handlers.
        lv.addHeaderView(headerView);
        // Only the comment and question rows get click listeners, and each passes its category
        // code to the type list screen.
        headerView.findViewById(R.id.ll_commentMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMessageTypeListActivity.startAction(MyMessageActivity.this, "0");
            }
        });
        headerView.findViewById(R.id.ll_questionMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMessageTypeListActivity.startAction(MyMessageActivity.this, "1");
            }
        });

        // create the delete menu item
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(mContext);
                openItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                openItem.setWidth(DisplayUtil.dip2px(71));
                openItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                openItem.setTitle("\u5220\u9664");
                openItem.setTitleSize(15);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };

        lv.setMenuCreator(creator);
        lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // The position is used as given to read the bean, and the same position is
                        // passed on so readOrDeleteMessageSuccess can remove the row.
                        final MyMessageInfo.SystemMessageBean.MessageListBean bean = messageAdapter.mList.get(position);
                        DialogUtil.showEnsureDialogView(mContext, getString(R.string.yyqdscm), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                // Type "2" asks for a delete. The matching success callback
                                // removes the row by this position.
                                mPresenter.readOrDeleteMessage(true, "2", bean.getMessage_mixid(), position);
                            }
                        });
                        break;
                }
                return false;
            }
        });
    }

    /**
     * init the title
     */
    private void initTitle() {
        showTitle(getString(R.string.my_message_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn(getString(R.string.my_message_edit), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                new XPopup.Builder(MyMessageActivity.this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new MyMessageEditPop(MyMessageActivity.this, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                // The popup reports a plain int: 0 marks every message read and 1
                                // deletes every message after confirmation. Both are sent as bulk
                                // requests for the "system" category.
                                int type = (int) object;
                                switch (type) {
                                    case 0:
                                        // all read
                                        mPresenter.allReadOrDeleteMessage(true, "system", "1");
                                        break;
                                    case 1:
                                        // all delete
                                        DialogUtil.showEnsureDialogView(mContext, getString(R.string.my_message_need_all_delete), new CommonCallBack() {
                                            @Override
                                            public void getCallBack() {
                                                mPresenter.allReadOrDeleteMessage(true, "system", "2");
                                            }
                                        });
                                        break;
                                }
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * init refresh&list view
     */
    public void initRefresh() {
        pagination = new Pagination(1, 20);
        img_nodata.setImageResource(R.mipmap.empty_message);
        tv_nodata.setText(getResources().getString(R.string.my_message_no_system_message));
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by refreshList, so load-more works again after
                // a pull-to-refresh.
                srl.resetNoMoreData();
                // Restarting at page 1 makes refreshList replace the adapter's data instead of
                // appending to it.
                pagination.page = 1;
                requestData(2);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The flag lets getMyMessageFail undo
                // this step if the request fails.
                pagination.page++;
                isLoadingMore = true;
                requestData(2);
            }
        });
        lv.setOnItemClickListener(this);
        messageAdapter = new MyMessageAdapter(mContext);
        lv.setAdapter(messageAdapter);
    }

    /**
     * request list data
     */
    private void requestData(int requestTag){
        // requestTag decides which parts of the screen getMyMessageSuccess redraws.
        mPresenter.getMyMessage(isFirstLoad, pagination, requestTag);
        isFirstLoad = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on the header (positions below the header count) are ignored here because the
        // header rows have their own listeners.
        if (position < lv.getHeaderViewsCount()) {
            return;
        }
        MyMessageInfo.SystemMessageBean.MessageListBean bean = messageAdapter.mList.get(position - 1);
        // A read_tag of "1" means already read, so the item opens straight away. Otherwise a read
        // request (type "1") goes out first, and its success callback marks the item read and then
        // calls listItemClick.
        if ("1".equals(bean.getRead_tag())) {
            listItemClick(position);
        } else {
            // read
            mPresenter.readOrDeleteMessage(false, "1", bean.getMessage_mixid(), position);
        }
    }

    /**
     * read then, the item click event
     * @param position
     */
    private void listItemClick(int position) {
        final MyMessageInfo.SystemMessageBean.MessageListBean bean = messageAdapter.mList.get(position - 1);
        String message_type = bean.getMessage_type();
        if ("1".equals(message_type)) {
            NewsDetailActivity.startAction(mContext, "", bean.getContent(), bean.getTitle(), false, true);
        } else if ("2".equals(message_type)) {
            // receive balance
            DialogUtil.showEnsureDialogViews(mContext, bean.getContent(), new CommonCallBack() {
                @Override
                public void getCallBack() {
                    // After a confirmed claim succeeds, the item is removed by message id rather
                    // than by position, so the row is dropped even if the list has shifted in the
                    // meantime.
                    DataRequestUtil.getInstance(mContext).MessageByReceiveBalance(bean.getMessage_params(), new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            messageAdapter.removeItemById(bean.getMessage_id());
                            showLongToast(getString(R.string.yyjblqcg));
                        }
                    });
                }
            });
        } else {
            String link_route = bean.getLink_route();
            String link_value = bean.getLink_value();
            // An empty or "0" route or value falls back to the detail screen opened with
            // message_params.
            if (StringUtil.isEmpty(link_route) || "0".equals(link_route) || StringUtil.isEmpty(link_value) || "0".equals(link_value)) {
                // flsq detail
                FlsqDetailActivity.startAction(mContext, bean.getMessage_params(), "");
            } else {
                // open by link route
                int index = -1;
                // A route outside these four strings leaves index at -1, so neither switch branch
                // runs and the tap does nothing.
                switch (link_route) {
                    case "outer_web":
                        index = 0;
                        break;
                    case "inner_web":
                        index = 1;
                        break;
                    case "game_info":
                        index = 2;
                        break;
                    case "news_info":
                        index = 3;
                        break;
                }
                switch (index) {
                    case 0:
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link_value + ""));
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        // Internal web pages need a signed-in user; anyone else is sent to the
                        // login screen.
                        if (DataUtil.isLogin(mContext)) {
                            AdWebViewActivity.startAction(mContext, link_value + "");
                        } else {
                            LoginActivity.startAction(mContext);
                        }
                        break;
                    case 2:
                        // game detail
                        GameDetailActivity.startAction(mContext, link_value + "", "");
                        break;
                    case 3:
                        // news detail
                        NewsDetailActivity.startAction(mContext, link_value + "", "", "", false, false);
                        break;
                }
            }
        }
    }

    /**
     * Fills the three header rows from messageInfo.getCate_message(). Each row's time is stored in
     * seconds and multiplied by 1000 for formatting, so "1600000000" becomes 1600000000000 ms. An
     * empty time clears the label.
     */
    private void refreshTop() {
        if (TextUtils.isEmpty(messageInfo.getCate_message().getComment().getMessage_time())) {
            commentTimeView.setText("");
        } else {
            commentTimeView.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.parseLong(messageInfo.getCate_message().getComment().getMessage_time()) * 1000));
        }
        if (TextUtils.isEmpty(messageInfo.getCate_message().getQa().getMessage_time())) {
            questionTimeView.setText("");
        } else {
            questionTimeView.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.parseLong(messageInfo.getCate_message().getQa().getMessage_time()) * 1000));
        }
        if (TextUtils.isEmpty(messageInfo.getCate_message().getTopic().getMessage_time())) {
            topicTimeView.setText("");
        } else {
            topicTimeView.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.parseLong(messageInfo.getCate_message().getTopic().getMessage_time()) * 1000));
        }

        commentNumView.setText(messageInfo.getCate_message().getComment().getMessage_total() + "");
        questionNumView.setText(messageInfo.getCate_message().getQa().getMessage_total() + "");
        topicNumView.setText(messageInfo.getCate_message().getTopic().getMessage_total() + "");

        // A positive total shows the count badge and the "new message" hint. A total of zero or
        // less hides the badge with INVISIBLE, which keeps its space in the layout.
        if (messageInfo.getCate_message().getComment().getMessage_total() > 0) {
            commentNumView.setVisibility(View.VISIBLE);
            commentHintView.setText(getString(R.string.my_message_have_new_message));
        } else {
            commentNumView.setVisibility(View.INVISIBLE);
            commentHintView.setText(getString(R.string.my_message_no_new_message));
        }
        if (messageInfo.getCate_message().getQa().getMessage_total() > 0) {
            questionNumView.setVisibility(View.VISIBLE);
            questionHintView.setText(getString(R.string.my_message_have_new_message));
        } else {
            questionNumView.setVisibility(View.INVISIBLE);
            questionHintView.setText(getString(R.string.my_message_no_new_message));
        }
        if (messageInfo.getCate_message().getTopic().getMessage_total() > 0) {
            topicNumView.setVisibility(View.VISIBLE);
            topicHintView.setText(getString(R.string.my_message_have_new_message));
        } else {
            topicNumView.setVisibility(View.INVISIBLE);
            topicHintView.setText(getString(R.string.my_message_no_new_message));
        }
    }


    @Override
    public void getMyMessageSuccess(MyMessageInfo info, int requestTag) {
        messageInfo = info;
        // Both finish calls run on every success, whichever gesture started the request, so
        // neither spinner is left running.
        srl.finishLoadMore();
        srl.finishRefresh();
        switch (requestTag) {
            case 0:
                refreshTop();
                refreshList();
                break;
            case 1:
                refreshTop();
                break;
            case 2:
                // Only tag-2 requests come from the refresh or load-more listeners, so this is the
                // only success branch that can end a pending load-more.
                isLoadingMore = false;
                refreshList();
                break;
        }
    }

    /**
     * Page 1 replaces the adapter's contents and any later page is appended, e.g. a load-more to
     * page 2 adds up to one more page of items.
     */
    private void refreshList() {
        if (pagination.page == 1) {
            messageAdapter.upData(messageInfo.getSystem_message().getMessage_list());
        } else {
            messageAdapter.addData(messageInfo.getSystem_message().getMessage_list());
        }
        if (messageAdapter.mList.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            // A more flag of 1 means the server has further pages. Any other value shows the
            // bottom footer and marks the layout as having no more data, which stops auto
            // load-more until the next pull-to-refresh resets it.
            if (1 == messageInfo.getSystem_message().getPaginated().getMore()) {
                // has more data
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
                srl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getMyMessageFail() {
        // Only a failed load-more moves the page back, so the next attempt asks for the same page
        // again. For example, a failure on page 3 returns to page 2, and the next load-more tries
        // page 3 again. The page > 1 guard keeps it at 1 or above.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (pagination.page > 1) {
                pagination.page--;
            }
        }
        srl.finishLoadMore();
        srl.finishRefresh();
    }

    @Override
    public void readOrDeleteMessageSuccess(String type, int position) {
        if ("1".equals(type)) {
            // read
            messageAdapter.mList.get(position - 1).setRead_tag("1");
            messageAdapter.notifyDataSetChanged();
            listItemClick(position);
        } else if ("2".equals(type)) {
            // delete
            messageAdapter.removeItemByPos(position);
            // Updates the empty view and footer the same way refreshList does, using the more flag
            // from the last loaded page.
            if (messageAdapter.mList.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                if (1 == messageInfo.getSystem_message().getPaginated().getMore()) {
                    // has more data
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                    srl.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void readOrDeleteMessageFail() {

    }

    @Override
    public void allReadOrDeleteMessageSuccess(String type) {
        switch (type) {
            case "1":
                // Only the items already loaded are marked read locally; pages not yet fetched get
                // their state from the server when they load.
                for (MyMessageInfo.SystemMessageBean.MessageListBean bean : messageAdapter.mList) {
                    bean.setRead_tag("1");
                }
                messageAdapter.notifyDataSetChanged();
                break;
            case "2":
                // Clearing the adapter empties the list, so the no-data view is shown and the
                // footer is hidden.
                messageAdapter.clearData();
                ll_bottom.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void allReadOrDeleteMessageFail() {

    }
}
