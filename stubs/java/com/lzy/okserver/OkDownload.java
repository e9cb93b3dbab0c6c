/*
 * Stand-in for OkServer's OkDownload (com.lzy.okserver), which no registry serves. Written from
 * this project's calls: it keeps the download tasks by tag, the folder they save into and the
 * pool that runs them. A record left waiting or loading by an earlier process is paused.
 */
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {

    private static OkDownload instance;
    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final XExecutor threadPool = new XExecutor();
    private String folder = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;

    private OkDownload() {
        for (Progress progress : DownloadManager.getInstance().getDownloading()) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                progress.status = Progress.PAUSE;
                DownloadManager.getInstance().replace(progress);
            }
        }
    }

    public static synchronized OkDownload getInstance() {
        if (instance == null) {
            instance = new OkDownload();
        }
        return instance;
    }

    /** The task of this tag, or a new one that downloads with request. */
    public static DownloadTask request(String tag, PostRequest<?> request) {
        Map<String, DownloadTask> map = getInstance().getTaskMap();
        DownloadTask task = map.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            map.put(tag, task);
        }
        return task;
    }

    /** The task of this record, made from it when there is none yet. */
    public static DownloadTask restore(Progress progress) {
        Map<String, DownloadTask> map = getInstance().getTaskMap();
        DownloadTask task = map.get(progress.tag);
        if (task == null) {
            task = new DownloadTask(progress);
            map.put(progress.tag, task);
        }
        return task;
    }

    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            tasks.add(restore(progress));
        }
        return tasks;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    public String getFolder() {
        return folder;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }
}
