/*
 * Holds a game name and an icon string, both readable and writable, so an entry can be built field
 * by field with its setters.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 下载管理中的一项
 */
public class DownloadInfo implements Serializable {

    private String game_name;
    private String game_icon;

    public String getGame_name() {
        return game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }
}
