/*
 * Shows the downloads stored by OkDownload in a list with pull-to-refresh turned off, and offers
 * an edit mode for deleting some or all of them. Three booleans hold the screen state. bianji is
 * true outside edit mode, and xuanoron decides what the next select-all press does. xh_type is
 * true after select-all and makes delete remove every stored task instead of only the ticked rows.
 * Each handler re-reads the tasks from DownloadManager's records through OkDownload.restore, then
 * refreshes the adapter and switches between the list and the empty view by the adapter's count.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.ui.manager.adapter.DownNewAdapter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownManagerNewActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout back_img;
    @BindView(R.id.full_list_view)
    FullListView fullListView;
    @BindView(R.id.ll_binaji)
    LinearLayout ll_binaji;
    @BindView(R.id.tv_bainji)
    TextView tv_bainji;
    @BindView(R.id.ll_quanxuan)
    LinearLayout ll_quanxuan;
    @BindView(R.id.hint_parent)
    LinearLayout hintParent;
    @BindView(R.id.tv_quanxuan)
    TextView tv_quanxuan;
    @BindView(R.id.tv_shanchu)
    TextView tv_shanchu;
    DownNewAdapter adapter;
    private OkDownload okDownload;
    /**
     * True only between a select-all press and the next delete, edit toggle or second select-all
     * press; it picks which delete branch runs.
     */
    private boolean xh_type = false;
    /**
     * True means the next press of tv_quanxuan selects all; false means the next press reverts it.
     */
    private boolean xuanoron = true;
    /**
     * True while not in edit mode, when the edit button shows the yyedit text.
     */
    private boolean bianji = true;
    ListView listView;

    /**
     * Runs once from initView. It reports the ClickMyDownload analytics event with the age, sex
     * and level held in Constants, then builds the list and wires every button.
     */
    private void initViewPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        MobclickAgent.onEventObject(this, "ClickMyDownload", map);
        fullListView.setRefreshMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter goes on the ListView inside the pull-to-refresh wrapper, not on the wrapper
        // itself.
        listView = fullListView.getPullListView().getRefreshableView();
        back_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        okDownload = OkDownload.getInstance();
        adapter = new DownNewAdapter(mContext);
        adapter.updateData();
        listView.setAdapter(adapter);
        adapter.addflag(true);
        // With no rows the empty view shows the empty_xiazai image and its message; otherwise the
        // empty view is hidden.
        if (adapter.getCount() > 0) {
            fullListView.showNoDataView(false);
        } else {
            fullListView.showNoDataView(R.mipmap.empty_xiazai, "暂未下载任何游戏");
        }
        ll_binaji.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Edit mode can only be toggled while at least one stored task exists; with none,
                // a toast is shown and no flag or text changes.
                List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                if (tasks != null && tasks.size() > 0) {
                    if (bianji) {
                        tv_bainji.setText(getString(R.string.yycancle));
                        ll_quanxuan.setVisibility(View.VISIBLE);
                        bianji = false;
                        adapter.addflag(false);
                    } else {
                        tv_bainji.setText(getString(R.string.yyedit));
                        tv_quanxuan.setText(getString(R.string.yyall));
                        adapter.addflag(true);
                        ll_quanxuan.setVisibility(View.GONE);
                        bianji = true;
                        // Leaving edit mode also resets the select-all button and its ticks, so the
                        // next edit session starts with "select all" and nothing ticked.
                        xuanoron = true;
                        xh_type = false;
                        adapter.addbiaoshi(1);
                        adapter.updateData();
                    }
                } else {
                    showShortToast(getString(R.string.yydqmybj));
                }
            }
        });
        tv_quanxuan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Alternates on each press: the first press sets xh_type so delete clears
                // everything, and the second press clears it and calls addbiaoshi(1), as leaving
                // edit mode does.
                if (xuanoron) {
                    tv_quanxuan.setText(getString(R.string.yyqbx));
                    adapter.addflag(false);
                    adapter.addbiaoshi(0);
                    adapter.updateData();
                    xuanoron = false;
                    xh_type = true;
                } else {
                    tv_quanxuan.setText(getString(R.string.yyall));
                    List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                    for (int j = 0; j < tasks.size(); j++) {
                    }
                    adapter.addbiaoshi(1);
                    adapter.addflag(false);
                    adapter.updateData();
                    xuanoron = true;
                    xh_type = false;
                }
            }
        });
        tv_shanchu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // After select-all, every stored task is removed whatever the ticks say, and
                // remove(true) also deletes each downloaded file.
                if (xh_type) {
                    List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                    for (int k = 0; k < tasks.size(); k++) {
                        tasks.get(k).remove(true);
                        adapter.updateData();
                    }
                    // Puts the screen back out of edit mode: all three flags and both button texts
                    // return to their starting values.
                    ll_quanxuan.setVisibility(View.GONE);
                    adapter.addbiaoshi(1);
                    adapter.addflag(true);
                    bianji = true;
                    xh_type = false;
                    xuanoron = true;
                    tv_quanxuan.setText(getString(R.string.yyall));
                    tv_bainji.setText(getString(R.string.yyedit));
                    if (adapter.getCount() > 0) {
                        adapter.notifyDataSetChanged();
                        fullListView.showNoDataView(R.mipmap.empty_xiazai, "暂未下载任何游戏");
                    } else {
                        fullListView.showNoDataView(R.mipmap.empty_xiazai, "暂未下载任何游戏");
                    }
                } else {
                    // Index i of the restored list is matched to the adapter's selection at i, so
                    // this relies on the adapter listing tasks in the same order as
                    // DownloadManager.getAll(). For example, ticks at rows 0 and 2 of three remove
                    // the first and third task.
                    List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                    for (int i = tasks.size() - 1; i > -1; i--) {
                        DownloadTask task = tasks.get(i);
                        if (adapter.mListSelected.get(i)) {
                            task.remove(true);
                        }
                    }
                    // Refreshes once after all the removals. Both branches then leave edit mode
                    // and differ only in showing the list or the empty view.
                    adapter.updateData();
                    if (adapter.getCount() > 0) {
                        ll_quanxuan.setVisibility(View.GONE);
                        adapter.addflag(true);
                        bianji = true;
                        tv_bainji.setText(getString(R.string.yyedit));
                        fullListView.showNoDataView(false);
                    } else {
                        tv_bainji.setText(getString(R.string.yyedit));
                        ll_quanxuan.setVisibility(View.GONE);
                        bianji = true;
                        adapter.addflag(true);
                        fullListView.showNoDataView(R.mipmap.empty_xiazai, "暂未下载任何游戏");
                    }
                }
            }
        });
        // A row's callback from the adapter ends edit mode the same way a delete does and
        // re-checks whether any rows remain.
        adapter.setOnItemClickLitener(new DownNewAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick() {
                if (adapter.getCount() > 0) {
                    ll_quanxuan.setVisibility(View.GONE);
                    adapter.addflag(true);
                    bianji = true;
                    tv_bainji.setText(getString(R.string.yyedit));
                    fullListView.showNoDataView(false);
                } else {
                    tv_bainji.setText(getString(R.string.yyedit));
                    ll_quanxuan.setVisibility(View.GONE);
                    bianji = true;
                    adapter.addflag(true);
                    fullListView.showNoDataView(R.mipmap.empty_xiazai, "暂未下载任何游戏");
                }
            }
        });
    }

    /**
     * Opens this screen from any caller that holds a Context.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, DownManagerNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_down_manager_new;
    }

    @Override
    public void initView() {
        initViewPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tasks outlive the screen; their listeners for its rows go with it.
        adapter.unRegister();
    }
}
