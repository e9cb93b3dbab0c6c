/*
 * Holds a list of account entries, each with username, id, tick, token and a setPassword flag;
 * neither level declares a setter.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一键登录：本机号码下的账号
 */
public class CellularLoginInfo implements Serializable {

    /**
     * Null until assigned; getUsers returns this same list object, so changes made to it through
     * the getter show up in this object.
     */
    private List<usersdate> users;

    public List<usersdate> getUsers() {
        return users;
    }

    public static class usersdate implements Serializable {

        private String username;
        private String id;
        private String tick;
        private String token;
        private boolean setPassword;

        public String getUsername() {
            return username;
        }

        public String getId() {
            return id;
        }

        public String getTick() {
            return tick;
        }

        public String getToken() {
            return token;
        }

        public boolean isSetPassword() {
            return setPassword;
        }
    }
}
