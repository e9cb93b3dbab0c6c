/*
 * Holds one member's profile as read-only values, except mobile, which setMobile can overwrite.
 * Many numeric-looking values, such as vip_level, platform_coins and gold_coins, are Strings, so
 * callers must parse them before doing arithmetic. The booleans default to false and the two int
 * fields to 0 when absent.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class MemberInfo implements Serializable {

    private String member_name;
    private String mobile;
    private String nick_name;
    private String icon_link;
    private String real_name;
    private String vip_level;
    private String avatar_status;
    private String platform_coins;
    private String identity_card;
    private String novice_fuli_v2101_url;
    private String qq;
    private String gold_coins;
    /**
     * realNameAuth, adult, checkAdult and checkAuth are separate flags; this class derives none of
     * them from another or from real_name and identity_card.
     */
    private boolean realNameAuth;
    private String available_voucher;
    /**
     * Its getter is getIs_finish_newtask, with a get prefix, while the other booleans use is.
     */
    private boolean is_finish_newtask;
    private String reg_gt_30day_url;
    private String is_sign;
    /**
     * Both novice_fuli_v2101 ints are stored raw and default to 0; nothing here compares the
     * expire time to a clock.
     */
    private int novice_fuli_v2101_expire_time;
    private int novice_fuli_v2101_show;
    private String status;
    private boolean adult;
    private boolean checkAdult;
    private boolean checkAuth;
    /**
     * Each of these two flags has an isIs getter, and nothing here makes them exclusive, so both
     * can be true at once.
     */
    private boolean is_show_reg_between_8day_30day;
    private boolean is_show_reg_gt_30day;

    public String getMember_name() {
        return member_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getIcon_link() {
        return icon_link;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getAvatar_status() {
        return avatar_status;
    }

    public String getPlatform_coins() {
        return platform_coins;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public String getNovice_fuli_v2101_url() {
        return novice_fuli_v2101_url;
    }

    public String getQq() {
        return qq;
    }

    public String getGold_coins() {
        return gold_coins;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    public String getAvailable_voucher() {
        return available_voucher;
    }

    public boolean getIs_finish_newtask() {
        return is_finish_newtask;
    }

    public String getReg_gt_30day_url() {
        return reg_gt_30day_url;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public int getNovice_fuli_v2101_expire_time() {
        return novice_fuli_v2101_expire_time;
    }

    public int getNovice_fuli_v2101_show() {
        return novice_fuli_v2101_show;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAdult() {
        return adult;
    }

    public boolean isCheckAdult() {
        return checkAdult;
    }

    public boolean isCheckAuth() {
        return checkAuth;
    }

    public boolean isIs_show_reg_between_8day_30day() {
        return is_show_reg_between_8day_30day;
    }

    public boolean isIs_show_reg_gt_30day() {
        return is_show_reg_gt_30day;
    }

    /**
     * The only setter, so mobile is the one value that can change on an existing instance.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
