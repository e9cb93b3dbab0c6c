/*
 * Holds an entry's text, image and target URL as plain strings, none checked or parsed here.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 活动入口
 */
public class WyActivityInfo implements Serializable {

    private String text;
    private String img;
    private String url;

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
