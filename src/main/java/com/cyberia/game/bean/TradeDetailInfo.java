/*
 * Describes one trade listing in full: flat string fields for seller, buyer, prices, times, server
 * and review status, plus nested beans for the game with its image and tag list, for screenshots
 * and for related trades. Every amount, time and flag, such as is_collected and check_status, is
 * kept as a string, so callers parse or compare text themselves. Only trade_type in
 * related_tradesBean is a primitive, and it reads 0 when never filled. No field has a setter, so
 * the object is read-only once built.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 交易详情
 */
public class TradeDetailInfo implements Serializable {

    /**
     * Nested game block; null when the detail carries none, so check it before reading the name or
     * image.
     */
    private GameInfoBean game_info;
    private String seller_username;
    private String second_level_pwd;
    private String content;
    private String reject_content;
    private String sell_price;
    private String sell_time;
    private String title;
    private String game_device_type;
    private String server_name;
    private String xh_alias;
    private String buyer_username;
    private String check_status;
    /**
     * Getters return these lists themselves, not copies, so a caller that changes one changes it
     * for every holder of this object.
     */
    private List<GameScreenshotsBean> game_screenshots;
    private String is_collected;
    /**
     * Nested types must stay Serializable: serializing this object while it holds a non-null
     * element of a non-serializable type throws NotSerializableException.
     */
    private List<related_tradesBean> related_trades;
    private String trade_id;
    private String xh_username;
    private String trade_detail_url;
    private String trade_time;
    private String xh_create_time;
    private String xh_recharge_money;

    public GameInfoBean getGame_info() {
        return game_info;
    }

    public String getSeller_username() {
        return seller_username;
    }

    public String getSecond_level_pwd() {
        return second_level_pwd;
    }

    public String getContent() {
        return content;
    }

    public String getReject_content() {
        return reject_content;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getSell_time() {
        return sell_time;
    }

    public String getTitle() {
        return title;
    }

    public String getGame_device_type() {
        return game_device_type;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getXh_alias() {
        return xh_alias;
    }

    public String getBuyer_username() {
        return buyer_username;
    }

    public String getCheck_status() {
        return check_status;
    }

    public List<GameScreenshotsBean> getGame_screenshots() {
        return game_screenshots;
    }

    public String getIs_collected() {
        return is_collected;
    }

    public List<related_tradesBean> getRelated_trades() {
        return related_trades;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public String getXh_username() {
        return xh_username;
    }

    public String getTrade_detail_url() {
        return trade_detail_url;
    }

    public String getTrade_time() {
        return trade_time;
    }

    public String getXh_create_time() {
        return xh_create_time;
    }

    public String getXh_recharge_money() {
        return xh_recharge_money;
    }

    /**
     * Game block of the detail; game_classify_name is a list of single-field tag beans rather than
     * a list of strings, so each tag is read through getTagname.
     */
    public static class GameInfoBean implements Serializable {

        private String game_name;
        private String game_desc;
        private String game_id;
        private GameImageBean game_image;
        private List<GameClassifyNameBean> game_classify_name;
        private String game_species_type;

        public String getGame_name() {
            return game_name;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public List<GameClassifyNameBean> getGame_classify_name() {
            return game_classify_name;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public static class GameClassifyNameBean implements Serializable {

            private String tagname;

            public String getTagname() {
                return tagname;
            }
        }

        /**
         * thumb and source are two separate strings kept as given, with no fallback from one to
         * the other.
         */
        public static class GameImageBean implements Serializable {

            private String thumb;
            private String source;

            public String getThumb() {
                return thumb;
            }

            public String getSource() {
                return source;
            }
        }
    }

    public static class GameScreenshotsBean implements Serializable {

        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Holds the same fields as TradeInfo.AccountListBean except total_amount and
     * ab_test_trade_detail_style, yet is a separate class, so code shared with list rows must
     * handle both types.
     */
    public static class related_tradesBean implements Serializable {

        private String game_device_type;
        private String game_name;
        private String game_species_type;
        private String trade_id;
        private String account_icon;
        private String sell_time;
        private String server_name;
        private String title;
        private String trade_price;
        private String trade_time;
        /**
         * Primitive int, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int trade_type;

        public String getGame_device_type() {
            return game_device_type;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public String getTrade_id() {
            return trade_id;
        }

        public String getAccount_icon() {
            return account_icon;
        }

        public String getSell_time() {
            return sell_time;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getTitle() {
            return title;
        }

        public String getTrade_price() {
            return trade_price;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public int getTrade_type() {
            return trade_type;
        }
    }
}
