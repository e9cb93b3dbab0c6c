/*
 * Holds the single URL string returned for an uploaded image.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 上传图片的结果
 */
public class ObjectInfo implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
