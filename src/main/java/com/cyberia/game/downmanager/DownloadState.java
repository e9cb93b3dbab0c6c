/*
 * Lists the states a DownloadTask can hold; DownloadTaskManager maps OkDownload statuses onto
 * them, and there is no stopped state.
 */
package com.cyberia.game.downmanager;

/**
 * 下载任务的状态
 */
public enum DownloadState {
    INITIALIZE, DOWNLOADING, PAUSE, FAILED, FINISHED
}
