/*
 * Holds a set of configuration values: a list of navigation entries plus many single flags, codes,
 * texts and links. Flags come in three types: most is_open_* values are Strings, is_new_material
 * is an int and is_activity is a boolean, so each must be tested in its own way. Every field has
 * only a getter, so the object is read as a whole once populated.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 应用配置（首页导航、开关项）
 */
public class ConfigInfo implements Serializable {

    private List<NavListBean> navList;
    /**
     * A String flag: code reading it compares text, and a null value, the default before
     * assignment, has to be handled before calling methods on it.
     */
    private String is_new_ui;
    private String activity_thumb;
    private String app_home_search_default_title;
    private String intro_video_url;
    private String is_close_trade;
    /**
     * Int fields here read 0 until assigned, so a 0 cannot be told apart from an absent value.
     */
    private int android_store_code;
    private int android_store_code_9917;
    private String app_my_tips;
    private int is_new_material;
    private String is_open_discount;
    private String is_open_gm;
    private String is_open_h5;
    private String is_open_intro;
    private String monthcard;
    private int novice_fuli_v2101_expire_time;
    private int novice_fuli_v2101_show;
    private String priority_game_type;
    /**
     * Its getter is named isIs_activity: the is prefix is added in front of the field name.
     */
    private boolean is_activity;

    public List<NavListBean> getNavList() {
        return navList;
    }

    public String getIs_new_ui() {
        return is_new_ui;
    }

    public String getActivity_thumb() {
        return activity_thumb;
    }

    public String getApp_home_search_default_title() {
        return app_home_search_default_title;
    }

    public String getIntro_video_url() {
        return intro_video_url;
    }

    public String getIs_close_trade() {
        return is_close_trade;
    }

    public int getAndroid_store_code() {
        return android_store_code;
    }

    public int getAndroid_store_code_9917() {
        return android_store_code_9917;
    }

    public String getApp_my_tips() {
        return app_my_tips;
    }

    public int getIs_new_material() {
        return is_new_material;
    }

    public String getIs_open_discount() {
        return is_open_discount;
    }

    public String getIs_open_gm() {
        return is_open_gm;
    }

    public String getIs_open_h5() {
        return is_open_h5;
    }

    public String getIs_open_intro() {
        return is_open_intro;
    }

    public String getMonthcard() {
        return monthcard;
    }

    public int getNovice_fuli_v2101_expire_time() {
        return novice_fuli_v2101_expire_time;
    }

    public int getNovice_fuli_v2101_show() {
        return novice_fuli_v2101_show;
    }

    public String getPriority_game_type() {
        return priority_game_type;
    }

    public boolean isIs_activity() {
        return is_activity;
    }

    /**
     * Each navigation entry keeps six Strings with getters only, including separate big and small
     * title image links.
     */
    public static class NavListBean implements Serializable {

        private String type;
        private String big_title_img;
        private String small_title_img;
        private String title;
        private String value;
        private String style;

        public String getType() {
            return type;
        }

        public String getBig_title_img() {
            return big_title_img;
        }

        public String getSmall_title_img() {
            return small_title_img;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getStyle() {
            return style;
        }
    }
}
