/*
 * Holds one rebate application: game, server, role and account, recharge amount and time, the
 * applicant's remark, the handling remark and time, a status, an expiry flag and a list of codes.
 * Every scalar field is a string, so callers compare or parse status and is_expired themselves,
 * and the class gives them no meaning.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 返利申请详情
 */
public class RebateDetailInfo implements Serializable {

    /**
     * codes may be null or empty, so check it before iterating.
     */
    private List<String> codes;
    private String handle_remark;
    private String handle_time;
    private String game_name;
    /**
     * recharge_amount is a string, so sums or comparisons need parsing first.
     */
    private String recharge_amount;
    private String recharge_time;
    private String remark;
    private String role_id;
    private String role_name;
    private String server_name;
    private String game_account;
    private String game_id;
    private String is_expired;
    private String rebate_id;
    private String server_id;
    private String status;

    public List<String> getCodes() {
        return codes;
    }

    public String getHandle_remark() {
        return handle_remark;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public String getRecharge_time() {
        return recharge_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getGame_account() {
        return game_account;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getIs_expired() {
        return is_expired;
    }

    public String getRebate_id() {
        return rebate_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getStatus() {
        return status;
    }
}
