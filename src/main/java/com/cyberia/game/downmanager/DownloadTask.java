/*
 * Plain snapshot of one download: the constructor fixes the game id, display name and file path,
 * and the state, sizes, percent and speed are filled in afterwards through setters. Nothing here
 * keeps those values in step with a running download.
 */
package com.cyberia.game.downmanager;

/**
 * 下载管理页的一条下载任务：游戏、名字、文件和进度
 */
public class DownloadTask {

    private String gameId;
    private String fileName;
    private String filePath;
    /**
     * Null until setDownloadState is called, since the constructor does not set it.
     */
    private DownloadState downloadState;
    private int finishedSize;
    private int totalSize;
    /**
     * Stored on its own rather than computed from finishedSize and totalSize, so whoever sets it
     * decides whether the values agree.
     */
    private int percent;
    private int speed;

    public DownloadTask(String gameId, String fileName, String filePath) {
        this.gameId = gameId;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getGameId() {
        return gameId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public DownloadState getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    public int getFinishedSize() {
        return finishedSize;
    }

    public void setFinishedSize(int finishedSize) {
        this.finishedSize = finishedSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
