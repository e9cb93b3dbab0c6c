package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.downmanager.DownloadTask;
import com.cyberia.game.interfaces.FileDeleteCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧下载管理的一页：isDowning 为下载中（显示进度），否则为已完成；删除按钮把位置交给 deleteCallBack
 */
public class DownAdapter extends BaseAdapter {

    private List<DownloadTask> modelList = new ArrayList<>();
    private boolean isDowning;
    private FileDeleteCallBack deleteCallBack;

    public DownAdapter(Context context, boolean isDowning, FileDeleteCallBack deleteCallBack) {
        super(context);
        this.isDowning = isDowning;
        this.deleteCallBack = deleteCallBack;
    }

    public void addAllData(List<DownloadTask> list) {
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addTask(DownloadTask task) {
        modelList.add(task);
        notifyDataSetChanged();
    }

    public void removeTask(DownloadTask task) {
        modelList.remove(task);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : layoutInflater.inflate(R.layout.item_download_game, null);
        DownloadTask task = modelList.get(position);
        ((TextView) view.findViewById(R.id.tv_gameName)).setText(task.getFileName());
        ((TextView) view.findViewById(R.id.tv_gameStatus)).setText(task.getPercent() + "%");
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(isDowning ? View.VISIBLE : View.GONE);
        progressBar.setProgress(task.getPercent());
        view.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCallBack.getCallBack(position);
            }
        });
        return view;
    }
}
