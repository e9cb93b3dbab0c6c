/*
 * Holds one page of submitted rebate applications with paging state; each RebateListBean row gives
 * the game, recharge amount, submit and handling times, handling remark, status and rebate_id, all
 * as strings.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已申请的返利
 */
public class RebatedInfo implements Serializable {

    private List<RebateListBean> rebate_list;
    private PaginatedBean paginated;

    public List<RebateListBean> getRebate_list() {
        return rebate_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class RebateListBean implements Serializable {

        private String add_time;
        private String handle_time;
        /**
         * rebate_id also appears under the same name in RebateDetailInfo and
         * RebateSubmitResultInfo.
         */
        private String rebate_id;
        private String game_img;
        private String game_name;
        private String handle_remark;
        private String recharge_amount;
        /**
         * status is a string with no values fixed here, so turning it into a label is left to the
         * caller.
         */
        private String status;

        public String getAdd_time() {
            return add_time;
        }

        public String getHandle_time() {
            return handle_time;
        }

        public String getRebate_id() {
            return rebate_id;
        }

        public String getGame_img() {
            return game_img;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getHandle_remark() {
            return handle_remark;
        }

        public String getRecharge_amount() {
            return recharge_amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
