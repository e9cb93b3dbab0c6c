/*
 * Pairs a username with a password; both are set once in the constructor and have no setters, so
 * an entry is replaced rather than edited.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 本机登录过的账号（本地保存）
 */
public class UserNameListInfo implements Serializable {

    private String username;
    private String password;

    public UserNameListInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
