/*
 * Lists one category of the user's messages (comment, question-and-answer or topic), picked by the
 * "state" extra, in a swipe-menu list inside a pull-to-refresh layout. initView runs initTitle
 * first, which sets messageType and the empty-state text, then initRefresh builds the adapter for
 * that type, wires the swipe delete menu and asks the presenter for page 1. The presenter answers
 * through the contract callbacks, which merge pages into the adapter's mList and switch the empty
 * view and bottom bar on or off. Tapping an unread row first marks it read through the presenter,
 * and its detail screen opens only once that succeeds.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.activity.AnswerDetailsActivity;
import com.cyberia.game.ui.main.activity.TopicDetailsActivity;
import com.cyberia.game.ui.manager.adapter.MyMessageTypeListAdapter;
import com.cyberia.game.ui.manager.contract.MyMessageTypeListContract;
import com.cyberia.game.ui.manager.presenter.MyMessageTypeListPresenter;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.MyMessageEditPop;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyMessageTypeListActivity extends BaseActivity<MyMessageTypeListPresenter>
        implements MyMessageTypeListContract.View, AdapterView.OnItemClickListener {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.lv)
    SwipeMenuListView lv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Holds mList, the loaded messages; the swipe, tap and callback handlers all index into it by
     * list position, so those positions must match the rows as shown.
     */
    MyMessageTypeListAdapter adapter;

    /**
     * Where the current touch went down on the list; the move handler compares the drift from here
     * to tell a sideways swipe from a vertical scroll.
     */
    float downX = 0;
    float downY = 0;

    //页码
    Pagination pagination;

    //消息类型
    String messageType = "";

    /**
     * 初始化滑动item
     */
    private void initSwipeMenuListView() {
        // Every row gets the same single red 71dp delete button, so the menu index passed to the
        // click listener is 0 for it.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(mContext);
                openItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                openItem.setWidth(DisplayUtil.dip2px(71));
                openItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                openItem.setTitle("删除");
                openItem.setTitleSize(15);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        // set creator
        lv.setMenuCreator(creator);

        // step 2. listener item click event
        lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // The bean is captured before the confirm dialog so the request sends this
                        // row's id, and the position travels with it so readOrDeleteMessageSuccess
                        // removes the same row.
                        final MyMessageTypeListInfo.MessageListBean bean
                                = adapter.mList.get(position);
                        DialogUtil.showEnsureDialogView(mContext
                                , getString(R.string.yyqdscm), new CommonCallBack() {
                                    @Override
                                    public void getCallBack() {
                                        // Type "2" asks for a delete; the outcome comes back
                                        // through readOrDeleteMessageSuccess with the same type
                                        // and position.
                                        mPresenter.readOrDeleteMessage(true
                                                , "2", bean.getMessage_mixid(), position);
                                    }
                                });
                        break;
                }
                return false;
            }
        });
    }

    private void initTitle() {
        // "0", "1" and "2" map to comment, qa and topic; any other value leaves messageType as an
        // empty string and the title blank.
        String state = getIntent().getStringExtra("state");
        img_nodata.setImageResource(R.mipmap.empty_message);
        String title = "";
        switch (state) {
            case "0":
                messageType = "comment";
                title = getString(R.string.my_message_comment_message);
                tv_nodata.setText(getResources().getString(R.string.my_message_no_comment_message));
                break;
            case "1":
                messageType = "qa";
                title = getString(R.string.my_message_questions_message);
                tv_nodata.setText(getResources().getString(R.string.my_message_no_question_message));
                break;
            case "2":
                messageType = "topic";
                title = getString(R.string.my_message_topic_message);
                tv_nodata.setText(getResources().getString(R.string.my_message_no_topic_message));
                break;
        }
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn(getString(R.string.my_message_edit), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                new XPopup.Builder(MyMessageTypeListActivity.this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new MyMessageEditPop(MyMessageTypeListActivity.this, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                // The edit popup reports 0 for mark all read and 1 for delete all,
                                // and only delete all asks for confirmation. Both act on the whole
                                // messageType category, and the result comes back in
                                // allReadOrDeleteMessageSuccess as "1" or "2".
                                int type = (int) object;
                                switch (type) {
                                    case 0:
                                        mPresenter.allReadOrDeleteMessage(true, messageType, "1");
                                        break;
                                    case 1:
                                        DialogUtil.showEnsureDialogView(mContext
                                                , getString(R.string.my_message_need_all_delete), new CommonCallBack() {
                                                    @Override
                                                    public void getCallBack() {
                                                        mPresenter.allReadOrDeleteMessage(true, messageType, "2");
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
     * Opens the detail screen chosen by messageType: comment and topic rows pass link_value
     * (comment also passes the game name), while question rows pass the poster's fields plus the
     * message time turned into text.
     */
    private void listItemClick(int position) {
        MyMessageTypeListInfo.MessageListBean bean = adapter.mList.get(position);
        switch (messageType) {
            case "comment":
                GameCommentDetailActivity.startAction(mContext, bean.getLink_value(), bean.getGame_name());
                break;
            case "qa":
                AnswerDetailsActivity.startAction(this, bean.getUser_id(), bean.getQuestion_id(), bean.getQuestion(),
                        bean.getUser_icon(), bean.getUser_nickname(), "", String.valueOf(bean.getMessage_time()), true,
                        bean.getUser_level(), bean.getGame_name());
                break;
            case "topic":
                TopicDetailsActivity.startAction(this, bean.getLink_value());
                break;
        }
    }

    /**
     * Always sends the shared pagination object, so callers set pagination.page first: refresh
     * sets it to 1 and load-more increments it.
     */
    private void requestData() {
        mPresenter.getMyMessage(false, messageType, pagination);
    }

    /**
     * state should be "0", "1" or "2" for initTitle to pick a category.
     */
    public static void startAction(Context context, String state) {
        Intent intent = new Intent(context, MyMessageTypeListActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    public void allReadOrDeleteMessageSuccess(String type) {
        switch (type) {
            case "1":
                for (MyMessageTypeListInfo.MessageListBean bean : adapter.mList) {
                    bean.setRead_tag("1");
                }
                adapter.notifyDataSetChanged();
                break;
            case "2":
                adapter.clearData();
                ll_bottom.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void getMyMessageFail() {
        // Undoes the increment made by onLoadMore so the next load-more asks for the same page
        // again, while page 1 stays at 1. Example: loading page 3 fails, page drops back to 2, and
        // the next load-more requests 3 again.
        if (pagination.page > 1) {
            pagination.page--;
        }
        // Both indicators are stopped because the caller may have been either refresh or
        // load-more.
        srl.finishLoadMore();
        srl.finishRefresh();
    }

    @Override
    public void getMyMessageSuccess(MyMessageTypeListInfo info) {
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 replaces the list (first load or refresh); later pages append to it.
        if (pagination.page == 1) {
            adapter.upData(info.getMessage_list());
        } else {
            adapter.addData(info.getMessage_list());
        }
        if (adapter.mList.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            // more == 1 means further pages exist, so load-more stays on and the bottom bar stays
            // hidden. Otherwise load-more is switched off, and the bottom bar shows only once at
            // least 20 rows are loaded; e.g. 15 rows on page 1 keep it hidden, 35 rows after two
            // pages show it.
            if (1 == info.getPaginated().getMore()) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                if (adapter.mList.size() < 20) {
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                srl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void initRefresh() {
        // Page counter that refresh resets and load-more advances; the 20 here is the same figure
        // getMyMessageSuccess compares the row count against.
        pagination = new Pagination(1, 20);
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh turns load-more back on, which finishLoadMoreWithNoMoreData may have
                // switched off, and restarts from page 1.
                srl.resetNoMoreData();
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagination.page++;
                requestData();
            }
        });
        lv.setOnItemClickListener(this);
        // Built with messageType, so initTitle must already have run.
        adapter = new MyMessageTypeListAdapter(this, messageType);
        lv.setAdapter(adapter);
        // 横向滑动时禁止外层滚动拦截事件
        lv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A mostly sideways drag asks the outer NestedScrollView not to intercept,
                        // so the swipe menu can open; a mostly vertical drag hands scrolling back
                        // to it.
                        if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                            sv.requestDisallowInterceptTouchEvent(true);
                        } else {
                            sv.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release restores normal interception for the next gesture.
                        sv.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to the list's own touch and swipe handling.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // Order matters: initTitle sets messageType for the adapter built in initRefresh, and
        // requestData needs the pagination created there.
        initTitle();
        initRefresh();
        initSwipeMenuListView();
        requestData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyMessageTypeListInfo.MessageListBean bean = adapter.mList.get(position);
        // Read rows (read_tag "1") open at once; unread rows go through the presenter and open
        // only from readOrDeleteMessageSuccess.
        if ("1".equals(bean.getRead_tag())) {
            listItemClick(position);
        } else {
            mPresenter.readOrDeleteMessage(false, "1", bean.getMessage_mixid(), position);
        }
    }

    @Override
    public void readOrDeleteMessageSuccess(String type, int position) {
        // Type "1" sets the row's read_tag, redraws and then opens it; type "2" removes the row
        // and shows the empty view once none remain.
        if ("1".equals(type)) {
            adapter.mList.get(position).setRead_tag("1");
            adapter.notifyDataSetChanged();
            listItemClick(position);
        } else if ("2".equals(type)) {
            adapter.removeItemByPos(position);
            if (adapter.mList.size() == 0) {
                ll_bottom.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void allReadOrDeleteMessageFail() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_message_type_list;
    }

    @Override
    public void readOrDeleteMessageFail() {
    }

}
