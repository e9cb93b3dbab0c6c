/*
 * Models a timed flash-sale screen: a list of sessions, each holding offer items, plus the viewing
 * user's balance and vip level and a top-level amount, gift card and validity text. Data nests top
 * down: TimeLimitInfo owns the session list, each ListBean owns its ItemsBean list, and
 * UserInfoBean stands alone. No method orders or filters anything, so sessions and items keep the
 * order they were set in. Every nested class implements Serializable, which default serialization
 * of the outer object needs because each list element and the user_info object are written with
 * it.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized instances fail to read back.
 */
public class TimeLimitInfo implements Serializable {

    /**
     "list": [{
     "key": 0,
     "show_time": "当前场",
     "status_info": "抢购中",
     "items": [{
     "id": "54",
     "title": "玩的越多返利越高！",
     "meet_amount": "100.00",
     "packuse": "3倍平台币",
     "is_receive": 0,
     "type": "平台通用",
     "total": "8888.00",
     "surplus": 88,
     "pack_type": "2",
     "how_much": "秒领元宝！",
     "amount": "3.00",
     "vip_amount": "0.00",
     "use_end_time": "0",
     "use_label": "条件一致可领取",
     "is_can_receive": 0,
     "packcontent": "平台花费满100元，可获得300平台币的返利",
     "use_type": "ptb",
     "pack_title": "玩的越多返利越高！",
     "money": "3.00",
     "exchange_coin": "208.99",
     "status_type": 1
     }]
     }, {
     "key": 1,
     "show_time": "21点场",
     "status_info": "排队中",
     "items": [{
     "id": "57",
     "title": "玩的越多返利越高！",
     "meet_amount": "100.00",
     "packuse": "3倍平台币",
     "is_receive": 0,
     "type": "平台通用",
     "total": "8888.00",
     "surplus": 88,
     "pack_type": "2",
     "how_much": "秒领元宝！",
     "amount": "3.00",
     "vip_amount": "0.00",
     "use_end_time": "2020-03-24 00:00:00",
     "use_label": "条件一致可领取",
     "is_can_receive": 0,
     "packcontent": "平台花费满100元，可获得300平台币的返利",
     "use_type": "ptb",
     "pack_title": "玩的越多返利越高！",
     "money": "3.00",
     "exchange_coin": "208.99",
     "status_type": 3
     }]
     }, {
     "key": 23,
     "show_time": "明日场",
     "status_info": "待开启",
     "items": [{
     "id": "66",
     "title": "玩的越多返利越高！",
     "meet_amount": "100.00",
     "packuse": "3倍平台币",
     "is_receive": 0,
     "type": "平台通用",
     "total": "8888.00",
     "surplus": 8888,
     "pack_type": "2",
     "how_much": "秒领元宝！",
     "amount": "3.00",
     "vip_amount": "0.00",
     "use_end_time": "0",
     "use_label": "条件一致可领取",
     "is_can_receive": 0,
     "packcontent": "平台花费满100元，可获得300平台币的返利",
     "use_type": "ptb",
     "pack_title": "玩的越多返利越高！",
     "money": "3.00",
     "exchange_coin": "208.99",
     "status_type": 0
     }]
     }],
     "user_info": {
     "balance": "710.00",
     "vip_level": "LV4"
     },
     "gift_card": "",
     "amount": "0.99",
     "use_end_time": "有效期：2020-03-24 00:00:00-2020-04-23 00:00:00"
     */
    private String gift_card;
    /**
     * Money values are Strings such as "0.99", keeping their exact decimal text; parse them before
     * comparing or doing arithmetic.
     */
    private String amount;
    /**
     * In the sample this holds a labelled range of two timestamps, whereas each item's
     * use_end_time holds a single timestamp or "0"; the formats differ, so one parser will not fit
     * both.
     */
    private String use_end_time;
    /**
     * Null until set; callers must check it before reading balance or vip level.
     */
    private UserInfoBean user_info;
    /**
     * Sessions keep the order they are set in; getList returns the stored list, not a copy.
     */
    private List<ListBean> list;

    public String getGift_card() {
        return gift_card;
    }

    public void setGift_card(String gift_card) {
        this.gift_card = gift_card;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(String use_end_time) {
        this.use_end_time = use_end_time;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only balance and vip_level appear in the sample payload; username and avatar are extra
     * fields that stay null unless something sets them.
     */
    public static class UserInfoBean implements Serializable{
        /**
         * balance : 710.00
         * vip_level : LV4
         */

        private String username;
        private String avatar;
        /**
         * balance is text like "710.00" and vip_level text like "LV4"; neither is parsed here.
         */
        private String balance;
        private String vip_level;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }
    }

    /**
     * One sale session: a key, the labels to show for its time and status, and its items.
     */
    public static class ListBean implements Serializable {
        /**
         * key : 0
         * show_time : 当前场
         * status_info : 抢购中
         * items : [{"id":"54","title":"玩的越多返利越高！","meet_amount":"100.00","packuse":"3倍平台币","is_receive":0,"type":"平台通用","total":"8888.00","surplus":88,"pack_type":"2","how_much":"秒领元宝！","amount":"3.00","vip_amount":"0.00","use_end_time":"0","use_label":"条件一致可领取","is_can_receive":0,"packcontent":"平台花费满100元，可获得300平台币的返利","use_type":"ptb","pack_title":"玩的越多返利越高！","money":"3.00","exchange_coin":"208.99","status_type":1}]
         */

        private String key;
        private String show_time;
        /**
         * show_time and status_info are ready-made labels; nothing here derives them from key or
         * from the items' status_type.
         */
        private String status_info;
        /**
         * Null until set; getItems returns the list as stored.
         */
        private List<ItemsBean> items;

        /**
         * key is a String although the sample gives numbers; the sample values 0, 1 and 23 are not
         * consecutive, so key must not be used as a list index, and comparisons are textual, such
         * as "23".
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public String getStatus_info() {
            return status_info;
        }

        public void setStatus_info(String status_info) {
            this.status_info = status_info;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One offer. Amounts and totals are Strings such as "100.00" and "8888.00", while counts
         * and flags (is_receive, surplus, is_can_receive, status_type) are ints.
         */
        public static class ItemsBean implements Serializable {
            /**
             * id : 54
             * title : 玩的越多返利越高！
             * meet_amount : 100.00
             * packuse : 3倍平台币
             * is_receive : 0
             * type : 平台通用
             * total : 8888.00
             * surplus : 88
             * pack_type : 2
             * how_much : 秒领元宝！
             * amount : 3.00
             * vip_amount : 0.00
             * use_end_time : 0
             * use_label : 条件一致可领取
             * is_can_receive : 0
             * packcontent : 平台花费满100元，可获得300平台币的返利
             * use_type : ptb
             * pack_title : 玩的越多返利越高！
             * money : 3.00
             * exchange_coin : 208.99
             * status_type : 1
             */

            private String id;
            private String title;
            private String meet_amount;
            private String packuse;
            /**
             * is_receive and is_can_receive are separate int flags; nothing here keeps them
             * consistent with each other.
             */
            private int is_receive;
            private String type;
            private String total;
            /**
             * surplus is an int count while total is a String; in the sample surplus 88 sits
             * against total "8888.00", so any ratio between them needs total parsed first.
             */
            private int surplus;
            /**
             * pack_type is a String holding a numeric code such as "2", unlike status_type, which
             * is an int.
             */
            private String pack_type;
            private String how_much;
            private String amount;
            private String vip_amount;
            /**
             * In the sample this is either a timestamp or the text "0", so check for "0" before
             * trying to parse it as a date.
             */
            private String use_end_time;
            private String use_label;
            private int is_can_receive;
            private String packcontent;
            /**
             * use_type holds a short code string (the sample shows "ptb"); compare it as text.
             */
            private String use_type;
            private String pack_title;
            /**
             * money and amount hold the same text "3.00" in the sample but are separate fields;
             * neither is copied from the other.
             */
            private String money;
            private String exchange_coin;
            /**
             * Sample values differ per session (1, 3, 0) while status_info already gives a label;
             * nothing maps one to the other, so the two can disagree.
             */
            private int status_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMeet_amount() {
                return meet_amount;
            }

            public void setMeet_amount(String meet_amount) {
                this.meet_amount = meet_amount;
            }

            public String getPackuse() {
                return packuse;
            }

            public void setPackuse(String packuse) {
                this.packuse = packuse;
            }

            public int getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(int is_receive) {
                this.is_receive = is_receive;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            public String getPack_type() {
                return pack_type;
            }

            public void setPack_type(String pack_type) {
                this.pack_type = pack_type;
            }

            public String getHow_much() {
                return how_much;
            }

            public void setHow_much(String how_much) {
                this.how_much = how_much;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getVip_amount() {
                return vip_amount;
            }

            public void setVip_amount(String vip_amount) {
                this.vip_amount = vip_amount;
            }

            public String getUse_end_time() {
                return use_end_time;
            }

            public void setUse_end_time(String use_end_time) {
                this.use_end_time = use_end_time;
            }

            public String getUse_label() {
                return use_label;
            }

            public void setUse_label(String use_label) {
                this.use_label = use_label;
            }

            public int getIs_can_receive() {
                return is_can_receive;
            }

            public void setIs_can_receive(int is_can_receive) {
                this.is_can_receive = is_can_receive;
            }

            public String getPackcontent() {
                return packcontent;
            }

            public void setPackcontent(String packcontent) {
                this.packcontent = packcontent;
            }

            public String getUse_type() {
                return use_type;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public String getPack_title() {
                return pack_title;
            }

            public void setPack_title(String pack_title) {
                this.pack_title = pack_title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getExchange_coin() {
                return exchange_coin;
            }

            public void setExchange_coin(String exchange_coin) {
                this.exchange_coin = exchange_coin;
            }

            public int getStatus_type() {
                return status_type;
            }

            public void setStatus_type(int status_type) {
                this.status_type = status_type;
            }
        }
    }
}
