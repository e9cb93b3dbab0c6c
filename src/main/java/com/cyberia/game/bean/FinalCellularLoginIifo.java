/*
 * Holds token, username and id strings plus the is_unset_del_user flag, which is false until set;
 * all four are exposed only through getters.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 一键登录第二步：选定账号后的登录结果
 */
public class FinalCellularLoginIifo implements Serializable {

    private String token;
    private String username;
    private String id;
    private boolean is_unset_del_user;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getId() {
        return id;
    }

    public boolean isIs_unset_del_user() {
        return is_unset_del_user;
    }
}
