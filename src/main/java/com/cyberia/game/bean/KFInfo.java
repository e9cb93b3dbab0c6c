/*
 * Holds one page of kaifu entries together with a separate list of date strings and a
 * PaginatedBean. The two lists are independent, and no field links an entry to a date, so any
 * matching, for example by kaifu_start_date, is left to the caller. KFTodayInfo reuses
 * KaifuListBean from this class to hold entries grouped in code.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开服表
 */
public class KFInfo implements Serializable {

    private List<KaifuListBean> kaifu_list;
    /**
     * Plain date strings; this class never checks them against kaifu_list or checks their format.
     */
    private List<String> kaifu_date_list;
    private PaginatedBean paginated;

    public List<KaifuListBean> getKaifu_list() {
        return kaifu_list;
    }

    public List<String> getKaifu_date_list() {
        return kaifu_date_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    /**
     * The full entry type, distinct from GameInfo.KaifuListBean, which has only kaifu_name and
     * kaifu_start_date.
     */
    public static class KaifuListBean implements Serializable {

        private String game_name;
        /**
         * The start date is a String, so comparing times needs parsing, since text order is all a
         * plain String gives.
         */
        private String kaifu_start_date;
        /**
         * The primitives discount and game_species_type read 0 when absent.
         */
        private float discount;
        private String game_id;
        private String game_classify_type;
        private int game_species_type;
        private GamaSizeBean gama_size;
        private GameImageBean game_image;
        private String introduction;
        private String kaifu_name;

        public String getGame_name() {
            return game_name;
        }

        public String getKaifu_start_date() {
            return kaifu_start_date;
        }

        public float getDiscount() {
            return discount;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public GamaSizeBean getGama_size() {
            return gama_size;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getKaifu_name() {
            return kaifu_name;
        }

        /**
         * Both nested beans hold a single string and are separate from the same-named beans in
         * GameInfo and GameInfoList.
         */
        public static class GamaSizeBean implements Serializable {

            private String android_size;

            public String getAndroid_size() {
                return android_size;
            }
        }

        public static class GameImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
