/*
 * Captures the record returned after a game transfer request is submitted: the transfer kind, the
 * review state, the source account, game and role, and the target account, game, role and server
 * zone. It is one flat holder with a getter and setter per field and no logic. Nothing checks that
 * codes are in range or that source and target differ. It implements Serializable, so it can go
 * through Java serialization as a whole.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

//转移游戏，提交后的信息
public class TransgerGameOrderInfo implements Serializable {

    /**
     *     "transfer_type_id":,//转游买号请求时，携带的参数，1：转游，2：买号
     *     "transfer_type_name":,//转游买号请求时，携带的参数，1:转游，2:买号
     *     "check_status":,//申请状态，1：未审核，2：通过：3：拒绝
     *     "check_status_msg":,//客服审核time
     *     "uid":,//uid
     *     "username":,//username
     *     "transfer_id":,//uid
     *     "gameid":,//原游戏Id
     *     "game_name":,//原游戏名称
     *     "role_id":,//原游戏角色 id
     *     "role_name":,//原游戏角色名称
     *     "pay_amount":,//原游戏角色 充值总数
     *     "into_uid":,//转入游戏 uid
     *     "into_username":,//转入游戏 username
     *     "into_gameid":,//转入游戏 游戏Id
     *     "into_game_name":,//转入游戏 游戏名称
     *     "into_role_id":,//转入游戏 角色id
     *     "into_role_name":,//转入游戏 游戏角色名称
     *     "into_zone_id":,//转入游戏 区服id
     *     "into_zone_name":,//转入游戏 区服名称
     *     "into_pay_amount":,//转入游戏 充值金额
     *     "into_pay_date":,//注册时间
     *     "check_msg":,//审核信息
     *     "id":,//记录id
     */
    private String transfer_type_id;
    /**
     * transfer_type_name is held apart from transfer_type_id; nothing here derives one from the
     * other, so set both when building an instance by hand.
     */
    private String transfer_type_name;
    /**
     * check_status holds a numeric code as a String; compare it as text such as "2", not as an
     * int. An unset status reads null, not a code.
     */
    private String check_status;
    /**
     * check_status_msg and check_msg are two separate fields; setting one leaves the other
     * untouched.
     */
    private String check_status_msg;
    /**
     * uid and username describe the source account; into_uid and into_username further down are
     * the target counterparts and are stored independently.
     */
    private String uid;
    private String username;
    private String transfer_id;
    /**
     * gameid, game_name, role_id, role_name and pay_amount form the source side; each has an into_
     * twin below, and no code keeps a pair consistent.
     */
    private String gameid;
    private String game_name;
    private String role_id;
    private String role_name;
    /**
     * pay_amount is text; parse it before summing it or comparing it with into_pay_amount.
     */
    private String pay_amount;
    private String into_uid;
    private String into_username;
    private String into_gameid;
    private String into_game_name;
    private String into_role_id;
    private String into_role_name;
    /**
     * Only the target side has zone fields; there is no source-side zone id or name.
     */
    private String into_zone_id;
    private String into_zone_name;
    private String into_pay_amount;
    /**
     * into_pay_date is stored as raw text; no date format is enforced here, so parse it with the
     * format the sender uses.
     */
    private String into_pay_date;
    private String check_msg;
    /**
     * id, transfer_id, uid and gameid are four distinct fields; nothing links them, so pick the
     * one the caller's request expects.
     */
    private String id;

    /**
     * Returns the value as set, with no check that it is a known transfer kind; null when unset.
     */
    public String getTransfer_type_id() {
        return transfer_type_id;
    }

    public void setTransfer_type_id(String transfer_type_id) {
        this.transfer_type_id = transfer_type_id;
    }

    public String getTransfer_type_name() {
        return transfer_type_name;
    }

    public void setTransfer_type_name(String transfer_type_name) {
        this.transfer_type_name = transfer_type_name;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getCheck_status_msg() {
        return check_status_msg;
    }

    public void setCheck_status_msg(String check_status_msg) {
        this.check_status_msg = check_status_msg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(String transfer_id) {
        this.transfer_id = transfer_id;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getInto_uid() {
        return into_uid;
    }

    public void setInto_uid(String into_uid) {
        this.into_uid = into_uid;
    }

    public String getInto_username() {
        return into_username;
    }

    public void setInto_username(String into_username) {
        this.into_username = into_username;
    }

    public String getInto_gameid() {
        return into_gameid;
    }

    public void setInto_gameid(String into_gameid) {
        this.into_gameid = into_gameid;
    }

    public String getInto_game_name() {
        return into_game_name;
    }

    public void setInto_game_name(String into_game_name) {
        this.into_game_name = into_game_name;
    }

    public String getInto_role_id() {
        return into_role_id;
    }

    public void setInto_role_id(String into_role_id) {
        this.into_role_id = into_role_id;
    }

    public String getInto_role_name() {
        return into_role_name;
    }

    public void setInto_role_name(String into_role_name) {
        this.into_role_name = into_role_name;
    }

    public String getInto_zone_id() {
        return into_zone_id;
    }

    public void setInto_zone_id(String into_zone_id) {
        this.into_zone_id = into_zone_id;
    }

    public String getInto_zone_name() {
        return into_zone_name;
    }

    public void setInto_zone_name(String into_zone_name) {
        this.into_zone_name = into_zone_name;
    }

    public String getInto_pay_amount() {
        return into_pay_amount;
    }

    public void setInto_pay_amount(String into_pay_amount) {
        this.into_pay_amount = into_pay_amount;
    }

    public String getInto_pay_date() {
        return into_pay_date;
    }

    public void setInto_pay_date(String into_pay_date) {
        this.into_pay_date = into_pay_date;
    }

    public String getCheck_msg() {
        return check_msg;
    }

    public void setCheck_msg(String check_msg) {
        this.check_msg = check_msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
