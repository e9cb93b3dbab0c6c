/*
 * Lists stored downloads in a RecyclerView, offering an edit mode with select-all and delete.
 * Before listing, it deletes every record whose downloaded file no longer exists. The tasks field
 * holds the list last restored from DownloadManager and is replaced after the adapter's callback
 * and after each delete. The screen reads the adapter's mList and selected map directly to count
 * and remove ticked rows. editing tracks whether the edit bar is shown.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.manager.adapter.DownloadGameAdapter;
import com.cyberia.game.util.Constants;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadGameActivity extends BaseActivity {

    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.tv_allSelect)
    TextView tv_allSelect;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    DownloadGameAdapter adapter;
    /**
     * Starts as an empty list so a tasks.size() check is valid before initList restores the real
     * list.
     */
    List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Flipped by the edit button and cleared after a delete; it is passed to the adapter through
     * update(boolean).
     */
    boolean editing = false;

    private void initList() {
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        MobclickAgent.onEventObject(this, "ClickMyDownload", map);
        OkDownload.getInstance();
        List<Progress> progresses = DownloadManager.getInstance().getAll();
        // Scans from the last record down and skips null records or ones without a file path, so
        // every other record is still checked.
        for (int i = progresses.size() - 1; i >= 0; i--) {
            Progress progress = progresses.get(i);
            if (progress == null || progress.filePath == null) {
                continue;
            }
            // A record whose file is gone is wrapped in a task only so it can be removed;
            // remove(true) also drops its database record, so the restore below no longer returns
            // it.
            File file = new File(progress.filePath);
            if (!file.exists()) {
                DownloadTask task = new DownloadTask(progress);
                task.remove(true);
            }
        }
        // Restored after the cleanup, so three records with the middle file deleted give a list of
        // two tasks.
        tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new DownloadGameAdapter(this, tasks, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                // Whenever the adapter calls back, the list is rebuilt from the database instead
                // of being patched, and the empty view follows the new size.
                tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                adapter.update(tasks);
                if (tasks.size() == 0) {
                    ll_nodata.setVisibility(View.VISIBLE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                }
            }
        });
        rv.setAdapter(adapter);
        if (tasks.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, DownloadGameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_download_game;
    }

    @Override
    public void initView() {
        initList();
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

    @OnClick({R.id.ll_back, R.id.tv_allSelect, R.id.tv_edit, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_edit:
                // Edit mode only toggles while tasks exist. The text and bar follow the old state,
                // and then the new editing value is passed to the adapter.
                if (tasks.size() != 0) {
                    if (editing) {
                        tv_edit.setText(getString(R.string.yyedit));
                        ll_edit.setVisibility(View.GONE);
                    } else {
                        tv_edit.setText(getString(R.string.yycancle));
                        ll_edit.setVisibility(View.VISIBLE);
                    }
                    editing = !editing;
                    adapter.update(editing);
                } else {
                    showShortToast(getString(R.string.yydqmybj));
                }
                break;
            case R.id.tv_allSelect:
                // Ticks indices 0 to mList.size()-1 and never clears them, so pressing it again
                // changes nothing.
                for (int i = 0; i < adapter.mList.size(); i++) {
                    adapter.selected.put(i, true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Boolean.TRUE.equals counts a missing or null entry as unticked. With zero ticks
                // the method returns and the screen stays in edit mode.
                int selectedCount = 0;
                for (int i = 0; i < adapter.mList.size(); i++) {
                    if (Boolean.TRUE.equals(adapter.selected.get(i))) {
                        selectedCount++;
                    }
                }
                if (selectedCount == 0) {
                    return;
                }
                // Index i of the fresh restore is matched with the adapter's selection at i, so
                // this relies on the adapter's list being in the same order as
                // DownloadManager.getAll().
                List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                for (int i = tasks.size() - 1; i > -1; i--) {
                    DownloadTask task = tasks.get(i);
                    if (Boolean.TRUE.equals(adapter.selected.get(i))) {
                        task.remove(true);
                    }
                }
                // The database is re-read after the removals, and isEditState is cleared before
                // update so the rebuilt rows draw outside edit mode.
                this.tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                adapter.isEditState = false;
                adapter.update(this.tasks);
                editing = false;
                tv_edit.setText(getString(R.string.yyedit));
                ll_edit.setVisibility(View.GONE);
                if (this.tasks.size() == 0) {
                    ll_nodata.setVisibility(View.VISIBLE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                }
                break;
        }
    }
}
