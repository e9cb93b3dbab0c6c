/*
 * Lists saved download tasks and lets the user start, pause, resume, open, install or delete them,
 * and pick rows with checkboxes. taskList is null until updateData loads it from OkDownload's
 * stored records, so updateData must run before the list is shown or tasks are added or cleared.
 * Each bind registers a ListDownloadListener under the task's tag. That listener redraws the row
 * only while the row's Holder still carries the same tag, and unRegister later removes it by that
 * tag. Holder.refresh turns a Progress into status text, button text and a progress bar; for a
 * finished task whose file is missing it removes the task and queues a reload.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.DownloadInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.BTransformation;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownNewAdapter extends BaseAdapter {
    private List<DownloadTask> taskList;
    /**
     * When false, rows show a checkbox that toggles the row's flag in mListSelected; when true,
     * the checkbox area is hidden and unselected. addAllData and addflag set it.
     */
    boolean editMode;
    /**
     * On every bind, 0 forces all checkboxes selected and 1 shows each row's flag in mListSelected.
     * Other values leave them as they are.
     */
    int checkboxState = 1;
    /**
     * This must stay the same length as taskList. updateData() rebuilds it with every entry false,
     * and adding, removing or clearing tasks adds, removes or clears their flags.
     */
    public List<Boolean> mListSelected = new ArrayList<>();


    public DownNewAdapter(Context context) {
        super(context);
    }



    /**
     * The progress tag names the task: it is the listener key, the Holder tag and the value
     * unRegister uses.
     */
    private String createTag(DownloadTask task) {

        return task.progress.tag;
    }

    /**
     * Clears tasks and flags before setting the mode, so the list stays empty until updateData or
     * addTask fills it.
     */
    public void addAllData(boolean flag) {
        clearData();
        this.editMode = flag;
        notifyDataSetChanged();
    }

    /**
     * Adds an unselected flag with the task so mListSelected stays as long as taskList.
     */
    public void addTask(DownloadTask task) {
        this.taskList.add(task);
        mListSelected.add(false);
        notifyDataSetChanged();
    }

    /**
     * Stores a new checkboxState and rebinds, so select-all (0) or per-row display (1) is applied
     * to every visible row.
     */
    public void addbiaoshi(int biaoshi) {
        this.checkboxState=biaoshi;
        notifyDataSetChanged();
    }

    public void addflag(boolean flag) {
        this.editMode = flag;
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        taskList.clear();
        mListSelected.clear();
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
        // The id is the position, so it changes for every later row after a removal.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_down, null);
            holder.initView(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        DownloadTask task = taskList.get(position);


        //任务的唯一标识
        String tag = createTag(task);
        // A new listener is registered on every bind, so it holds the Holder this task is shown in
        // now.
        task.register(new ListDownloadListener(tag, holder, task)).register(new LogDownloadListener());
        // The Holder records which task it now shows; listeners from a task this row showed before
        // see a different tag and skip refreshing it.
        holder.setTag(tag);
        holder.setTask(task);
        holder.refresh(task.progress, task);


        final Progress progress = task.progress;
        DownloadInfo downloadInfo = new DownloadInfo();
        // Missing extras leave the icon and name null; the name is then shown as an empty string
        // and the icon falls back to the placeholder.
        if (progress.extra2 != null) {//图标
            downloadInfo.setGame_icon((String) progress.extra2);
        }
        if (progress.extra1 != null) {//游戏名称
            downloadInfo.setGame_name((String) progress.extra1);
        }

        task.extra3("1");
        RequestOptions options = new RequestOptions().transform(new BTransformation(5));
        Glide.with(mContext).load(downloadInfo.getGame_icon()).apply(options).placeholder(R.mipmap.game_icon).into(holder.game_icon);
        holder.game_name.setText(downloadInfo.getGame_name() != null ? downloadInfo.getGame_name() : "");
        // The toggle reads and writes the flag at the position captured in this bind. The checkbox
        // image is changed together with the flag, so both agree until the next bind reapplies
        // checkboxState.
        if (!editMode) {
            holder.rl_checkbox_img.setVisibility(View.VISIBLE);
            holder.rl_checkbox_img.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mListSelected.get(position)) {
                        holder.checkbox_img.setSelected(false);
                        mListSelected.set(position, false);
                    } else {
                        holder.checkbox_img.setSelected(true);
                        mListSelected.set(position, true);
                    }
                }
            });
        } else {
            holder.rl_checkbox_img.setVisibility(View.GONE);
            holder.checkbox_img.setSelected(false);
        }

        // This runs after the per-row logic, so a select-all state overrides what the checkbox
        // shows; otherwise it shows the row's own flag, also after a scroll rebinds the row.
        // mListSelected is left unchanged.
        switch (checkboxState) {
            case 0:
                holder.checkbox_img.setSelected(true);
                break;
            case 1:
                holder.checkbox_img.setSelected(mListSelected.get(position));
                break;
        }

        // The action depends on the status at the time of the tap: paused, failed and not-started
        // tasks start, a loading task pauses, and a finished task is opened or installed. A
        // waiting task gets no action; any status only redraws.
        holder.down_bar.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Progress p = task.progress;
                switch (p.status) {
                    case Progress.PAUSE://暂停了
                        task.start();
                        break;
                    case Progress.ERROR://错误
                        task.start();
                        break;
                    case Progress.FINISH://完成了
                        // A finished task is launched when ApkUtils.isAvailable accepts its file.
                        // If not, it is installed if its file name exists under the install path,
                        // and a toast is shown if it does not.
                        if (ApkUtils.isAvailable(mContext, new File(task.progress.filePath))) {//可打开
                            FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, task.progress.filePath), task.progress.filePath);//打开游戏
                        } else {
                            if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task.progress.fileName)) {//文件存在
                                File file = new File(task.progress.filePath);
                                ApkUtils.installApk(mContext, file);
                            } else {
                                Toast.makeText(mContext, "文件不存在，请删除重新下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case Progress.LOADING://下载中
                        task.pause();
                        break;
                    case Progress.NONE://未开始下载
                        task.start();
                        break;
                }
                // Redraws the row at once from the same Progress object, without waiting for a
                // listener event.
                holder.refresh(p, task);
            }
        });

        holder.delete_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Nothing is removed unless the user confirms in the dialog.
                DialogUtil.showDialogWithCancelView(mContext,
                        mContext.getString(R.string.yyscrw), mContext.getString(R.string.yycancle), mContext.getString(R.string.yysure), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                // After the task is removed, the whole list is reloaded, which
                                // also resets every selection flag. The owner is then notified
                                // through the item listener and a "refreshDownload" event on
                                // EventBus.
                                task.remove(true);
                                updateData();
                                mOnItemClickListener.onItemClick();
                                EventBus.getDefault().post("refreshDownload");
                            }
                        });
            }
        });

        return view;
    }

    @Override
    public void removeItem(int id) {
        super.removeItem(id);
        try {
            taskList.remove(id);
            mListSelected.remove(id);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


    public void removeTask(DownloadTask task) {
        // The index is read before removal so that the flag at the same index is removed. If the
        // task is not in the list, remove returns false and the flags stay as they are.
        int index = taskList.indexOf(task);
        if (this.taskList.remove(task)) {
            mListSelected.remove(index);
        }
        notifyDataSetChanged();
    }

    /**
     * Called after a confirmed delete; set through setOnItemClickLitener.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    public interface setOnItemClickListener {
        void onItemClick();
    }

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void unRegister() {
        // Goes over every task OkDownload holds, not only the listed ones, and removes each
        // listener registered under that task's tag.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * 更新下载任务
     */
    public void updateData() {
        // Replaces the list with a new one restored from every stored download record, so tasks
        // added with addTask that are not stored do not appear.
        taskList = OkDownload.restore(DownloadManager.getInstance().getAll());
        mListSelected.clear();
        for (DownloadTask task : taskList) {
            mListSelected.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The views of one row, plus the tag and task it was last bound to; the tag decides whether
     * listener events may redraw it.
     */
    class Holder {
        private String tag;
        private TextView game_name, game_status, game_intro;
        private ImageView game_icon, checkbox_img, delete_img;
        private TextView down_bar;
        private RelativeLayout rl_checkbox_img;
        private ProgressBar down_progress, load_progress;
        private DownloadTask task;

        public String getTag() {
            return tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        /**
         * First shows sizes as "current/total". The status branches may then replace that text; a
         * finished task shows a completion message instead.
         */
        public void refresh(Progress progress, final DownloadTask task) {
            String currentSize = StringUtil.formatFileSize(progress.currentSize);
            String totalSize = StringUtil.formatFileSize(progress.totalSize);
            game_intro.setText(currentSize + "/" + totalSize);
            switch (progress.status) {
                case Progress.NONE:
                    game_status.setText("停止");
                    down_bar.setText("下载");
                    break;
                case Progress.WAITING:
                    game_status.setText("等待中");
                    down_bar.setText("等待");
                    break;
                case Progress.LOADING:
                    String speed = StringUtil.formatFileSize(progress.speed);
                    // Speed is formatted like a file size and given a per-second suffix.
                    game_status.setText(String.format("%s/s", speed));
                    down_bar.setText("暂停");
                    break;
                case Progress.PAUSE:
                    game_status.setText("已暂停");
                    down_bar.setText("继续");
                    break;
                case Progress.ERROR:
                    game_status.setText("下载失败");
                    down_bar.setText("继续");
                    break;
                case Progress.FINISH:
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {//可打开
                        game_intro.setText("下载完成");
                        down_bar.setText("打开");
                        game_status.setText("可打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {//文件存在
                            game_intro.setText("下载完成");
                            down_bar.setText("安装");
                            game_status.setText("可安装");
                        } else {
                            down_bar.setText("下载");
                            game_status.setText("重新下载");
                            // Deletes the task when its finished file is neither available nor
                            // present under the install path. Because the reload is posted to the
                            // main looper, this row shows "重新下载" until the next pass rebuilds the
                            // list without it.
                            task.remove(true);
                            // The list is reloaded after the row binding that got here, not during it.
                            new Handler(Looper.getMainLooper()).post(DownNewAdapter.this::updateData);
                        }
                    }
                    break;
                default:
                    break;
            }
            // The fraction from 0 to 1 is scaled onto 0–10000 to keep precision, e.g. 0.4567
            // becomes 4567.
            down_progress.setMax(10000);
            down_progress.setProgress((int) (progress.fraction * 10000));
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        void initView(View convertView) {
            game_name = (TextView) convertView.findViewById(R.id.game_name);
            game_status = (TextView) convertView.findViewById(R.id.game_status);
            game_intro = (TextView) convertView.findViewById(R.id.game_intro);
            game_icon = (ImageView) convertView.findViewById(R.id.game_icon);
            down_bar = (TextView) convertView.findViewById(R.id.down_bar);
            rl_checkbox_img = (RelativeLayout) convertView.findViewById(R.id.rl_checkbox_img);
            down_progress = (ProgressBar) convertView.findViewById(R.id.down_progress);
            load_progress = (ProgressBar) convertView.findViewById(R.id.load_progress);
            delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
            checkbox_img = (ImageView) convertView.findViewById(R.id.checkbox_img);
        }
    }

    /**
     * One per bind: it keeps the Holder and task from that bind so progress events can redraw the
     * row while it still shows the task.
     */
    private class ListDownloadListener extends DownloadListener {
        private Holder holder;
        private DownloadTask task;

        ListDownloadListener(Object tag, Holder holder, DownloadTask task) {
            super(tag);
            this.holder = holder;
            this.task = task;
        }

        @Override
        public void onError(Progress progress) {
            // A failure only prints its stack trace here; the row is not redrawn from this method.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onProgress(Progress progress) {
            //holder可能已被复用给其他任务，只在标识一致时刷新
            if (tag == holder.getTag()) {
                holder.refresh(progress,task);
                if (editMode){
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloads the task list from storage, then hands the downloaded file straight to the
            // installer.
            updateData();
            //安装apk
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {
        }

        @Override
        public void onStart(Progress progress) {
        }
    }


}
