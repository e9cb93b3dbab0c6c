/*
 * Holds an unpaged list of recommended games, each with name, id, icon, a label and a discount.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类首页推荐游戏
 */
public class RecommendGameInfo implements Serializable {

    private List<GameListBean> game_list;

    public List<GameListBean> getGame_list() {
        return game_list;
    }

    public static class GameListBean implements Serializable {

        private String game_name;
        private String game_id;
        /**
         * discount is a primitive float, so an absent value reads as 0.0; nothing here says
         * whether 0 means no discount.
         */
        private float discount;
        private String label;
        private String game_icon;

        public String getGame_name() {
            return game_name;
        }

        public String getGame_id() {
            return game_id;
        }

        public float getDiscount() {
            return discount;
        }

        public String getLabel() {
            return label;
        }

        public String getGame_icon() {
            return game_icon;
        }
    }
}
