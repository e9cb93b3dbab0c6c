/*
 * Holds an account-removal response: an assets object plus a notice URL string, each reached
 * through plain getters and setters. AssetsBean groups the balance, the vip text and three integer
 * counters. Both classes implement Serializable, so the whole object can go through Java
 * serialization together.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

public class RemoveAccountBean implements Serializable {
    /**
     * assets : {"balance":"0.00","mcard":0,"ptb":0,"vip":"LV0","voucher":0}
     */

    private AssetsBean assets;
    /**
     * Kept as plain text; nothing here checks that it is a well-formed URL.
     */
    private String noticeUrl;

    public AssetsBean getAssets() {
        return assets;
    }

    public void setAssets(AssetsBean assets) {
        this.assets = assets;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public static class AssetsBean implements Serializable {
        /**
         * balance : 0.00
         * mcard : 0
         * ptb : 0
         * vip : LV0
         * voucher : 0
         */

        private String balance;
        /**
         * The counters are ints, so an unset counter reads 0, the same as an explicit zero;
         * balance stays a String and keeps its text form, such as two decimals.
         */
        private int mcard;
        private int ptb;
        private String vip;
        private int voucher;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getMcard() {
            return mcard;
        }

        public void setMcard(int mcard) {
            this.mcard = mcard;
        }

        public int getPtb() {
            return ptb;
        }

        public void setPtb(int ptb) {
            this.ptb = ptb;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public int getVoucher() {
            return voucher;
        }

        public void setVoucher(int voucher) {
            this.voucher = voucher;
        }
    }
}
