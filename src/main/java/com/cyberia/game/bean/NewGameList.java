/*
 * Holds one game entry as a flat set of properties, each a private field with a public getter and
 * setter that store or return the value unchanged, with no checks, conversion or defaults beyond
 * Java's own. Callers fill it through the setters, or within the package by assigning the ad entry
 * directly, and read it back through the getters; no call order matters. Implementing Serializable
 * lets the whole object, including the ad entry and both lists, pass through Java serialization,
 * which needs every non-null object it references to be serializable too. Most counts, ids, sizes
 * and times are strings, while discount, percent, screen_orientation and game_species_type are
 * numbers and three flags are booleans.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing,
 * renaming or retyping any field changes it, and bytes written by the earlier shape then fail to
 * read back with InvalidClassException.
 */
public class NewGameList implements Serializable {
    /**
     * This field has package access, not private, so classes in com.cyberia.game.bean can assign it
     * directly without going through setAdListBean.
     */
    GameBannerInfo.AdListBean adListBean;
    /**
     * String fields stay null until their setter runs, so readers must handle null as well as any
     * text the setter was given.
     */
    private String thumb;
    private String game_name;
    private String game_desc;
    private String video_url;
    private String video_img_url;
    private String cp_channel_id;
    private String cp_game_id;
    private String time;
    private String android_url;
    /**
     * The setter keeps the caller's list instance and the getter hands back that same instance, so
     * later changes to the list on either side show up here; null is kept as null.
     */
    private List<String> game_ur_list;
    private String game_classify_type;
    /**
     * Defaults to false when never set; its getter uses the is-prefix, so bean tools see the
     * property as videoIsLiked.
     */
    private boolean videoIsLiked;
    private String android_size;
    private String group;
    private String game_id;
    private String maiyou_gameid;
    private boolean has_voucher;
    /**
     * Kept as text, so a value such as "12" or "12k" is stored as given and any numeric parsing is
     * left to the reader.
     */
    private String game_comment_num;
    private String videoLikeNum;
    private String videoShareNum;
    /**
     * A float defaults to 0.0f when never set and cannot hold most decimal fractions exactly, so
     * 0.1f is stored as the nearest binary value.
     */
    private float discount;
    /**
     * The getter isIs_give_first_recharge follows the JavaBeans boolean rule: stripping "is"
     * leaves is_give_first_recharge, which matches this field name.
     */
    private  boolean is_give_first_recharge;
    private String game_trade_num;
    private String package_name;
    /**
     * Stored and returned by reference, like game_ur_list; every element must be serializable for
     * a non-empty list to be written.
     */
    private List<GameInfo.KaifuListBean> kaifu_list;
    private String use_type;
    private String allow_download;
    /**
     * An int with no range check, so any value, negative included, is stored; it reads 0 when
     * never set.
     */
    private int screen_orientation;
    private String comment_topic_id;
    private String game_download_num;
    private String is_reserved;
    private String introduction;
    private String reserved_total;
    private int game_species_type;
    private String game_attribute;
    private String label;
    private String start_time;
    /**
     * No bounds are enforced, so setting 150 or -5 stores exactly that; an unset value reads 0.
     */
    private int percent;
    private String starting_time;
    private String howManyPlay;

    public GameBannerInfo.AdListBean getAdListBean() {
        return adListBean;
    }

    public void setAdListBean(GameBannerInfo.AdListBean adListBean) {
        this.adListBean = adListBean;
    }

    public String getVideo_img_url() {
        return video_img_url;
    }

    public void setVideo_img_url(String video_img_url) {
        this.video_img_url = video_img_url;
    }

    public String getHowManyPlay() {
        return howManyPlay;
    }

    public void setHowManyPlay(String howManyPlay) {
        this.howManyPlay = howManyPlay;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStarting_time() {
        return starting_time;
    }

    public void setStarting_time(String starting_time) {
        this.starting_time = starting_time;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getReserved_total() {
        return reserved_total;
    }

    public void setReserved_total(String reserved_total) {
        this.reserved_total = reserved_total;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getIs_reserved() {
        return is_reserved;
    }

    public void setIs_reserved(String is_reserved) {
        this.is_reserved = is_reserved;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getGame_species_type() {
        return game_species_type;
    }

    public void setGame_species_type(int game_species_type) {
        this.game_species_type = game_species_type;
    }

    public String getGame_attribute() {
        return game_attribute;
    }

    public void setGame_attribute(String game_attribute) {
        this.game_attribute = game_attribute;
    }

    public boolean isIs_give_first_recharge() {
        return is_give_first_recharge;
    }

    public void setIs_give_first_recharge(boolean is_give_first_recharge) {
        this.is_give_first_recharge = is_give_first_recharge;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_desc() {
        return game_desc;
    }

    public void setGame_desc(String game_desc) {
        this.game_desc = game_desc;
    }

    public String getCp_channel_id() {
        return cp_channel_id;
    }

    public void setCp_channel_id(String cp_channel_id) {
        this.cp_channel_id = cp_channel_id;
    }

    public String getCp_game_id() {
        return cp_game_id;
    }

    public void setCp_game_id(String cp_game_id) {
        this.cp_game_id = cp_game_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to it changes this object's
     * state.
     */
    public List<String> getGame_ur_list() {
        return game_ur_list;
    }

    public void setGame_ur_list(List<String> game_ur_list) {
        this.game_ur_list = game_ur_list;
    }

    public String getGame_classify_type() {
        return game_classify_type;
    }

    public void setGame_classify_type(String game_classify_type) {
        this.game_classify_type = game_classify_type;
    }

    public boolean isVideoIsLiked() {
        return videoIsLiked;
    }

    public void setVideoIsLiked(boolean videoIsLiked) {
        this.videoIsLiked = videoIsLiked;
    }

    public String getAndroid_size() {
        return android_size;
    }

    public void setAndroid_size(String android_size) {
        this.android_size = android_size;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getMaiyou_gameid() {
        return maiyou_gameid;
    }

    public void setMaiyou_gameid(String maiyou_gameid) {
        this.maiyou_gameid = maiyou_gameid;
    }

    public String getGame_comment_num() {
        return game_comment_num;
    }

    public void setGame_comment_num(String game_comment_num) {
        this.game_comment_num = game_comment_num;
    }

    public String getVideoLikeNum() {
        return videoLikeNum;
    }

    public void setVideoLikeNum(String videoLikeNum) {
        this.videoLikeNum = videoLikeNum;
    }

    public String getVideoShareNum() {
        return videoShareNum;
    }

    public void setVideoShareNum(String videoShareNum) {
        this.videoShareNum = videoShareNum;
    }

    public String getGame_trade_num() {
        return game_trade_num;
    }

    public void setGame_trade_num(String game_trade_num) {
        this.game_trade_num = game_trade_num;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * Same reference sharing as getGame_ur_list applies to this list.
     */
    public List<GameInfo.KaifuListBean> getKaifu_list() {
        return kaifu_list;
    }

    public void setKaifu_list(List<GameInfo.KaifuListBean> kaifu_list) {
        this.kaifu_list = kaifu_list;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getAllow_download() {
        return allow_download;
    }

    public void setAllow_download(String allow_download) {
        this.allow_download = allow_download;
    }

    public int getScreen_orientation() {
        return screen_orientation;
    }

    public void setScreen_orientation(int screen_orientation) {
        this.screen_orientation = screen_orientation;
    }

    public String getComment_topic_id() {
        return comment_topic_id;
    }

    public void setComment_topic_id(String comment_topic_id) {
        this.comment_topic_id = comment_topic_id;
    }

    public String getGame_download_num() {
        return game_download_num;
    }

    public void setGame_download_num(String game_download_num) {
        this.game_download_num = game_download_num;
    }

    /**
     * Reads false until set; bean tools name the property has_voucher from this is-prefixed
     * getter.
     */
    public boolean isHas_voucher() {
        return has_voucher;
    }

    public void setHas_voucher(boolean has_voucher) {
        this.has_voucher = has_voucher;
    }
}
