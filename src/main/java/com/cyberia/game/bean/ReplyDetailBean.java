/*
 * Holds one reply under a comment: content, author and target user, device, time, level and logo,
 * plus a like count and the current user's like state. Only like_count and me_like have setters,
 * so a caller can change the like display in place after a like action.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 点评下的一条回复
 */
public class ReplyDetailBean implements Serializable {

    private String content;
    private String reply_nickname;
    private String reply_user_id;
    private String user_nickname;
    /**
     * like_count is a string while me_like is an int, so updating both after a like means
     * converting the count by hand.
     */
    private String like_count;
    private String user_id;
    private String device_name;
    private String id;
    private int me_like;
    private String user_level;
    private String comment_id;
    private String time;
    private String user_logo;

    public String getContent() {
        return content;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getId() {
        return id;
    }

    public int getMe_like() {
        return me_like;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getTime() {
        return time;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setMe_like(int me_like) {
        this.me_like = me_like;
    }
}
