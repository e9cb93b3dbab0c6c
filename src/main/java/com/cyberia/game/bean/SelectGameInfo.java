/*
 * Wraps one list of games to pick from, each ListBean giving a name and an id; nothing in these
 * classes sets the fields, so unset values read as null.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择游戏（反馈）
 */
public class SelectGameInfo implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String gamename;
        private String gameid;

        public String getGamename() {
            return gamename;
        }

        public String getGameid() {
            return gameid;
        }
    }
}
