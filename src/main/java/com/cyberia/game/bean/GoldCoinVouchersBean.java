/*
 * Holds one page of gold-coin vouchers: a balance, a list of ListBean entries, paging data in the
 * package's PaginatedBean, and a UserInfoBean with the user's own details. Each value is stored
 * and returned through plain accessors, with no validation or copying. Neither this class nor its
 * nested classes implement Serializable, so passing a GoldCoinVouchersBean to Java serialization
 * throws NotSerializableException.
 */
package com.cyberia.game.bean;

import java.util.List;

public class GoldCoinVouchersBean {

    /**
     * This balance and UserInfoBean.balance are separate fields. Setting one never updates the
     * other, so a caller must choose which of the two to read.
     */
    private String balance;
    private List<ListBean> list;
    private PaginatedBean paginated;
    /**
     * The snake_case name is carried into getUser_info and setUser_info, so the bean property is
     * named user_info exactly as the field is.
     */
    private UserInfoBean user_info;

    public String getBalance() {
        return balance;
    }

    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Details of a single user attached to the voucher page. It is set as a whole through
     * setUser_info, so replacing it discards all four of its values together.
     */
    public static class UserInfoBean {

        private String avatar;
        private String balance;
        private String username;
        /**
         * An int, so it reads 0 both for a real level of zero and when setVip_level was never
         * called; the bean cannot tell the two apart.
         */
        private int vip_level;

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getUsername() {
            return username;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }
    }

    /**
     * One voucher row. Every field is a String, including amounts, day counts and status values,
     * so comparing or summing them needs parsing by the caller. A value that was never set stays
     * null.
     */
    public static class ListBean {
        private String amount;
        private String coin;
        private String game_type;
        private String gameid;
        private String id;
        private String meet_amount;
        private String name;
        private String status;
        /**
         * Kept as text like meet_amount and amount; nothing here relates surplus to amount or
         * keeps it within any range.
         */
        private String surplus;
        private String type;
        private String use_type;
        private String voucher_expire_days;

        public String getAmount() {
            return amount;
        }

        public String getCoin() {
            return coin;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getGameid() {
            return gameid;
        }

        public String getId() {
            return id;
        }

        public String getMeet_amount() {
            return meet_amount;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getSurplus() {
            return surplus;
        }

        public String getType() {
            return type;
        }

        public String getUse_type() {
            return use_type;
        }

        public String getVoucher_expire_days() {
            return voucher_expire_days;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeet_amount(String meet_amount) {
            this.meet_amount = meet_amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }

        public void setVoucher_expire_days(String voucher_expire_days) {
            this.voucher_expire_days = voucher_expire_days;
        }
    }
}
