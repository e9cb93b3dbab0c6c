/*
 * Holds one page of trial-play tasks with a PaginatedBean for paging. Each ListBean gives the
 * game, reward coin, requirement text, totals and validity as strings, and keeps surplus and three
 * status flags as ints that read 0 when unset. Only is_receive and is_receive_coin can change
 * after the object is built, through their setters.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 试玩任务
 */
public class TryPlayInfo implements Serializable {

    private List<ListBean> list;
    private PaginatedBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class ListBean implements Serializable {

        private String game_name;
        private String gameid;
        /**
         * An int, unlike total which is a string, so comparing surplus against total needs a parse
         * first.
         */
        private int surplus;
        private String coin;
        private String id;
        private String game_logo;
        private int is_complete;
        private int is_receive;
        private int is_receive_coin;
        private String require;
        private String total;
        private String validity;

        public String getGame_name() {
            return game_name;
        }

        public String getGameid() {
            return gameid;
        }

        public int getSurplus() {
            return surplus;
        }

        public String getCoin() {
            return coin;
        }

        public String getId() {
            return id;
        }

        public String getGame_logo() {
            return game_logo;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public int getIs_receive_coin() {
            return is_receive_coin;
        }

        public String getRequire() {
            return require;
        }

        public String getTotal() {
            return total;
        }

        public String getValidity() {
            return validity;
        }

        /**
         * Changes only this object; nothing here notifies anyone of the new value.
         */
        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public void setIs_receive_coin(int is_receive_coin) {
            this.is_receive_coin = is_receive_coin;
        }
    }
}
