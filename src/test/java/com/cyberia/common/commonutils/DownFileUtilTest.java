/*
 * Checks that DownFileUtil saves a downloaded file at the given path and reports an HTTP error as
 * text. A JDK HttpServer on the loopback address serves a single path. The download helper clears
 * both results, starts the download and polls until a callback has fired, running the main looper
 * between polls so that callbacks posted there are delivered.
 */
package com.cyberia.common.commonutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownFileUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by the callbacks; null means that callback has not fired yet.
     */
    private File done;
    private String failure;

    @Test
    public void aFileIsSavedToThePathOrTheFailureReported() throws Exception {
        byte[] apk = "apk bytes".getBytes();
        // Port 0 lets the system choose a free port, read back afterwards to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The down folder does not exist in the fresh temporary folder, so success also means
            // the download created it.
            String path = new File(tmp.getRoot(), "down/app.apk").getPath();
            download(base + "/app.apk", path);
            assertNotNull(done);
            assertArrayEquals(apk, Files.readAllBytes(done.toPath()));

            // No context serves this path, so the server answers 404, expected as the text HTTP
            // 404.
            download(base + "/missing.apk", path);
            assertEquals("HTTP 404", failure);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    private void download(String url, String path) throws InterruptedException {
        // Cleared so a result from the previous download is not taken for this one.
        done = null;
        failure = null;
        DownFileUtil.getInstance().downFile(url, path, new DownFileUtil.FileDownInterface() {
            @Override
            public void start() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUpDown) {
            }

            @Override
            public void onSuccess(File file) {
                done = file;
            }

            @Override
            public void onFailure(String strMsg) {
                failure = strMsg;
            }
        });
        // At most 500 rounds of 10 ms, about 5 seconds; on timeout both stay null and the caller's
        // assertions fail.
        for (int i = 0; i < 500 && done == null && failure == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
