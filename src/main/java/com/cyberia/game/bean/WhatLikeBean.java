/*
 * Wraps a single list of game entries as Serializable beans. Each ListBean entry carries ids, a
 * name, classification values, a discount and its own nested image bean, all read and written
 * through plain accessors with no derived state.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class WhatLikeBean implements Serializable{

    /**
     * Stored by reference with no copy, and null until setList is called, so readers must check
     * for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * A String here, unlike the float discount in WelfareCenterBean gift items, so arithmetic
         * needs parsing and an absent value is null.
         */
        private String discount;
        private String game_classify_type;
        private String game_id;
        private GameImageBean game_image;
        private String game_name;
        /**
         * A String here but an int in the gift items, so copying values between the two beans
         * requires conversion.
         */
        private String game_species_type;
        private String maiyou_gameid;

        public String getDiscount() {
            return discount;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public String getMaiyou_gameid() {
            return maiyou_gameid;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setGame_classify_type(String game_classify_type) {
            this.game_classify_type = game_classify_type;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_image(GameImageBean game_image) {
            this.game_image = game_image;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_species_type(String game_species_type) {
            this.game_species_type = game_species_type;
        }

        public void setMaiyou_gameid(String maiyou_gameid) {
            this.maiyou_gameid = maiyou_gameid;
        }

        /**
         * A separate type from the same-named image bean inside WelfareCenterBean gift items,
         * despite having identical fields.
         */
        public static class GameImageBean implements Serializable {

            private String source;
            private String thumb;

            public String getSource() {
                return source;
            }

            public String getThumb() {
                return thumb;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
