/*
 * Carries a single string, image_info, read through its getter.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 上传头像的结果
 */
public class ImageUpdateInfo implements Serializable {

    private String image_info;

    public String getImage_info() {
        return image_info;
    }
}
