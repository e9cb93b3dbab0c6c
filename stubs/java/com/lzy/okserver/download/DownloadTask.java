/*
 * Stand-in for OkServer's DownloadTask (com.lzy.okserver.download), written from this project's
 * calls: one download, run by OkDownload's pool over the served OkHttp into OkDownload's folder.
 * A paused or failed download goes on from the bytes it has (an HTTP Range request). Its Progress
 * is saved to DownloadManager as it changes; its listeners hear it on the main thread.
 */
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long STEP_MILLIS = 300;

    public Progress progress;
    private final PostRequest<?> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;

    public DownloadTask(String tag, PostRequest<?> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.status = Progress.NONE;
        progress.date = System.currentTimeMillis();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        // A restored task posts to the url with no params or headers, since the record keeps no
        // request; OkServer restores the saved request.
        this.request = new PostRequest<>(progress.url);
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public DownloadTask extra3(Serializable extra3) {
        progress.extra3 = extra3;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        synchronized (listeners) {
            listeners.values().remove(listener);
        }
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * Unlike OkServer, start() saves the record itself rather than throwing when save() was not
     * called first, and a finished task is downloaded again from zero instead of reporting
     * onFinish for its file.
     */
    public void start() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            if (progress.status == Progress.FINISH || progress.filePath == null || !new File(progress.filePath).exists()) {
                progress.currentSize = 0;
                progress.fraction = 0;
            }
            progress.status = Progress.WAITING;
            progress.exception = null;
        }
        save();
        post(Event.PROGRESS, null);
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void pause() {
        synchronized (this) {
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
                return;
            }
            progress.status = Progress.PAUSE;
            progress.speed = 0;
        }
        stop();
        save();
        post(Event.PROGRESS, null);
    }

    /** Drops the task and its record, and the file if asked; its listeners hear onRemove. */
    public DownloadTask remove(boolean isDeleteFile) {
        synchronized (this) {
            progress.status = Progress.NONE;
            progress.speed = 0;
        }
        stop();
        OkDownload.getInstance().getTaskMap().remove(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        if (isDeleteFile) {
            HttpUtils.deleteFile(progress.filePath);
        }
        post(Event.REMOVE, null);
        return this;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        post(Event.START, null);
        try {
            File file = download();
            if (file != null) {
                post(Event.FINISH, file);
            }
        } catch (Exception e) {
            synchronized (this) {
                if (progress.status != Progress.LOADING) {
                    return;
                }
                progress.status = Progress.ERROR;
                progress.exception = e;
                progress.speed = 0;
            }
            save();
            post(Event.ERROR, null);
        }
    }

    /** The file once it is whole; null when the download stopped (paused or removed) on the way. */
    private File download() throws IOException {
        // OkServer also takes a missing file name from the response headers; here only the url's
        // last path segment is used, else the tag.
        if (TextUtils.isEmpty(progress.fileName)) {
            String segment = Uri.parse(progress.url).getLastPathSegment();
            progress.fileName = TextUtils.isEmpty(segment) ? progress.tag : segment;
        }
        File folder = new File(progress.folder == null ? OkDownload.getInstance().getFolder() : progress.folder);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        File file = new File(folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        long start = file.exists() ? Math.min(progress.currentSize, file.length()) : 0;
        Request.Builder builder = request.generateRequest();
        if (start > 0) {
            builder.header("Range", "bytes=" + start + "-");
        }
        call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        if (progress.status != Progress.LOADING) {
            return null;
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            if (response.code() != 206) {
                start = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            progress.totalSize = length < 0 ? 0 : start + length;
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(start);
                out.seek(start);
                long current = start;
                long lastTime = SystemClock.elapsedRealtime();
                long lastSize = current;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (progress.status != Progress.LOADING) {
                        return null;
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    progress.currentSize = current;
                    if (progress.totalSize > 0) {
                        progress.fraction = current * 1f / progress.totalSize;
                    }
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= STEP_MILLIS) {
                        progress.speed = (current - lastSize) * 1000 / (now - lastTime);
                        lastTime = now;
                        lastSize = current;
                        save();
                        post(Event.PROGRESS, null);
                    }
                }
                progress.totalSize = current;
            }
        } catch (IOException e) {
            if (progress.status != Progress.LOADING) {
                return null;
            }
            throw e;
        }
        synchronized (this) {
            if (progress.status != Progress.LOADING) {
                return null;
            }
            progress.status = Progress.FINISH;
            progress.fraction = 1;
            progress.speed = 0;
        }
        save();
        return file;
    }

    private void stop() {
        OkDownload.getInstance().getThreadPool().remove(this);
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private enum Event { START, PROGRESS, ERROR, FINISH, REMOVE }

    private void post(final Event event, final File file) {
        final List<DownloadListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners.values());
            if (event == Event.REMOVE) {
                listeners.clear();
            }
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : targets) {
                    switch (event) {
                        case START:
                            listener.onStart(progress);
                            break;
                        case PROGRESS:
                            listener.onProgress(progress);
                            break;
                        case ERROR:
                            listener.onError(progress);
                            break;
                        case FINISH:
                            listener.onProgress(progress);
                            listener.onFinish(file, progress);
                            break;
                        case REMOVE:
                            listener.onRemove(progress);
                            break;
                    }
                }
            }
        });
    }
}
