/*
 * Holds the list of home-page topic sections. Each ProjectListBean carries the section's texts and
 * images, a list of games that reuses GameInfo.GameListBean, a type string and two integer
 * positions.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页专题
 */
public class ProjectInfo implements Serializable {

    private List<ProjectListBean> project_list;

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public static class ProjectListBean implements Serializable {

        private String project_title;
        /**
         * game_list may be null or empty; this class does not guard either case.
         */
        private List<GameInfo.GameListBean> game_list;
        private String project_banner;
        private String project_icon;
        private String project_desc;
        private String project_label;
        /**
         * project_location and trade_location are ints, so an absent value reads as 0; nothing
         * here says whether 0 is a valid position.
         */
        private int project_location;
        /**
         * project_type is a free string, and nothing here checks its values.
         */
        private String project_type;
        private int trade_location;

        public String getProject_title() {
            return project_title;
        }

        public List<GameInfo.GameListBean> getGame_list() {
            return game_list;
        }

        public String getProject_banner() {
            return project_banner;
        }

        public String getProject_icon() {
            return project_icon;
        }

        public String getProject_desc() {
            return project_desc;
        }

        public String getProject_label() {
            return project_label;
        }

        public int getProject_location() {
            return project_location;
        }

        public String getProject_type() {
            return project_type;
        }

        public int getTrade_location() {
            return trade_location;
        }
    }
}
