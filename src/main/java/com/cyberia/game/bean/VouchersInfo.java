/*
 * Holds one page of vouchers with a PaginatedBean for paging; each VouchersList entry gives the
 * amount, threshold, validity window, usage type and a list of excluded games, all as strings with
 * no validation here.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的代金券
 */
public class VouchersInfo implements Serializable {

    private List<VouchersList> list;
    private PaginatedBean paginated;

    public List<VouchersList> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class VouchersList implements Serializable {

        private String meet_amount;
        /**
         * Returned as the same list object; null when not filled, so check before iterating.
         */
        private List<String> except_games;
        private String game_name;
        private String amount;
        private String end_time;
        private String start_time;
        private String use_type;

        public String getMeet_amount() {
            return meet_amount;
        }

        public List<String> getExcept_games() {
            return except_games;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUse_type() {
            return use_type;
        }
    }
}
