/*
 * Stand-in for OkGo's Progress (com.lzy.okgo.model): the state of one download, kept by
 * DownloadManager: where it comes from and goes to, how far it is, its status and the caller's
 * extras.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    /** bytes per second */
    public long speed;
    public int status;
    public Serializable extra1;
    public Serializable extra2;
    public Serializable extra3;
    public long date;
    public Throwable exception;
}
