/*
 * Pairs a list of order entries with a PaginatedBean; each entry keeps a game name, an amount and
 * a time as Strings, with getters only.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消费记录
 */
public class ChargeInfo implements Serializable {

    private List<OrderListBean> order_list;
    private PaginatedBean paginated;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class OrderListBean implements Serializable {

        private String game_name;
        /**
         * The amount is a String, so any arithmetic on it needs parsing first.
         */
        private String recharge_amount;
        private String recharge_time;

        public String getGame_name() {
            return game_name;
        }

        public String getRecharge_amount() {
            return recharge_amount;
        }

        public String getRecharge_time() {
            return recharge_time;
        }
    }
}
