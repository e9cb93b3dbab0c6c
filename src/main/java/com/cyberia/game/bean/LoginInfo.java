/*
 * Holds a login result: a token, a user id and a list of users, each carrying only a username.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录结果
 */
public class LoginInfo implements Serializable {

    private String token;
    private String user_id;
    private List<UsersBean> users;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * token and user_id have setters, so they can be replaced on an existing instance; users has
     * no setter.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public static class UsersBean implements Serializable {

        private String username;

        public String getUsername() {
            return username;
        }
    }
}
