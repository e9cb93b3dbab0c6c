/*
 * Holds one comment record: its ids, text, String counters, author details, a list of reply
 * entries, picture links and a nested game summary with tags and a thumbnail. Every field is read
 * through a getter. Only the like count and the me_like marker have setters, so those two are the
 * only values callers can update in place on this object.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条游戏点评
 */
public class CommentDetailBean implements Serializable {

    private String id;
    private String comment_id;
    private String reward_intergral_amount;
    /**
     * Serializing this object also serializes each ReplyDetailBean in the list, which requires
     * that type to be Serializable as well.
     */
    private List<ReplyDetailBean> replyList;
    private String content;
    /**
     * like_count, reply_count and view_count are Strings; changing the like total means parsing
     * it, adjusting the number and writing a new String back through setLike_count.
     */
    private String like_count;
    /**
     * An int marker, 0 until assigned; setMe_like changes it independently of like_count, so a
     * caller updating one has to keep the other consistent itself.
     */
    private int me_like;
    private String reply_nickname;
    private String device_name;
    private String reply_count;
    private String reply_user_id;
    private String user_comment_count;
    /**
     * This GameInfoBean is the nested class below, not GameDetailInfo.GameInfoBean; the two are
     * separate types with different fields and cannot be assigned to each other.
     */
    private GameInfoBean game_info;
    private List<String> pic_list;
    private String time;
    private String user_icon;
    private String user_id;
    private String user_level;
    private String user_nickname;
    private String status;
    private String view_count;

    public String getId() {
        return id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getReward_intergral_amount() {
        return reward_intergral_amount;
    }

    public List<ReplyDetailBean> getReplyList() {
        return replyList;
    }

    public String getContent() {
        return content;
    }

    public String getLike_count() {
        return like_count;
    }

    public int getMe_like() {
        return me_like;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getReply_count() {
        return reply_count;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public String getUser_comment_count() {
        return user_comment_count;
    }

    public GameInfoBean getGame_info() {
        return game_info;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public String getTime() {
        return time;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getView_count() {
        return view_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setMe_like(int me_like) {
        this.me_like = me_like;
    }

    /**
     * Nested classes are static, so they can be created without an outer instance, and each
     * implements Serializable so the whole comment graph can be serialized.
     */
    public static class GameInfoBean implements Serializable {

        private String game_name;
        private List<GameClassifyNameBean> game_classify_name;
        private String game_id;
        private GameImageBean game_image;

        public String getGame_name() {
            return game_name;
        }

        public List<GameClassifyNameBean> getGame_classify_name() {
            return game_classify_name;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public static class GameClassifyNameBean implements Serializable {

            private String tagname;

            public String getTagname() {
                return tagname;
            }
        }

        public static class GameImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
