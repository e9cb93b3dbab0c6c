/*
 * Holds a list in two levels: the outer list holds groups, and each group holds a list of game
 * items, with a PaginatedBean beside the outer list. Fields have getters only, so they keep Java
 * defaults until filled from outside. Every nested type is Serializable, so the whole tree can go
 * through Java serialization.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新游列表：按日期分组
 */
public class GameInfoList implements Serializable {

    /**
     * Each element is one group; iterating a null list throws, so callers must guard against null
     * as well as empty.
     */
    private List<ListBean> list;
    private PaginatedBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    /**
     * A group has no field besides its item list, so it carries no title of its own; start_time
     * and group on each item are the only such values in this tree.
     */
    public static class ListBean implements Serializable {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * One game item. Its fields overlap GameInfo.GameListBean, but it is a separate class, so
         * the two cannot be swapped.
         */
        public static class ListBeanX implements Serializable {

            /**
             * discount, game_species_type and screen_orientation are primitives, so an absent
             * value reads as 0.
             */
            private float discount;
            private GamaUrlBean gama_url;
            private String game_classify_type;
            private String game_desc;
            private String game_id;
            private String game_name;
            private String maiyou_gameid;
            private int game_species_type;
            private GameImageBean game_image;
            private String game_download_num;
            private int screen_orientation;
            private String label;
            /**
             * Both boolean flags, read through isIs_give_first_recharge and isHas_voucher, default
             * to false when absent.
             */
            private boolean is_give_first_recharge;
            private String use_type;
            private boolean has_voucher;
            private String game_comment_num;
            private String introduction;
            private GamaSizeBean gama_size;
            /**
             * start_time and group are plain Strings; nothing in this class parses or compares
             * them.
             */
            private String start_time;
            private String group;
            private String howManyPlay;

            public float getDiscount() {
                return discount;
            }

            public GamaUrlBean getGama_url() {
                return gama_url;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public String getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public GameImageBean getGame_image() {
                return game_image;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public int getScreen_orientation() {
                return screen_orientation;
            }

            public String getLabel() {
                return label;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public String getUse_type() {
                return use_type;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public String getIntroduction() {
                return introduction;
            }

            public GamaSizeBean getGama_size() {
                return gama_size;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getGroup() {
                return group;
            }

            public String getHowManyPlay() {
                return howManyPlay;
            }

            /**
             * These three nested beans repeat the names of GameInfo.GameListBean's nested beans
             * but are distinct types, and this GameImageBean has no source field.
             */
            public static class GamaUrlBean implements Serializable {

                private String android_url;

                public String getAndroid_url() {
                    return android_url;
                }
            }

            public static class GameImageBean implements Serializable {

                private String thumb;

                public String getThumb() {
                    return thumb;
                }
            }

            public static class GamaSizeBean implements Serializable {

                private String android_size;

                public String getAndroid_size() {
                    return android_size;
                }
            }
        }
    }
}
