/*
 * Holds a ranked list of games, each with a discount, classification and species type, text fields
 * and a nested image holding a thumb.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一周新游榜
 */
public class WeekTopBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * A float, so it reads 0.0 when unset, and that cannot be told apart from an explicit
         * zero.
         */
        private float discount;
        private String game_classify_type;
        private String game_name;
        /**
         * Here game_species_type is an int, while TradeInfo, TradeDetailInfo and
         * TransgerGameRuleInfo keep a field of the same name as a string, so values cannot be
         * compared without converting one side.
         */
        private int game_species_type;
        private String label;
        private String use_type;
        private String game_desc;
        private String game_id;
        private GameImageBean game_image;
        private String howManyPlay;
        private String introduction;

        public float getDiscount() {
            return discount;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public String getGame_name() {
            return game_name;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public String getLabel() {
            return label;
        }

        public String getUse_type() {
            return use_type;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getHowManyPlay() {
            return howManyPlay;
        }

        public String getIntroduction() {
            return introduction;
        }

        /**
         * A separate class from TransgerGameRuleInfo.GameImageBean, which has the same single
         * thumb field, so instances of the two are not interchangeable.
         */
        public static class GameImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
