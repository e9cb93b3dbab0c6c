/*
 * Holds the search page's data as three lists: guessed games, recommended games and plain keyword
 * strings, with GameListBean describing each game by name, id, icon and tag text. The class's own
 * code never assigns a field, so every getter returns null until something outside the class fills
 * it.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索页：热门搜索与推荐
 */
public class SearchGameInfo implements Serializable {

    private List<GameListBean> guess_youlike;
    private List<GameListBean> recommend_game_list;
    private List<String> search_keyword;

    public List<GameListBean> getGuess_youlike() {
        return guess_youlike;
    }

    public List<GameListBean> getRecommend_game_list() {
        return recommend_game_list;
    }

    public List<String> getSearch_keyword() {
        return search_keyword;
    }

    public static class GameListBean implements Serializable {

        private String game_name;
        private String game_id;
        private String game_icon;
        private String tagsName;

        public String getGame_name() {
            return game_name;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getTagsName() {
            return tagsName;
        }
    }
}
