/*
 * Stand-in for OkServer's DownloadListener (com.lzy.okserver.download): hears one download on the
 * main thread. Its tag names it on the task, so that it can be unregistered by tag.
 */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    /** Each step of the download, and each change of its status (waiting, paused). */
    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
