/*
 * Shows a list of download tasks as rows with each game's icon, name, sizes, status and progress,
 * and lets the user start, pause, open, install or delete each download. Binding a row attaches a
 * listener under the task's progress tag. Progress events refresh the row only while its holder
 * still carries that tag, and unRegister detaches those listeners by the same tag. In edit mode
 * each row shows a checkbox whose state lives in the selected map by position, and row taps toggle
 * it. ViewHolder.refresh turns a Progress into texts and bar position; binding, the download
 * button and the listener all call it.
 */
package com.cyberia.game.ui.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.DownloadInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.BTransformation;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class DownloadGameAdapter extends RecyclerView.Adapter<DownloadGameAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Tasks shown in order. It is replaced as a whole by update(List), and its size sets the row
     * count.
     */
    public List<DownloadTask> mList;

    /**
     * When true, each bound row shows its checkbox container and row taps toggle selection. Change
     * it through update(Boolean) so rows are rebound.
     */
    public Boolean isEditState = false;

    /**
     * Checked state per adapter position. The constructor fills false for each position of the
     * initial list, and rows with no entry are drawn unchecked.
     */
    public HashMap<Integer, Boolean> selected = new HashMap<Integer, Boolean>();


    /**
     * Called with an empty string after the user confirms deleting a task, so the host can react
     * to the removal.
     */
    private OnCallBackListener onCallBackListener;


    public DownloadGameAdapter(Context context, List<DownloadTask> videos, OnCallBackListener onCallBackListener) {
        mContext = context;
        mList = videos;
        this.onCallBackListener = onCallBackListener;
        for (int i = 0; i < mList.size(); i++) {
            selected.put(i, false);
        }


    }

    /**
     * Switching edit mode rebinds every row so checkbox containers appear or hide.
     */
    public void update(Boolean isEditState) {
        this.isEditState = isEditState;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void update(List<DownloadTask> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DownloadTask downloadTask = mList.get(position);
        Progress progress = downloadTask.progress;
        DownloadInfo info = new DownloadInfo();
        // Name and icon come from the task's extra fields: extra1 is read as the name and extra2
        // as the icon URL, each cast to String. A missing one leaves that DownloadInfo field
        // unset.
        if (progress.extra2!=null)
        {
            info.setGame_icon((String) progress.extra2);
        }
        if (progress.extra1!=null)
        {
            info.setGame_name((String) progress.extra1);
        }
        RequestOptions requestOptions = new RequestOptions().transform(new BTransformation(5));
        // Glide shows the game_icon placeholder while loading, including when no icon URL was
        // stored.
        Glide.with(mContext)
                .load(info.getGame_icon())
                .apply(requestOptions)
                .placeholder(R.mipmap.game_icon)
                .into(holder.gameIcon);
        // An absent name shows as empty text.
        holder.gameName.setText(info.getGame_name() != null ? info.getGame_name() : "");

        String tag = createTag(downloadTask);
        // Attaches a row listener and a logging listener to the task under the task's tag;
        // unRegister later detaches by that same tag.
        downloadTask.register(new ListDownloadListener(tag, holder, downloadTask)).register(new LogDownloadListener());

        // The holder's tag must be set before progress events arrive, because ListDownloadListener
        // refreshes only when its tag matches the holder's current tag. A recycled holder bound to
        // another task gets that task's tag and stops taking the old task's events.
        holder.setTag(tag);
        holder.setTask(downloadTask);
        // Draws the current state at once rather than waiting for the next progress event.
        holder.refresh(downloadTask.progress, downloadTask);
        if (isEditState) {
            holder.checkboxContainer.setVisibility(View.VISIBLE);
        } else {
            holder.checkboxContainer.setVisibility(View.GONE);
        }
        // Only an explicit TRUE entry draws the checked icon; a missing or false entry draws
        // unchecked.
        if (Boolean.TRUE.equals(selected.get(position))) {
            holder.checkbox.setImageResource(R.drawable.agree_icon);
        } else {
            holder.checkbox.setImageResource(R.drawable.no_agree_icon);
        }
        holder.downloadButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the live progress at click time, not the one from binding, so the action
                // fits the task's current status.
                Progress progress = downloadTask.progress;
                // NONE, PAUSE and ERROR all start the task, LOADING pauses it, and FINISH opens or
                // installs. WAITING matches no case, so it takes no action but still refreshes
                // below.
                switch (progress.status) {
                    case Progress.NONE: {
                        downloadTask.start();
                        break;
                    }
                    case Progress.PAUSE: {
                        downloadTask.start();
                        break;
                    }
                    case Progress.ERROR:
                        downloadTask.start();
                        break;
                    case Progress.LOADING:
                        //停止下载方法
                        downloadTask.pause();
                        break;
                    case Progress.FINISH: {
                        // If ApkUtils reports the downloaded APK as available, the app is launched
                        // by the package name read from that file. Otherwise the APK is installed
                        // if the file exists under the install path; if not, a toast asks the user
                        // to delete the task and download again.
                        if (ApkUtils.isAvailable(mContext, new File(downloadTask.progress.filePath))) {
                            FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, downloadTask.progress.filePath), downloadTask.progress.filePath);
                        } else {
                            if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + downloadTask.progress.fileName)) {
                                //开始安装方法
                                File file = new File(downloadTask.progress.filePath);
                                ApkUtils.installApk(mContext, file);
                            } else {
                                Toast.makeText(mContext, "文件不存在，请删除重新下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                }

                // Refreshes with the Progress object read at the start of this click.
                holder.refresh(progress, downloadTask);
            }
        });
        holder.deleteButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The task is removed and the host notified only after the user confirms in the
                // dialog.
                DialogUtil.showDialogWithCancelView(mContext, mContext.getString(R.string.yyscrw), mContext.getString(R.string.yycancle), mContext.getString(R.string.yysure), new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        downloadTask.remove(true);
                        onCallBackListener.callBack("");
                    }
                });

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside edit mode do nothing. In edit mode the entry flips, and only this
                // row is rebound to redraw its checkbox.
                if (isEditState) {
                    if (Boolean.TRUE.equals(selected.get(position))) {
                        selected.put(position, false);

                    } else {
                        selected.put(position, true);

                    }

                    notifyItemChanged(position);
                }
            }
        });

    }

    /**
     * The progress tag is the key for registering and unregistering row listeners and also the
     * holder's identity check.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * Detaches the rows' listeners from the listed tasks, which outlive this screen, so the tasks
     * no longer hold its rows.
     */
    public void unRegister() {
        for (DownloadTask task : mList) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * Per-row download listener that keeps the holder and task it was bound with.
     */
    private class ListDownloadListener extends DownloadListener {

        private ViewHolder holder;
        private DownloadTask task;

        ListDownloadListener(Object tag, ViewHolder holder, DownloadTask task) {
            super(tag);
            this.holder = holder;
            this.task = task;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Reference comparison: both sides come from task.progress.tag, so they match while
            // the holder is still bound to the task that set this same tag object.
            if (tag == holder.getTag()) {
                holder.refresh(progress, task);
            }

        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            // Errors are only printed; this listener does not refresh the row for them.
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // A finished download starts the APK install right away, without checking the holder's
            // tag.
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Tag of the task this holder was last bound to; ListDownloadListener compares it before
         * refreshing.
         */
        private String tag;

        private ImageView gameIcon, deleteButton, checkbox;
        private TextView gameName, gameStatus, gameDesc, downloadButton;
        private ProgressBar progressBar;
        private DownloadTask task;

        RelativeLayout checkboxContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkboxContainer = itemView.findViewById(R.id.rl_checkbox);
            checkbox = itemView.findViewById(R.id.img_checkbox);
            gameIcon = itemView.findViewById(R.id.img_gameIcon);
            deleteButton = itemView.findViewById(R.id.img_delete);
            gameName = itemView.findViewById(R.id.tv_gameName);
            gameStatus = itemView.findViewById(R.id.tv_gameStatus);
            gameDesc = itemView.findViewById(R.id.tv_gameDesc);
            downloadButton = itemView.findViewById(R.id.tv_download);
            progressBar = itemView.findViewById(R.id.progressBar);
            ProgressBar downloadBar = itemView.findViewById(R.id.progressBar_download);


        }


        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }


        @SuppressLint("SetTextI18n")
        public void refresh(Progress progress, DownloadTask task) {
            String currentSize = StringUtil.formatFileSize(progress.currentSize);
            String totalSize = StringUtil.formatFileSize(progress.totalSize);

            // When the total size formats as "0B" and extra3 is set, extra3 is shown as the total
            // instead of the formatted size.
            if ("0B".equals(totalSize) && progress.extra3 != null) {
                gameDesc.setText(currentSize + "/" + progress.extra3);
            } else {
                gameDesc.setText(currentSize + "/" + totalSize);
            }

            switch (progress.status) {
                case Progress.NONE: {
                    gameStatus.setText("停止");
                    downloadButton.setText("下载");
                    break;
                }
                case Progress.PAUSE: {
                    gameStatus.setText("已暂停");
                    downloadButton.setText("继续");
                    break;
                }
                case Progress.ERROR:
                    gameStatus.setText("下载失败");
                    downloadButton.setText("继续");
                    break;
                // WAITING puts a waiting label on the button, though the click handler takes no
                // action for this status.
                case Progress.WAITING:
                    gameStatus.setText("等待中");
                    downloadButton.setText("等待");
                    break;
                case Progress.LOADING:
                    String speed = StringUtil.formatFileSize(progress.speed);
                    gameStatus.setText(String.format("%s/s", speed));
                    downloadButton.setText("暂停");
                    break;
                // FINISH has three outcomes. If the APK is available the row offers opening; if
                // the file exists under the install path it offers installing. Otherwise the task
                // is removed during this refresh and the row offers downloading again. The first
                // two overwrite the size text with a completion message.
                case Progress.FINISH: {
                    if (ApkUtils.isAvailable(BaseApplication.getAppContext(), new File(progress.filePath))) {
                        gameDesc.setText("下载完成");
                        downloadButton.setText("打开");
                        gameStatus.setText("可打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            gameDesc.setText("下载完成");
                            downloadButton.setText("安装");
                            gameStatus.setText("可安装");
                        } else {
                            downloadButton.setText("下载");
                            gameStatus.setText("重新下载");
                            //移除任务方法
                            task.remove(true);
                        }
                    }
                    break;
                }
            }

            // The bar works in ten-thousandths so fractional progress keeps resolution; a fraction
            // of 0.25 sets progress 2500 of 10000.
            progressBar.setMax(10000);
            progressBar.setProgress((int) (progress.fraction * 10000));
        }
    }
}
