/*
 * Shows a centered update dialog with the release notes from a VersionInfo and, on confirmation,
 * downloads an APK and hands it to the installer. A tap on the confirm button first checks the
 * permissions in Constants.permissions, and only when none are missing does it swap the button for
 * the progress layout and start the download. The download reports to progressHandler with message
 * 1 for a progress percent and message 2 for failure, so every view change happens in
 * handleMessage. Reaching 100 percent installs the file found in the install directory under
 * apkName.
 */
package com.cyberia.game.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppPop extends CenterPopupView implements View.OnClickListener {

    Context context;
    VersionInfo versionInfo;
    TextView contentText, progressPercent;
    Button ensureButton;
    LinearLayout updateLayout;
    ProgressBar updateBar;
    List<String> missingPermissions = new ArrayList<>();
    File installDirectory;
    /**
     * Width of updateBar in pixels, set once by initEvent after the bar's first layout pass.
     */
    int progressWidth;

    public UpdateAppPop(@NonNull Context context, VersionInfo info) {
        super(context);
        this.context = context;
        this.versionInfo = info;
    }

    /**
     * Prepares the install directory and removes any earlier file at the same path, so the new
     * download starts from an empty file. It then enqueues the request asynchronously and returns
     * before any bytes arrive.
     */
    private void downLoadAPK(String downLoadUrl) {
        String fileName = apkName;
        String savePath = Configuration.getInstallDirectoryPath() + fileName;
        installDirectory = new File(Configuration.getInstallDirectoryPath());
        if (!installDirectory.exists())
            installDirectory.mkdirs();

        if (FileUtil.fileIsExists(savePath)) {//本地已有安装包，直接删除
            FileUtil.deleteFile(savePath);
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downLoadUrl).build();
        Call call = client.newCall(request);
        // OkHttp invokes these callbacks off the main thread, which is why neither touches views
        // directly and both go through progressHandler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("myTag", "下载失败");
                progressHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    writeFile(response);
                } else {
                    // A non-success response is closed here because its body is never read, and
                    // message 2 brings back the confirm button.
                    response.close();
                    progressHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    private String apkName = "985sy.apk";

    /**
     * Streams the response body into the apk file in 1 KB chunks and posts a progress message
     * after each chunk when the length is known.
     */
    private void writeFile(Response response) {
        InputStream is = response.body().byteStream();
        byte[] buf = new byte[1024];
        int len;
        FileOutputStream fos = null;
        File file = new File(Configuration.getInstallDirectoryPath(), apkName);
        try {
            fos = new FileOutputStream(file);
            long total = 0;
            long contentLength = response.body().contentLength();
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                total += len;
                if (contentLength > 0) {
                    Message msg = progressHandler.obtainMessage(1);
                    // Percent is truncated: 512 of 2048 bytes gives 25. It reaches 100 once total
                    // equals contentLength, and that value is what starts installation.
                    msg.arg1 = (int) (total * 1.0f / contentLength * 100);
                    progressHandler.sendMessage(msg);
                }
            }
            // With an unknown length (contentLength -1 or 0) no progress shows during the copy,
            // and a single 100 is sent at the end so installation still starts.
            if (contentLength <= 0) {
                Message msg = progressHandler.obtainMessage(1);
                msg.arg1 = 100;
                progressHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or write error counts as failure and restores the confirm button. A partial
            // file may stay on disk until the next download deletes it.
            progressHandler.sendEmptyMessage(2);
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Message 1 carries the percent in arg1 and updates the bar and label. Message 2 restores the
     * confirm button and hides the progress layout so the user can retry.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateBar.setProgress(msg.arg1);
                progressPercent.setText(msg.arg1 + "%");
                if (100 == msg.arg1) {
                    FileUtil.installApk(context, new File(Configuration.getInstallDirectoryPath(), apkName));
                }
            } else if (msg.what == 2) {
                ensureButton.setVisibility(VISIBLE);
                ensureButton.setEnabled(true);
                updateLayout.setVisibility(GONE);
            }
        }
    };


    private void initEvent() {
        ensureButton.setOnClickListener(this);
        contentText.setText(versionInfo.getUpdate_content());
        // The listener removes itself on its first call, so progressWidth is captured once, after
        // layout, when getWidth no longer returns 0.
        ViewTreeObserver v = updateBar.getViewTreeObserver();
        updateBar.setProgress(0);
        v.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateBar.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                progressWidth = updateBar.getWidth();
            }
        });
    }

    private void initView() {
        contentText = findViewById(R.id.content_text);
        progressPercent = findViewById(R.id.progress_precent);
        ensureButton = findViewById(R.id.ensure_btn);
        updateLayout = findViewById(R.id.ll_update);
        updateBar = findViewById(R.id.update_bar);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before initEvent, because initEvent uses the views that initView looks
        // up.
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ensure_btn) {
            // Rebuilt on every tap, so permissions granted since the last tap drop out of the
            // list.
            missingPermissions.clear();
            for (int i = 0; i < Constants.permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, Constants.permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(Constants.permissions[i]);
                }
            }
            // 判断是否为空
            if (!missingPermissions.isEmpty()) {
                //请求权限方法
                String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);//将List转为数组
                // The download does not start on this path. The cast requires context to be an
                // Activity, and a later tap with every permission granted goes to the else branch.
                ActivityCompat.requestPermissions((Activity) context, permissions, 999);
            } else {
                //权限均已通过
                ensureButton.setVisibility(GONE);
                ensureButton.setEnabled(false);
                updateLayout.setVisibility(VISIBLE);
                downLoadAPK(versionInfo.getDown_url());
            }

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_app;
    }
}
