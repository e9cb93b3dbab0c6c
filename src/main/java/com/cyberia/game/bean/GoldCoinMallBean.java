/*
 * Holds one gold-coin mall response: a top-level balance and gradeId, plus a list of ListBean
 * offers, each a flat record of string fields. Values go in only through the setters and come out
 * through the getters, with no checks, conversion or copying. The list returned by getList is the
 * same object passed to setList, so changes made through either reference show up in the bean.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class GoldCoinMallBean implements Serializable {

    /**
     * Numeric-looking values such as balance are stored as text; a caller that needs arithmetic
     * must parse them itself and handle null or non-numeric strings.
     */
    private String balance;
    private String gradeId;
    private List<ListBean> list;


    public String getBalance() {
        return balance;
    }

    public String getGradeId() {
        return gradeId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable like its outer class, so a GoldCoinMallBean and its offers can go through Java
     * serialization, provided the List implementation set into it is serializable too.
     */
    public static class ListBean implements Serializable {

        private String amount;
        private String days;
        private String desc;
        private String generalBalance;
        private String id;
        private String label;
        private String received;
        private String useDesc;
        private String vipBalance;

        public String getAmount() {
            return amount;
        }

        public String getDays() {
            return days;
        }

        public String getDesc() {
            return desc;
        }

        public String getGeneralBalance() {
            return generalBalance;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getReceived() {
            return received;
        }

        public String getUseDesc() {
            return useDesc;
        }

        public String getVipBalance() {
            return vipBalance;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGeneralBalance(String generalBalance) {
            this.generalBalance = generalBalance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public void setUseDesc(String useDesc) {
            this.useDesc = useDesc;
        }

        public void setVipBalance(String vipBalance) {
            this.vipBalance = vipBalance;
        }
    }
}
