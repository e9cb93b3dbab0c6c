/*
 * Describes one ad: a link route and value, a game name and an image that holds only a thumbnail.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 启动页广告
 */
public class IndexBannerInfo implements Serializable {

    /**
     * link_route and link_value come as a pair; MessageInfo.MessageListBean uses the same two
     * fields.
     */
    private String link_route;
    private String link_value;
    private String game_name;
    private ImageBean image;

    public String getLink_route() {
        return link_route;
    }

    public String getLink_value() {
        return link_value;
    }

    public String getGame_name() {
        return game_name;
    }

    public ImageBean getImage() {
        return image;
    }

    public static class ImageBean implements Serializable {

        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
