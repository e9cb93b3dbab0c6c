/*
 * Holds a three-level structure: a list of groups, each group holding a list of rows, each row a
 * list of id and name entries.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏分类筛选条件
 */
public class ClassifyInfo implements Serializable {

    private List<GameClassifyListBean> game_classify_list;

    public List<GameClassifyListBean> getGame_classify_list() {
        return game_classify_list;
    }

    public static class GameClassifyListBean implements Serializable {

        /**
         * A list of lists: the outer index picks a row and the inner index an entry, so reading
         * one entry takes two get calls, e.g. get(0).get(1) for the second entry of the first row.
         */
        private List<List<SubClassifyListBean>> sub_classify_list;

        public List<List<SubClassifyListBean>> getSub_classify_list() {
            return sub_classify_list;
        }

        public static class SubClassifyListBean implements Serializable {

            private String game_classify_id;
            private String game_classify_name;

            public String getGame_classify_id() {
                return game_classify_id;
            }

            public String getGame_classify_name() {
                return game_classify_name;
            }

            /**
             * Only the innermost entry has setters, so id and name can be assigned after
             * construction here but at no level above it.
             */
            public void setGame_classify_id(String game_classify_id) {
                this.game_classify_id = game_classify_id;
            }

            public void setGame_classify_name(String game_classify_name) {
                this.game_classify_name = game_classify_name;
            }
        }
    }
}
