/*
 * Holds one page of coin records next to a PaginatedBean; each record gives an amount, a time and
 * a note.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 金币明细
 */
public class GoldsInfo implements Serializable {

    private List<OrderListBean> order_list;
    private PaginatedBean paginated;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class OrderListBean implements Serializable {

        /**
         * The amount is a String, not a number, so any sum or sign check needs parsing first.
         */
        private String gold_coin;
        private String gold_time;
        private String note;

        public String getGold_coin() {
            return gold_coin;
        }

        public String getGold_time() {
            return gold_time;
        }

        public String getNote() {
            return note;
        }
    }
}
