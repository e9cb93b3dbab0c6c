/*
 * Holds one page of the trade list: the account entries, a PaginatedBean for paging, a page-level
 * A/B style string and a separate featured list with fewer fields per item. Each AccountListBean
 * also carries its own ab_test_trade_detail_style, so page and item values can differ and code
 * must choose which one it reads. All prices and amounts are strings; only trade_type is an int, 0
 * when unset.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 交易列表
 */
public class TradeInfo implements Serializable {

    private List<AccountListBean> account_list;
    private PaginatedBean paginated;
    private String ab_test_trade_detail_style;
    private List<FeaturedListBean> featured_list;

    public List<AccountListBean> getAccount_list() {
        return account_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public String getAb_test_trade_detail_style() {
        return ab_test_trade_detail_style;
    }

    public List<FeaturedListBean> getFeatured_list() {
        return featured_list;
    }

    /**
     * One row of the trade list; total_amount sits beside trade_price as a separate string, and
     * nothing here relates the two.
     */
    public static class AccountListBean implements Serializable {

        private String trade_id;
        private String game_name;
        private String game_species_type;
        private String game_device_type;
        private String trade_price;
        private String account_icon;
        private String server_name;
        private String title;
        private String total_amount;
        /**
         * Reads as 0 when the value is absent, since an int field has no null state.
         */
        private int trade_type;
        private String ab_test_trade_detail_style;
        private String sell_time;
        private String trade_time;

        public String getTrade_id() {
            return trade_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public String getGame_device_type() {
            return game_device_type;
        }

        public String getTrade_price() {
            return trade_price;
        }

        public String getAccount_icon() {
            return account_icon;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public int getTrade_type() {
            return trade_type;
        }

        public String getAb_test_trade_detail_style() {
            return ab_test_trade_detail_style;
        }

        public String getSell_time() {
            return sell_time;
        }

        public String getTrade_time() {
            return trade_time;
        }
    }

    /**
     * Lighter entry for featured trades: it has game_icon where account rows have account_icon,
     * and it has no server, device type, times or trade_type.
     */
    public static class FeaturedListBean implements Serializable {

        private String game_name;
        private String trade_price;
        private String game_icon;
        private String game_species_type;
        private String title;
        private String trade_id;

        public String getGame_name() {
            return game_name;
        }

        public String getTrade_price() {
            return trade_price;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTrade_id() {
            return trade_id;
        }
    }
}
