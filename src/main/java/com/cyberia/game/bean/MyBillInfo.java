package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillInfo implements Serializable {

    private ListBean list;
    private PaginatedBean paginated;

    public ListBean getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class ListBean implements Serializable {

        private List<String> amount;
        private String date_time;
        private String comment;

        public List<String> getAmount() {
            return amount;
        }

        public String getDate_time() {
            return date_time;
        }

        public String getComment() {
            return comment;
        }
    }
}
