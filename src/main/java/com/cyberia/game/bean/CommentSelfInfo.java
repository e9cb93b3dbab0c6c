package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 个人主页：点评用户的资料
 */
public class CommentSelfInfo implements Serializable {

    /**
     * Holds three strings for a user, logo, nickname and level, exposed through getters with no
     * setters.
     */
    private String user_logo;
    private String nick_name;
    private String user_level;

    public String getUser_logo() {
        return user_logo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_level() {
        return user_level;
    }
}
