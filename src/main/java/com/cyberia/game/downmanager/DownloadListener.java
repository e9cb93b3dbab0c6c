/*
 * Receives the life cycle of one download; DownloadTaskManager.registerListener calls these
 * methods from OkDownload events.
 */
package com.cyberia.game.downmanager;

/**
 * 下载任务的回调
 */
public interface DownloadListener {

    void onDownloadStart();

    void onDownloadProgress(int downloadSize, int totalSize, int speed);

    void onDownloadPause();

    void onDownloadStop();

    void onDownloadFail();

    void onDownloadFinish(String filePath);
}
