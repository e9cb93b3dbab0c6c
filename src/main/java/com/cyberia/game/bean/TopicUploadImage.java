/*
 * Holds the single path string for one uploaded file; null if unset.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 社区上传图片、视频的结果
 */
public class TopicUploadImage implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }
}
