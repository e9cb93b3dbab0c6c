/*
 * Turns OkDownload's stored download records into DownloadTask snapshots and bridges OkDownload
 * callbacks to this app's DownloadListener. Each list call reads the records anew and builds new
 * objects, so a returned task does not change afterwards; live updates come only through
 * registerListener. The task's gameId holds the record's tag, and each method that acts on an
 * existing task uses it to look the record up again in DownloadManager. The only shared state is
 * the single instance.
 */
package com.cyberia.game.downmanager;

import android.content.Context;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理：下载管理页的任务就是 OkDownload 的下载记录，进度和状态也由它转来
 */
public class DownloadTaskManager {

    private static DownloadTaskManager instance;

    private DownloadTaskManager() {
    }

    /**
     * Synchronized so two threads cannot each create an instance; the context argument is not
     * stored.
     */
    public static synchronized DownloadTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadTaskManager();
        }
        return instance;
    }

    /**
     * 未完成的任务
     */
    public List<DownloadTask> getDownloadingTask() {
        return toTasks(DownloadManager.getInstance().getDownloading());
    }

    /**
     * 已完成的任务
     */
    public List<DownloadTask> getFinishedDownloadTask() {
        return toTasks(DownloadManager.getInstance().getFinished());
    }

    /**
     * 任务的进度和状态转给 listener
     */
    public void registerListener(DownloadTask task, final DownloadListener listener) {
        // gameId holds the record tag, as set in toTasks; if the record is gone the method returns
        // with no callbacks and no error.
        Progress progress = DownloadManager.getInstance().get(task.getGameId());
        if (progress == null) {
            return;
        }
        // restore gives the OkDownload task for this record so the listener attaches to it; every
        // registration here uses the class name as the listener tag.
        OkDownload.restore(progress).register(new com.lzy.okserver.download.DownloadListener(DownloadTaskManager.class.getName()) {
            @Override
            public void onStart(Progress progress) {
                listener.onDownloadStart();
            }

            @Override
            public void onProgress(Progress progress) {
                // Progress events in other statuses, such as waiting, are not forwarded. The long
                // sizes and speed are cast to int, so a value above 2,147,483,647 does not keep
                // its value.
                if (progress.status == Progress.LOADING) {
                    listener.onDownloadProgress((int) progress.currentSize, (int) progress.totalSize, (int) progress.speed);
                } else if (progress.status == Progress.PAUSE) {
                    listener.onDownloadPause();
                }
            }

            @Override
            public void onError(Progress progress) {
                listener.onDownloadFail();
            }

            @Override
            public void onFinish(File file, Progress progress) {
                listener.onDownloadFinish(file.getAbsolutePath());
            }

            @Override
            public void onRemove(Progress progress) {
                // Removal of the record, as through deleteDownloadTask, reaches the listener as a
                // stop.
                listener.onDownloadStop();
            }
        });
    }

    /**
     * 删除任务（文件留着）
     */
    public void deleteDownloadTask(DownloadTask task) {
        Progress progress = DownloadManager.getInstance().get(task.getGameId());
        if (progress != null) {
            // Does nothing when no record matches the tag; to remove the file as well, call
            // deleteDownloadTaskFile too.
            OkDownload.restore(progress).remove(false);
        }
    }

    /**
     * 删除任务的文件
     */
    public void deleteDownloadTaskFile(DownloadTask task) {
        // Works from the stored path alone and leaves the download record in place, so it can run
        // before or after deleteDownloadTask.
        HttpUtils.deleteFile(task.getFilePath());
    }

    /**
     * Builds one new task per record in list order; an empty list gives an empty result.
     */
    private static List<DownloadTask> toTasks(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            // 名字是游戏名（extra1），没有时用文件名
            String name = progress.extra1 != null ? progress.extra1.toString() : progress.fileName;
            DownloadTask task = new DownloadTask(progress.tag, name, progress.filePath);
            task.setDownloadState(stateOf(progress.status));
            task.setFinishedSize((int) progress.currentSize);
            task.setTotalSize((int) progress.totalSize);
            // fraction runs from 0 to 1 and the product is truncated, e.g. 0.456 × 100 = 45.6
            // gives 45.
            task.setPercent((int) (progress.fraction * 100));
            task.setSpeed((int) progress.speed);
            tasks.add(task);
        }
        return tasks;
    }

    private static DownloadState stateOf(int status) {
        switch (status) {
            case Progress.LOADING:
                return DownloadState.DOWNLOADING;
            case Progress.PAUSE:
                return DownloadState.PAUSE;
            case Progress.ERROR:
                return DownloadState.FAILED;
            case Progress.FINISH:
                return DownloadState.FINISHED;
            default:
                // Statuses without their own case, such as none or waiting, become INITIALIZE.
                return DownloadState.INITIALIZE;
        }
    }
}
