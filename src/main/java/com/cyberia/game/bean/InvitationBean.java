/*
 * Holds one invitation result: share-related strings (title, content, logo, inviteShareHost, com),
 * two int totals named count and sum, a page of GiftListBean rows, and the package's
 * PaginatedBean. Every value passes through plain accessors, with no checks and no copies.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class InvitationBean implements Serializable {
    private String com;
    private String content;
    /**
     * count and sum are ints, so each reads 0 when never set, which looks the same as a real zero.
     */
    private int count;
    /**
     * The field is named dataList, but its accessors are getGift_list and setGift_list. A mapper
     * that binds by field name sees dataList, while one that binds by bean property sees
     * gift_list. Renaming either side changes which key fills this list.
     */
    private List<GiftListBean> dataList;
    private String inviteShareHost;
    private String logo;
    private PaginatedBean paginated;
    private int sum;
    private String title;

    public String getCom() {
        return com;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public List<GiftListBean> getGift_list() {
        return dataList;
    }

    public String getInviteShareHost() {
        return inviteShareHost;
    }

    public String getLogo() {
        return logo;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public int getSum() {
        return sum;
    }

    public String getTitle() {
        return title;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGift_list(List<GiftListBean> dataList) {
        this.dataList = dataList;
    }

    public void setInviteShareHost(String inviteShareHost) {
        this.inviteShareHost = inviteShareHost;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Every row value, including amount and coin_total, is kept as a String and must be parsed
     * before any arithmetic. Unset values stay null.
     */
    public static class GiftListBean implements Serializable {

        private String amount;
        private String coin_total;
        private String invite;
        private String username;

        public String getAmount() {
            return amount;
        }

        public String getCoin_total() {
            return coin_total;
        }

        public String getInvite() {
            return invite;
        }

        public String getUsername() {
            return username;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCoin_total(String coin_total) {
            this.coin_total = coin_total;
        }

        public void setInvite(String invite) {
            this.invite = invite;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
