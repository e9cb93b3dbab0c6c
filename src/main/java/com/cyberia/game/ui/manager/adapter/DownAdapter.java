/*
 * Backs a download-manager list whose rows are DownloadTask entries, used by two pages: one for
 * tasks still in progress and one for finished downloads. The task list can be replaced, grown or
 * shrunk, and each change refreshes the list. getView fills a row from its task, and the isDowning
 * flag set at construction chooses between a live status with a percentage and a fixed "done"
 * label with an install button. Delete taps go to the callback with the row position, and the
 * caller decides what to remove.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.downmanager.DownloadState;
import com.cyberia.game.downmanager.DownloadTask;
import com.cyberia.game.interfaces.FileDeleteCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能:下载管理Adapter（下载中 / 已下载两页各一个）
 */
public class DownAdapter extends BaseAdapter {
    private List<DownloadTask> taskList = new ArrayList<>();
    /**
     * True for the in-progress page (rows show the progress), false for the finished page (rows
     * offer the install).
     */
    private boolean isDowning;
    private FileDeleteCallBack deleteCallBack;

    public DownAdapter(Context context, boolean isDowning, FileDeleteCallBack deleteCallBack) {
        super(context);
        this.isDowning = isDowning;
        this.deleteCallBack = deleteCallBack;
    }

    /**
     * Replaces rather than appends: the old tasks are cleared first.
     */
    public void addAllData(List<DownloadTask> list) {
        taskList.clear();
        taskList.addAll(list);
        notifyDataSetChanged();
    }

    public void addTask(DownloadTask task) {
        taskList.add(task);
        notifyDataSetChanged();
    }

    /**
     * Removes by equality on DownloadTask; a task that is not in the list leaves it unchanged but
     * still triggers a refresh.
     */
    public void removeTask(DownloadTask task) {
        taskList.remove(task);
        notifyDataSetChanged();
    }

    /**
     * Uses the int overload of remove, so position must be a valid index into taskList.
     */
    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        taskList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return taskList.size();
    }

    @Override
    public Object getItem(int i) {
        return taskList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Holder holder;
        // Holder pattern: a new row looks up its views once and stores them in its tag, and a
        // recycled row reads them back.
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_down, null);
            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        final DownloadTask task = taskList.get(position);
        // Every row shows the same bundled icon, whatever the task.
        holder.game_icon.setImageResource(R.mipmap.game_icon);
        holder.game_name.setText(task.getFileName());
        holder.game_intro.setText(StringUtil.formatFileSize(task.getFinishedSize()) + "/" + StringUtil.formatFileSize(task.getTotalSize()));
        holder.down_progress.setProgress(task.getPercent());
        if (isDowning) {
            holder.game_status.setText(statusText(task.getDownloadState()));
            holder.down_bar.setText(task.getPercent() + "%");
            // On the in-progress page, tapping the percentage does nothing.
            holder.down_bar.setOnClickListener(null);
        } else {
            holder.game_status.setText("下载完成");
            holder.down_bar.setText("安装");
            holder.down_bar.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Installs from the task's saved file path; task is captured per bind, so a
                    // recycled row installs the file it now shows.
                    FileUtil.installApk(mContext, new File(task.getFilePath()));
                }
            });
        }
        holder.delete_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only reports the position; removing the row is left to the callback, for example
                // through removeItem(position).
                deleteCallBack.getCallBack(position);
            }
        });
        return view;
    }

    /**
     * Maps a download state to its label; null and any state not listed here both show "等待中".
     */
    private static String statusText(DownloadState state) {
        if (state == null) {
            return "等待中";
        }
        switch (state) {
            case DOWNLOADING:
                return "下载中";
            case PAUSE:
                return "已暂停";
            case FAILED:
                return "下载失败";
            case FINISHED:
                return "下载完成";
            default:
                return "等待中";
        }
    }

    /**
     * Caches a row's views so recycled rows skip findViewById.
     */
    class Holder {
        private TextView game_name, game_status, game_intro, down_bar;
        private ImageView game_icon, delete_img;
        private ProgressBar down_progress;

        void initViews(View convertView) {
            game_name = (TextView) convertView.findViewById(R.id.game_name);
            game_status = (TextView) convertView.findViewById(R.id.game_status);
            game_intro = (TextView) convertView.findViewById(R.id.game_intro);
            down_bar = (TextView) convertView.findViewById(R.id.down_bar);
            game_icon = (ImageView) convertView.findViewById(R.id.game_icon);
            delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
            down_progress = (ProgressBar) convertView.findViewById(R.id.down_progress);
        }
    }
}
