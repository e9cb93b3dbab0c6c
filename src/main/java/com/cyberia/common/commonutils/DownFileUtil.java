/*
 * Downloads a URL to a file path on OkHttp's background thread and reports start, progress,
 * success or failure through FileDownInterface. start is called on the caller's thread before the
 * request is queued. The other callbacks are posted to the main looper through one shared Handler.
 * One synchronized singleton owns the client, so all downloads share its connection pool.
 */
package com.cyberia.common.commonutils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载一个文件到指定路径；回调都在主线程
 */
public class DownFileUtil {

    private static DownFileUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownFileUtil getInstance() {
        if (instance == null) {
            instance = new DownFileUtil();
        }
        return instance;
    }

    public void downFile(String url, final String path, final FileDownInterface callback) {
        callback.start();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply fails with text such as "HTTP 404" and writes no file.
                        fail(callback, "HTTP " + response.code());
                        return;
                    }
                    final File file = new File(path);
                    File dir = file.getParentFile();
                    if (dir != null) {
                        // Missing parent folders are created; the mkdirs result is not checked, so
                        // a failure surfaces as an IOException when the stream opens.
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed unchanged to onLoading.
                    final long total = response.body().contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            // Copied into a final local because each posted lambda needs its own
                            // snapshot of the running count.
                            final long done = current;
                            // One progress post per read, each read up to 8192 bytes; isUpDown is
                            // always false.
                            mainHandler.post(() -> callback.onLoading(total, done, false));
                        }
                    }
                    // Posted only after try-with-resources has closed the file, so the receiver
                    // sees the complete bytes.
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    fail(callback, e.getMessage());
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // HTTP error return.
                    response.close();
                }
            }
        });
    }

    private void fail(final FileDownInterface callback, final String msg) {
        mainHandler.post(() -> callback.onFailure(msg));
    }

    public interface FileDownInterface {
        void start();

        void onLoading(long total, long current, boolean isUpDown);

        void onSuccess(File file);

        void onFailure(String strMsg);
    }
}
