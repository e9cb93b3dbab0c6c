/*
 * Holds one page of recharge records with paging state; the list field is named pay_list, but its
 * rows use the OrderListBean type.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeInfo implements Serializable {

    private List<OrderListBean> pay_list;
    private PaginatedBean paginated;

    public List<OrderListBean> getPay_list() {
        return pay_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class OrderListBean implements Serializable {

        /**
         * All three row fields are strings, so amounts and times must be parsed before any sorting
         * or arithmetic.
         */
        private String pay_type;
        private String recharge_amount;
        private String recharge_time;

        public String getPay_type() {
            return pay_type;
        }

        public String getRecharge_amount() {
            return recharge_amount;
        }

        public String getRecharge_time() {
            return recharge_time;
        }
    }
}
