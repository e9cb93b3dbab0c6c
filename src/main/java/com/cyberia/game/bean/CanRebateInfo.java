/*
 * Describes one page of recharges that can be claimed for a rebate, plus paging data. Each entry
 * identifies the game, server and role. It also carries the claimable amount, last recharge time,
 * rebate id and a remark, all as strings.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可申请返利的充值列表
 */
public class CanRebateInfo implements Serializable {

    /**
     * Entries are kept in the order given; this class neither sorts nor filters them.
     */
    private List<CanRebateListBean> can_rebate_list;
    private PaginatedBean paginated;

    public List<CanRebateListBean> getCan_rebate_list() {
        return can_rebate_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    /**
     * Unlike the other list items, it has constructors, so code can build entries directly as well
     * as receive them from a response.
     */
    public static class CanRebateListBean implements Serializable {
        // CTOR ('game_id', 'game_img', 'game_name', 'server_id', 'server_name', 'last_recharge_time', 'can_rebate_amount', 'role_id', 'role_name', 'rebate_id', 'remark')

        private String can_rebate_amount;
        private String game_id;
        private String last_recharge_time;
        private String remark;
        private String role_id;
        private String role_name;
        private String server_name;
        private String game_name;
        private String rebate_id;
        private String server_id;
        private String game_img;

        /**
         * The no-argument constructor leaves every field null; reflection-based deserializers can
         * use it before filling the fields.
         */
        public CanRebateListBean() {
        }

        /**
         * Each parameter goes to the field of the same name. The order follows the listing above,
         * not the field declarations, so the 7th argument is can_rebate_amount even though that
         * field is declared first. All parameters are String, so swapped arguments still compile.
         */
        public CanRebateListBean(String game_id, String game_img, String game_name, String server_id, String server_name, String last_recharge_time, String can_rebate_amount, String role_id, String role_name, String rebate_id, String remark) {
            this.game_id = game_id;
            this.game_img = game_img;
            this.game_name = game_name;
            this.server_id = server_id;
            this.server_name = server_name;
            this.last_recharge_time = last_recharge_time;
            this.can_rebate_amount = can_rebate_amount;
            this.role_id = role_id;
            this.role_name = role_name;
            this.rebate_id = rebate_id;
            this.remark = remark;
        }

        /**
         * The amount stays as text exactly as given, and callers parse it if they need a number.
         */
        public String getCan_rebate_amount() {
            return can_rebate_amount;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getLast_recharge_time() {
            return last_recharge_time;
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

        public String getGame_img() {
            return game_img;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getRebate_id() {
            return rebate_id;
        }

        public String getServer_id() {
            return server_id;
        }
    }
}
