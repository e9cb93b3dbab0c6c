/*
 * Lists the locally stored ExceptionModel rows, in the reverse of the order the query returns
 * them, in a list with a swipe menu and pull-to-refresh turned off. initView takes the inner
 * SwipeMenuListView out of the FullListView wrapper, sets up the delete menu and the adapter, then
 * loads all rows once. Tapping a row opens a game or news detail screen based on its type. Swiping
 * a row shows a delete button that removes the row from both the database and the adapter.
 */
package com.cyberia.game.ui.manager.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;
import com.cyberia.game.ui.manager.adapter.MessageAdapter;
import com.cyberia.game.util.greendao.ExceptionDaoUtils;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Collections;
import java.util.List;

/**
 * 描述：消息
 */

public class MessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    PullToRefreshListView pullListView;
    @BindView(R.id.refreshListView)
    FullListView fullListView;
    SwipeMenuListView swipeListView;
    MessageAdapter messageAdapter;

    @Override
    public void initView() {
        showTitle(getString(R.string.yymynews), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The inner list is reached through two unwrapping steps; the cast assumes that the
        // refreshable view in this layout is a SwipeMenuListView.
        pullListView = fullListView.getPullListView();
        // With mode DISABLED, pulling does nothing, so the empty refresh callbacks below have no
        // work to do.
        pullListView.setMode(PullToRefreshBase.Mode.DISABLED);
        swipeListView = (SwipeMenuListView) pullListView.getRefreshableView();
        swipeListView.setDividerHeight(DisplayUtil.dip2px(20));
        initSwipeMenuListView();
        messageAdapter = new MessageAdapter(mContext);
        swipeListView.setAdapter(messageAdapter);
        swipeListView.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_message;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is reduced by one to get the adapter index, while the swipe menu
        // callback below uses its position unchanged.
        ExceptionModel exceptionModel = (ExceptionModel) messageAdapter.getItem(position - 1);
        // game and local both open the game detail screen with the row's model id, and news opens
        // news detail; any other type, or a null type, does nothing, because the literal is the
        // object that equals is called on.
        if ("game".equals(exceptionModel.getType())) {
            GameDetailActivity.startAction(mContext, exceptionModel.getModel_id(),"");
        } else if ("news".equals(exceptionModel.getType())) {
            NewsDetailActivity.startAction(mContext, exceptionModel.getModel_id(), "","",false,false);
        } else if ("local".equals(exceptionModel.getType())) {
            GameDetailActivity.startAction(mContext, exceptionModel.getModel_id(),"");
        }
    }

    private void initSwipeMenuListView() {
        // Each row gets a single red delete item, 71 dp wide and as tall as the row. It has menu
        // index 0, the index the click handler matches.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mContext);
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(71));
                // set item height
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // set item title
                deleteItem.setTitle(getString(R.string.yydelete));
                // set item title fontsize
                deleteItem.setTitleSize(15);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);

            }
        };
// set creator
        swipeListView.setMenuCreator(creator);
        // set SwipeListener
        swipeListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // delete
                        ExceptionModel exceptionModel = (ExceptionModel) messageAdapter.getItem(position);
                        ExceptionDaoUtils.getInstance(mContext).deleteExceptionModel(exceptionModel);
                        messageAdapter.removeItem(position);
                        break;
                }
                return false;
            }
        });
    }

    private void loadData() {
        List<ExceptionModel> list = ExceptionDaoUtils.getInstance(mContext).queryAllExceptionModel();
        // Reverses the stored order before the list is shown.
        Collections.reverse(list);
        // An empty result shows the no-data view in place of the list.
        if (list != null && list.size() > 0) {
            fullListView.showNoDataView(false);
            messageAdapter.addAllData(list);
        } else {
            fullListView.showNoDataView(true);
        }

    }
}
